/*
 * Callback given a log call's details that returns a boolean result.
 */
package com.evtaza.clogger;

public interface BeforeLogHookCallback {

    boolean onBeforeLog(int level, String tag, String message, String throwable, boolean isMainThread, long tid);
}
