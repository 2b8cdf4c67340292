package com.example.flutter_payment

import io.flutter.plugin.common.MethodChannel

/**
 * A Runnable so callers can post the reply with Activity.runOnUiThread.
 */
class ResultDispatchTask(
    private val result: MethodChannel.Result,
    private val payload: Map<String, Any?>,
    // Chooses how the payload is delivered: 0 retry-verify reply, 1 Stripe reply, else plain success
    private val selector: Int,
) : Runnable {

    /**
     * Defaults to selector 0, the retry-verify reply.
     */
    constructor(result: MethodChannel.Result, payload: Map<String, Any?>) : this(result, payload, 0)

    override fun run() {
        when (selector) {
            0 -> RetryVerifyCoroutine.replyVerifyResult(result, payload)
            1 -> StripeSubscriptionCoroutine.replySuccess(result, payload)
            else -> result.success(payload)
        }
    }
}
