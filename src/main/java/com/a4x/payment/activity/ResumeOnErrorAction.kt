/*
 * Bridges an RxJava error callback to a coroutine by resuming the continuation with the received
 * Throwable as an exception.
 */
package com.a4x.payment.activity

import kotlinx.coroutines.CancellableContinuation
import rx.functions.Action1
import kotlin.coroutines.resumeWithException

internal class ResumeOnErrorAction<T>(private val continuation: CancellableContinuation<T>) : Action1<Throwable> {
    override fun call(t: Throwable) {
        continuation.resumeWithException(t)
    }
}
