/*
 * Holds the settings for one AP socket session: device identifiers, the AP SSID and password, two
 * connection flags and a timeout in milliseconds. Companion factories fill it from given values,
 * from locally stored AP device info or from a DeviceBean, and leave the flags and timeout at
 * their defaults. Custom Java serialization writes and reads seven fields in a fixed order and
 * skips the transient timeout runnable.
 */
package com.ai.addxbase.bluetooth

import com.ai.addx.model.DeviceBean
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable

class SocketMessageConfig : Serializable {
    var userSN: String = ""
    var serialNumber: String = ""
    var ssid: String = ""
    var password: String? = ""
    var dependLogin = true
    var connectWifiWithBSSID = true
    /**
     * 50 * 1000 ms is 50 seconds.
     */
    var timeOut = 50 * 1000L

    /**
     * Not serialized, so it is null on a deserialized instance.
     */
    @Transient
    var timeOutRunnable: Runnable? = null

    // 自定义序列化，timeOutRunnable 不参与
    @Throws(IOException::class, ClassNotFoundException::class)
    private fun readObject(stream: ObjectInputStream) {
        // Reads must follow exactly the order writeObject uses; changing either method alone
        // breaks every stream written by the other.
        userSN = stream.readObject() as String
        serialNumber = stream.readObject() as String
        ssid = stream.readObject() as String
        // The password is written as an object, so a null password survives the round trip.
        password = stream.readObject() as String?
        dependLogin = stream.readBoolean()
        connectWifiWithBSSID = stream.readBoolean()
        timeOut = stream.readLong()
    }

    @Throws(IOException::class)
    private fun writeObject(stream: ObjectOutputStream) {
        stream.writeObject(userSN)
        stream.writeObject(serialNumber)
        stream.writeObject(ssid)
        stream.writeObject(password)
        stream.writeBoolean(dependLogin)
        stream.writeBoolean(connectWifiWithBSSID)
        stream.writeLong(timeOut)
    }

    companion object{

        @JvmStatic
        fun defaultConfig(
            userSN: String,
            serialNumber: String,
            ssid: String,
            password: String
        ): SocketMessageConfig {
            val config = SocketMessageConfig()
            config.userSN = userSN
            config.serialNumber = serialNumber
            config.ssid = ssid
            config.password = password
            return config
        }

        @JvmStatic
        fun defaultConfig(userSN: String): SocketMessageConfig {
            val localApDeviceInfo =
                APDeviceManager.INSTANCE.getLocalApDeviceInfo(userSN)
            // Throws when there is no local info or its SSID is null; other null strings become
            // empty, while a null password is kept.
            if (localApDeviceInfo?.apDeviceSSID != null) {
                val config = SocketMessageConfig()
                config.ssid = localApDeviceInfo.apDeviceSSID ?: ""
                config.password = localApDeviceInfo.apDeviceSSIDPassword
                config.userSN = localApDeviceInfo.userSn ?: ""
                config.serialNumber = localApDeviceInfo.serialNumber ?: ""
                return config
            } else {
                throw IllegalArgumentException("local userSN $userSN not exist")
            }
        }

        @JvmStatic
        fun default(device: DeviceBean): SocketMessageConfig {
            val config = SocketMessageConfig()
            config.userSN = device.userSn ?: ""
            config.serialNumber = device.serialNumber ?: ""
            config.ssid = device.apDeviceSSID ?: ""
            // A null password stays null; the other strings fall back to empty.
            config.password = device.apDeviceSSIDPassword
            return config
        }
    }
}
