/*
 * Gives the fragment's current recommendation queryId each time it is called, or the literal text
 * "null" when none is set.
 */
package com.a4x.payment.fragment

import Callbacks2.Callback

private class QueryIdProvider(private val fragment: PaymentFreeFragment) : Callback<String> {
    override fun invoke(): String {
        return fragment.mRecommendProductData.queryId ?: "null"
    }

}
