/*
 * Returns the recommended product's id, or 0 when any link in the chain is null.
 */
package com.a4x.payment.fragment

fun PaymentFreeFragment.productId(): Int {
    return mRecommendProductData?.recommendProduct?.productId ?: 0
}
