/*
 * Waits for one service-state notification from the executor, removes itself from
 * serviceListeners, then resumes the suspended caller with that result.
 */
package com.a4x.ixlevan.google

import com.ixlevan.PaymentCallback
import com.ixlevan.PaymentResult
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class GoogleResumeCallback(
    private val executor: GoogleExcutorImpl,
    private val continuation: CancellableContinuation<PaymentResult>,
) : PaymentCallback {
    override fun onResult(result: PaymentResult) {
        executor.serviceListeners.remove(this)
        continuation.resume(result)
    }
}
