/*
 * Forwards each debug, info and error message from the device session manager to LogUtils under
 * one fixed tag, so they land in the app log.
 */
package com.ai.addxbase.frp

import com.a4x.devicesessionmanager.DeviceSessionLogger
import com.belvovia.common.utils.LogUtils

/**
 * 设备会话日志适配器
 */
class DeviceSessionLogAdapter : DeviceSessionLogger {
    override fun logDebug(message: String) {
        LogUtils.d("DeviceSession", message)
    }
    
    override fun logInfo(message: String) {
        LogUtils.i("DeviceSession", message)
    }
    
    override fun logError(message: String) {
        LogUtils.e("DeviceSession", message)
    }

    companion object
}
