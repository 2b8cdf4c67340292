/*
 * Describes one pricing phase by its kind, price, optional billing period and recurrence.
 */
package com.ixlevan

data class UniversalPricePhase(
    val type: UniversalPricePhaseType,
    val price: UniversalMoney,
    val billingPeriod: BillingPeriod? = null,
    val recurrence: UniversalRecurrence
)
