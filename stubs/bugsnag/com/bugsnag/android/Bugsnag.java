// Stand-in for Bugsnag: no report server; started clients build events and run the callbacks, nothing is sent.
package com.bugsnag.android;

import android.content.Context;

public final class Bugsnag {
    private static Configuration config;
    private static String userId;

    private Bugsnag() {
    }

    public static synchronized void start(Context context, Configuration configuration) {
        config = configuration;
    }

    public static boolean isStarted() {
        return config != null;
    }

    public static void setUser(String id, String email, String name) {
        userId = id;
    }

    public static String getUserId() {
        return userId;
    }

    /** Builds the event for an error and runs the callbacks; returns it, or null when not started or dropped. */
    public static Event notify(Throwable error) {
        Configuration c = config;
        if (c == null) {
            return null;
        }
        Event event = new Event(error);
        for (OnErrorCallback cb : c.getOnErrorCallbacks()) {
            if (!cb.onError(event)) {
                return null;
            }
        }
        return event;
    }
}
