package com.ai.addxbind.devicebind.utils

import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper

import com.belvovia.common.utils.JsonUtils
import com.ai.addxbase.Callback2
import com.ai.addxbind.devicebind.BindCallbackAdapter
import com.ai.addxbind.devicebind.DeviceDiscoveryListener
import com.ai.addxbind.devicebind.DeviceFoundListener
import com.ai.addxbind.devicebind.model.BindDeviceModel
import flutter.ActivityTracker

/**
 * Forwards native bind callbacks to Flutter. Every event goes to the "flutter" target, with
 * eventType naming the flow and subType naming the callback.
 */
internal object VHFlutterBoostUtils {

    /**
     * Entries are keyed by MAC, so a later model with the same MAC replaces the earlier one. The
     * key type allows a null MAC.
     */
    fun cacheDeviceMap(data: BindDeviceModel) {
        map[data.macAddress] = data
        Logger.listenerLock.d(tag, "cacheDeviceMap .. mac:" + data.macAddress + " data: " + data)
    }

    /**
     * Returns the cached model for the same MAC if there is one, otherwise the argument itself, so
     * the result is never null.
     */
    fun pickCachedDeviceModel(data: BindDeviceModel): BindDeviceModel {
        val model = map[data.macAddress]
        Logger.listenerLock.d(tag, "pickCachedDeviceModel .. model:$model")
        return model ?: data
    }

    internal class DiscoverCallback : DeviceDiscoveryListener {

        override fun onDiscoverDevice(model: BindDeviceModel) {
            Logger.listenerLock.i(tag, "onDiscoverDevice  $model")
            // The model is cached before the MAC check, so one without a MAC is still stored.
            // Flutter only hears about models whose MAC is non-empty.
            VHFlutterBoostUtils.cacheDeviceMap(model)
            if (model.macAddress != null && model.macAddress.length > 0) {
                ActivityTracker.instance().sendEventToFlutter(
                    "flutter", mutableMapOf(
                        "eventType" to "discoverDevice", // 事件类型
                        "subType" to "onDiscoverDevice", // 回调方法
                        "data" to JsonUtils.toJson(model)
                    )
                )
            }

        }

        override fun onDiscoverError(code: Int, message: String) {
            Logger.listenerLock.e(tag, "onDiscoverError  $code $message")
            // 回到主线程通知flutter端
            Handler(Looper.getMainLooper()).post {
                ActivityTracker.instance().sendEventToFlutter(
                    "flutter", mutableMapOf(
                        "eventType" to "discoverDevice", // 事件类型
                        "subType" to "onDiscoverError", // 回调方法
                        "errorCode" to code,
                        "errorMsg" to message
                    )
                )
            }
        }
    }

    internal class DeviceFoundCallback : DeviceFoundListener {

        override fun onDeviceFound(model: BindDeviceModel) {
            Logger.listenerLock.i(tag, "onDeviceFound  $model")
            ActivityTracker.instance().sendEventToFlutter(
                "flutter", mutableMapOf(
                    "eventType" to "startQueryKxNodeDevices", // 事件类型
                    "subType" to "onDeviceFound", // 回调方法
                    "data" to JsonUtils.toJson(model)
                )
            )
        }

        override fun onError(code: Int, msg: String) {
            Logger.listenerLock.i(tag, "onError  $code, $msg")
            ActivityTracker.instance().sendEventToFlutter(
                "flutter", mutableMapOf(
                    "eventType" to "startQueryKxNodeDevices", // 事件类型
                    "subType" to "onError", // 回调方法
                    "errorCode" to code,
                    "errorMsg" to msg
                )
            )
        }
    }

    internal class FeedbackCallback : Callback2<Any?> {
        override fun onSuccess(code: Int, msg: String, data: Any?) {
            Logger.listenerLock.d(tag, "toFeedBackDirect onSuccess code: $code msg: $msg")
            // Only the code reaches Flutter here. msg and data are only logged.
            ActivityTracker.instance().sendEventToFlutter(
                "flutter", mutableMapOf(
                    "eventType" to "feedBack", // 事件类型
                    "subType" to "onSuccess", // 回调方法
                    "data" to mutableMapOf(
                        "code" to code,
                    )
                )
            )
        }


        override fun onError(code: Int, msg: String?) {
            Logger.listenerLock.d(tag, "toFeedBackDirect onError code: $code message: $msg")
            ActivityTracker.instance().sendEventToFlutter(
                "flutter", mutableMapOf(
                    "eventType" to "feedBack", // 事件类型
                    "subType" to "onError", // 回调方法
                    "errorCode" to code,
                    "errorMsg" to (msg ?: "")
                )
            )
        }
    }

    internal class BindStepCallback : BindCallbackAdapter() {

        override fun onStepChange(step: Int) {
            ActivityTracker.instance().sendEventToFlutter(
                "flutter", mutableMapOf(
                    "eventType" to "startBind", // 事件类型
                    "subType" to "onStepChange", // 回调方法
                    "data" to HashMap<String, Any>().apply {
                        // onStepChange and onSuccess both put their step under "code", so Flutter
                        // tells them apart by subType.
                        put("code", step)
                    }
                )
            )
        }

        override fun onError(code: Int, message: String) {

            ActivityTracker.instance().sendEventToFlutter(
                "flutter", mutableMapOf(
                    "eventType" to "startBind", // 事件类型
                    "subType" to "onError", // 回调方法
                    "errorCode" to code,
                    "errorMsg" to message
                )
            )
        }

        override fun onSuccess(nextStep: Int, serialNumber: String) {
            ActivityTracker.instance().sendEventToFlutter(
                "flutter", mutableMapOf(
                    "eventType" to "startBind", // 事件类型
                    "subType" to "onSuccess", // 回调方法
                    "data" to HashMap<String, Any>().apply {
                        put("code", nextStep)
                        put("serialNumber", serialNumber)
                    }
                )
            )
        }

        /**
         * Left empty, so QR bitmaps and process updates are not forwarded to Flutter.
         */
        override fun onGenerateQrCode(bitmap: Bitmap?, bitmap1: Bitmap?, bitmap2: Bitmap?) {}

        override fun onProcess(step: Int, data: Any?) {}
    }

    private const val tag = "VHFlutterBoostUtils"

    /**
     * Nothing in this object removes entries, so cached models stay for the life of the process.
     */
    private val map: MutableMap<String?, BindDeviceModel> = mutableMapOf()
}
