/*
 * Defaults to true when no recommended product is loaded.
 */
package com.a4x.payment.fragment

internal fun PaymentFreeFragment.supportAllCamera(): Boolean {
    return mRecommendProductData?.recommendProduct?.supportAllCamera() ?: true
}
