package com.ai.addxbind.devicebind.utils

import com.ai.addxbind.devicebind.SmartBindLogger

/**
 * Log of the bind screens and listeners; every line goes to the bind SDK's SmartBindLogger.
 * instance and listenerLock are the forms the callers use for this same log.
 */
object Logger {
    @JvmStatic
    val instance: Logger
        get() = this

    @JvmStatic
    val listenerLock: Logger
        get() = this

    @JvmStatic
    fun v(tag: String, vararg messages: Any?) = SmartBindLogger.INSTANCE.v(tag, *messages)

    @JvmStatic
    fun d(tag: String, vararg messages: Any?) = SmartBindLogger.INSTANCE.d(tag, *messages)

    @JvmStatic
    fun i(tag: String, vararg messages: Any?) = SmartBindLogger.INSTANCE.i(tag, *messages)

    @JvmStatic
    fun w(tag: String, vararg messages: Any?) = SmartBindLogger.INSTANCE.w(tag, *messages)

    @JvmStatic
    fun e(tag: String, vararg messages: Any?) = SmartBindLogger.INSTANCE.e(tag, *messages)
}
