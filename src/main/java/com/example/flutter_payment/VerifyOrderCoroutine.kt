/*
 * Starts order verification through PayManager without replying here; VerifyResultCallback later
 * answers Flutter and clears the state for orderId.
 */
package com.example.flutter_payment

import com.ixlevan.PayManager
import com.ixlevan.PurchaseInfo
import io.flutter.plugin.common.MethodChannel

/**
 * 在协程中校验订单，结果由 VerifyResultCallback 回传
 */
suspend fun verifyOrder(
    purchaseInfo: PurchaseInfo,
    orderId: String,
    handler: PaymentMethodHandler,
    result: MethodChannel.Result
) {
    PayManager.get().verifyOrder(purchaseInfo, VerifyResultCallback(orderId, handler, result))
}
