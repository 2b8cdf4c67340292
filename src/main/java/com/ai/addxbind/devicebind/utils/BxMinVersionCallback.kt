/*
 * Reports the result of a BX minimum-version query to Flutter as a getBxSupportMinVersion event.
 * Both paths log, build a fastjson object holding code and msg, and serialize it to a string. That
 * string is sent inside a map under data, so Flutter must decode a JSON string found at data.data.
 */
package com.ai.addxbind.devicebind.utils

import com.ai.addxbase.CodeCallback
import com.alibaba.fastjson.JSONObject
import com.idlefish.flutterboost.FlutterBoost as ActivityTracker

/**
 * 获取 BX 设备支持的最小版本回调
 */
class BxMinVersionCallback  : CodeCallback<String> {
    /**
     * A null msg becomes an empty string both in the JSON and in errorMsg, so Flutter never
     * receives null here.
     */
    override fun onError(code: Int, msg: String?) {
        Logger.listenerLock.e("VHFlutterBoostUtils", "getBxSupportMinVersion onError code=$code msg=$msg")
        val json = JSONObject()
        json["code"] = code
        json["msg"] = msg ?: ""
        val map = HashMap<String, Any>()
        val data = json.toJSONString()
        map["data"] = data
        ActivityTracker.instance().sendEventToFlutter("flutter", mutableMapOf(
            "eventType" to "getBxSupportMinVersion",
            "subType" to "onError",
            "errorCode" to code,
            "errorMsg" to (msg ?: ""),
            "data" to map
        ))
    }

    override fun onSuccess(code: Int, msg: String, data: String?) {
        Logger.listenerLock.d("VHFlutterBoostUtils", "getBxSupportMinVersion onSuccess minBxVersion=$data")
        val json = JSONObject()
        json["code"] = code
        json["msg"] = msg
        // The version is nested one level deeper, giving for example
        // {"code":0,"msg":"ok","data":{"minBxVersion":"x"}}. A null version is sent as an empty
        // string.
        val dataObj = JSONObject()
        dataObj["minBxVersion"] = data ?: ""
        json["data"] = dataObj
        val map = HashMap<String, Any>()
        val jsonString = json.toJSONString()
        map["data"] = jsonString
        ActivityTracker.instance().sendEventToFlutter("flutter", mutableMapOf(
            "eventType" to "getBxSupportMinVersion",
            "subType" to "onSuccess",
            "data" to map
        ))
    }
}
