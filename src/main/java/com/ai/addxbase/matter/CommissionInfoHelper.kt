/*
 * Keeps DeviceConfig records keyed by userSn in an in-memory ConcurrentHashMap and mirrors them to
 * MatterSpStore, which persists them as a list in shared preferences. create caches a new record
 * only, while createAndSaveLocal also persists it. Lookups check memory first and, on a miss, read
 * the stored list and cache the hit. get() returns one lazily created shared instance, so every
 * caller works on the same map.
 */
package com.ai.addxbase.matter

import java.util.concurrent.ConcurrentHashMap
import belvivo.DeviceConfig

class CommissionInfoHelper {
    private val memberInfos = ConcurrentHashMap<String, DeviceConfig>()
    fun clearAll() {
        memberInfos.clear()
        // The store's clear wipes every preference in its file, not only the commission list, so
        // tokens, account and the device id counter are lost too.
        MatterSpStore.getInstance().clearCommissionInfo()
    }

    fun create(userSn: String, queryDeviceVersion: Int): DeviceConfig {
        var commissionInfo = DeviceConfig.create(queryDeviceVersion, userSn)
        memberInfos[userSn] = commissionInfo
        return commissionInfo
    }

    fun createAndSaveLocal(userSn: String, queryDeviceVersion: Int): DeviceConfig {
        var commissionInfo = DeviceConfig.create(queryDeviceVersion, userSn)
        memberInfos[userSn] = commissionInfo
        MatterSpStore.getInstance().putSingleCommissionInfo(commissionInfo)
        return commissionInfo
    }

    val allInfos: List<DeviceConfig>
        get() = MatterSpStore.getInstance().matterCommissionInfo

    fun getInfoBySNFromLocal(deviceSN: String?): DeviceConfig? {
        if (deviceSN == null) {
            return null
        }

        return MatterSpStore.getInstance().getCommissionInfoBySN(deviceSN)

    }


    fun getMemInfo(userId: String?): DeviceConfig? {
        if (userId == null) {
            return null
        }
        var memberInfo = memberInfos[userId]
        if (memberInfo == null) {
            // fall back to the locally stored infos and cache the hit
            memberInfo = MatterSpStore.getInstance().getCommissionInfoByUserSN(userId)
            if (memberInfo != null) {
                memberInfos[userId] = memberInfo
            }
        }
        return memberInfo

    }

    fun getMemInfoBySN(deviceSN: String?): DeviceConfig? {
        if (deviceSN == null) {
            return null
        }
        // The map is keyed by userSn, so finding a record by serial number needs a linear scan of
        // the values.
        for ((key, value) in memberInfos.entries) {
            if (value.serialNumber == deviceSN) {
                return value
            }
        }
        getInfoBySNFromLocal(deviceSN)?.let {
            memberInfos[it.userSn ?: ""] = it
            return it
        }
        return null
    }

    fun saveMemInfoToLocal(userSn: String) {
        memberInfos[userSn]?.let {
            // Records with currentCXDevice set stay in memory only, and an unknown userSn writes
            // nothing.
            if (!it.currentCXDevice) {
                MatterSpStore.getInstance().putSingleCommissionInfo(it)
            }
        }

    }

    fun saveToLocal(info: DeviceConfig) {
        // userSn must be non-null, or !! throws before the map or the store is touched.
        memberInfos[info.userSn!!] = info
        MatterSpStore.getInstance().putSingleCommissionInfo(info)
    }

    companion object {
        private val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            CommissionInfoHelper()
        }

        fun get() = instance
    }
}
