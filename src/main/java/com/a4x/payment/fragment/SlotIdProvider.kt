package com.a4x.payment.fragment

import Callbacks2.Callback2

private class SlotIdProvider(private val fragment: PaymentFreeFragment) : Callback2<String> {
    override fun invoke(): String {
        // A missing slot name yields an empty string rather than null.
        return fragment.mRecommendProductData.slotName ?: ""
    }
}
