/*
 * Asks for a price quote for a product, optionally with a trial length in days.
 */
package com.ixlevan

data class UniversalPriceQuoteRequest(
    val product: PayParams,
    val trialPeriodDays: Int? = null
)
