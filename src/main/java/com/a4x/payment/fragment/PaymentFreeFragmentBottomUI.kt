/*
 * True only when yearFeatureGroup is "1", "2" or "3" and PayManager reports isV4Pay.
 */
package com.a4x.payment.fragment

import com.ixlevan.PayManager

fun PaymentFreeFragment.isPaymentFreeBottomUIOn(): Boolean {
    val types = listOf("1", "2", "3")
    return types.contains(mRecommendProductData?.recommendProductDO?.yearFeatureGroup ?: "")
            && PayManager.get().isV4Pay
}
