/*
 * Forwards the outcome of a Wi-Fi list scan to the Flutter side as a scanWifiList event. Each
 * outcome is packed into a JSON object of code, msg and, on success, data. It is then serialized
 * to a string under the key data and sent with subType onError or onSuccess.
 */
package com.ai.addxbind.devicebind.utils

import app.ble.info.WifiInfoBean
import com.idlefish.flutterboost.FlutterBoost as ActivityTracker
import com.ai.addxbase.CodeCallback
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject

internal class WifiScanCallback : CodeCallback<List<WifiInfoBean>> {

    override fun onError(code: Int, msg: String?) {
        val forError = JSONObject().apply {
            put("code", code)
            put("msg", msg)
        }
        // The event's data entry is a map whose single data value holds the JSON text.
        val params = hashMapOf("data" to JSON.toJSONString(forError))
        Logger.e("VHFlutterBoostUtils", "getScanedWifiListOverA4xBle listener onError")
        ActivityTracker.instance().sendEventToFlutter(
            "flutter",
            mutableMapOf(
                "eventType" to "scanWifiList",
                "subType" to "onError",
                "data" to params,
            )
        )
    }

    override fun onSuccess(code: Int, msg: String, data: List<WifiInfoBean>?) {
        // A non-null empty list sends nothing; a null list is still sent, with data set to an
        // empty string.
        if(data!=null && data.isEmpty()) return
        val forSuccess = JSONObject().apply {
            put("code", code)
            put("msg", msg)
            put("data", data ?: "")
        }
        val params = hashMapOf("data" to JSON.toJSONString(forSuccess))
        Logger.d("VHFlutterBoostUtils", "getScanedWifiListOverA4xBle listener onSuccess")
        ActivityTracker.instance().sendEventToFlutter(
            "flutter",
            mutableMapOf(
                "eventType" to "scanWifiList",
                "subType" to "onSuccess",
                "data" to params,
            )
        )
    }
}
