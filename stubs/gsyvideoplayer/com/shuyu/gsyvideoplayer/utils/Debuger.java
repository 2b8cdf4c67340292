/*
 * Info logs print only after enable(); errors print whatever the flag.
 */
package com.shuyu.gsyvideoplayer.utils;

import android.util.Log;

/** Stand-in for GSYVideoPlayer's debug log. */
public class Debuger {
    private static boolean debug;

    public static void enable() {
        debug = true;
    }

    public static void disable() {
        debug = false;
    }

    public static void printfLog(String log) {
        if (debug) {
            Log.i("GSYVideoPlayer", log);
        }
    }

    public static void printfError(String log) {
        Log.e("GSYVideoPlayer", log);
    }
}
