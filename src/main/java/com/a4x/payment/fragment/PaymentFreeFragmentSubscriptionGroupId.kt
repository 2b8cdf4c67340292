/*
 * Returns the recommended product's subscription group id, or an empty string when it is missing.
 */
package com.a4x.payment.fragment

fun PaymentFreeFragment.subscriptionGroupId(): String {
    return mRecommendProductData?.recommendProduct?.subscriptionGroupId ?: ""
}
