/*
 * Sends local HTTP server log calls to LogUtils, prefixing each message with its source file and
 * line number.
 */
package com.ai.addxbase.frp

import com.a4x.localserver.A4xLocalHttpServerLogger
import com.belvovia.common.utils.LogUtils

/**
 * 本地服务器日志适配器
 */
class LocalServerLogAdapter : A4xLocalHttpServerLogger {
    override fun log(level: String, message: String, file: String, line: Int) {
        val logMessage = "$file:$line - $message"
        // The level match is exact and case-sensitive, so "error" or any unknown level is logged
        // at info.
        when (level) {
            "ERROR" -> LogUtils.e("LocalServer", logMessage)
            "WARN" -> LogUtils.w("LocalServer", logMessage)
            "DEBUG" -> LogUtils.d("LocalServer", logMessage)
            else -> LogUtils.i("LocalServer", logMessage)
        }
    }

    companion object
}
