/*
 * Sends each log call to two sinks, the optional wrapper and FileLogUtils, each gated by a cached
 * flag read from the optional config. The flags are volatile and are refreshed only by
 * updateCache, so config changes take effect after that call. Any exception from either sink is
 * reported through SentryLogcatAdapter, and the message then falls back to a single system or
 * Sentry logcat call.
 */
package com.belvovia.log.clogger

import android.util.Log
import com.belvovia.common.Logger
import com.belvovia.common.utils.FileLogUtils
import io.sentry.android.core.SentryLogcatAdapter

/**
 * Logger delegate that writes to both CLogger and the existing logging system
 */
class DualLoggerDelegate(
    private val wrapper: CLoggerWrapper?,
    private val config: CLoggerConfig? = null
) : Logger {
    
    // Cache configuration for performance
    @Volatile
    private var cLoggerEnabled = config?.enableCLogger ?: true
    
    /**
     * Volatile so a refresh made by updateCache on one thread is seen by threads that are logging.
     */
    @Volatile
    private var logInnerUtilsEnabled = config?.enableLogInnerUtils ?: true
    
    init {
        updateCache()
    }
    
    /**
     * Re-read the cached flags from the configuration
     */
    fun updateCache() {
        // A null config turns both sinks on; a config value of false turns off only that sink.
        cLoggerEnabled = config?.enableCLogger ?: true
        logInnerUtilsEnabled = config?.enableLogInnerUtils ?: true
    }
    
    override fun verbose(tag: String, message: String) {
        try {
            if (cLoggerEnabled) {
                // A null wrapper skips this sink silently, even when cLoggerEnabled is true.
                wrapper?.verbose(tag, message)
            }
            if (logInnerUtilsEnabled) {
                FileLogUtils.log(Log.VERBOSE, tag, message)
            }
        } catch (e: Exception) {
            // The catch covers both sinks, so if the wrapper succeeded and FileLogUtils then
            // threw, the message is written again by the fallback.
            SentryLogcatAdapter.e("DualLoggerDelegate", "Error in verbose logging", e)
            // Fallback to system log only
            Log.v(tag, message)
        }
    }
    
    override fun debug(tag: String, message: String) {
        try {
            if (cLoggerEnabled) {
                wrapper?.debug(tag, message)
            }
            if (logInnerUtilsEnabled) {
                FileLogUtils.log(Log.DEBUG, tag, message)
            }
        } catch (e: Exception) {
            SentryLogcatAdapter.e("DualLoggerDelegate", "Error in debug logging", e)
            Log.d(tag, message)
        }
    }
    
    override fun info(tag: String, message: String) {
        try {
            if (cLoggerEnabled) {
                wrapper?.info(tag, message)
            }
            if (logInnerUtilsEnabled) {
                FileLogUtils.log(Log.INFO, tag, message)
            }
        } catch (e: Exception) {
            SentryLogcatAdapter.e("DualLoggerDelegate", "Error in info logging", e)
            Log.i(tag, message)
        }
    }
    
    override fun warning(tag: String, message: String) {
        try {
            if (cLoggerEnabled) {
                wrapper?.warning(tag, message)
            }
            if (logInnerUtilsEnabled) {
                FileLogUtils.log(Log.WARN, tag, message)
            }
        } catch (e: Exception) {
            SentryLogcatAdapter.e("DualLoggerDelegate", "Error in warning logging", e)
            // Unlike the verbose, debug and info paths, the warning and error fallbacks go through
            // SentryLogcatAdapter instead of android.util.Log directly.
            SentryLogcatAdapter.w(tag, message)
        }
    }
    
    override fun error(tag: String, message: String) {
        try {
            if (cLoggerEnabled) {
                wrapper?.error(tag, message)
            }
            if (logInnerUtilsEnabled) {
                FileLogUtils.log(Log.ERROR, tag, message)
            }
        } catch (e: Exception) {
            SentryLogcatAdapter.e("DualLoggerDelegate", "Error in error logging", e)
            SentryLogcatAdapter.e(tag, message)
        }
    }
    
    companion object
}
