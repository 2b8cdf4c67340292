package com.a4x.payment.fragment

import Callbacks2.Callback2

private class RotationChartListProvider(private val fragment: PaymentFreeFragment) :
    Callback2<List<String>> {
    override fun invoke(): List<String> {
        // Falls back to the fragment's guide pages when no carousel list is supplied.
        return fragment.mRecommendProductData.rotationChartList ?: fragment.guidePages
    }
}
