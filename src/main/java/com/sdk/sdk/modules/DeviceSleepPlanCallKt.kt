/*
 * Forwards the setSleep request to DeviceSleepPlanCore and reports the outcome through the
 * plugin's callbackMethod, keyed by eventId.
 */
package com.sdk.sdk.modules

import com.ai.addx.model.response.BaseResponse
import com.ai.addxbase.CodeCallback
import com.ai.settingcore.DeviceSleepPlanCore
import com.sdk.sdk.SDKPlugin

/**
 * The identifier comes from index 0 and the enable flag from index 1, which defaults to false when
 * absent or not a Boolean. Other method names do nothing.
 */
fun DeviceSleepPlanCoreCall(that: SDKPlugin, methodName: String, eventId: String, arguments: List<Any>?) {

    if (methodName == "setSleep") {
        val snid: String = arguments?.get(0).toString();
        val isEnable = arguments?.get(1) as? Boolean ?: false
        DeviceSleepPlanCore.getInstance()
            .setSleep(snid, isEnable, object : CodeCallback<BaseResponse> {
                override fun onError(code: Int, msg: String?) {
                    // A null error message is replaced with "request error", so the value list
                    // carries no null.
                    that.callbackMethod("onError", eventId, listOf("Int", "String"), listOf(code, msg ?: "request error"))
                }

                override fun onSuccess(code: Int, msg: String, baseResponse: BaseResponse?) {
                    // Unlike setMotionTrack, a nonzero code here is reported as onError with the
                    // core's message unchanged rather than a generated text.
                    if (code == 0) {
                        that.callbackMethod("onSuccess", eventId, listOf("Int", "String"), listOf(code, msg))
                    } else {
                        that.callbackMethod("onError", eventId, listOf("Int", "String"), listOf(code, msg))
                    }
                }
            })
    }
}
