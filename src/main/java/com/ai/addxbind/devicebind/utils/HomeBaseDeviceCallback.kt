/*
 * Turns the home base device list result into a getHomeBaseDevice event for Flutter. On success it
 * logs the count and then each device and sub-device. It serializes code, msg and the list with
 * JsonUtils and sends that string at data.data. On error it sends only errorCode and errorMsg at
 * the top level.
 */
package com.ai.addxbind.devicebind.utils

import com.belvovia.common.utils.JsonUtils
import com.ai.addx.model.DeviceBean
import com.ai.addxbase.CodeCallback
import com.idlefish.flutterboost.FlutterBoost as ActivityTracker

/**
 * 获取家庭基座设备列表回调监听器
 */
class HomeBaseDeviceCallback : CodeCallback<List<DeviceBean>?> {
    /**
     * 成功回调，返回设备列表
     *
     * @param code 响应码
     * @param msg 响应消息
     * @param data 设备列表，可能为 null
     */
    override fun onSuccess(code: Int, msg: String, data: List<DeviceBean>?) {
        Logger.listenerLock.d(
            "VHFlutterBoostUtils",
            "getHomeBaseDevice: onSuccess, code=${code}, deviceCount=${data?.size ?: 0}"
        )
        // A null list is replaced by an empty one. The log loop then runs zero times, and the JSON
        // carries an empty list rather than null.
        val devices = data ?: emptyList()
        // Only whether the password is non-empty is logged, not its value. A null password prints
        // as null.
        devices.forEach { device ->
            Logger.listenerLock.d(
                "VHFlutterBoostUtils",
                "getHomeBaseDevice: device serialNumber=${device.serialNumber}, apDeviceSSID=${device.apDeviceSSID}, hasPassword=${device.apDeviceSSIDPassword?.isNotEmpty()}"
            )
            // A null subDeviceList is skipped by the safe call, and sub-devices are logged by sn
            // only.
            device.subDeviceList?.forEach { subDevice ->
                Logger.listenerLock.d("VHFlutterBoostUtils", "getHomeBaseDevice: subDevice sn=${subDevice.sn}")
            }
        }
        val jsonString = JsonUtils.toJson(
            mapOf(
                "code" to code,
                "msg" to msg,
                "data" to devices
            )
        )
        // Only the payload length is logged, not its content.
        Logger.listenerLock.d("VHFlutterBoostUtils", "getHomeBaseDevice: jsonString length=${jsonString.length}")
        val map = HashMap<String, Any>()
        map["data"] = jsonString
        ActivityTracker.instance().sendEventToFlutter("flutter", mutableMapOf(
            "eventType" to "getHomeBaseDevice",
            "subType" to "onSuccess",
            "data" to map
        ))
    }

    /**
     * 失败回调
     *
     * @param code 响应码
     * @param msg 错误消息
     */
    override fun onError(code: Int, msg: String?) {
        Logger.listenerLock.e("VHFlutterBoostUtils", "getHomeBaseDevice: onError, code=${code}, msg=$msg")
        // A null msg is sent as "unknown error", so errorMsg is never null.
        ActivityTracker.instance().sendEventToFlutter("flutter", mutableMapOf(
            "eventType" to "getHomeBaseDevice",
            "subType" to "onError",
            "errorCode" to code,
            "errorMsg" to (msg ?: "unknown error")
        ))
    }
}
