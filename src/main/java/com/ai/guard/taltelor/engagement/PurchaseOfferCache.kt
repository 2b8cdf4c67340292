/*
 * Remembers introductory offer ids learned from price quotes for subscription products whose
 * configuration has none. Entries are keyed by product and subscription group and kept in a
 * bounded cache that expires them. updateFromQuote fills or clears an entry, and
 * resolvePurchaseOfferId prefers a configured id and reads the cache only for introductory
 * purchases.
 */
package com.ai.guard.taltelor.engagement

import ai.addx.engagement.paywall.PaywallBillingType
import ai.addx.engagement.paywall.PaywallPriceProduct

import com.ixlevan.ProductPriceQuote
import com.ixlevan.UniversalPricePhaseType

internal class PurchaseOfferCache(
    maxEntries: Int = 64,
    ttlMs: Long = 15 * 60 * 1000L,
) {
    /**
     * The default ttl works out to 15 × 60 × 1000 = 900000 ms.
     */
    private val cache = BoundedExpiringCache<OfferKey, String>(maxEntries, ttlMs)

    fun clear() = cache.clear()

    fun resolvePurchaseOfferId(
        isIntroductory: Boolean,
        productId: String,
        subscriptionGroupId: String?,
        offerType: String?,
        offerId: String?,
    ): String? {
        // Non-introductory purchases return offerId unchanged, even when it is null.
        if (!isIntroductory || offerType != "INTRODUCTORY") {
            return offerId
        }
        if (!offerId.isNullOrBlank()) {
            return offerId
        }
        // A null group is mapped to "" so this lookup matches keys stored by updateFromQuote,
        // which uses the same mapping.
        return cache.get(
            OfferKey(
                productId = productId,
                subscriptionGroupId = subscriptionGroupId.orEmpty(),
            )
        )
    }

    fun updateFromQuote(
        product: PaywallPriceProduct,
        quote: ProductPriceQuote,
        trialEnabled: Boolean,
    ) {
        if (product.billingType != PaywallBillingType.SUBSCRIPTION) return
        if (product.offerType != "INTRODUCTORY") return
        // Only products with no configured offer id are cached, which matches the lookup order in
        // resolvePurchaseOfferId.
        if (!product.offerId.isNullOrBlank()) return

        val key = OfferKey(
            productId = product.productId,
            subscriptionGroupId = product.subscriptionGroupId.orEmpty(),
        )
        // A blank quoted id is treated as missing.
        val candidateOfferId = quote.resolvedOfferId?.takeIf { it.isNotBlank() }
        // Only remember the quoted offer id when the quote contains a free trial phase.
        val resolvedOfferId = if (
            trialEnabled &&
            candidateOfferId != null &&
            quote.productId == product.productId &&
            quote.phases.any { phase ->
                phase.type == UniversalPricePhaseType.TRIAL &&
                    phase.price.amountMicros.toLongOrNull() == 0L
            }
        ) {
            candidateOfferId
        } else {
            null
        }

        if (resolvedOfferId == null) {
            // The stale entry is dropped so a product whose quote no longer qualifies stops
            // resolving to an old offer id.
            cache.remove(key)
            return
        }
        cache.put(key, resolvedOfferId)
    }

    private data class OfferKey(
        val productId: String,
        val subscriptionGroupId: String,
    )
}
