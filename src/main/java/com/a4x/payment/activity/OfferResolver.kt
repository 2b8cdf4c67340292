/*
 * Builds an OfferData from a product's price info and returns null when there is no offer product.
 * Fields that the product leaves empty or null fall back to the original price that was passed in.
 */
package com.a4x.payment.activity

import com.ixlevan.ProductPriceInfo

object OfferResolver {

    fun resolve(
        offerId: String,
        productId: Int,
        offerProduct: ProductPriceInfo?,
        originalPrice: String,
    ): OfferData? {
        val product = offerProduct ?: return null
        // The original price puts the unit before originalAmount, so a unit "$" and an amount
        // "9.99" give "$9.99". A null amount falls back to the passed string, and an empty
        // formattedPrice does the same for the discount price.
        return OfferData(
            offerId = offerId,
            productId = productId,
            discountPercentage = product.discountPercentage,
            discountPrice = product.formattedPrice.takeIf { it.isNotEmpty() } ?: originalPrice,
            originalPrice = product.originalAmount
                ?.let { "${product.unit}$it" }
                ?: originalPrice,
            durationBillingCycles = product.discountBillingCycleCount,
            // Billing period code mapped to a unit name, month by default
            durationUnit = when {
                // Checks run in order and test for substrings. "P1Y" gives year, "P1M" matches
                // none of them and gives month, and a period containing both Y and W gives year.
                product.period.contains("Y", ignoreCase = true) -> "year"
                product.period.contains("W", ignoreCase = true) -> "week"
                product.period.contains("D", ignoreCase = true) -> "day"
                else -> "month"
            },
        )
    }
}
