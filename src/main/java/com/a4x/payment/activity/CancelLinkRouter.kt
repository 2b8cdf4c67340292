/*
 * Picks one of four cancel or manage flows for a cancel link from its URL and payment context.
 */
package com.a4x.payment.activity

import com.app.payment.PayOprationHelper

/**
 * Resolve which cancel/manage flow to open for cancel links.
 */
object CancelLinkRouter {
    enum class Route {
        MANAGE_SUBSCRIPTION,
        IOS_CANCEL,
        STRIPE_PORTAL,
        CANCEL_ORDER,
    }

    fun resolve(
        url: String,
        channel: String?,
        isStripe: Boolean,
    ): Route = when {
        // Checks run in order: a manage_subscription URL wins over the channel, an Apple purchase
        // wins over isStripe, and CANCEL_ORDER is the fallback.
        url.contains("manage_subscription") -> Route.MANAGE_SUBSCRIPTION
        PayOprationHelper.isApplePurchase(channel) -> Route.IOS_CANCEL
        isStripe -> Route.STRIPE_PORTAL
        else -> Route.CANCEL_ORDER
    }
}
