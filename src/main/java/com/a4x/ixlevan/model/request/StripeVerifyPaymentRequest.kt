/*
 * Carries a String productId, unlike the Int in StripeSubscriptionUpdateRequest, with optional
 * session, subscription, device, home and tier fields.
 */
package com.a4x.ixlevan.model.request

import com.ai.addx.model.request.BaseEntry

/**
 * productId comes last and has no default, so callers who skip earlier arguments must pass it by
 * name.
 */
data class StripeVerifyPaymentRequest(
    var checkoutSessionId: String? = null,
    var subscriptionId: String? = null,
    var tierDeviceList: List<String>? = null,
    var homeList: List<Int>? = null,
    var tierServiceType: Int? = null,
    var productId: String,
) : BaseEntry()
