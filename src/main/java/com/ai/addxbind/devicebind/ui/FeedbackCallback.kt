package com.ai.addxbind.devicebind.ui

import com.ai.addxbase.CodeCallback
import com.ai.addxbind.devicebind.utils.Logger

/**
 * Turns CodeCallback into a Boolean result: true on success, false on error. Code and message are
 * only logged, and obj is ignored.
 */
class FeedbackCallback(
    private val activity: ConnResultActivity,
    private val callback: (Boolean) -> Unit
) : CodeCallback<Any> {

    override fun onSuccess(code: Int, msg: String, obj: Any?) {
        Logger.d(ConnResultActivity.getTag(activity), "toFeedBackDirect onSuccess code: $code msg: $msg")
        callback(true)
    }

    override fun onError(code: Int, message: String?) {
        Logger.d(ConnResultActivity.getTag(activity), "toFeedBackDirect onError code: $code message: $message")
        callback(false)
    }
}
