/*
 * Writes each log entry to standard output as one line, giving a millisecond timestamp, the level
 * and the source location.
 */
package com.a4x.localserver

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Default logger implementation.
 */
class DefaultLocalHttpServerLogger : A4xLocalHttpServerLogger {
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US)

    override fun log(level: String, message: String, file: String, line: Int) {
        val timestamp = dateFormat.format(Date())
        // Each line reads [timestamp][LocalServer][level] file:line - message.
        println("[$timestamp][LocalServer][$level] $file:$line - $message")
    }
}
