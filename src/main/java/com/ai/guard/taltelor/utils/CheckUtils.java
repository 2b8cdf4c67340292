package com.ai.guard.taltelor.utils;

import android.os.SystemClock;

/**
 * Click throttle shared by the app's screens: a click that comes within the interval of the last
 * accepted one counts as a repeat.
 */
public final class CheckUtils {
    private static final long DEFAULT_INTERVAL_MS = 500L;
    private static long lastClickTime;

    private CheckUtils() {
    }

    public static boolean isFastClick() {
        return isFastClick(DEFAULT_INTERVAL_MS);
    }

    /** True for a repeat; otherwise the click is accepted and starts a new interval. */
    public static synchronized boolean isFastClick(long intervalMs) {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime != 0L && now - lastClickTime < intervalMs) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
