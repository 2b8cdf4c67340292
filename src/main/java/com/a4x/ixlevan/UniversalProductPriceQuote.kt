/*
 * Carries one product's price quote: identifiers, currency, pricing phases and an optional
 * comparison amount.
 */
package com.a4x.ixlevan

import com.ixlevan.UniversalMoney
import com.ixlevan.UniversalPriceCurrency
import com.ixlevan.UniversalPricePhase

/**
 * resolvedOfferId defaults to null when omitted.
 */
data class UniversalProductPriceQuote(
    val productId: String,
    val offerId: String?,
    val priceId: String?,
    val currency: UniversalPriceCurrency,
    val phases: List<UniversalPricePhase>,
    val comparisonPrice: UniversalMoney?,
    val resolvedOfferId: String? = null
)
