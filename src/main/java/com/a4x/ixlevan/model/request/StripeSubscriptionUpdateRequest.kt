/*
 * Pairs a numeric productId and a required returnUrl with optional device, home, currency, tier
 * and successUrl fields, each null unless set.
 */
package com.a4x.ixlevan.model.request

import com.ai.addx.model.request.BaseEntry

data class StripeSubscriptionUpdateRequest(
    var productId: Int,
    var tierDeviceList: List<String>? = null,
    var homeList: List<Int>? = null,
    var returnUrl: String,
    var currency: String? = null,
    var tierServiceType: Int? = null,
    var successUrl: String? = null,
) : BaseEntry()
