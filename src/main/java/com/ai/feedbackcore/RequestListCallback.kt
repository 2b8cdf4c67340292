package com.ai.feedbackcore

import com.ai.addxbase.CodeCallback
import zendesk.support.Request

/** Forwards to [callback], passing null when the payload is not a list. */
public class RequestListCallback(private val callback: CodeCallback<List<Request>?>) : CodeCallback<Any>{
    override fun onError(code: Int, message: String?) {
        callback.onError(code, message)
    }

    override fun onSuccess(code: Int, msg: String, data: Any?) {
        // Erasure means only the List itself is checked here; element types are not verified.
        callback.onSuccess(code, msg, data as? List<Request>?)
    }
}
