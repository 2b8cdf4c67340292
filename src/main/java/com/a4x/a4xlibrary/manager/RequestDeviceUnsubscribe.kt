/*
 * Unsubscribes the held Rx subscription when invoked and ignores the passed error.
 */
package com.a4x.a4xlibrary.manager

import rx.Subscription

private class RequestDeviceUnsubscribe(private val subscription: Subscription) : (Throwable?) -> Unit {
    override fun invoke(error: Throwable?) {
        subscription.unsubscribe()
    }
}
