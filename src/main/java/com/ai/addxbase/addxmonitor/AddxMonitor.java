package com.ai.addxbase.addxmonitor;

import android.content.Context;

import com.ai.addxbase.DirManager;
import com.ai.addxnet.ApiClient;

/**
 * Uploads the app's log files (all of them, the live-view ones, the bind-flow ones, and the native
 * C logger's files) through one FileLogUpload over the app's log directory.
 */
public final class AddxMonitor {

    private static AddxMonitor instance;
    private final FileLogUpload fileLogUpload;

    private AddxMonitor(Context context) {
        fileLogUpload = new FileLogUpload(context, ApiClient.getInstance().getmBaseUrl(), DirManager.getInstance().getLogPath());
    }

    public static synchronized AddxMonitor getInstance(Context context) {
        if (instance == null) {
            instance = new AddxMonitor(context.getApplicationContext());
        }
        return instance;
    }

    public void uploadAllLog(FileLogUpload.Callback callback) {
        fileLogUpload.uploadAllLog(callback);
    }

    /** The app's log files, then the native logger's files, each reported to the callback. */
    public void uploadAllLogIncludingC(FileLogUpload.Callback callback) {
        fileLogUpload.uploadAllLog(callback);
        fileLogUpload.uploadCLoggerFiles(callback);
    }

    public void uploadBindingLog() {
        fileLogUpload.uploadBindingLog();
    }

    public void uploadLastLiveContent() {
        fileLogUpload.uploadLastLiveContent();
    }

    public void uploadOnlyLiveLog() {
        fileLogUpload.uploadOnlyLiveLog();
    }
}
