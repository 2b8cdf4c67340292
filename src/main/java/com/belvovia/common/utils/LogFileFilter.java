/*
 * Selects log files by name prefix when a directory is listed. The prefix is read from
 * FileLogUtils.config on every call, so a changed prefix applies to the next scan.
 */
package com.belvovia.common.utils;

import android.util.Log;

import java.io.File;
import java.io.FilenameFilter;

/**
 * Accepts only names that start with FileLogUtils.config.filePrefix, logging each decision.
 */
final class LogFileFilter implements FilenameFilter {
    @Override
    public boolean accept(File dir, String filename) {
        Log.d("LogInnerUtils", "deleteDueLogs accept " + filename + "  " + filename.startsWith(FileLogUtils.config.filePrefix));
        return filename.startsWith(FileLogUtils.config.filePrefix);
    }

    public LogFileFilter() {}
}
