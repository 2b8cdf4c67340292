/*
 * Routes device-management requests by method name to the device core or the settings API client,
 * and reports each outcome back through the plugin's callbackMethod under the caller's eventId.
 * The two query branches use callback-style cores and send their results as JSON strings. The two
 * floodlight branches run Rx requests on the IO scheduler and deliver the results on the Android
 * main thread. Every report passes a list of type names that matches the value list in length and
 * order.
 */
package com.sdk.sdk.modules

import com.belvovia.common.utils.JsonUtils
import com.ai.addx.model.DeviceBean
import com.ai.addx.model.UpdateFloodlightLuminanceRequest
import com.ai.addx.model.UpdateFloodlightSwitch
import com.ai.addx.model.response.BaseResponse
import com.ai.addxbase.CodeCallback
import com.ai.addxnet.HttpSubscriber
import com.ai.settingcore.DeviceManageCore
import com.ai.settingcore.DeviceSettingApiClient
import com.sdk.sdk.SDKPlugin
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * Arguments are positional: the device identifier is at index 0 and, for the floodlight calls, the
 * target value is at index 1. A method name that matches no branch does nothing, and because the
 * names differ, each call runs at most one branch.
 */
fun deviceManageCoreCall(that: SDKPlugin, methodName: String, eventId: String, arguments: List<Any>?) {
    if (methodName == "queryDeviceList") {
        DeviceManageCore.getInstance()
            .queryDeviceList(object : CodeCallback<List<DeviceBean>> {
                override fun onError(code: Int, msg: String?) {
                    val cod: Int = code;
                    that.callbackMethod(
                        "onError",
                        eventId,
                        listOf("Int", "String"),
                        listOf(cod, msg) as List<Any>
                    )
                }

                // A null list produces no callback for this eventId. The list is wrapped in a map
                // under the key "list", so the receiver gets a JSON object with that field rather
                // than a bare array.
                override fun onSuccess(code: Int, msg: String, bean: List<DeviceBean>?) {
                    if (bean == null) {
                        return
                    }
                    val json = JsonUtils.toJson(mapOf("list" to bean));
                    val cod: Int = code;
                    val mess: String = msg;
                    that.callbackMethod(
                        "onSuccess",
                        eventId,
                        listOf("Int", "String", "Any"),
                        listOf(cod, mess, json) as List<Any>
                    )
                }
            })
    }
    if (methodName == "querySingleDeviceInfo") {
        // toString() turns the first argument into the identifier whatever its type, so a numeric
        // argument is sent in its string form.
        val snid: String = arguments?.get(0).toString()
        DeviceManageCore.getInstance()
            .querySingleDeviceInfo(snid, object : CodeCallback<DeviceBean> {
                override fun onError(code: Int, msg: String?) {
                    val cod: Int = code;
                    that.callbackMethod(
                        "onError",
                        eventId,
                        listOf("Int", "String"),
                        listOf(cod, msg) as List<Any>
                    )
                }

                override fun onSuccess(code: Int, msg: String, bean: DeviceBean?) {
                    val cod: Int = code;
                    val mess: String = msg;
                    // A negative code or a missing bean is reported as onError even though the
                    // core called onSuccess, and the core's own message is passed through.
                    if (code < 0 || bean == null) {
                        that.callbackMethod(
                            "onError",
                            eventId,
                            listOf("Int", "String"),
                            listOf(cod, mess) as List<Any>
                        )
                    } else {
                        val json = JsonUtils.toJson(bean);
                        that.callbackMethod(
                            "onSuccess",
                            eventId,
                            listOf("Int", "String", "Any"),
                            listOf(cod, mess, json) as List<Any>
                        )
                    }
                }
            })
    }
    if (methodName == "updateFloodlightSwitch") {
        val snid: String = arguments?.get(0).toString();
        // A missing or non-Boolean second argument falls back to false, so the request asks for
        // the false state instead of failing.
        val targetStatus = arguments?.get(1) as? Boolean ?: false;
        DeviceSettingApiClient.sInstance
            .updateFloodlightSwitch(UpdateFloodlightSwitch(snid, targetStatus))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : HttpSubscriber<BaseResponse>() {
                override fun doOnNext(response: BaseResponse) {
                    // The HTTP call completed, but only result 0 counts as success. Any other
                    // value becomes onError with a generated message; for example, result 3 gives
                    // "request succeed but code error: 3".
                    if (response.result == 0) {
                        val result = response.result;
                        val msg = response.msg;
                        that.callbackMethod(
                            "onSuccess",
                            eventId,
                            listOf("Int", "String"),
                            listOf(result, msg ?: "") as List<Any>
                        )
                    } else {
                        val result = response.result;
                        val errMsg = "request succeed but code error: " + response.result;
                        that.callbackMethod(
                            "onError",
                            eventId,
                            listOf("Int", "String"),
                            listOf(result, errMsg) as List<Any>
                        )
                    }
                }

                // Failures reported by HttpSubscriber arrive here, and a null message is replaced
                // by an empty string.
                override fun doOnError(code: Int, msg: String?) {
                    that.callbackMethod(
                        "onError",
                        eventId,
                        listOf("Int", "String"),
                        listOf(code, msg ?: "") as List<Any>
                    )
                }

            })
    }
    if (methodName == "updateFloodlightLuminance") {
        val snid: String = arguments?.get(0).toString();
        // Any Number is accepted and truncated to Int, so 75.9 from the caller becomes 75. A
        // missing or non-numeric value becomes 0.
        val targetStatus = (arguments?.get(1) as? Number)?.toInt() ?: 0;
        DeviceSettingApiClient.sInstance
            .updateFloodlightLuminance(UpdateFloodlightLuminanceRequest(snid, targetStatus))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : HttpSubscriber<BaseResponse>() {
                // The result handling matches the switch branch: 0 is success, and any other
                // result is reported as onError with the code embedded in the message.
                override fun doOnNext(response: BaseResponse) {
                    if (response.result == 0) {
                        val result = response.result;
                        val msg = response.msg;
                        that.callbackMethod(
                            "onSuccess",
                            eventId,
                            listOf("Int", "String"),
                            listOf(result, msg ?: "") as List<Any>
                        )
                    } else {
                        val result = response.result;
                        val errMsg = "request succeed but code error: " + response.result;
                        that.callbackMethod(
                            "onError",
                            eventId,
                            listOf("Int", "String"),
                            listOf(result, errMsg) as List<Any>
                        )
                    }
                }

                override fun doOnError(code: Int, msg: String?) {
                    that.callbackMethod(
                        "onError",
                        eventId,
                        listOf("Int", "String"),
                        listOf(code, msg ?: "") as List<Any>
                    )
                }
            })
    }
}
