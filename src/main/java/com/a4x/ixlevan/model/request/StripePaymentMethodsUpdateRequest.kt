/*
 * Holds a required returnUrl and an optional successUrl that defaults to null.
 */
package com.a4x.ixlevan.model.request

import com.ai.addx.model.request.BaseEntry

data class StripePaymentMethodsUpdateRequest(
    var returnUrl: String,
    var successUrl: String? = null,
) : BaseEntry()
