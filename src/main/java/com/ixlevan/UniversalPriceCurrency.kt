package com.ixlevan

/**
 * Holds no checks of its own; CurrencyValidator.isCompatible can test the symbol against the code.
 */
data class UniversalPriceCurrency(
    val code: String,   // "USD", "EUR", "CNY"
    val symbol: String  // "$", "€", "¥"
)
