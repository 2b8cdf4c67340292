/*
 * Resumes a cancellable coroutine with the response handed to onResult, so callback results can be
 * awaited.
 */
package com.ixlevan

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/** Bridges one-shot [ResultCallback] into a coroutine continuation. */
internal class ContinuationResultCallback(
    private val continuation: CancellableContinuation<ApiResponse<Int>>
) : ResultCallback<Int> {

    override fun onResult(response: ApiResponse<Int>) {
        // Skips resuming a cancelled or already-resumed continuation, which would otherwise throw.
        if (continuation.isActive) {
            continuation.resume(response)
        }
    }
}
