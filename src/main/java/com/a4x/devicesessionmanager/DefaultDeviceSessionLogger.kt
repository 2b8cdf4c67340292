/*
 * Implements DeviceSessionLogger under one fixed tag. Debug and info messages go straight to
 * Logcat, while errors go through Sentry's Logcat adapter.
 */
package com.a4x.devicesessionmanager

import android.util.Log
import io.sentry.android.core.SentryLogcatAdapter

class DefaultDeviceSessionLogger : DeviceSessionLogger {
    companion object {
        private const val TAG = "DeviceSessionManager"
    }

    override fun logDebug(message: String) {
        Log.d(TAG, message)
    }

    override fun logInfo(message: String) {
        Log.i(TAG, message)
    }

    override fun logError(message: String) {
        SentryLogcatAdapter.e(TAG, message)
    }
}
