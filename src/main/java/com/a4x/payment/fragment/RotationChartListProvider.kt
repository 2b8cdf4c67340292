/*
 * Returns the recommendation's rotation chart list, falling back to the fragment's guidePages only
 * when that list is null, not when it is empty.
 */
package com.a4x.payment.fragment

import Callbacks2.Callback

private class RotationChartListProvider(private val fragment: PaymentFreeFragment) :
    Callback<List<String>> {
    override fun invoke(): List<String> {
        return fragment.mRecommendProductData.rotationChartList ?: fragment.guidePages
    }
}
