/*
 * Wraps a list of StripeProductRequest entries, which is empty rather than null when omitted.
 */
package com.a4x.ixlevan.model.request

import com.ai.addx.model.request.BaseEntry

data class StripePricesRequest(
    var products: List<StripeProductRequest> = emptyList(),
) : BaseEntry()
