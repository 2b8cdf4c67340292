/*
 * Turns a feedback-commit response into CodeCallback calls: transport errors and negative result
 * codes go to onError, and any other code goes to onSuccess with empty data.
 */
package com.ai.addxbase

import com.ai.addx.model.response.BaseResponse
import com.ai.addxnet.HttpSubscriber

class CommitFeedbackObserver(private val callBack: CodeCallback<String>) : HttpSubscriber<BaseResponse>() {
    override fun doOnError(code: Int, msg: String) {
        callBack.onError(code,msg)
    }

    override fun doOnNext(baseResponse: BaseResponse) {
        if (baseResponse.result < 0) {
            callBack.onError(baseResponse.result,baseResponse.msg)
        } else {
            callBack.onSuccess(baseResponse.result,baseResponse.msg,"")
        }
    }
}
