package com.ai.addxbase.bluetooth

import com.ai.addx.model.DeviceBean
import com.ai.addxbase.AccountManager
import com.ai.addxbase.DirManager
import com.alibaba.fastjson.JSON
import com.belvovia.common.utils.LogUtils
import java.io.File

/**
 * The cameras used in AP mode (reached over their own Wi-Fi, not the cloud), kept on the phone in
 * a JSON file with their Wi-Fi name and password. Each belongs to the account that saved it.
 */
class APDeviceManager private constructor() {

    private val lock = Any()

    /** Whether a camera is reached in AP mode now (a login on the local socket is open). */
    val apConn: Boolean
        get() = LocalWebSocketClient.INSTANCE.isConnected() && getApDeviceInfoByCurrentWifi() != null

    val mIsApConn: Boolean
        get() = apConn

    private fun file(): File = File(DirManager.getInstance().localDeviceListFilePath)

    private fun readAll(): MutableList<DeviceBean> = synchronized(lock) {
        val text = try {
            file().readText()
        } catch (e: Exception) {
            ""
        }
        if (text.isBlank()) return mutableListOf()
        try {
            JSON.parseArray(text, DeviceBean::class.java) ?: mutableListOf()
        } catch (e: Exception) {
            LogUtils.w(TAG, "unreadable AP device list: $e")
            mutableListOf()
        }
    }

    private fun writeAll(list: List<DeviceBean>) = synchronized(lock) {
        file().writeText(JSON.toJSONString(list))
    }

    private fun currentUserId(): Int = AccountManager.getInstance().userId

    private fun mine(bean: DeviceBean) = bean.userId == null || bean.userId == currentUserId()

    /** The current account's AP cameras that were not removed. */
    fun getAPDeviceListExcludeIsDeleted(): List<DeviceBean> =
        readAll().filter { mine(it) && !it.isDelete }.onEach { it.mApType = true }

    fun getLocalApDeviceInfo(userSn: String?): DeviceBean? =
        if (userSn == null) null else getAPDeviceListExcludeIsDeleted().firstOrNull { it.userSn == userSn }

    fun getLocalApDeviceInfoBySn(serialNumber: String?): DeviceBean? =
        if (serialNumber == null) null else getAPDeviceListExcludeIsDeleted().firstOrNull { it.serialNumber == serialNumber }

    /** The camera by user serial number, whichever account saved it. */
    fun getLocalApDeviceByUserSnIgnoreUserId(userSn: String?): DeviceBean? =
        if (userSn == null) null else readAll().firstOrNull { it.userSn == userSn && !it.isDelete }

    /** The saved camera whose Wi-Fi the phone is on now. */
    fun getApDeviceInfoByCurrentWifi(): DeviceBean? {
        val ssid = WifiOprater.getInstance().currentWifiInfo?.ssid?.trim('"') ?: return null
        return getAPDeviceListExcludeIsDeleted().firstOrNull { it.apDeviceSSID == ssid }
    }

    /** Saves [bean] (replacing the entry with its user serial number) for the current account. */
    fun saveAPDeviceToLocal(bean: DeviceBean) {
        synchronized(lock) {
            val list = readAll()
            list.removeAll { it.userSn == bean.userSn && it.serialNumber == bean.serialNumber }
            bean.userId = currentUserId()
            bean.mApType = true
            bean.isDelete = false
            bean.saveToLocalTime = (System.currentTimeMillis() / 1000).toInt()
            list.add(bean)
            writeAll(list)
        }
    }

    /** Carries the AP data the cloud gave ([serverInfo]: Wi-Fi name, password...) over to [device]. */
    fun copyServerDeviceInfo(device: DeviceBean, serverInfo: DeviceBean?) {
        if (serverInfo == null) return
        device.copyApData(serverInfo)
        if (device.userSn == null) device.userSn = serverInfo.userSn
        if (device.serialNumber == null) device.serialNumber = serverInfo.serialNumber
        device.mApType = true
    }

    /** Takes the info the camera reported into the saved entry, keeping the saved AP data. */
    fun updateAPDeviceFromDevcieToLocal(device: DeviceBean) {
        update({ it.serialNumber == device.serialNumber || (device.userSn != null && it.userSn == device.userSn) }) { saved ->
            device.copyApData(saved)
            if (device.userSn == null) device.userSn = saved.userSn
            device.userId = saved.userId
            device
        }
    }

    fun updateLocalApDeviceName(userSn: String?, name: String) {
        if (userSn == null) return
        update({ it.userSn == userSn }) { it.deviceName = name; it }
    }

    fun updateAPPassword(userSn: String, password: String) {
        update({ it.userSn == userSn }) { it.apDeviceSSIDPassword = password; it }
    }

    /** Marks the camera removed for this account. */
    fun deleteApDeviceFromLocal(userSn: String?) {
        if (userSn == null) return
        update({ it.userSn == userSn && mine(it) }) { it.isDelete = true; it }
    }

    private fun update(match: (DeviceBean) -> Boolean, change: (DeviceBean) -> DeviceBean) {
        synchronized(lock) {
            val list = readAll()
            val index = list.indexOfFirst(match)
            if (index < 0) return
            list[index] = change(list[index])
            writeAll(list)
        }
    }

    companion object {
        private const val TAG = "APDeviceManager"

        @JvmStatic
        val INSTANCE: APDeviceManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { APDeviceManager() }
    }
}
