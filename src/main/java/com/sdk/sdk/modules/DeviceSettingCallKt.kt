/*
 * Bridges device-setting requests to DeviceSettingCore and reports outcomes through the plugin's
 * callbackMethod under the caller's eventId. getAttribute sends the attributes as a JSON string,
 * while setMotionTrack treats only code 0 as success.
 */
package com.sdk.sdk.modules

import com.belvovia.common.utils.JsonUtils
import com.ai.addx.model.response.BaseResponse
import com.ai.addx.model.response.DeviceAttributesBean
import com.ai.addxbase.CodeCallback
import com.ai.settingcore.DeviceSettingCore
import com.sdk.sdk.SDKPlugin

/**
 * Arguments are positional: the device identifier is at index 0 and, for setMotionTrack, the
 * enable flag is at index 1. Other method names are ignored.
 */
fun deviceSettingCoreCall(that: SDKPlugin, methodName: String, eventId: String, arguments: List<Any>?) {
    if (methodName == "getAttribute") {
        val snid: String = arguments?.get(0).toString();
        DeviceSettingCore.getInstance()
            .getDeviceAttributes(snid, object : CodeCallback<DeviceAttributesBean> {
                override fun onError(code: Int, msg: String?) {
                    that.callbackMethod("onError", eventId, listOf("Int", "String"), listOf(code, msg) as List<Any>)
                }

                override fun onSuccess(code: Int, msg: String, deviceAttributesBean: DeviceAttributesBean?) {
                    // If the core succeeds with no attributes, no callback is sent for this
                    // eventId.
                    if (deviceAttributesBean == null) return
                    val json = JsonUtils.toJson(deviceAttributesBean)
                    that.callbackMethod("onSuccess", eventId, listOf("Int", "String", "Any"), listOf(code, msg, json) as List<Any>)
                }

            })
    }
    if (methodName == "setMotionTrack") {
        val snid: String = arguments?.get(0).toString();
        // A missing or non-Boolean flag becomes false.
        val isEnable = arguments?.get(1) as? Boolean ?: false
        DeviceSettingCore.getInstance()
            .setMotionTrack(snid, isEnable, object : CodeCallback<BaseResponse> {
                override fun onError(code: Int, msg: String?) {
                    val cod: Int = code;
                    that.callbackMethod("onError", eventId, listOf("Int", "String"), listOf(cod, msg) as List<Any>)
                }

                override fun onSuccess(code: Int, msg: String, baseResponse: BaseResponse?) {
                    val cod: Int = code;
                    val failText = "request succeed but code error, code: $code"
                    // The core can call onSuccess with a nonzero code. That case becomes onError
                    // and the core's message is replaced; for example, code 5 gives "request
                    // succeed but code error, code: 5".
                    if (code == 0) {
                        that.callbackMethod("onSuccess", eventId, listOf("Int", "String"), listOf(cod, msg) as List<Any>)
                    } else {
                        that.callbackMethod("onError", eventId, listOf("Int", "String"), listOf(cod, failText) as List<Any>)
                    }
                }
            })
    }
}
