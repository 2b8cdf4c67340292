/*
 * Wraps a private shared preferences file that holds tokens, an account, a device id counter and a
 * JSON-encoded list of DeviceConfig records. String properties read as empty when unset, and each
 * setter writes with apply(), which persists asynchronously. Commission records live as one JSON
 * array, so every single-record update reads, edits and rewrites the whole list. The store is a
 * lazily created singleton built from the application instance, and change listeners can be
 * attached to the underlying preferences.
 */
package com.ai.addxbase.matter

import android.content.Context
import android.content.SharedPreferences
import com.belvovia.common.utils.LogUtils
import com.ai.addxbase.contentprovider.MyApp
import com.alibaba.fastjson.JSON
import belvivo.DeviceConfig

class MatterSpStore private constructor(context: Context) {
    private val prefs = context.getSharedPreferences(
        "matter_bind_sp", Context.MODE_PRIVATE
    )


    var matterLocalToken: String
        get() = prefs.getString("key_matter_local_token", "") ?: ""
        set(token) {
            prefs.edit().putString("key_matter_local_token", token).apply()
        }
    var token: String
        get() = prefs.getString("key_user_token", "") ?: ""
        set(url) {
            prefs.edit().putString("key_user_token", url).apply()
        }
    var account: String
        get() = prefs.getString("key_user_account", "") ?: ""
        set(account) {
            prefs.edit().putString("key_user_account", account).apply()
        }

    var matterLinkToken: String
        get() = prefs.getString("key_matter_link_token", "") ?: ""
        set(url) {
            prefs.edit().putString("key_matter_link_token", url).apply()
        }

    /**
     * Defaults to 1 when never written, and increaseMatterDeviceId adds one per call, so after two
     * calls on a fresh file it reads 3.
     */
    var avalibleMatterDeviceId: Long
        get() = prefs.getLong("key_matter_device_id", 1)
        set(id) {
            prefs.edit().putLong("key_matter_device_id", id).apply()
        }


    var matterCommissionInfo: MutableList<DeviceConfig>
        get() {
            var localInfo = prefs.getString("key_matter_commission_info", "")?:""
            // Each read parses the stored JSON into a new list, falling back to an empty list when
            // parsing returns null.
            val localInfos = JSON.parseArray(localInfo, DeviceConfig::class.java)
            LogUtils.d("MatterCoreSP", "local device list: ${localInfo}")
            return localInfos ?: mutableListOf()
        }
        set(commissionInfo) {
            var localInfo = JSON.toJSONString(commissionInfo)
            LogUtils.d("MatterCoreSP", "local infos")

            prefs.edit().putString("key_matter_commission_info", JSON.toJSONString(commissionInfo)).apply()
        }

    fun putSingleCommissionInfo(info: DeviceConfig) {
        var localInfo = matterCommissionInfo
        // Drops every record with the same userSn before appending, so this userSn ends up with
        // exactly one entry, placed at the end of the list.
        localInfo.removeIf { it.userSn == info.userSn }
        localInfo.add(info)
        matterCommissionInfo = localInfo
        LogUtils.d("MatterCoreSP", "putSingleCommissionInfo matterCommissionInfos :  ${matterCommissionInfo}")

    }

    fun clearCommissionInfo() {
        // Clears the whole preferences file, including tokens, account and the device id counter,
        // not only the commission list.
        prefs.edit().clear().apply()
    }

    fun getCommissionInfoBySN(serialNumber: String): DeviceConfig? {
        // The getter reparses the stored JSON on each call, and the first matching record is
        // returned.
        matterCommissionInfo.forEach {
            if (it.serialNumber == serialNumber) {
                return it
            }
        }
        return null
    }

    fun getCommissionInfoByUserSN(userSn: String): DeviceConfig? {
        matterCommissionInfo.forEach {
            if (it.userSn == userSn) {
                return it
            }
        }
        return null
    }


    fun registerChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) {
        prefs.registerOnSharedPreferenceChangeListener(listener)
    }

    fun unRegisterChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) {
        prefs.unregisterOnSharedPreferenceChangeListener(listener)
    }

    companion object {
        private var instance: MatterSpStore? = null

        @JvmName("getInstance")
        @Synchronized
        fun getInstance(): MatterSpStore {
            if (null == instance) {
                instance = MatterSpStore(MyApp.holder.instance)
            }
            return instance!!
        }

        fun increaseMatterDeviceId() {
            getInstance().run {
                avalibleMatterDeviceId += 1
            }
        }
    }
}
