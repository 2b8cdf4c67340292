/*
 * Sends one tracking event for each Wi-Fi network in the list. A set owned by the caller skips
 * ssid/vendor pairs that were already sent, and this set keeps growing across runs.
 */
package com.ai.addxbind.devicebind

internal class WifiListTrackAction(
    private val wifiList: List<app.ble.info.WifiInfoBean>?,
    private val trackedWifiList: MutableSet<String>
) : Runnable {

    override fun run() {
        // A null list records nothing.
        wifiList ?: return
        wifiList.forEach {
            // A missing ssid or vendor becomes empty, so ssid "Home" with no vendor gets the key
            // "Home-".
            val ssid = it.ssid.orEmpty()
            val vendor = it.vendor.orEmpty()
            // each ssid/vendor pair is reported only once
            val wifi = "$ssid-$vendor"
            if (trackedWifiList.contains(wifi)) return@forEach
            trackedWifiList.add(wifi)
            BindUtil.bindSDKSelfTrack(
                "bind_get_wifi_list_success",
                "em" to (it.em ?: ""),
                "rssi" to (it.rssi?.toInt() ?: 0),
                "vendor" to vendor
            )
        }
    }
}
