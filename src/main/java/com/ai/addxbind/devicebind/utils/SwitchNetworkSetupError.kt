/*
 * Builds the same payload as the send-error handler, but under eventType onlineSwitchNetworkSetup.
 * It shares that eventType with the connected notice, so Flutter tells the two apart only by
 * subType onError versus onConnected.
 */
package com.ai.addxbind.devicebind.utils

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.idlefish.flutterboost.FlutterBoost as ActivityTracker

/**
 * 配网异常回调
 */
internal object SwitchNetworkSetupError : (Int, String) -> Unit {
    override fun invoke(code: Int, message: String) {
        val json = JSONObject()
        json["code"] = code
        json["msg"] = message
        val map = HashMap<String, Any>()
        val value = JSON.toJSONString(json)
        map["data"] = value
        ActivityTracker.instance().sendEventToFlutter("flutter", mutableMapOf(
            "eventType" to "onlineSwitchNetworkSetup",
            "subType" to "onError",
            "errorCode" to code,
            "errorMsg" to message,
            "data" to map
        ))
    }
}
