/*
 * A mutable holder of one product's pricing as fetched from the store, keeping micro amounts,
 * currency and display strings together with offer and billing-cycle details.
 */
package com.ixlevan

/**
 * 从谷歌查询的产品数据
 */
class ProductPriceInfo {
    var productId: String = ""
    var productName: String = ""
    var productDetail: Any? = null

    /**
     * Internal fields can be set only within this module. This one stays null until set, while
     * priceMicro defaults to 0.
     */
    internal var originalPriceMicros: Long? = null
    var priceMicro: Long = 0
    var originalAmount: String? = null
    internal var isPriceValid = true

    // 是否为订阅
    var isSub: Boolean = false

    internal var originalFormattedPrice: String? = null
    var price: String = ""
    var unit: String = ""
    var currencyCode: String = ""
    var formattedPrice: String = ""
    var period: String = ""
    var offerId: String = ""
    internal var universalPricePhases: List<UniversalPricePhase> = emptyList()
    var priceId: String? = null
    var recurringBillingCycleCount: Int? = null
    var discountPercentage: Int = 0
    var discountBillingCycleCount: Int? = null
    var recurringRecurrenceMode: String? = null
    var discountRecurrenceMode: String? = null
}
