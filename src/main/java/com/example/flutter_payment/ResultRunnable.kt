package com.example.flutter_payment

import com.ixlevan.ApiResponse
import io.flutter.plugin.common.MethodChannel

// Delivers a method-channel reply when run.
// kind: 0 = Stripe subscription error, 1 = startPay error, otherwise = ApiResponse reply.
class ResultRunnable(
    private val result: MethodChannel.Result,
    private val payload: Any,
    private val kind: Int,
) : Runnable {
    override fun run() {
        // The payload must match kind: an Exception for 0 and 1, an ApiResponse otherwise. Any
        // mismatch makes the cast throw.
        when (kind) {
            0 -> StripeSubscriptionReplier.replyError(result, payload as Exception)
            1 -> {
                val e = payload as Exception
                result.error("PAY_EXCEPTION", e.message ?: "startPay failed", null)
            }
            else -> MethodCallReplier.replySuccess(result, payload as ApiResponse)
        }
    }
}
