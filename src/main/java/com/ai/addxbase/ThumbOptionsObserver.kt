/*
 * Routes thumbs feedback-option responses to a CodeCallback. Thrown errors give onError with -1
 * and the exception text, and negative result codes give onError with the server message. Anything
 * else gives onSuccess, passing data even when it is null.
 */
package com.ai.addxbase

import com.ai.addx.model.response.ShortSummaryFeedbackResponse
import com.ai.addx.model.response.ThumbOptionFeedbackData
import com.ai.addxnet.HttpSubscriber

class ThumbOptionsObserver(
    private val callBack: CodeCallback<ThumbOptionFeedbackData>
) : HttpSubscriber<ShortSummaryFeedbackResponse>() {

    override fun doOnError(e: Throwable) {
        callBack.onError(-1,e.toString())
    }

    override fun doOnNext(baseResponse: ShortSummaryFeedbackResponse) {
        if (baseResponse.result < 0) {
            callBack.onError(baseResponse.result,baseResponse.msg)
        } else {
            callBack.onSuccess(baseResponse.result,baseResponse.msg,baseResponse.data)
        }
    }
}
