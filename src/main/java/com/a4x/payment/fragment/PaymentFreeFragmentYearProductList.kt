/*
 * Gives the yearly recommended product list, or an empty list when data is missing.
 */
package com.a4x.payment.fragment

import com.ai.addx.model.response.cloudsave.ShouldReminderResponse

internal fun PaymentFreeFragment.yearProductList(): List<ShouldReminderResponse.RecommendProduct> {
    return mRecommendProductData?.recommendProductDO?.recommendProductYearList ?: emptyList()
}
