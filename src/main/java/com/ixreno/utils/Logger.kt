package com.ixreno.utils

import com.belvovia.common.utils.LogUtils

/**
 * Formats log output as [TAG] followed by "[tag] : " and the messages joined by spaces, then
 * forwards it to LogUtils at the matching level. Implementers supply TAG and inherit the five
 * level methods. The DEFAULT companion offers the same methods statically and takes its prefix
 * from whichever Logger was last passed to setInstance.
 */
internal interface Logger {
    val TAG: String?

    fun d(tag: String, vararg messages: Any?) {
        // Messages are joined with single spaces, so d("Bind", "ok", 1) logs "[Bind] : ok 1". A
        // null TAG prints as [null].
        LogUtils.d("[$TAG]", "[$tag] : ${messages.joinToString(" ")}")
    }

    fun e(tag: String, vararg messages: Any?) {
        LogUtils.e("[$TAG]", "[$tag] : ${messages.joinToString(" ")}")
    }

    fun i(tag: String, vararg messages: Any?) {
        LogUtils.i("[$TAG]", "[$tag] : ${messages.joinToString(" ")}")
    }

    fun v(tag: String, vararg messages: Any?) {
        LogUtils.v("[$TAG]", "[$tag] : ${messages.joinToString(" ")}")
    }

    fun w(tag: String, vararg messages: Any?) {
        LogUtils.w("[$TAG]", "[$tag] : ${messages.joinToString(" ")}")
    }

    companion object DEFAULT {
        private var logger: Logger? = null

        fun d(tag: String, vararg messages: Any?) {
            // Falls back to SmartBindSDK when no instance is registered or when the registered
            // instance's TAG is null.
            LogUtils.d("[${logger?.TAG ?: "SmartBindSDK"}]", "[$tag] : ${messages.joinToString(" ")}")
        }

        fun e(tag: String, vararg messages: Any?) {
            LogUtils.e("[${logger?.TAG ?: "SmartBindSDK"}]", "[$tag] : ${messages.joinToString(" ")}")
        }

        fun i(tag: String, vararg messages: Any?) {
            LogUtils.i("[${logger?.TAG ?: "SmartBindSDK"}]", "[$tag] : ${messages.joinToString(" ")}")
        }

        /**
         * Replaces any earlier instance. Only its TAG is read here, not its methods.
         */
        fun setInstance(log: Logger) {
            logger = log
        }

        fun v(tag: String, vararg messages: Any?) {
            LogUtils.v("[${logger?.TAG ?: "SmartBindSDK"}]", "[$tag] : ${messages.joinToString(" ")}")
        }

        fun w(tag: String, vararg messages: Any?) {
            LogUtils.w("[${logger?.TAG ?: "SmartBindSDK"}]", "[$tag] : ${messages.joinToString(" ")}")
        }
    }
}
