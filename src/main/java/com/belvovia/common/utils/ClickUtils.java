package com.belvovia.common.utils;

import android.view.View;

/**
 * Drops repeated clicks that come within a short window.
 */
public final class ClickUtils {

    private static final long DEFAULT_INTERVAL = 500;
    private static long lastClickTime;
    private static int lastViewId = View.NO_ID;
    private static long lastViewClickTime;

    private ClickUtils() {
    }

    /** Whether a click came within intervalMs of the previous one (any view). */
    public static synchronized boolean isFastClick(long intervalMs) {
        long now = System.currentTimeMillis();
        boolean fast = now - lastClickTime < intervalMs;
        lastClickTime = now;
        return fast;
    }

    /** Whether this click repeats a click on the same view within 500 ms. */
    public static synchronized boolean isInvalidClick(View view) {
        long now = System.currentTimeMillis();
        int id = view == null ? View.NO_ID : view.getId();
        boolean invalid = id == lastViewId && now - lastViewClickTime < DEFAULT_INTERVAL;
        lastViewId = id;
        lastViewClickTime = now;
        return invalid;
    }
}
