/*
 * Maps a BaseResponse stream onto a CodeCallback: result 0 calls onSuccess with code 0 and an
 * empty message, while other results and stream errors call onError.
 */
package com.a4x.a4xvideoanalysis.network

import com.ai.addx.model.response.BaseResponse
import com.ai.addxbase.CodeCallback
import com.belvovia.common.rxjava.BaseSubscriber

class BaseResponseObserver(private val listener: CodeCallback<Any>) : BaseSubscriber<BaseResponse>() {
    override fun doOnError(e: Throwable?) {
        // A stream error always reports code -10000000, whatever the throwable.
        listener.onError(-10000000, "network request error")
    }

    override fun doOnNext(t: BaseResponse) {
        if (t.result == 0) {
            listener.onSuccess(t.result, "")
        } else {
            listener.onError(t.result, "network request error")
        }
    }
}
