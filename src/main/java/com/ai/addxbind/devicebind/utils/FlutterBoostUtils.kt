/*
 * Bridges native device binding and settings with Flutter pages through FlutterBoost events.
 * startListenEvent registers two listeners. "ScanWifiListPage" requests start a Wi‑Fi scan over
 * BLE, and ScanWifiListCallback replies on that same key with a JSON string. "NativeSetting"
 * events update enablePush. The nested callback classes turn binding steps, device discovery and
 * feedback results into maps sent on the "flutter" key, each tagged with eventType and subType so
 * Flutter can tell them apart. Their errors use errorCode and errorMsg keys instead of data, while
 * the Wi‑Fi list reply carries code and msg inside its JSON.
 */
package com.ai.addxbind.devicebind.utils

import android.graphics.Bitmap
import app.ble.info.WifiInfoBean
import com.belvovia.common.utils.BitmapUtils
import com.belvovia.common.utils.JsonUtils
import com.belvovia.common.utils.LogUtils
import com.ai.addxbase.CodeCallback
import com.ai.addxbind.devicebind.BindCore
import com.ai.addxbind.devicebind.BindStepListener
import com.ai.addxbind.devicebind.DeviceDiscoveryListener
import com.ai.addxbind.devicebind.model.BindDeviceModel
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.idlefish.flutterboost.EventListener
import com.idlefish.flutterboost.FlutterBoost
import com.idlefish.flutterboost.ListenerRemover

object FlutterBoostUtils {
    //设置监听依赖设置页
    var enablePush : Boolean = true
        /**
         * Only onNativeSettingEvent writes it. It starts true and falls back to true whenever a
         * setPushEnable event lacks a Boolean enable value.
         */
        private set

    // 监听搜索wifi
    private val scanWifiListCallback = EventListener { key, args ->
        LogUtils.i("FlutterBoostUtils", "onFlutterBoostEvent key $key args $args")
        // Missing or non-String values become empty strings, so an event without eventType is
        // ignored and a missing uuid or userSn is passed on as "".
        val eventType = args?.get("eventType") as? String ?: ""
        val uuid = args["uuid"] as? String ?: ""
        if (eventType == "getScanedWifiList") {
            // Each request gets its own ScanWifiListCallback, which sends the result back on the
            // ScanWifiListPage key.
            BindCore.getInstance().getScanedWifiListOverA4xBle(uuid, args["userSn"] as? String ?: "", ScanWifiListCallback())
        }
    }
    private val nativeSettingCallback = EventListener { key, args ->
        onNativeSettingEvent(key, args)
    }

    /**
     * Handles returned by addEventListener are kept so the listeners can be removed before they
     * are registered again.
     */
    private val eventListeners = mutableListOf<ListenerRemover>()
    fun startListenEvent() {
        // Removing the old handles first keeps a repeated start from leaving a second copy of each
        // listener active.
        for (eventHandle in eventListeners) {
            eventHandle.remove()
        }
        val scanListHandle = FlutterBoost.instance().addEventListener("ScanWifiListPage", scanWifiListCallback)
        eventListeners.add(scanListHandle)
        val nativeSettingHandle = FlutterBoost.instance().addEventListener("NativeSetting", nativeSettingCallback)
        eventListeners.add(nativeSettingHandle)
    }

    fun stopListenEvent() {
        for (eventHandle in eventListeners) {
            eventHandle.remove()
        }
    }

    /**
     * Packs the BLE Wi‑Fi scan result into a single JSON string rather than sending the
     * WifiInfoBean list as it is.
     */
    class ScanWifiListCallback : CodeCallback<List<WifiInfoBean>> {
        override fun onSuccess(code: Int, msg: String, data: List<WifiInfoBean>?) {
            val result = JSONObject()
            result["code"] = code
            result["msg"] = msg
            // A null list is stored as an empty string, so Flutter sees data as "" rather than
            // missing.
            result["data"] = data ?: ""
            Logger.listenerLock.d("FlutterBoostUtils", "getScanedWifiListOverA4xBle listener onSuccess")
            FlutterBoost.instance().sendEventToFlutter("ScanWifiListPage", hashMapOf<String, Any>(
                    "data" to JSON.toJSONString(result)
            ))
        }

        override fun onError(code: Int, message: String?) {
            val result = JSONObject()
            result["code"] = code
            // Unlike onSuccess there is no data key, so Flutter has to read code and msg to detect
            // the failure.
            result["msg"] = message
            Logger.listenerLock.e("FlutterBoostUtils", "getScanedWifiListOverA4xBle listener onError code:$code message:$message")
            FlutterBoost.instance().sendEventToFlutter("ScanWifiListPage", hashMapOf<String, Any>(
                    "data" to JSON.toJSONString(result)
            ))
        }
    }

    // 处理设置页发来的事件
    @JvmStatic
    fun onNativeSettingEvent(key: String, args: Map<String, Any?>) {
        LogUtils.i("FlutterBoostUtils", "NativeSetting onEvent key $key args $args")
        // Any eventType other than setPushEnable, including a missing one, only gets logged.
        val eventType = args["eventType"] as? String ?: ""
        when (eventType) {
            "setPushEnable" -> {
                enablePush = args["enable"] as? Boolean ?: true
            }

            else -> {
                LogUtils.d("FlutterBoostUtils","Error: onFlutter listener eventType not def")
            }
        }
    }

    class StartBindCallback : BindStepListener {

        override fun onStepChange(step: Int) {
            // The step number itself is the data payload, with no wrapping map.
            val data = step
            Logger.listenerLock.i("FlutterBoostUtils", "startBind onStepChange $step")
            FlutterBoost.instance().sendEventToFlutter("flutter", mutableMapOf(
                "eventType" to "startBind",
                "subType" to "onStepChange",
                "data" to data
            ))
        }

        override fun onGenerateQrCode(bitmap: Bitmap?) {
            // A null bitmap still sends the event, with qrImage set to null.
            val qrImage = bitmap?.let { BitmapUtils.encodeImageToBase64(it) }
            val data = mutableMapOf("qrImage" to qrImage)
            FlutterBoost.instance().sendEventToFlutter("flutter", mutableMapOf(
                "eventType" to "startBind",
                "subType" to "onGenerateQrCode",
                "data" to data
            ))
        }

        override fun onSuccess(code: Int, serialNumber: String) {
            val data = mutableMapOf("code" to code, "serialNumber" to serialNumber)
            Logger.listenerLock.d("FlutterBoostUtils", "startBind onSuccess $code $serialNumber")
            FlutterBoost.instance().sendEventToFlutter("flutter", mutableMapOf(
                "eventType" to "startBind",
                "subType" to "onSuccess",
                "data" to data
            ))
        }

        override fun onError(code: Int, message: String) {
            Logger.listenerLock.e("FlutterBoostUtils", "startBind onError $code $message")
            FlutterBoost.instance().sendEventToFlutter("flutter", mutableMapOf(
                "eventType" to "startBind",
                "subType" to "onError",
                "errorCode" to code,
                "errorMsg" to message
            ))
        }
    }

    class DiscoverDeviceCallback : DeviceDiscoveryListener {
        override fun onDiscoverDevice(model: BindDeviceModel) {
            Logger.listenerLock.i("FlutterBoostUtils", "onDiscoverDevice  $model")
            // The model is sent as a JSON string, not as a map.
            FlutterBoost.instance().sendEventToFlutter("flutter", mutableMapOf(
                "eventType" to "discoverDevice",
                "subType" to "onDiscoverDevice",
                "data" to JsonUtils.toJson(model)
            ))
        }

        override fun onDiscoverError(code: Int, message: String) {
            Logger.listenerLock.e("FlutterBoostUtils", "onDiscoverError  $code $message")
            FlutterBoost.instance().sendEventToFlutter("flutter", mutableMapOf(
                "eventType" to "discoverDevice",
                "subType" to "onDiscoverError",
                "errorCode" to code,
                "errorMsg" to message
            ))
        }
    }

    class FeedBackCallback : CodeCallback<Any> {

        override fun onSuccess(code: Int, msg: String, data: Any?) {
            // The response payload is dropped, so only the code reaches Flutter, while msg is just
            // logged.
            val data = mutableMapOf("code" to code)
            Logger.listenerLock.d("FlutterBoostUtils", "toFeedBackDirect onSuccess code: $code msg: $msg")
            FlutterBoost.instance().sendEventToFlutter("flutter", mutableMapOf(
                "eventType" to "feedBack",
                "subType" to "onSuccess",
                "data" to data
            ))
        }

        override fun onError(code: Int, message: String?) {
            Logger.listenerLock.d("FlutterBoostUtils", "toFeedBackDirect onError code: $code message: $message")
            // A null message becomes an empty errorMsg, so the map holds no null value.
            FlutterBoost.instance().sendEventToFlutter("flutter", mutableMapOf(
                "eventType" to "feedBack",
                "subType" to "onError",
                "errorCode" to code,
                "errorMsg" to (message ?: "")
            ))
        }

    }
}
