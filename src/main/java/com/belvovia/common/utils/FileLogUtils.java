/*
 * Routes log messages to logcat and to daily text files under one static configuration that init
 * sets up. log filters by priority, splits long messages for the console and calls writeToFile,
 * which builds the day's file name, archives an oversized file, creates the file with a header
 * when needed and queues the formatted line. All file output and cleanup run on one single-thread
 * executor, so writes land in the order they were queued. init must run before log, since the
 * LogConfig constructor reads appContext.
 */
package com.belvovia.common.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

public final class FileLogUtils {
    private final static String fileSeparator = System.getProperty("file.separator");
    private final static String lineSeparator = System.getProperty("line.separator");
    /**
     * Messages with one of these tags are written a second time into a separate file whose name
     * ends in _binding.
     */
    private static List<String> bindingTags = Arrays.asList("[SmartBindSDK]", "[BindUIkit]");//配网日志
    public static Context appContext;
    static LogConfig config;
    /**
     * Day stamp of the last date check; the first write whose path does not contain it queues a
     * cleanup task and refreshes the stamp.
     */
    private static String currentDate = "19000701";
    private static final ExecutorService executor = Executors.newSingleThreadExecutor();
    static final AtomicBoolean writing = new AtomicBoolean(false);

    public static LogConfig getConfig() {
        return config;
    }

    /**
     * Without this call config stays null and log returns at once; appContext is set first because
     * the LogConfig constructor reads it.
     */
    public static void init(Context context) {
        appContext = context;
        config = new LogConfig();
    }

    /**
     * Mutable settings read by log and writeToFile; setters return this so calls chain, and the
     * filters hold android.util.Log priorities, where 2 is VERBOSE.
     */
    public static final class LogConfig {
        String filePrefix = "util";
        private boolean consoleSwitch = true;
        private boolean log2FileSwitch = false;
        private int consoleFilter = 2;
        private int fileFilter = 2;
        private String dir;
        private String defaultDir;
        private boolean borderSwitch = true;
        private boolean logHeadSwitch = true;
        private int saveDays = -1;

        LogConfig() {
            if (defaultDir != null) return;
            // External cache is used only when storage is mounted and the directory exists;
            // otherwise internal cache, both with a log subfolder ending in the separator, since
            // file names are appended to it directly.
            if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) && appContext.getExternalCacheDir() != null)
                defaultDir = appContext.getExternalCacheDir() + getFileSeparator() + "log" + getFileSeparator();
            else {
                defaultDir = appContext.getCacheDir() + getFileSeparator() + "log" + getFileSeparator();
            }
        }

        public LogConfig setConsoleFilter(int consoleFilter) {
            this.consoleFilter = consoleFilter;
            return this;
        }

        public LogConfig setConsoleSwitch(boolean consoleSwitch) {
            this.consoleSwitch = consoleSwitch;
            return this;
        }

        public LogConfig setDir(String dir) {
            // Appends the separator when missing so writeToFile can concatenate the prefix; a null
            // String throws NullPointerException here.
            this.dir = dir.endsWith(getFileSeparator()) ? dir : new StringBuilder(dir).append(getFileSeparator()).toString();
            return this;
        }

        public LogConfig setDir(File dir) {
            // null clears the custom directory, so writeToFile falls back to defaultDir.
            this.dir = dir == null ? null : dir.getAbsolutePath() + getFileSeparator();
            return this;
        }

        public LogConfig setFileFilter(int fileFilter) {
            this.fileFilter = fileFilter;
            return this;
        }

        public LogConfig setFilePrefix(String filePrefix) {
            this.filePrefix = filePrefix;
            return this;
        }

        public LogConfig setBorderSwitch(boolean borderSwitch) {
            this.borderSwitch = borderSwitch;
            return this;
        }

        public LogConfig setLogHeadSwitch(boolean logHeadSwitch) {
            this.logHeadSwitch = logHeadSwitch;
            return this;
        }

        public LogConfig setSaveDays(int saveDays) {
            this.saveDays = saveDays;
            return this;
        }

        public LogConfig setLog2FileSwitch(boolean log2FileSwitch) {
            this.log2FileSwitch = log2FileSwitch;
            return this;
        }
    }

    public static void log(int type, String tag, String msg) {
        if (config == null || (!config.consoleSwitch && !config.log2FileSwitch)) return;
        // Only the low four bits count, e.g. type 0x13 gives priority 3, which is DEBUG.
        int priority = type & 0x0f;//extract the priority from type
        // Returns early when neither output would accept the message, skipping the split and the
        // file work.
        if (priority < config.consoleFilter && priority < config.fileFilter) return;
        if (config.consoleSwitch && priority >= config.consoleFilter) {
            // 将要打印的日志信息按长度分割为独立的 Log 单元，逐个打印
            final int len = 3000;
            // Example: a 7000-character message gives 2, so the chunks 0-3000 and 3000-6000 are
            // printed by the code below and 6000-7000 as the tail; at exactly 3000 or 6000
            // characters no tail is printed.
            final int countOfSub = msg.length() / len; // 可以分割的单元个数
            //已知 msg 的长度不小于 len
            if (countOfSub > 0) {
                int index = len;
                Log.println(priority, tag, msg.substring(0, len));
                for (int i = 1; i < countOfSub; i++) {
                    // Continuation chunks start with a space and a line break.
                    Log.println(priority, tag, " " + lineSeparator + msg.substring(index, index + len));
                    index += len;
                }
                if (index != msg.length()) {
                    Log.println(priority, tag, " " + lineSeparator + msg.substring(index, msg.length()));
                }
            } else Log.println(priority, tag, msg);//不必分行直接打印即可
        }
        if (config.log2FileSwitch && priority >= config.fileFilter) {
            // Every accepted message goes to the main daily file; tagged binding messages are then
            // written again with the binding suffix.
            writeToFile(priority, tag, msg, "");
            if (bindingTags.contains(tag))
                writeToFile(priority, tag, msg, "binding");
        }
    }

    static String getFileSeparator() {
        return fileSeparator;
    }

    private static void writeToFile(int priority, String tag, String msg, String logType) {

        Date date = new Date(System.currentTimeMillis());
        String sdfStr = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(date);
        // Splits the yyyy-MM-dd HH:mm:ss text into the date (first ten characters) and the time
        // (after the space) for the line prefix.
        String dateStr = sdfStr.substring(0, 10);
        String timeStr = sdfStr.substring(11);
        // 获取当前日期
        date = new Date(System.currentTimeMillis());
        String fileName;
        // Path shape: directory + prefix + "_" + yyyyMMdd, then "_" + logType when one is given,
        // then ".txt", e.g. util_yyyyMMdd_binding.txt for binding messages.
        String dirPath = config.dir == null ? config.defaultDir : config.dir;
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(dirPath);
        stringBuffer.append(config.filePrefix);
        stringBuffer.append("_");

        fileName = new SimpleDateFormat("yyyyMMdd", Locale.ENGLISH).format(date);
        stringBuffer.append(fileName);

        if (!logType.isEmpty()) {
            stringBuffer.append("_");
            stringBuffer.append(logType);
        }
        stringBuffer.append(".txt");
        fileName = stringBuffer.toString();


        File file = new File(fileName);
        //当日志文件大于1M就将其改名存档，再新建另外一个日志文件
        if (file.exists() && file.length() > 1048576) {

            date = new Date(System.currentTimeMillis());
            // The archive name adds HHmmss, so after the rename the original name is free and is
            // created again below with a fresh header.
            String fileDate = new SimpleDateFormat("yyyyMMdd", Locale.ENGLISH).format(date);
            String fileTime = new SimpleDateFormat("HHmmss", Locale.ENGLISH).format(date);

            dirPath = config.dir == null ? config.defaultDir : config.dir;
            stringBuffer = new StringBuffer();
            stringBuffer.append(dirPath);
            stringBuffer.append(config.filePrefix);
            stringBuffer.append("_");

            stringBuffer.append(fileDate);
            stringBuffer.append("_");
            stringBuffer.append(fileTime);

            if (!logType.isEmpty()) {
                stringBuffer.append("_");
                stringBuffer.append(logType);
            }
            stringBuffer.append(".txt");

            File newLog = new File(stringBuffer.toString());
            // If the rename fails, the message is dropped rather than appended to the oversized
            // file.
            if (!file.renameTo(newLog)) {
                LogUtils.e("LogInnerUtils", "Exception rename file Failed!");
                return;
            }
        }
        boolean isCreateSuccess = false;
        // The class lock keeps the date check, the cleanup queueing and the file creation from
        // interleaving across threads, so only one caller creates a new file and queues its
        // header.
        synchronized (FileLogUtils.class) {
            // A name without currentDate means a new day, or the first call. That case queues
            // cleanup before the file is opened.
            if (!fileName.contains(currentDate)) {
                currentDate = new SimpleDateFormat("yyyyMMdd", Locale.ENGLISH).format(new Date(System.currentTimeMillis()));
                //只有第一次启动应用时，或者已经不是同一天，才执行清理文件操作
                // Set before queueing so only one cleanup is queued while the flag stays set.
                if (writing.compareAndSet(false, true)) {
                    executor.execute(new LogCleanupTask(fileName));
                }
            }
            file = new File(fileName);
            if (file.exists())
                isCreateSuccess = file.isFile();
            else {
                File dir = file.getParentFile();
                // Parent folders are created on demand; if the parent exists but is not a
                // directory, creation is skipped and the message is dropped below.
                if (dir != null && (dir.exists() ? dir.isDirectory() : dir.mkdirs())) {
                    try {
                        boolean create = file.createNewFile();
                        // The header is queued only by the call that created the file, and ahead
                        // of this call's line on the same executor, so it lands first.
                        if (create) writeLogHead(fileName);
                        isCreateSuccess = create;
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        if (!isCreateSuccess) {
            LogUtils.e("LogInnerUtils", "create " + fileName + " failed!");
            return;
        }
        String time = new StringBuilder(dateStr)
                .append(" ")
                .append(timeStr)
                .append(" ")
                .append(LogUtils.T[priority - 2])
                .append("/ ")
                .append(tag)
                .append(": ")
                .append(msg)
                .append(lineSeparator)//换行
                .toString();
        // The line is appended later on the executor thread, in queue order after any header
        // queued above.
        executor.execute(new FileLogWriter(fileName, time));
    }

    /**
     * 写入日志文件头信息
     */
    private static void writeLogHead(String caller) {
        PackageInfo packageInfo = null;
        try {
            packageInfo = appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // A missing package leaves an empty version name and code 0 in the header.
        String appVersionName = packageInfo != null ? packageInfo.versionName : "";
        int appVersionCode = packageInfo != null ? packageInfo.versionCode : 0;
        String sb = "************* Log Head ****************\n" +
                "Date of Log        : " + new SimpleDateFormat("yyyyMMdd", Locale.ENGLISH).format(new Date(System.currentTimeMillis())) + "\n" +
                "Device Manufacturer: " + Build.MANUFACTURER + "\n" +
                "Device Model       : " + Build.MODEL + "\n" +
                "Android Version    : " + Build.VERSION.RELEASE + "\n" +
                "Android SDK        : " + Build.VERSION.SDK_INT + "\n" +
                "App VersionName    : " + appVersionName + "\n" +
                "App VersionCode    : " + appVersionCode + "\n" +
                "************* Log Head ****************\n\n";

        // caller is the log file path, so the header goes into the file just created.
        FileLogWriter fileLogWriter = new FileLogWriter(caller, sb);
        executor.execute(fileLogWriter);
    }


}
