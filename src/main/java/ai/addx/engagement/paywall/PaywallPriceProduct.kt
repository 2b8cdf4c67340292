/*
 * Holds one paywall product's ID and billing type, plus optional offer, group and trial details.
 */
package ai.addx.engagement.paywall

import kotlinx.serialization.Serializable

/**
 * The nullable fields default to null, so kotlinx decoding accepts input that omits them.
 */
@Serializable
data class PaywallPriceProduct(
    val productId: String,
    val billingType: PaywallBillingType,
    val offerId: String? = null,
    val subscriptionGroupId: String? = null,
    val offerType: String? = null,
    val trialPeriodDays: Int? = null,
)
