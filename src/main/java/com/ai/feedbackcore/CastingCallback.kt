package com.ai.feedbackcore

import com.ai.addxbase.CodeCallback

/** Forwards to [callback], passing null when the payload is not a [FeedbackListResult]. */
class CastingCallback(private val callback: CodeCallback<FeedbackListResult>) : CodeCallback<Any>{
    override fun onError(code: Int, message: String?) {
        callback.onError(code, message)
    }

    override fun onSuccess(code: Int, msg: String, data: Any?) {
        // as? gives null instead of throwing, so a mismatched payload reaches onSuccess as null.
        callback.onSuccess(code, msg, data as? FeedbackListResult?)
    }
}
