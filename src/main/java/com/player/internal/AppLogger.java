/*
 * Routes the app's log calls by level to LogUtils with a "[LiveSdk] " suffix on the tag, and falls
 * back to Sentry's logcat adapter or android Log if LogUtils throws. One static lock serializes
 * every call. The nested RtcLogFile takes WebRTC log messages as a Loggable and appends
 * timestamped lines to a file, starting a numbered sibling file when the next line would take the
 * current one past 10 MB. open must succeed before any line is written, and close stops writing.
 */
package com.player.internal;

import android.util.Log;

import com.belvovia.common.utils.LogUtils;

import io.sentry.android.core.SentryLogcatAdapter;
import io.sentry.instrumentation.file.SentryFileWriter;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.webrtc.Loggable;
import org.webrtc.Logging;

public class AppLogger {
    public static class RtcLogFile implements Loggable {
        /**
         * SimpleDateFormat keeps mutable state, so every format call synchronizes on this one
         * shared instance.
         */
        private static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        /**
         * Static, so one lock serializes open, close, rotation and writes across every RtcLogFile
         * instance.
         */
        private static final Object lock = new Object();
        public SentryFileWriter writer;
        public File file;
        /**
         * Becomes true only after open succeeds and false again in close; lines arriving while it
         * is false are dropped.
         */
        private Boolean opened = false;
        private File baseFile;
        /**
         * 0 means baseFile itself; each rotation adds one, and open resets it.
         */
        private int rotationIndex = 0;

        @Override
        public void onLogMessage(String s, Logging.Severity severity, String s1) {
            // If file, writer or opened is missing, the message is dropped without any log.
            if (null == this.file) {
                return;
            }
            if (null == this.writer) {
                return;
            }
            if (!this.opened) {
                return;
            }

            try {
                Date now = new Date();
                String line;
                synchronized (dateFormat) {
                    line = dateFormat.format(now) + " ";
                }
                // Messages that already contain a CR or LF are written as they are; the rest get a
                // trailing newline. Example: tag "pc", severity ordinal 2, message "x" gives
                // "<time> pc[2] x\n".
                if (!s.contains("\r") && !s.contains("\n")) {
                    line += s1 + "[" + severity.ordinal() + "] " + s + "\n";
                } else {
                    line += s1 + "[" + severity.ordinal() + "] " + s;
                }
                // Rotation and the write share the lock, so a line never goes to a writer that
                // rotation or close is swapping out.
                synchronized (lock) {
                    rotateIfNeeded(line);
                    writer.write(line);
                    writer.flush();
                }
            } catch (IOException e) {
                AppLogger.w("RtcLogFile", "write log failed: " + e);
            }
        }

        // Starts a new numbered file once the current one would exceed 10 MB.
        private void rotateIfNeeded(String line) throws IOException {
            if (baseFile == null || file == null || writer == null) {
                return;
            }

            // Size is measured as bytes in the platform default charset.
            long nextLength = line.getBytes(Charset.defaultCharset()).length;
            // An empty file never rotates, so even a line over 10 MB is written. 10485760 is 10 *
            // 1024 * 1024; a file at 10,485,700 bytes plus a 100-byte line gives 10,485,800, which
            // rotates.
            if (file.length() <= 0 || file.length() + nextLength <= 10485760L) {
                return;
            }

            // The old writer is flushed and closed before openWriter replaces both file and
            // writer.
            writer.flush();
            writer.close();
            rotationIndex++;
            openWriter(getRotatedFile(baseFile, rotationIndex));
        }

        private File getRotatedFile(File originalFile, int index) {
            if (index == 0) {
                return originalFile;
            }
            String filename = originalFile.getName();
            // Examples for index 2: "rtc.log" becomes "rtc_2.log", "rtc" becomes "rtc_2", and
            // ".log" becomes ".log_2", because a dot at position 0 is not taken as an extension.
            int dotIndex = filename.lastIndexOf('.');
            String rotatedName = dotIndex > 0
                    ? filename.substring(0, dotIndex) + "_" + index + filename.substring(dotIndex)
                    : filename + "_" + index;
            // The rotated file stays in the base file's directory; a bare name with no parent
            // stays relative.
            File parent = originalFile.getParentFile();
            return parent == null ? new File(rotatedName) : new File(parent, rotatedName);
        }

        private void openWriter(File nextFile) throws IOException {
            // file points to the new path before creation, so it keeps that path even if creating
            // the writer throws.
            file = nextFile;
            if (!file.exists()) {
                file.createNewFile();
            }
            writer = new SentryFileWriter(file);
            writer.write("");
            writer.flush();
        }

        public void close() {
            synchronized (lock) {
                // Cleared first so onLogMessage drops later messages; file and writer stay
                // assigned, and a later open closes the old writer again.
                opened = false;
                try {
                    if (writer != null) {
                        writer.flush();
                        writer.close();
                    }
                } catch (IOException e) {
                    AppLogger.w("RtcLogFile", "close log file failed: " + e);
                }
            }
        }

        public void open(String filepath) {
            synchronized (lock) {
                // A second open while already open is ignored, even with a different path.
                if (opened) {
                    return;
                }
                try {
                    if (null != writer) {
                        writer.close();
                    }
                    // Reopening always starts again at the given path with index 0. If this
                    // throws, opened stays false and open can be retried.
                    baseFile = new File(filepath);
                    rotationIndex = 0;
                    openWriter(baseFile);
                    opened = true;
                } catch(IOException e) {
                    AppLogger.w("RtcLogFile", "open log file failed: " + e);
                }
            }
        }
    }

    /**
     * A separate lock from RtcLogFile's, held for each whole log call.
     */
    private static final Object lock = new Object();

    // Logs through LogUtils, falling back to logcat if that fails.
    private static void log(char ch, String tag, String msg) {
        // Example: tag "Player" becomes "Player[LiveSdk] ".
        final String TAG = tag + "[LiveSdk] ";
        synchronized (lock) {
            try {
                if ('e' == ch) {
                    LogUtils.e(TAG, msg);
                    return;
                }
                if ('w' == ch) {
                    LogUtils.w(TAG, msg);
                    return;
                }
                if ('d' == ch) {
                    LogUtils.w(TAG, msg);
                    return;
                }
                if ('i' == ch) {
                    LogUtils.w(TAG, msg);
                    return;
                }
                // Any level char other than e, w, d or i ends up here.
                LogUtils.v(TAG, msg);
            } catch (Throwable throwable) {
                // Catching Throwable means any failure in LogUtils, errors included, still emits
                // the message: e and w go through SentryLogcatAdapter, d, i and v go through
                // android Log.
                if ('e' == ch) {
                    SentryLogcatAdapter.e(TAG, msg);
                    return;
                }
                if ('w' == ch) {
                    SentryLogcatAdapter.w(TAG, msg);
                    return;
                }
                if ('d' == ch) {
                    Log.d(TAG, msg);
                    return;
                }
                if ('i' == ch) {
                    Log.i(TAG, msg);
                    return;
                }
                Log.v(TAG, msg);
            }
        }
    }

    public static void i(String tag, String msg) {
        log('i', tag, msg);
    }

    public static void w(String tag, String msg) {
        log('w', tag, msg);
    }

    public static void d(String tag, String msg) {
        log('d', tag, msg);
    }

    public static void e(String tag, String msg) {
        log('e', tag, msg);
    }

    public static void v(String tag, String msg) {
        log('v', tag, msg);
    }

    /**
     * The Object overloads call toString first, so a null object throws NullPointerException
     * before anything is logged.
     */
    public static void d(String tag, Object object) { log('d', tag, object.toString()); }
    public static void i(String tag, Object object) { log('i', tag, object.toString()); }
    public static void w(String tag, Object object) { log('w', tag, object.toString()); }
    public static void e(String tag, Object object) { log('e', tag, object.toString()); }
    public static void v(String tag, Object object) { log('v', tag, object.toString()); }

    public static String getLogFileDir() {
        // The trailing slash lets callers append a file name directly.
        return CodecUtils.getAppPrivateDir() + "/";
    }
}
