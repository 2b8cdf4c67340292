package com.a4x.payment.fragment

import Callbacks2.Callback2

private class QueryIdProvider(private val fragment: PaymentFreeFragment) : Callback2<String> {
    override fun invoke(): String {
        // A missing query id yields the literal text "null", not an empty string.
        return fragment.mRecommendProductData.queryId ?: "null"
    }

}
