/*
 * Offer eligibility query; source defaults to cancelSubscription, and the other fields default to
 * null.
 */
package com.a4x.ixlevan.model.request

import com.ai.addx.model.request.BaseEntry

data class OfferEligibilityRequest(
    var source: String = "cancelSubscription",
    var orderId: Int? = null,
    var productId: Int? = null,
    var tierServiceType: Int? = null
) : BaseEntry()
