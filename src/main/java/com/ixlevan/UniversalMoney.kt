/*
 * Pairs a price amount in micros, kept as a string, with its display text.
 */
package com.ixlevan

data class UniversalMoney(
    val amountMicros: String,
    val formatted: String
)
