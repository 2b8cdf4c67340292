/*
 * Handles the result of a feedback submission made from a dialog. It clears the shared submitting
 * flag first in both outcomes, so another submission can start.
 */
package com.ai.guard.taltelor

import android.net.Uri

import com.ai.addxbase.CodeCallback
import com.ai.addxbase.mvvm.BaseActivity
import com.ai.addxbase.util.ToastUtils
import com.ai.addxbase.view.dialog.CustomLayoutDialog

import java.util.ArrayList
import java.util.concurrent.atomic.AtomicBoolean

class FeedbackSubmitCallback constructor(private val activity: BaseActivity, private val dialog: CustomLayoutDialog, private val attachments: ArrayList<Uri>, private val submitting: AtomicBoolean) :
    CodeCallback<Any> {

    /**
     * Attachments are released only when the dialog has already closed. While it is still showing,
     * they stay held and the dialog switches back to its feedback page.
     */
    override fun onError(code: Int, message: String?) {
        submitting.set(false)
        if (!dialog.isShowing) {
            GiveAmarkHelper.releaseAttachments(activity, attachments)
            return
        }
        ToastUtils.showShort(R.string.bird_feedback_failed)
        GiveAmarkHelper.setToFeedbackPage(dialog)
    }

    /**
     * A successful submission always releases the attachments, and dismisses the dialog only if it
     * is still showing.
     */
    override fun onSuccess(code: Int, msg: String, data: Any?) {
        submitting.set(false)
        GiveAmarkHelper.releaseAttachments(activity, attachments)
        if (!dialog.isShowing) {
            return
        }
        ToastUtils.showShort(R.string.bird_feedback_success)
        dialog.dismiss()
    }
}
