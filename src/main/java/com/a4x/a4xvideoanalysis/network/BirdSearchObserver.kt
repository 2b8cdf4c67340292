/*
 * Passes the matchList of an AiBirdSearchResponse to a CodeCallback when result is 0. Any other
 * result, and any stream error, goes to onError with the same fixed message.
 */
package com.a4x.a4xvideoanalysis.network

import com.ai.addx.model.response.AiBirdSearchResponse
import com.ai.addx.model.response.BirdSearchedModel
import com.ai.addxbase.CodeCallback
import com.belvovia.common.rxjava.BaseSubscriber

/**
 * 从筛选接口返回能够搜索得到的名称
 */
class BirdSearchObserver(private val listener: CodeCallback<List<BirdSearchedModel>>) :
    BaseSubscriber<AiBirdSearchResponse>() {
    override fun doOnError(e: Throwable?) {
        listener.onError(-10000000, "network request error")
    }

    override fun doOnNext(t: AiBirdSearchResponse) {
        if (t.result == 0) {
            // The callback gets null when data is missing.
            listener.onSuccess(t.result, "", t.data?.matchList)
        } else {
            listener.onError(t.result, "network request error")
        }
    }

}
