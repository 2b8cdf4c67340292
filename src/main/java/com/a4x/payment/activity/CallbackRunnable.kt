/*
 * Sets the static pre-build error flag on one of three web view activities chosen by actionId,
 * then invokes the callback, so the flag is already set when the callback runs.
 */
package com.a4x.payment.activity

/** Marks the pre-built web view of the selected activity as failed, then runs [callback]. */
class CallbackRunnable(
    val actionId: Int,
    val callback: () -> Unit
) : Runnable {

    override fun run() {
        when (actionId) {
            0 -> {
                AiBotHomeWebViewActivity.preBuildWebViewError = true
                callback()
            }
            1 -> {
                AiBotWebViewActivity.preBuildWebViewError = true
                callback()
            }
            // Code 2 and any unknown code both flag the pay card activity.
            2 -> {
                PayCardWebViewActivity.preBuildWebViewError = true
                callback()
            }
            else -> {
                PayCardWebViewActivity.preBuildWebViewError = true
                callback()
            }
        }
    }
}
