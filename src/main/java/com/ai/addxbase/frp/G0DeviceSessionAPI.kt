package com.ai.addxbase.frp

import kotlinx.coroutines.suspendCancellableCoroutine
import rx.Observable
import rx.schedulers.Schedulers
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Resumes with the first emitted value, subscribing on the IO scheduler. Once resumed, later
 * values and errors are ignored.
 */
suspend fun <T : Any> Observable<T>.await(): T = suspendCancellableCoroutine { cont ->
    val subscription = subscribeOn(Schedulers.io()).subscribe(
        { value -> if (cont.isActive) cont.resume(value) },
        { error -> if (cont.isActive) cont.resumeWithException(error) }
    )
    // Cancelling the coroutine unsubscribes, which stops the upstream work.
    cont.invokeOnCancellation { subscription.unsubscribe() }
}
