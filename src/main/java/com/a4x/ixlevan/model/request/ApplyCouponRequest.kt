/*
 * Carries subscription, coupon, order and product identifiers for applying a coupon.
 */
package com.a4x.ixlevan.model.request

import com.ai.addx.model.request.BaseEntry

data class ApplyCouponRequest(
    var subscriptionId: String,
    var couponId: String,
    var orderId: Int,
    var productId: Int
) : BaseEntry()
