/*
 * Process-wide setup. Init loads the XLinkClient library, installs a native-backed logger and an
 * alarm sink that writes warnings and errors to logcat through Sentry, then runs native
 * initialization with the application context and package name. Init is synchronized, and two
 * boolean fields keep the load and the handler install to once per process. A missing native entry
 * point turns off later native init attempts. tryInit wraps Init and logs failures instead of
 * throwing them.
 */
package org.minotec;

import android.content.Context;

import io.sentry.android.core.SentryLogcatAdapter;

/**
 * Defines utils for the whole process lifetime scope.
 */
public class SystemUtil {
    private static boolean libraryLoaded;
    private static boolean loggingInstalled;
    /**
     * Volatile and starting true; it becomes false once the native Init fails to link, so later
     * Init calls skip that step.
     */
    private static volatile boolean nativeInitAllowed = true;

    /**
     * Loads the native library, installs logging and alarm handlers and initializes native code.
     * Null context_data and runtime_config are passed on as empty strings.
     */
    public static synchronized void Init(
            Context context,
            String app_ini,
            int flags,
            String context_data,
            String runtime_config) {
        if (context == null) {
            throw new IllegalArgumentException("context");
        }
        if (!libraryLoaded) {
            System.loadLibrary("XLinkClient");
            libraryLoaded = true;
        }
        if (!loggingInstalled) {
            LogDispatcher.install(new LoggerNative());
            AlarmDispatcher.install(new AlarmSink() {
                @Override
                public void alarm(String message) {
                    // Null messages are logged as empty strings.
                    SentryLogcatAdapter.w("SystemUtil", message != null ? message : "");
                }

                @Override
                public void mustAlarm(String message) {
                    SentryLogcatAdapter.e("SystemUtil", message != null ? message : "");
                }
            });
            loggingInstalled = true;
        }
        // The application context's package name is passed as the native process_name argument.
        Context ctx = context.getApplicationContext();
        String package_name = ctx.getPackageName();
        String cfg = context_data != null ? context_data : "";
        String rt = runtime_config != null ? runtime_config : "";

        if (nativeInitAllowed) {
            try {
                // With an int as the second argument, this call resolves to the private native
                // overload rather than to this method.
                Init(ctx, flags, package_name, cfg, rt);
            } catch (UnsatisfiedLinkError e) {
                nativeInitAllowed = false;
                SentryLogcatAdapter.e(
                        "SystemUtil",
                        "libXLinkClient.so is missing SystemUtil.Init JNI. Rebuild xlink_client Android stage3 with system_util_android_jni.cc. Continuing with loadLibrary + Logger/Alarm only.",
                        e);
            }
        }
    }

    /**
     * Calls {@link #Init} and logs any failure.
     * Failures are recorded via {@link SentryLogcatAdapter#e(String, String, Throwable)}.
     */
    public static void tryInit(
            Context context,
            int flags,
            String context_data,
            String runtime_config) {
        try {
            // Catching Throwable means the IllegalArgumentException for a null context and any
            // load or link error are logged here rather than thrown.
            Init(context, null, flags, context_data, runtime_config);
        } catch (Throwable t) {
            SentryLogcatAdapter.e("SystemUtil", "SystemUtil.Init failed", t);
        }
    }

    private static native void Init(
            Context context,
            int flags,
            String process_name,
            String context_data,
            String runtime_config);

    public static native void UnInit();
}
