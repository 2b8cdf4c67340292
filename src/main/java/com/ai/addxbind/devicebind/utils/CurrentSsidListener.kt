/*
 * Forwards a found current Wi‑Fi SSID to the Flutter side as a getCurrentSSID onSuccess event on
 * the "flutter" key, after logging all inputs.
 */
package com.ai.addxbind.devicebind.utils

import com.ai.addxbind.devicebind.WifiResType
import com.idlefish.flutterboost.FlutterBoost

object CurrentSsidListener : (String?, WifiResType, Map<String, Any>?) -> Unit {
    override fun invoke(ssid: String?, wifiResType: WifiResType, wifiInfoMap: Map<String, Any>?) {
        Logger.listenerLock.i("FlutterBoostUtils", "getCurrentSSID ssid: ${ssid?:""}, wifiResType: $wifiResType, wifiInfoMap: ${wifiInfoMap?: emptyMap()}")
        // A null SSID sends nothing, so Flutter gets no failure event from this listener.
        if (null != ssid) {
            FlutterBoost.instance().sendEventToFlutter("flutter", mutableMapOf(
                "eventType" to "getCurrentSSID",
                "subType" to "onSuccess",
                "data" to mutableMapOf("ssid" to ssid)
            ))
        }
    }
}
