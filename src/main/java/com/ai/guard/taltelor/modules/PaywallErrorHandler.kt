/*
 * Rx error action that casts each value to Throwable and reports it to CmsPaywallRouter.
 */
package com.ai.guard.taltelor.modules

import rx.functions.Action1

internal class PaywallErrorHandler : Action1<Any> {
    override fun call(t: Any) {
        CmsPaywallRouter.onGen3HitError(t as Throwable)
    }
}
