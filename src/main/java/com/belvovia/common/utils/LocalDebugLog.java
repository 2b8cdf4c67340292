/*
 * Installs a Logger on LogUtils that sends each of the five levels to FileLogUtils.log with the
 * matching android.util.Log priority, unless a delegate is already set. The first time a non-null
 * context arrives, it also gives FileLogUtils the application context. This happens before the
 * delegate check, so the context is stored even when another delegate already exists.
 */
package com.belvovia.common.utils;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.belvovia.common.Logger;

/**
 * Until the app installs its own log output, LogUtils writes through FileLogUtils (console and
 * the log files that its config switches on).
 */
public final class LocalDebugLog {

    private LocalDebugLog() {
    }

    public static void install(Context context) {
        // The application context is stored rather than the caller's, so an activity passed here
        // is not held by the static field.
        if (FileLogUtils.appContext == null && context != null) {
            FileLogUtils.appContext = context.getApplicationContext();
        }
        // Returning here keeps any delegate set earlier; calling install again never replaces one.
        if (LogUtils.hasLogDelegate()) {
            return;
        }
        LogUtils.setLogDelegate(new Logger() {
            @Override
            public void verbose(@NonNull String tag, @NonNull String message) {
                FileLogUtils.log(Log.VERBOSE, tag, message);
            }

            @Override
            public void debug(@NonNull String tag, @NonNull String message) {
                FileLogUtils.log(Log.DEBUG, tag, message);
            }

            @Override
            public void info(@NonNull String tag, @NonNull String message) {
                FileLogUtils.log(Log.INFO, tag, message);
            }

            @Override
            public void warning(@NonNull String tag, @NonNull String message) {
                FileLogUtils.log(Log.WARN, tag, message);
            }

            @Override
            public void error(@NonNull String tag, @NonNull String message) {
                FileLogUtils.log(Log.ERROR, tag, message);
            }
        });
    }
}
