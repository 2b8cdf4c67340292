package com.a4x.ixlevan.model.request

import java.io.Serializable

/**
 * One product the caller wants prices for.
 */
data class StripeProductRequest(
    var productId: String,
    var offerId: String? = null,
) : Serializable
