/*
 * Provides static logging entry points and two instance-based file loggers. Every static level
 * method passes its tag, text and level letter to log(). init() creates the log directory under
 * the app's private dir and opens "<yyyy-MM-dd>-A4xMediaPlayer.log" for appending, and delete()
 * removes the file dated mLogFileSaveDays days back. RtcLogFile receives WebRTC Loggable callbacks
 * and writes each message straight to its file, while BufferLog gathers lines in memory and writes
 * them in batches of about 8 KB. Both instance loggers drop messages until open() has run, and
 * again after close().
 */
package com.a4x.player.internal;

import com.player.ServiceContext;
import com.player.internal.CodecUtils;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.webrtc.Loggable;
import org.webrtc.Logging;

public class Logger {

    private static final String TAG = "Logger";

    public static Boolean mLogSwitch = true;                               //日志开关
    public static Boolean mWriteToFile = false;                            //日志写入文件

    private static char mLevel = 'd';                                      //日志输出级别

    private static int mLogFileSaveDays = 0;                               //日志文件保存天数

    private static String mLogFileName = "A4xMediaPlayer.log";                     //本日志文件名称

    private static SimpleDateFormat mLogSDF = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    /**
     * Day-only pattern used to name the log files, so init() and delete() compute the same name
     * for a given date.
     */
    private static SimpleDateFormat mLogFile = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    /**
     * Set by init(). A failed directory creation or an IOException can leave them null, or still
     * pointing at an earlier day's file.
     */
    private static File mFile = null;
    private static FileWriter mFileWriter = null;

    private static final Object mLogLock = new Object();

    /**
     * 设置输出级别
     *
     * @param l
     */
    public static void setLevel(char l) {
        mLevel = l;
    }

    /**
     * 详细信息
     *
     * @param tag
     * @param msg
     */
    public static void v(String tag, String msg) {
        log(tag, msg, 'v');
    }

    /**
     * 调试信息
     *
     * @param tag
     * @param msg
     */
    public static void d(String tag, String msg) {
        log(tag, msg, 'd');
    }

    /**
     * 一般信息
     *
     * @param tag
     * @param msg
     */
    public static void i(String tag, String msg) {
        log(tag, msg, 'i');
    }

    /**
     * 警告信息
     *
     * @param tag
     * @param msg
     */
    public static void w(String tag, String msg) {
        log(tag, msg, 'w');
    }

    /**
     * 错误信息
     *
     * @param tag
     * @param msg
     */
    public static void e(String tag, String msg) {
        log(tag, msg, 'e');
    }

    /**
     * The Object overloads log obj.toString(), so a null obj throws NullPointerException here
     * instead of being logged.
     */
    public static void w(String tag, Object obj) {
        log(tag, obj.toString(), 'w');
    }

    public static void e(String tag, Object obj) {
        log(tag, obj.toString(), 'e');
    }

    public static void d(String tag, Object obj) {
        log(tag, obj.toString(), 'd');
    }

    public static void i(String tag, Object obj) {
        log(tag, obj.toString(), 'i');
    }

    public static void v(String tag, Object obj) {
        log(tag, obj.toString(), 'v');
    }

    private static void log(String tag, String msg, char l) {
    }

    /**
     * 写入日志文件
     */
    private static void writeLogtoFile(String tag, String level, String msg) {
        if (mFile == null || mFileWriter == null)
            return;

        Date nowtime = new Date();
        String needWriteMessage = mLogSDF.format(nowtime) + "[" + tag + "]" + "   " + level + "    " + msg + "\n";
        try {
            mFileWriter.write(needWriteMessage);
            mFileWriter.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 日志文件初始化
     */
    public static void init() {
        // Returns before touching the file system while ServiceContext has no Context, leaving any
        // earlier file state as it was.
        if (ServiceContext.instance().getContext() == null)
            return;

        try {
            String logDir = CodecUtils.getAppPrivateDir() + "/log/";
            File sdDir = new File(logDir);
            if (!sdDir.exists()) {
                boolean isCreate = sdDir.mkdirs();
                // If the directory can't be created the method gives up quietly, and mFile and
                // mFileWriter keep whatever they held before.
                if (!isCreate)
                    return;
            }

            Date nowtime = new Date();
            String needWriteFileName = mLogFile.format(nowtime);
            // The name is the current day in yyyy-MM-dd form followed by "-A4xMediaPlayer.log", so
            // calling init() again on a later day moves writing to a new file.
            mFile = new File(logDir, needWriteFileName + "-" + mLogFileName);

            if (!mFile.exists()) {
                mFile.createNewFile();
            }
            // The day file is opened in append mode, so earlier lines of that day are kept. The
            // old writer is closed first.
            if (mFileWriter != null) {
                mFileWriter.close();
            }

            mFileWriter = new FileWriter(mFile, true);
            mFileWriter.write("");
            mFileWriter.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes exactly one file, the one named for the date getDateBefore() returns, and leaves
     * older files alone. With mLogFileSaveDays at 0 that date is today, so the current day's file
     * is the one removed.
     */
    public static void delete() {
        if (ServiceContext.instance().getContext() == null)
            return;

        String logDir = CodecUtils.getAppPrivateDir() + "/log/";

        String needWriteFileName = mLogFile.format(getDateBefore());
        File file = new File(logDir, needWriteFileName + "-" + mLogFileName);
        if (file.exists()) {
            file.delete();
        }
    }

    /**
     * 获取 mLogFileSaveDays 天之前的日期
     *
     * @return
     */
    private static Date getDateBefore() {
        Date nowTime = new Date();
        Calendar now = Calendar.getInstance();
        now.setTime(nowTime);
        // Subtracts mLogFileSaveDays from the day of the month and relies on Calendar's lenient
        // rollover. For example, day 2 minus 3 gives day -1, which normalizes to the
        // second-to-last day of the previous month.
        now.set(Calendar.DATE, now.get(Calendar.DATE) - mLogFileSaveDays);
        return now.getTime();
    }


    /**
     * Writes each WebRTC log callback to a single file as soon as it arrives. open() must be
     * called first.
     */
    public static class RtcLogFile implements Loggable {
        public FileWriter mFileWriter;
        public File mLogFile;

        private Boolean mIsOpen = false;

        private static SimpleDateFormat mLogSDF = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

        /**
         * Opens without append, so an existing file at filePath is truncated. Any previous writer
         * is closed before being replaced, and mIsOpen is set only once the new writer exists.
         */
        public void open(String filePath) {
            try {
                mLogFile = new File(filePath);

                if (!mLogFile.exists()) {
                    mLogFile.createNewFile();
                }
                if (mFileWriter != null) {
                    mFileWriter.close();
                }

                mFileWriter = new FileWriter(mLogFile);
                mFileWriter.write("");
                mFileWriter.flush();

                mIsOpen = true;
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        public void close() {
            // Clearing the flag first makes any onLogMessage call that checks it afterwards return
            // instead of writing.
            mIsOpen = false;
            try {
                if (mFileWriter != null) {
                    mFileWriter.flush();
                    mFileWriter.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onLogMessage(String message, Logging.Severity severity, String tag) {
            if (mLogFile == null || mFileWriter == null)
                return;
            if ( !mIsOpen )
                return;
            try {
                Date nowtime = new Date();
                String needWriteMessage = mLogSDF.format(nowtime) + " ";
                // A message that already contains a CR or LF is written as-is. Only single-line
                // messages get a trailing newline.
                if (message.contains("\r") || message.contains("\n")) {
                    // Severity is written as its enum ordinal in brackets, for example tag[2] for
                    // the third constant.
                    needWriteMessage += tag + "[" + severity.ordinal() + "] " + message;
                } else {
                    needWriteMessage += tag + "[" + severity.ordinal() + "] " + message + "\n";
                }
                // Locking on this keeps the write and flush of one message together when WebRTC
                // calls in from several threads.
                synchronized (this) {
                    mFileWriter.write(needWriteMessage);
                    mFileWriter.flush();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Collects formatted lines in a StringBuffer and writes them to the file when the buffer
     * reaches MAX_FLUSH_SIZE characters, or on close(). Lines still buffered are not written until
     * one of those happens.
     */
    public static class BufferLog {
        private static SimpleDateFormat mLogSDF = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        /**
         * A buffer of 8 * 1024 = 8192 characters triggers a write.
         */
        private static int MAX_FLUSH_SIZE = 8 * 1024;

        /**
         * -1 means not opened, and privateLog drops every message while it holds -1.
         */
        private int mLevel = -1;
        private String mLogFilePath = "";
        private StringBuffer mLogBuf = null;
        private File mFile = null;
        private FileWriter mFileWriter = null;
        private Boolean mIsOpen = false;


        /**
         * The buffer is reused across reopenings and emptied here, so lines buffered before a
         * reopen without close() are discarded. The file is truncated, not appended.
         */
        public void open(int level, String filePath) {
            mLevel = level;
            mLogFilePath = filePath;
            if (mLogBuf == null) {
                mLogBuf = new StringBuffer();
            }
            mLogBuf.delete(0, mLogBuf.length());


            try {
                mFile = new File(filePath);
                if (!mFile.exists()) {
                    mFile.createNewFile();
                }
                if (mFileWriter != null) {
                    mFileWriter.close();
                }

                mFileWriter = new FileWriter(mFile);
                mFileWriter.write("");
                mFileWriter.flush();

                mIsOpen = true;
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        public void close() {
            // Does nothing unless open() completed. Otherwise the remaining buffered text is
            // written before the writer is closed.
            if (mLogBuf == null || mFileWriter == null)
                return;
            if ( !mIsOpen )
                return;
            synchronized (this) {
                mIsOpen = false;
                try {
                    flushFile();
                    mFileWriter.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * 详细信息
         *
         * @param tag
         * @param msg
         */
        public void v(String tag, String msg) {
            privateLog(tag, msg, 'v');
        }

        /**
         * 调试信息
         *
         * @param tag
         * @param msg
         */
        public void d(String tag, String msg) {
            privateLog(tag, msg, 'd');
        }

        /**
         * 一般信息
         *
         * @param tag
         * @param msg
         */
        public void i(String tag, String msg) {
            privateLog(tag, msg, 'i');
        }

        /**
         * 警告信息
         *
         * @param tag
         * @param msg
         */
        public void w(String tag, String msg) {
            privateLog(tag, msg, 'w');
        }

        /**
         * 错误信息
         *
         * @param tag
         * @param msg
         */
        public void e(String tag, String msg) {
            privateLog(tag, msg, 'e');
        }

        /**
         * 写入日志缓冲，满 MAX_FLUSH_SIZE 时写入文件
         *
         * @param level
         */
        private void privateLog(String tag, String msg, char level) {
            // Returns without logging until open() has set a level, a path and the buffer.
            if (mLogBuf == null || mLevel == -1 || mLogFilePath.length() == 0)
                return;
            if ( !mIsOpen )
                return;

            Date nowtime = new Date();
            String needWriteMessage;
            // The static formatter is shared by every BufferLog, so formatting is serialized on
            // it.
            synchronized (mLogSDF) {
                needWriteMessage = mLogSDF.format(nowtime);
            }
            // A line has the shape timestamp[level]tag message, with no separator after the
            // timestamp. As in RtcLogFile, a multi-line message keeps its own line endings.
            if (msg.contains("\r") || msg.contains("\n")) {
                needWriteMessage += "[" +  String.valueOf(level) + "]" + tag + " " + msg;
            } else {
                needWriteMessage += "[" +  String.valueOf(level) + "]" + tag + " " + msg + "\n";
            }

            synchronized (this) {
                if (mLogBuf != null) {
                    mLogBuf.append(needWriteMessage);
                }
                // Flushes once the accumulated text reaches 8192 characters, so several lines go
                // out in one write.
                if (mLogBuf.length() >= MAX_FLUSH_SIZE) {
                    flushFile();
                }
            }
        }

        /**
         * Both callers hold this object's lock. The buffer is cleared only after a successful
         * write, so after an IOException its text stays and goes out with the next flush.
         */
        private void flushFile() {
            try {
                mFileWriter.write(mLogBuf.toString());
                mFileWriter.flush();

                mLogBuf.delete(0, mLogBuf.length());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
