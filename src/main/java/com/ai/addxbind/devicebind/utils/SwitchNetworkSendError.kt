/*
 * Reports a failure while sending network-setup data as onlineSwitchNetworkSend/onError. The code
 * and message are sent twice: at the top level as errorCode and errorMsg, and as a JSON string
 * such as {"code":-1,"msg":"..."} under data.data.
 */
package com.ai.addxbind.devicebind.utils

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.idlefish.flutterboost.FlutterBoost as ActivityTracker

/**
 * 发送配网异常回调
 */
internal object SwitchNetworkSendError : (Int, String) -> Unit {
    override fun invoke(code: Int, message: String) {
        val json = JSONObject()
        json["code"] = code
        json["msg"] = message
        val map = HashMap<String, Any>()
        val value = JSON.toJSONString(json)
        map["data"] = value
        ActivityTracker.instance().sendEventToFlutter("flutter", mutableMapOf(
            "eventType" to "onlineSwitchNetworkSend",
            "subType" to "onError",
            "errorCode" to code,
            "errorMsg" to message,
            "data" to map
        ))
    }
}
