package com.a4x.payment.activity

import com.ixlevan.ProductPriceInfo

object OfferResolver {

    fun resolve(
        offerId: String,
        offerType: Int,
        offerProduct: ProductPriceInfo?,
        originalPrice: String,
    ): OfferData? {
        // Without a product there is no offer data.
        val product = offerProduct ?: return null
        // An empty formatted price falls back to originalPrice; originalAmount gets the unit
        // prefixed, so unit "$" and "9.99" give "$9.99".
        return OfferData(
            itemId = offerId,
            offerType = offerType,
            discount = product.discountPercentage,
            salePrice = product.formattedPrice.takeIf { it.isNotEmpty() } ?: originalPrice,
            originalPrice = product.originalAmount
                ?.let { "${product.unit}$it" }
                ?: originalPrice,
            billingCycle = product.discountBillingCycleCount,
            // Billing period code mapped to a unit name, month by default
            billingUnit = when {
                // Tested in order year, week, day; the first match wins.
                kotlin.text.vicohome_1789958764_0O0oO.vicohome_1789958764_o00Oo00o(product.period, "Y", true) -> "year"
                kotlin.text.vicohome_1789958764_0O0oO.vicohome_1789958764_o00Oo00o(product.period, "W", true) -> "week"
                kotlin.text.vicohome_1789958764_0O0oO.vicohome_1789958764_o00Oo00o(product.period, "D", true) -> "day"
                else -> "month"
            },
        )
    }
}
