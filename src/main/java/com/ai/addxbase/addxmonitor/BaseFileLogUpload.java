package com.ai.addxbase.addxmonitor;

import com.ai.addxbase.DirManager;

import java.io.File;

/** Where the log files that FileLogUpload sends are written. */
public class BaseFileLogUpload {

    /** The live-view log, the one that FileLogUpload.uploadOnlyLiveLog sends. */
    public static final String LIVE_LOG_FILE_NAME = "addxlog_live.txt";

    public static String getLiveLogFilePath() {
        return DirManager.getInstance().getLogPath() + File.separator + LIVE_LOG_FILE_NAME;
    }
}
