package com.ixlevan

import java.util.Currency
import java.util.Locale

/**
 * Checks that a currency symbol is consistent with an ISO 4217 currency code.
 *
 * [currency] is the ISO code (USD, EUR, …); [usageSymbol] is the symbol to check ($ € £ …).
 *
 * Accepts if:
 * - The cleaned symbol is a 3-letter code equal to the ISO code, or
 * - The symbol is a glyph listed in [currencyMap] for the ISO code, or
 * - The symbol is not listed in [currencyMap].
 *
 * Rejects invalid ISO codes and empty symbols.
 */
object CurrencyValidator {

    private val currencyMap: Map<String, Set<String>> = mapOf(
        "€" to setOf("EUR"),
        "£" to setOf("GBP", "FKP", "GIP", "SHP"),
        "₹" to setOf("INR"),
        "₽" to setOf("RUB"),
        "₺" to setOf("TRY"),
        "₫" to setOf("VND"),
        "฿" to setOf("THB"),
        "₴" to setOf("UAH"),
        "₦" to setOf("NGN"),
        "₱" to setOf("PHP"),
        "₪" to setOf("ILS"),
        "₸" to setOf("KZT"),
        "₾" to setOf("GEL"),
        "₼" to setOf("AZN"),
        "¥" to setOf("JPY", "CNY"),
        "￥" to setOf("JPY", "CNY"),
        "₩" to setOf("KRW", "KPW"),
        "￦" to setOf("KRW", "KPW")
    )

    fun isCompatible(currency: String?, usageSymbol: String?): Boolean {
        // A null, blank or unknown code makes getInstance throw, which gives false.
        // Pseudo-currencies report -1 fraction digits and are rejected too.
        val isoCurrency = runCatching {
            Currency.getInstance((currency ?: "").trim().uppercase(Locale.US))
        }.getOrNull()?.takeIf { it.defaultFractionDigits >= 0 } ?: return false

        // Strip whitespace and invisible direction/spacing characters from the symbol.
        val cleanSym = buildString {
            for (c in usageSymbol ?: "") {
                if (!c.isWhitespace() && c != '\u00A0' && c != '\u202F' && c != '\u061C' &&
                    c != '\u200E' && c != '\u200F' &&
                    c !in '\u202A'..'\u202E' && c !in '\u2066'..'\u2069'
                ) append(c)
            }
        }.uppercase(Locale.US)
        // A symbol made only of whitespace or direction marks is rejected.
        if (cleanSym.isEmpty()) return false
        // "usd" becomes "USD" and must equal the ISO code exactly; ("USD", "EUR") gives false.
        if (cleanSym.length == 3 && cleanSym.all { it.isLetter() }) {
            return cleanSym == isoCurrency.currencyCode
        }
        // Unlisted glyphs such as "$" pass for any code; ("CNY", "¥") gives true, while ("KRW",
        // "¥") gives false.
        val allowed = currencyMap[cleanSym] ?: return true
        return isoCurrency.currencyCode in allowed
    }
}
