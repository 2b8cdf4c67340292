/*
 * Shows a full-screen popup reporting a promotion's outcome. Success, failure and cancellation
 * each get their own message, confirm label and confirm listener. Every branch builds the same
 * shell: common_pop_dialog, full screen, setInterruptBack, and title_text hidden.
 */
package com.a4x.payment.activity

import com.app.payment.PromotionFailureNoopClickListener
import com.app.payment.PromotionCancelledNoopClickListener

import android.view.View
import com.app.payment.R
import com.ai.addxbase.GlobalSwap
import com.ai.addxbase.view.dialog.CustomLayoutDialog

class PromotionDialogRunnable(
    private val result: AiBotWebViewActivity.PromotionResult,
    private val activity: AiBotWebViewActivity,
) : Runnable {
    override fun run() {
        // Any result other than these three shows no dialog.
        when (result) {
            AiBotWebViewActivity.PromotionResult.SUCCESS -> {
                // The message is read from the activity itself, while the Done label is resolved
                // through GlobalSwap against activity.activity.
                val offerSuccessMessage = activity.getString(R.string.promotion_offer_success_generic)
                // Only Success routes confirm to AiBotWebExitClickListener; Failure and Cancelled
                // use PromotionFailureNoopClickListener and PromotionCancelledNoopClickListener.
                CustomLayoutDialog.Builder(activity.activity)
                    .fullScrren(true)
                    .setInterruptBack()
                    .layout(R.layout.common_pop_dialog)
                    .setVisiable(R.id.title_text, View.GONE)
                    .text(R.id.content_text, offerSuccessMessage)
                    .text(R.id.confirm, GlobalSwap.string(R.string.done, activity.activity))
                    .click(R.id.confirm, AiBotWebExitClickListener(activity))
                    .show()
            }
            AiBotWebViewActivity.PromotionResult.FAILURE -> {
                // Failure keeps the shared dialog setup and swaps in the failure message with a
                // Close label.
                CustomLayoutDialog.Builder(activity.activity)
                    .fullScrren(true)
                    .setInterruptBack()
                    .layout(R.layout.common_pop_dialog)
                    .setVisiable(R.id.title_text, View.GONE)
                    .text(R.id.content_text, activity.getString(R.string.promotion_offer_failure))
                    .text(R.id.confirm, GlobalSwap.string(R.string.close_btn, activity.activity))
                    .click(R.id.confirm, PromotionFailureNoopClickListener())
                    .show()
            }
            AiBotWebViewActivity.PromotionResult.CANCELLED -> {
                // Cancellation differs from failure only in its message text and its confirm
                // listener.
                CustomLayoutDialog.Builder(activity.activity)
                    .fullScrren(true)
                    .setInterruptBack()
                    .layout(R.layout.common_pop_dialog)
                    .setVisiable(R.id.title_text, View.GONE)
                    .text(R.id.content_text, activity.getString(R.string.promotion_offer_cancelled))
                    .text(R.id.confirm, GlobalSwap.string(R.string.close_btn, activity.activity))
                    .click(R.id.confirm, PromotionCancelledNoopClickListener())
                    .show()
            }
            else -> {}
        }
    }
}
