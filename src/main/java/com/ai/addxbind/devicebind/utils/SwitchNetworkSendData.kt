/*
 * Forwards each network-setup data object to Flutter as onlineSwitchNetworkSend/onEvent. The
 * object is serialized to a JSON string and put under data in a map, so Flutter reads data.data.
 */
package com.ai.addxbind.devicebind.utils

import com.alibaba.fastjson.JSONObject
import com.idlefish.flutterboost.FlutterBoost as ActivityTracker

/**
 * 发送配网数据回调
 */
internal object SwitchNetworkSendData : (JSONObject) -> Unit {
    override fun invoke(raw: JSONObject) {
        val map = HashMap<String, Any>()
        val value = raw.toJSONString()
        map["data"] = value
        ActivityTracker.instance().sendEventToFlutter("flutter", mutableMapOf(
            "eventType" to "onlineSwitchNetworkSend",
            "subType" to "onEvent",
            "data" to map
        ))
    }
}
