/*
 * Gives the recommendation's slotName on each call, or an empty string when no slot name is set.
 */
package com.a4x.payment.fragment

import Callbacks2.Callback

private class SlotIdProvider(private val fragment: PaymentFreeFragment) : Callback<String> {
    override fun invoke(): String {
        return fragment.mRecommendProductData.slotName ?: ""
    }
}
