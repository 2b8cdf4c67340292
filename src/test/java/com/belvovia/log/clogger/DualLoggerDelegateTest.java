/*
 * Logs a warning carrying a unique marker through LogUtils. It then polls the directory that
 * DirManager reports as the log path until some file there contains the marker, for up to about 5
 * s.
 */
package com.belvovia.log.clogger;

import static org.junit.Assert.assertTrue;

import com.ai.addxbase.DirManager;
import com.belvovia.common.utils.LogUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** A warning logged through the app's LogUtils goes through the dual logger into the day's log file. */
@RunWith(RobolectricTestRunner.class)
public class DualLoggerDelegateTest {

    /**
     * Reads only files whose names start with addxlog_, each one whole, as UTF-8. listFiles
     * returns null when the directory is missing or can't be read, and that case counts as no
     * match.
     */
    private static boolean fileHolds(File dir, String text) throws Exception {
        File[] files = dir.listFiles((d, name) -> name.startsWith("addxlog_"));
        for (File file : files == null ? new File[0] : files) {
            if (new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8).contains(text)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void warningLandsInLogFile() throws Exception {
        // nanoTime makes the marker distinct from lines left by earlier runs in the same files.
        String marker = "camera offline " + System.nanoTime();
        LogUtils.w("DualLoggerDelegateTest", marker);

        File dir = new File(DirManager.getInstance().getLogPath());
        boolean found = false;
        // Up to 50 checks, 100 ms apart, so a write that lands after LogUtils.w returns is still
        // found.
        for (int i = 0; i < 50 && !found; i++) {
            Thread.sleep(100);
            found = fileHolds(dir, marker);
        }
        assertTrue("no log file in " + dir + " holds the warning", found);
    }
}
