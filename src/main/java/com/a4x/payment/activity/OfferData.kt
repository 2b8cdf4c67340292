/*
 * Serializable record of a discount offer: its ids, discount percentage and prices, and
 * billing-cycle duration, with the Stripe ids defaulting to null.
 */
package com.a4x.payment.activity

import java.io.Serializable

data class OfferData(
    val offerId: String,
    val stripeCouponId: String?=null,
    val productId: Int,
    val discountPercentage: Int,
    val discountPrice: String,
    val originalPrice: String,
    val durationBillingCycles: Int?,
    val durationUnit: String,
    val stripeSubscriptionId: String?=null,
) : Serializable
