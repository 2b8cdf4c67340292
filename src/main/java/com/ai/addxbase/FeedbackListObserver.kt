/*
 * Maps a feedback-options response onto a CodeCallback. Exceptions become onError with code -1 and
 * the exception text, and negative result codes also go to onError. Otherwise onSuccess fires only
 * when data is non-null.
 */
package com.ai.addxbase

import com.ai.addx.model.response.FeedbackOptionsResponse
import com.ai.addx.model.response.LibraryFeedbackResponse
import com.ai.addxnet.HttpSubscriber

class FeedbackListObserver(
    private val callBack: CodeCallback<FeedbackOptionsResponse>
) : HttpSubscriber<LibraryFeedbackResponse>() {

    override fun doOnError(e: Throwable) {
        callBack.onError(-1,e.toString())
    }

    override fun doOnNext(baseResponse: LibraryFeedbackResponse) {
        if (baseResponse.result < 0) {
            callBack.onError(baseResponse.result,baseResponse.msg)
        } else {
            baseResponse.data?.let { callBack.onSuccess(baseResponse.result,baseResponse.msg,it) }
        }
    }

}
