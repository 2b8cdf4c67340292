/*
 * Handles the response to one event report. A nonzero result code or a stream error both serialize
 * values to JSON and pass it to EventStream.sInstance.log. A result of 0 only writes payload to
 * the debug log.
 */
package com.belvovia.log.track

import com.a4x.log.service.EventStream
import com.belvovia.common.utils.LogUtils
import com.ai.addx.model.response.BaseResponse
import com.alibaba.fastjson.JSON
import com.belvovia.common.rxjava.BaseSubscriber

/**
 * RetryingEventTracker passes the same map as values and payload.
 */
class ReportSubscriber(
    private val key: String,
    private val values: Map<String, Any>,
    private val payload: Map<String, Any>
) :
    BaseSubscriber<BaseResponse>() {
    override fun doOnNext(t: BaseResponse) {
        // Only a result of 0 counts as success; any other value, such as 1, takes the failure
        // path.
        if (t.result != 0) { // 失败
            EventStream.sInstance.log(JSON.toJSONString(values))
            LogUtils.e(
                "RegularTracker",
                "report failed, code " + t.result + " , key = " + key
            )
        } else {
            LogUtils.d(
                "RegularTracker",
                "report success key = " + key + " value = " + JSON.toJSONString(
                    payload
                )
            )
        }
    }

    /**
     * Transport or parsing errors never reach doOnNext, so the fallback logging of values is
     * repeated here without a result code.
     */
    override fun doOnError(e: Throwable) {
        LogUtils.e("RegularTracker", "report error key = $key")
        EventStream.sInstance.log(JSON.toJSONString(values))
    }

}
