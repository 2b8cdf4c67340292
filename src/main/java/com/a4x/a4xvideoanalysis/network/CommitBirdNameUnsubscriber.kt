/*
 * Wraps an RxJava subscription as a no-argument function that unsubscribes it when called.
 */
package com.a4x.a4xvideoanalysis.network

import rx.Subscription

class CommitBirdNameUnsubscriber(private val subscribe: Subscription): (()->Unit) {
    override fun invoke() {
        subscribe.unsubscribe()
    }
}
