/*
 * Runs as a background job that scans one log directory, totals its size, and trims it once it
 * grows past a limit.
 */
package com.belvovia.common.utils;

import android.os.SystemClock;
import android.util.Log;

import io.sentry.android.core.SentryLogcatAdapter;

import java.io.File;
import java.util.Arrays;

/**
 * Prunes log files matching LogFileFilter in the parent directory of filePath.
 * FileLogUtils.writing is cleared on every path, whether or not files were found.
 */
final class LogCleanupTask implements Runnable {
        /**
         * This is the path of a log file; only its parent directory is scanned.
         */
        final String filePath;
        LogCleanupTask(String path) {
            filePath = path;
        }

        @Override
        public void run() {
            File logPathDir = new File(filePath);
            File logFileParent = logPathDir.getParentFile();
            // listFiles returns null when the parent is not a readable directory, and that case is
            // handled like an empty result.
            File[] dueLogs = logFileParent.listFiles(new LogFileFilter());
            if (dueLogs == null || dueLogs.length <= 0) {
                FileLogUtils.writing.set(false);
            } else {
                try {
                    long fileSize = 0;
                    for (File file : dueLogs) {
                        fileSize += file.length();
                    }
                    // The limit is 50 * 1024 * 1024 = 52,428,800 bytes summed over all matching
                    // files.
                    if (fileSize > 50 * 1024 * 1024) {
                        int divide = 10;
                        // Files are deleted only when there are more than ten. For example, 14
                        // files totaling 60 MB lose their 4 oldest, while 10 files over the limit
                        // are all kept.
                        if (dueLogs.length > divide) {
                            // Newest first, so the ten newest files survive.
                            Arrays.sort(dueLogs, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
                            for (int i = divide; i < dueLogs.length; i++) {
                                String name = dueLogs[i].getName();
                                // The delete is timed so the debug log can report how long each
                                // removal took.
                                long timeAt = SystemClock.elapsedRealtime();
                                if (!dueLogs[i].delete()) {
                                    SentryLogcatAdapter.e("LogInnerUtils", "library_delete " + dueLogs[i] + " failed!");
                                } else {
                                    Log.d("LogInnerUtils", "deleteDueLogs : " + name + "   usetTime:" + (SystemClock.elapsedRealtime() - timeAt));
                                }
                            }
                        }
                    }
                } finally {
                    // The flag is cleared in finally, so a failure while sizing or deleting still
                    // releases it.
                    FileLogUtils.writing.set(false);
                }
            }
        }
    }
