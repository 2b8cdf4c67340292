package com.ai.addxbase.bluetooth

import android.content.Context
import com.ai.addxbase.contentprovider.MyApp

/**
 * Remembers which access point (BSSID) a camera's Wi-Fi was last reached on, by SSID and by the
 * camera's user serial number.
 */
class BindSharePrefrence private constructor() {

    private val prefs by lazy {
        MyApp.getInstance().getSharedPreferences("ap_bind_wifi", Context.MODE_PRIVATE)
    }

    fun saveWifiBssid(ssid: String, bssid: String?) {
        prefs.edit().putString("ssid_$ssid", bssid).apply()
    }

    fun getWifiBssid(ssid: String): String? = prefs.getString("ssid_$ssid", null)

    fun saveWifiSsidByUserSn(userSn: String, bssid: String?) {
        prefs.edit().putString("user_$userSn", bssid).apply()
    }

    fun getWifiBssidByUserSn(userSn: String): String? = prefs.getString("user_$userSn", null)

    companion object {
        @JvmStatic
        val INSTANCE: BindSharePrefrence by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { BindSharePrefrence() }
    }
}
