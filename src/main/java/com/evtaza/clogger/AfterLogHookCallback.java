/*
 * Callback taking a log call's level, tag, message, throwable text and thread details.
 */
package com.evtaza.clogger;

public interface AfterLogHookCallback {

    void onAfterLog(int level, String tag, String message, String throwable, boolean isMainThread, long tid, int contentLength);
}
