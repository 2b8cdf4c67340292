package com.a4x.ixlevan.model.request

import com.ai.addx.model.request.BaseEntry

/**
 * Stripe Checkout session creation request.
 */
data class StripeCheckoutSessionRequest(
    var productId: Int,
    var offerId: String? = null,

    // 套餐内部设备列表。
    var tierDeviceList: List<String>? = null,

    var homeList: List<Int>? = null,

    var tierServiceType: Int? = null,
    var successUrl: String,
    var cancelUrl: String,

    // 试用期时长(单位:天)。
    var trialPeriodDays: Int? = null,

    // 币种。
    var currency: String? = null
) : BaseEntry()
