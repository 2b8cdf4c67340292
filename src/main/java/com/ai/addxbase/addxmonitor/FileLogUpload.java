/*
 * Uploads log files from one directory to the server URL given at construction, cutting each file
 * into 2 MB blocks and sending each block through FileUploader with a fileName query parameter.
 * The constructor reads undone upload records from UploadLogDbHelper and indexes them by file
 * name. In uploadAllLog, block results from uploadFile roll up into one result per file, and
 * onAllLogUploaded rolls those into one batch result, using atomic counters and maps held on the
 * instance. The mAllFileUploading flag guards those counters: uploadAllLog refuses to start while
 * it is set, and uploadBindingLog resets the counters only while it is clear. CLogger .log files
 * take a separate path: the directory is found by reflection, each file is read whole while the
 * logger may be paused, and the logger's data is cleared once every file succeeds.
 */
package com.ai.addxbase.addxmonitor;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.belvovia.log.clogger.CLoggerWrapper;
import com.belvovia.common.utils.DateUtils;
import com.belvovia.common.utils.LogUtils;
import com.ai.addxbase.AccountManager;
import com.ai.addxbase.FileUploader;
import com.ai.addxbase.database.UploadLogDbHelper;
import com.ai.addxbase.database.daoEntity.UploadLogBean;
import com.evtaza.clogger.CLogger;

import io.sentry.android.core.SentryLogcatAdapter;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class FileLogUpload {
    private static final String TAG = "FileLogUpload";
    /**
     * Block size of 2 * 1024 * 1024 = 2,097,152 bytes. uploadFile cuts files into blocks of this
     * size, uploadLastLiveContent sends at most this many trailing bytes, and addOrUpdateUploadLog
     * stores it as the size of each new record.
     */
    private static final int CUTSIZE = 1024 * 1024 * 2;
    private String mUploadUrl;
    private String mDirPath;
    //<filename,List<UploadLogBean>>
    private ConcurrentHashMap<String, List<UploadLogBean>> needUploadRecordHashmap = new ConcurrentHashMap<>();
    /**
     * Filled by the constructor from getUploadLogMaxPostionUndoList, with one entry per file name;
     * a later record with the same name replaces the earlier one.
     */
    private ConcurrentHashMap<String, UploadLogBean> uploadMaxRecordHashmap = new ConcurrentHashMap<>();

    /**
     * Batch bookkeeping for uploadAllLog. mUploadAllFileCount is the number of files in the batch,
     * the Ret counter counts files that have reported any result, and the Successed counter counts
     * those that reported 1. onAllLogUploaded ends the batch when the Ret count equals the file
     * count.
     */
    AtomicInteger mUploadAllFileSuccessedCount=new AtomicInteger(0);
    int mUploadAllFileCount=0;
    AtomicInteger mUploadAllFileRetCount=new AtomicInteger(0);
    /**
     * Per-file block counters, keyed by the file name given to uploadFile. The block callback
     * creates entries on first use, and the entries are cleared when a batch ends or when a
     * binding upload starts.
     */
    ConcurrentHashMap<String, AtomicInteger> mUploadCutFileSuccessedCountMap=new ConcurrentHashMap();
    ConcurrentHashMap<String, AtomicInteger> mUploadCutFileRetCountMap=new ConcurrentHashMap<>();
    /**
     * Set while an uploadAllLog batch is running. It is cleared when the last file reports, and on
     * each early exit from uploadAllLog, so a later batch is not blocked.
     */
    AtomicBoolean mAllFileUploading=new AtomicBoolean(false);


    /**
     * ret is 1 for success and -1 for failure. uploadAllLog passes 0 when a batch is already
     * running. fileName may be null, empty, or a status message instead of a name.
     */
    public interface Callback {
        void invoke(String fileName, int ret);
    }

    /**
     * @param url 服务器上传路径
     * @param dirPath 文件夹路径
     */
    public FileLogUpload(Context context, String url, String dirPath) {
        // The Context argument is not kept. Expired records are purged through clearExpiresLog
        // before the undone lists are read, so they never reach the maps below.
        mUploadUrl = url;
        mDirPath = dirPath;

        LogUtils.d(TAG, "FileLogUpload======mUploadUrl:" + mUploadUrl + "======mDirPath:" + mDirPath);
        UploadLogDbHelper.clearExpiresLog();
        List<UploadLogBean> uploadLogBeanList = UploadLogDbHelper.getUploadLogUndoList();
        List<UploadLogBean> maxuploadLogBeanList = UploadLogDbHelper.getUploadLogMaxPostionUndoList();
        if (maxuploadLogBeanList == null || maxuploadLogBeanList.isEmpty()) {
            LogUtils.d(TAG, "FileLogUpload======maxuploadLogBeanList:0");
        } else {
            LogUtils.d(TAG, "FileLogUpload======maxuploadLogBeanList:" + maxuploadLogBeanList.size());
            for (UploadLogBean uploadLogBean : maxuploadLogBeanList) {
                uploadMaxRecordHashmap.put(uploadLogBean.getFileName(), uploadLogBean);
            }
        }

        // Each undone record is kept in needUploadRecordHashmap only if a file with exactly its
        // name is still in mDirPath. Records that share a name are grouped into one list. When
        // mDirPath is blank, the map stays empty.
        if (!TextUtils.isEmpty(mDirPath)) {
            //遍历当前文件夹
            File file = new File(mDirPath);
            File[] allChildList = file.listFiles();
            //记录当前文件夹下索引文件和logFile的关系
            for (UploadLogBean uploadLogBean : uploadLogBeanList) {
                for (File f : allChildList) {
                    if (uploadLogBean.getFileName().equals(f.getName())) {
                        if (needUploadRecordHashmap.containsKey(uploadLogBean.getFileName())) {
                            needUploadRecordHashmap.get(uploadLogBean.getFileName()).add(uploadLogBean);
                        } else {
                            ArrayList<UploadLogBean> beanArrayList = new ArrayList<>();
                            beanArrayList.add(uploadLogBean);
                            needUploadRecordHashmap.put(uploadLogBean.getFileName(), beanArrayList);
                        }
                    }
                }
            }
        }
    }



    /**
     * Result handler for a binding log. The file is deleted only when ret is 1; on any other
     * result it stays on disk and can be sent by a later uploadBindingLog.
     */
    public static void onBindingLogResult(File file, String filename, int ret) {
        onBindingLogUploaded(file, filename, ret);
    }

    private static void onBindingLogUploaded(File file,String filename, int ret) {
        if (ret==1){
            file.delete();//绑定日志上传成功后直接删除
        }
    }

    /**
     * Completion for one CLogger file. It resumes the logger only if uploadCFile paused it, then
     * turns the boolean into 1 or -1 and reports under the file's own name.
     */
    public static void onCFileUploaded(boolean wasCLoggerPaused, Callback callback, File cFile, boolean success, String remoteUrl) {
        onCFileUploadDone(wasCLoggerPaused, callback, cFile, success, remoteUrl);
    }

    private static void onCFileUploadDone(boolean wasCLoggerPaused,Callback callback, File cFile, boolean success, String remoteUrl ) {
        if (wasCLoggerPaused) {
            CLoggerConcurrencyManager.resumeCLoggerIfPossible();
        }
        int ret = success ? 1 : -1;
        callback.invoke(cFile.getName(), ret);
    }


    /**
     * Result of one uploaded block. When noteEvent is false, or there is no callback, nothing is
     * reported. That is why uploadOnlyLiveLog can pass a null callback, and why the inline
     * callback in uploadLastLiveContent is never called.
     */
    private static void onLogInternalUploadDone(Callback callback, boolean noteEvent, String fileName, boolean success, String remoteUrl) {
        if (callback == null || !noteEvent) {
            return;

        }
        int ret = success ? 1 : -1;
        callback.invoke(fileName, ret);

    }

    public static void onLogInternalUploaded(Callback callback, boolean noteEvent, String fileName, boolean success, String remoteUrl) {
        onLogInternalUploadDone(callback, noteEvent, fileName, success, remoteUrl);
    }



    /**
     * Synchronized, so two callers cannot both pass the flag check and start overlapping batches.
     * A first pass counts the qualifying files, so mUploadAllFileCount is final before the second
     * pass starts any upload.
     */
    public synchronized void uploadAllLog( Callback callback) {
        if (TextUtils.isEmpty(mDirPath)) {
            LogUtils.w(TAG, "uploadAllLog----mDirPath is null");
            callback.invoke(null, -1);
            return;
        }

        // A call made while a batch is running gets ret 0 and starts nothing; the running batch
        // keeps its counters.
        if (mAllFileUploading.get()) {
            LogUtils.w(TAG, "uploadAllLog----is Uploading");
            callback.invoke(null, 0);
            return;
        }
        mAllFileUploading.getAndSet(true);
        File file = new File(mDirPath);
        File[] allChildList = file.listFiles();
        // listFiles returns null when the path is not a readable directory. The flag is released
        // here so a later call can still start.
        if (allChildList == null) {
            mAllFileUploading.getAndSet(false);
            callback.invoke(null, -1);
            return;
        }
        for (File f : allChildList) {
            // Only names that start with "addxlog" and end with ".txt" are counted. For example,
            // addxlog_live.txt is counted and live.txt is not. The second loop below uses the same
            // test, so the count matches the number of uploads started.
            if (f.getName().endsWith(".txt") && f.getName().startsWith("addxlog")) {
                mUploadAllFileCount++;
            }
        }
        LogUtils.i(TAG, "uploadAllLog========begin===mUploadAllFileCount:" + mUploadAllFileCount);

        // With no qualifying files, the caller gets success with an empty name and the state is
        // reset at once. The loop that follows finds nothing to upload.
        if (mUploadAllFileCount == 0) {
            callback.invoke("", 1);
            mUploadAllFileCount = 0;
            mUploadAllFileRetCount.getAndSet(0);
            mUploadAllFileSuccessedCount.getAndSet(0);
            mUploadCutFileRetCountMap.clear();
            mUploadCutFileSuccessedCountMap.clear();
            mAllFileUploading.getAndSet(false);
        }
        // noteEvent is true so that block results reach uploadFile's per-file callback. Each
        // file's final result is then routed through onUploadAllLogResult into onAllLogUploaded.
        for (File f : allChildList) {
            if (f.getName().endsWith(".txt") && f.getName().startsWith("addxlog")) {
                uploadFile((fileName, ret) -> onUploadAllLogResult(this, callback, fileName, ret), f.getName(), true);
            }
            }
    }


    /**
     * Static bridge that lets the lambda in uploadAllLog hand a per-file result to the given
     * instance.
     */
    public static void onUploadAllLogResult(FileLogUpload fileLogUpload,Callback callback, String fName, int ret) {
        fileLogUpload.onAllLogUploaded(callback, fName, ret);
    }

    /**
     * Uploads every file whose name ends in "binding.txt" and deletes each one whose upload
     * succeeds. No overall result is reported to anyone.
     */
    public void uploadBindingLog() {
        if (TextUtils.isEmpty(mDirPath)) {
            LogUtils.w(TAG, "uploadBindingLog----mDirPath is null");
            return;
        }
        File file = new File(mDirPath);
        File[] allChildList = file.listFiles();
        if (allChildList == null || allChildList.length == 0) {
            LogUtils.w(TAG, "uploadBindingLog----no files found in directory");
            return;
        }

        // These are the same counters and flag that uploadAllLog uses, so they are left alone
        // while its batch is running.
        if (mAllFileUploading.get()) {
            LogUtils.w(TAG, "uploadBindingLog----uploadAllLog is Uploading");
            return;
        }
        // The per-file block maps are keyed by file name, so they are cleared here so that counts
        // left from an earlier run do not carry into these uploads.
        mUploadAllFileCount = 0;
        mUploadAllFileRetCount.getAndSet(0);
        mUploadAllFileSuccessedCount.getAndSet(0);
        mUploadCutFileRetCountMap.clear();
        mUploadCutFileSuccessedCountMap.clear();
        mAllFileUploading.getAndSet(false);
        List<File> bindingLogFile=new ArrayList<>();
        for (File f : allChildList) {
            if (f.getName().endsWith("binding.txt")) {
                bindingLogFile.add(f);
            }
        }
        if (!bindingLogFile.isEmpty()) {
            for (File f : bindingLogFile) {
                uploadFile((fileName, ret) -> onBindingLogResult(f, fileName, ret), f.getName(), true);
            }
        }
    }

    /**
     * Called once for each file in the batch. For example, with 3 files reporting 1, -1 and 1, the
     * Ret count reaches 3 on the third call but the Successed count is 2, so the caller gets -1
     * with the name of the last file to report and the logs are kept. If all three report 1, the
     * caller gets 1 and the logs are deleted. Either way, every counter and the flag are reset so
     * a new batch can start.
     */
    private void onAllLogUploaded(Callback callback, String fName, int ret) {
        if (ret == 1) {
            mUploadAllFileSuccessedCount.incrementAndGet();
        }
        mUploadAllFileRetCount.incrementAndGet();
        LogUtils.i(TAG, "uploadFile====all ret:" + ret + "==mUploadAllFileCount:" + mUploadAllFileCount + "====mUploadAllFileRetCount:" + mUploadAllFileRetCount.get() + "===mUploadAllFileSuccessedCount:" + mUploadAllFileSuccessedCount.get());
        if (mUploadAllFileCount == mUploadAllFileRetCount.get()) {
            if (mUploadAllFileCount == mUploadAllFileSuccessedCount.get()) {
                callback.invoke(fName, 1);
                deleteLogUploadCompleted();
            } else {
                callback.invoke(fName, -1);
            }
            mUploadAllFileCount = 0;
            mUploadAllFileRetCount.getAndSet(0);
            mUploadAllFileSuccessedCount.getAndSet(0);
            mUploadCutFileRetCountMap.clear();
            mUploadCutFileSuccessedCountMap.clear();
            mAllFileUploading.getAndSet(false);
        }
    }

    /**
     * Deletes every file in mDirPath whose name starts with "addxlog", whatever its extension, and
     * not only the .txt files that were counted into the batch.
     */
    private void deleteLogUploadCompleted() {
        File file = new File(mDirPath);
        File[] allChildList = file.listFiles();
        for (File f : allChildList) {
            if (f.getName().startsWith("addxlog")) {
                f.delete();
            }
        }
    }



    /**
     * Finds the file whose name ends with today's date, as given by
     * DateUtils.getCurrentDateFormatDay, followed by ".txt", and sends at most its last CUTSIZE
     * bytes as a single upload named addxlog_live_info_android. If several files match, the last
     * one in the listing wins.
     */
    public void uploadLastLiveContent() {
        if (TextUtils.isEmpty(mDirPath)) {
            return;
        }
        File file = new File(mDirPath);
        File[] allChildList = file.listFiles();
        long readBeginPostion = 0;
        long needReadFileLen = 0;
        String date = DateUtils.getCurrentDateFormatDay();
        File needReadLogFile = null;
        for (File mf : allChildList) {
            if (mf.getName().endsWith(date + ".txt")) {
                needReadFileLen = mf.length();
                LogUtils.d(TAG, "uploadLastLiveContent====needReadFileLen:" + needReadFileLen);
                // For example, a 5,000,000-byte file is read from 5,000,000 - 2,097,152 =
                // 2,902,848 for 2,097,152 bytes, while a 1,000-byte file is read in full from
                // offset 0.
                if (needReadFileLen > CUTSIZE) {
                    // only the last CUTSIZE bytes of a large log are sent
                    readBeginPostion = needReadFileLen - CUTSIZE;
                    needReadLogFile = mf;
                    needReadFileLen = CUTSIZE;
                } else {
                    needReadLogFile = mf;
                }

            }
        }
        LogUtils.d(TAG, "uploadLastLiveContent====invoke======readBeginPostion:" + readBeginPostion + "===needReadFileLen:" + needReadFileLen);
        if (needReadLogFile == null) return;
        try {
            RandomAccessFile raf = new RandomAccessFile(needReadLogFile, "r");
            raf.seek(readBeginPostion);
            // The cast to int cannot overflow, because needReadFileLen is at most CUTSIZE here.
            int length = (int) needReadFileLen;
            byte[] needReadFileArray = new byte[length];
            raf.read(needReadFileArray);
            raf.close();
            long startTime = System.currentTimeMillis();
            final Uri uri = Uri.parse(mUploadUrl).buildUpon().appendQueryParameter("fileName", "addxlog_live_info_android").build();
            // The same timestamp is sent as both the start time and the end time. noteEvent is
            // false, so the callback only exists to satisfy the signature.
            uploadLogInternal(uri.toString(), startTime, startTime, "addx_live_log.txt", needReadFileArray, new Callback() {
                @Override
                public void invoke(String fName, int ret) {
                    LogUtils.d(TAG, "uploadLastLiveContent====invoke======ret:" + ret);
                }
            }, false);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Uploads addxlog_live.txt without any callback. noteEvent false keeps uploadFile's block
     * callback, which would call the null callback, from ever being invoked.
     */
    public void uploadOnlyLiveLog() {
        uploadFile(null, "addxlog_live.txt", false);
    }

    /**
     * @param filePath 需要上传的文件路径
     */
    void uploadFile(Callback callback, String filePath, boolean noteEvent) {
        // Builds the server-side name. ".txt" is stripped, and for addxlog names made of two
        // underscore parts, or of three where the third is "binding", the current HHmmss time is
        // inserted after the second part. For example, addxlog_live.txt becomes
        // addxlog_live_142530, and addxlog_live_binding.txt becomes addxlog_live_142530_binding.
        // Any other name only loses ".txt".
        String s3FileName = filePath.replace(".txt", "");
        if (filePath.startsWith("addxlog") &&
                filePath.endsWith(".txt")) {
            String[] results = s3FileName.split("_");
            if (results.length == 2 ||
                    (results.length == 3 && results[2].equals("binding"))) {
                // Locale.ENGLISH keeps the time digits ASCII whatever the device locale is.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HHmmss", Locale.ENGLISH);
                String date = simpleDateFormat.format(new Date());
                StringBuffer stringBuffer = new StringBuffer();
                stringBuffer.append(results[0]).append("_").append(results[1]).append("_").append(date);
                if (results.length == 3) {
                    stringBuffer.append("_").append(results[2]);
                }
                s3FileName = stringBuffer.toString();
                LogUtils.d(TAG, "uploadFile: 修改文件名 " + filePath + " -> " + s3FileName);
            }
        }

        SentryLogcatAdapter.e(TAG, "uploadFile======s3FileName:" + s3FileName + "=====fileName:" + filePath);

        uploadFile(callback, filePath, noteEvent, s3FileName);


    }

    /**
     * Reads the file under mDirPath in CUTSIZE blocks and uploads each block as
     * serviceFileName_N_android, with N counting from 1. For example, a 5,000,000-byte file gives
     * fileSpanCount ceil(2.38) = 3, with blocks of 2,097,152, 2,097,152 and 805,696 bytes named
     * _1_android, _2_android and _3_android.
     */
    void uploadFile(Callback callback, String filePath, boolean noteEvent, String serviceFileName) {

        if (TextUtils.isEmpty(filePath)) {
            LogUtils.e(TAG, "uploadFile======TextUtils.isEmpty(fileName)");
            return;
        }
        LogUtils.d(TAG, "uploadFile======fileName:" + filePath);
        final String pathName = mDirPath + File.separator + filePath;
        FileAccessI file = new FileAccessI(pathName, 0);
        try {
            long fileLen = file.getFileLength();
            long timestamp = System.currentTimeMillis();
            double fileSpanCount = Math.ceil((double) fileLen / CUTSIZE);
            // An empty file produces no blocks and so no block callbacks. Without this immediate
            // success, its file would never report, and uploadAllLog would never see its batch
            // complete.
            if (fileSpanCount == 0 && callback != null && noteEvent) {
                callback.invoke(filePath, 1);
            }
            long pos = 0;
            int alreadyUplod = 0;
            /*Send file blocks to the server respectively*/

            while (pos < fileLen) {
                FileAccessI.Detail info;
                // Only the last block can be shorter than CUTSIZE.
                if ((pos + CUTSIZE) > fileLen) {
                    long needReadFileSize = fileLen - pos;
                    info = file.getContent(pos, (int) needReadFileSize);
                } else {
                    info = file.getContent(pos, CUTSIZE);
                }
                byte[] needReadFileArray = info.b;
                // Each block gets the next millisecond value, so every block has a distinct
                // logStartTime, with logEndTime equal to it.
                timestamp++;
                alreadyUplod++;
                Uri uri = Uri.parse(mUploadUrl);
                // With an empty serviceFileName, the URL is sent without a fileName parameter.
                if (!TextUtils.isEmpty(serviceFileName)) {
                    uri = uri.buildUpon().appendQueryParameter("fileName", serviceFileName + "_" + alreadyUplod + "_android").build();
                }
                LogUtils.d(TAG, "file upload uri:" + uri.toString());

                // Every block of this file counts into the same two counters under filePath.
                // putIfAbsent makes first creations racing on different threads end up sharing one
                // counter. When the Ret count reaches fileSpanCount, the file reports 1 only if
                // every block succeeded. For example, with 3 blocks and one failure, the Ret count
                // is 3 and the success count is 2, so the file reports -1.
                uploadLogInternal(uri.toString(), timestamp, timestamp, filePath, needReadFileArray, new Callback() {
                    @Override
                    public void invoke(String fName, int ret) {
                        if (!mUploadCutFileRetCountMap.containsKey(filePath)) {
                            mUploadCutFileRetCountMap.putIfAbsent(filePath, new AtomicInteger(0));
                        }
                        if (!mUploadCutFileSuccessedCountMap.containsKey(filePath)) {
                            mUploadCutFileSuccessedCountMap.putIfAbsent(filePath, new AtomicInteger(0));
                        }
                        AtomicInteger mUploadCutFileSuccessedCount = mUploadCutFileSuccessedCountMap.get(filePath);
                        if (ret == 1 && mUploadCutFileSuccessedCount != null) {
                            mUploadCutFileSuccessedCount.incrementAndGet();
                        }
                        AtomicInteger mUploadCutFileRetCount = mUploadCutFileRetCountMap.get(filePath);
                        if (mUploadCutFileRetCount != null) {
                            mUploadCutFileRetCount.incrementAndGet();
                        }

                        LogUtils.i(TAG, "uploadLogInternal======ret:" + ret + "=====fileSpanCount:" + fileSpanCount + "====mUploadCutFileRetCount:" + mUploadCutFileRetCount + "===mUploadCutFileSuccessedCount:" + mUploadCutFileSuccessedCount);
                        // fileSpanCount is a double, but the comparison with the int counts is
                        // exact for whole-number block counts.
                        if ((mUploadCutFileRetCount != null && fileSpanCount == mUploadCutFileRetCount.get())) {
                            if (mUploadCutFileSuccessedCount != null && fileSpanCount == mUploadCutFileSuccessedCount.get()) {
                                callback.invoke(fName, 1);
                            } else {
                                callback.invoke(fName, -1);
                            }
                        }
                    }
                }, noteEvent);

                // Advances by the number of bytes actually read, not by the number requested.
                pos = pos + info.length;
            }
        } catch (Exception e) {
            // a failure stops the remaining blocks; the file is closed below
        } finally {
            file.close();
        }
    }




    /**
     * 插入记录如果存在就更新
     */
    private synchronized UploadLogBean addOrUpdateUploadLog(int cutIndex, String filename, long position, short ret, long startTime) {

        // Finds the record for this filename and cutIndex in the in-memory map. If none exists, it
        // creates one with id -1, size CUTSIZE, and startTime as both times. It then sets ret and
        // writes the record through UploadLogDbHelper. The method is synchronized on the instance,
        // so changes to the shared lists happen one at a time.
        LogUtils.e(TAG, "addOrUpdateUploadLog=====cutIndex:" + cutIndex + "====fileName:" + filename + "===position:" + position + "===ret:" + ret + "===startTime:" + startTime);
        List<UploadLogBean> uploadLogBeanList = needUploadRecordHashmap.get(filename);
        UploadLogBean filterUploadLogBean = null;
        if (uploadLogBeanList != null) {
            for (UploadLogBean uploadLogBean : uploadLogBeanList) {
                if (uploadLogBean.getCutIndex() == cutIndex) {
                    if (uploadLogBean.getFileName().equals(filename)) {
                        filterUploadLogBean = uploadLogBean;
                        break;
                    }
                }
            }
        } else {
            // Creates the list up front so the add further down always finds one.
            needUploadRecordHashmap.put(filename, new ArrayList<UploadLogBean>());
        }


        if (filterUploadLogBean == null) {
            long createTime = System.currentTimeMillis();
            filterUploadLogBean = new UploadLogBean(-1L, createTime, cutIndex, ret, filename, position, (long) CUTSIZE, startTime, startTime, System.currentTimeMillis());
            needUploadRecordHashmap.get(filename).add(filterUploadLogBean);

        }
        filterUploadLogBean.setRet(ret);

        UploadLogDbHelper.addOrUpdateUploadLogToDatabase(filterUploadLogBean);
        return filterUploadLogBean;
    }
    /**
     * Reaches CLoggerWrapper.getInstance, then getCLogger, then CLogger.getDiskCachePath by
     * reflection. It returns null when either instance is null or when any step throws.
     */
    public static String getCLoggerDirectory() {
        try {
            CLoggerWrapper.Companion companion = CLoggerWrapper.Companion;
            Object instance = CLoggerWrapper.class.getMethod("getInstance").invoke(null);
            if (instance != null) {
                Object cLogger = CLoggerWrapper.class.getMethod("getCLogger").invoke(instance);
                if (cLogger != null) {
                    int defaultLevel = CLogger.DEFAULT_LEVEL;
                    String path = (String) CLogger.class.getMethod("getDiskCachePath").invoke(cLogger);
                    LogUtils.d(TAG, "getCLoggerDirectory----获取到CLogger路径: " + path);
                    return path;
                }
            }
            LogUtils.w(TAG, "getCLoggerDirectory----CLogger实例为null");
            return null;
        } catch (Exception e) {
            LogUtils.w(TAG, "getCLoggerDirectory----获取CLogger路径失败: " + e.getMessage());
            return null;


        }

    }
    /**
     * Fails with -1 when mDirPath is empty, even though the CLogger directory comes from
     * elsewhere. A missing CLogger path counts as nothing to upload and reports 1.
     */
    public void uploadCLoggerFiles( Callback callbacks) {
        LogUtils.i(TAG, "开始上传CLogger日志文件");

        if (TextUtils.isEmpty(mDirPath)) {
            LogUtils.w(TAG, "上传失败: mDirPath为空");
            callbacks.invoke(null, -1);
            return;
        }

        String cloggerDir = getCLoggerDirectory();

        if (TextUtils.isEmpty(cloggerDir)) {
            LogUtils.w(TAG, "CLogger路径为空，可能未集成CLogger");
            callbacks.invoke("CLogger路径为空", 1);
            return;
        }

        LogUtils.i(TAG, "CLogger路径: " + cloggerDir);
        uploadCLoggerFilesInternal( cloggerDir, callbacks);
    }
    /**
     * Missing directories and directories with no .log files both report 1, the same as the
     * no-CLogger case, so callers see no failure.
     */
    private void uploadCLoggerFilesInternal( String cloggerDir,final Callback callback) {
        // 确保CLogger目录存在
        File dir = new File(cloggerDir);
        if (!dir.exists() || !dir.isDirectory()) {
            LogUtils.w(TAG, "CLogger目录不存在: " + cloggerDir);
            callback.invoke("CLogger目录不存在", 1);
            return;
        }

        // 获取所有.log文件
        File[] files = dir.listFiles(new FilenameFilter() {
            @Override
            public boolean accept(File dir, String name) {
                return name.endsWith(".log");
            }
        });

        if (files == null || files.length == 0) {
            LogUtils.w(TAG, "没有找到 .log 文件");
            callback.invoke("没有 CLogger 文件", 1);
            return;
        }

        LogUtils.i(TAG, "找到" + files.length + "个 .log 文件");

        // 记录文件基本信息
        for (int i = 0; i < files.length; i++) {
            File file = files[i];
            LogUtils.i(TAG, String.format("⚠️ CLogger 文件[%d]: 名称=%s, 大小=%d字节, 最后修改时间=%s",
                    i, file.getName(), file.length(),
                    new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(
                            new Date(file.lastModified()))));
        }

        // 上传文件
        final AtomicInteger completedCount = new AtomicInteger(0);
        // These counters are shared by all the file callbacks. The final report fires once, when
        // the completed count reaches totalFiles. For example, with 4 files and 3 successes the
        // caller gets -1 and the CLogger data is kept; only 4 of 4 clears it.
        final AtomicInteger successCount = new AtomicInteger(0);
        final int totalFiles = files.length;

        for (final File file : files) {
            // 先验证文件是否可读
            if (!file.canRead()) {
                // An unreadable file is only logged; it still goes to uploadCFile, whose read step
                // decides the outcome.
                LogUtils.e(TAG, "CLogger 文件不可读: " + file.getName());
            }

            // 使用并发管理器检查文件写入状态
            CLoggerConcurrencyManager.isFileBeingWritten(file);

            // 使用callback回调处理结果
            uploadCFile( file, new Callback() {
                @Override
                public void invoke(String fName, int ret) {
                    // 更新计数
                    if (ret == 1) {
                        successCount.incrementAndGet();
                    } else {
                        LogUtils.e(TAG, "CLogger 文件上传失败: " + fName);
                    }

                    // 检查是否所有文件都处理完成
                    if (completedCount.incrementAndGet() == totalFiles) {
                        // The caller is told of success before deleteCLoggerFilesAfterUpload runs,
                        // so a later cleanup failure does not change the result already reported.
                        if (successCount.get() == totalFiles) {
                            LogUtils.i(TAG, "CLogger 文件上传完成");
                            callback.invoke("CLogger 文件上传完成", 1);

                            // 上传成功后删除CLogger文件
                            deleteCLoggerFilesAfterUpload();
                        } else {
                            int successRate = totalFiles > 0 ? successCount.get() * 100 / totalFiles : 0;
                            LogUtils.e(TAG, "部分 CLogger 文件上传失败, 成功:" + successCount.get() + "/" + totalFiles);
                            callback.invoke("部分 CLogger 文件上传失败", -1);
                        }
                    }
                }
            });
        }
    }

    /**
     * Each early exit below reports -1 for the file after undoing any pause. Otherwise the result
     * comes from FileUploader through onCFileUploaded.
     */
    private void uploadCFile(File file, Callback  callbacks) {
        CLoggerConcurrencyManager.getFileReadingSuggestion(file);

        // Once paused, the logger is resumed in onCFileUploadDone when the upload reports, before
        // an early return, or in the catch below if something throws before the upload is started.
        final boolean wasCLoggerPaused = CLoggerConcurrencyManager.pauseCLoggerIfPossible();

        try {
            long fileLength = file.length();

            // 大小检查
            if (fileLength > 5 * 1024 * 1024) {
                // Files over 5 * 1024 * 1024 = 5,242,880 bytes are not sent. They count as
                // failures, so the batch reports -1 and the CLogger data is not cleared.
                LogUtils.w(TAG, "uploadCFile----CLogger 文件过大，跳过上传: " +
                        file.getName() + ", 大小: " + fileLength + " bytes");
                if (wasCLoggerPaused) {
                    CLoggerConcurrencyManager.resumeCLoggerIfPossible();
                }
                callbacks.invoke(file.getName(), -1);
                return;
            }

            // 使用安全读取
            byte[] fileContent = CLoggerConcurrencyManager.safeReadCFile(file);
            if (fileContent == null) {
                LogUtils.e(TAG, "安全读取文件失败: " + file.getName());
                if (wasCLoggerPaused) {
                    CLoggerConcurrencyManager.resumeCLoggerIfPossible();
                }
                callbacks.invoke(file.getName(), -1);
                return;
            }

            // 从CLogger文件名提取日期和时间信息
            String originalFileName = file.getName();
            String datePart = "";
            String timePart = "";

            // A name shaped YYYY-MM-DD-HH_log.log gives the date part YYYYMMDD and the time part
            // HH00. Any other name falls through to the modification time below.
            if (originalFileName.matches("\\d{4}-\\d{2}-\\d{2}-\\d{2}_log\\.log")) {
                String[] nameParts = originalFileName.split("_");
                if (nameParts.length > 0) {
                    String[] datePartsParts = nameParts[0].split("-");
                    if (datePartsParts.length >= 4) {
                        datePart = datePartsParts[0] + datePartsParts[1] + datePartsParts[2];
                        String hour = datePartsParts[3];
                        timePart = hour + "00";
                    }
                }
            }

            // 如果文件名解析失败，使用文件修改时间作为备用
            if (datePart.isEmpty() || timePart.isEmpty()) {
                // The fallback formats the file's modification time, giving yyyyMMdd and HHmm.
                Date fileDate = new Date(file.lastModified());
                datePart = new SimpleDateFormat("yyyyMMdd", Locale.ENGLISH).format(fileDate);
                timePart = new SimpleDateFormat("HHmm", Locale.ENGLISH).format(fileDate);
            }

            // 生成上传文件名：addxlog_日期_时间_日期_时间_c_android.log
            String uploadDate = new SimpleDateFormat("yyyyMMdd", Locale.ENGLISH).format(new Date());
            String uploadTime = new SimpleDateFormat("HHmmss", Locale.ENGLISH).format(new Date());
            String cloggerFileName = "addxlog_" + datePart + "_" + timePart + "_" + uploadDate + "_" + uploadTime + "_c_android.log";

            // 上传
            Uri uri = Uri.parse(mUploadUrl).buildUpon()
                    .appendQueryParameter("fileName", cloggerFileName).build();
            LogUtils.d(TAG, "uploadCFile----上传URL: " + uri.toString());

            int userId = AccountManager.getInstance().getUserId();

            LogUtils.i(TAG, "uploadCFile----准备上传 CLogger 文件，用户ID: " + userId + ", 上传文件名: " + cloggerFileName);

            // Unlike uploadLogInternal, this adds logType and isCLog, and both times are the
            // moment of upload rather than times from the file.
            HashMap<String, String> fileurlParams = new HashMap<>();
            fileurlParams.put("serialNumber", "test_serialNumber");
            fileurlParams.put("logType", "android");
            fileurlParams.put("logStartTime", String.valueOf(System.currentTimeMillis()));
            fileurlParams.put("logEndTime", String.valueOf(System.currentTimeMillis()));
            fileurlParams.put("userId", String.valueOf(userId));
            fileurlParams.put("isCLog", "true");  // 标记为CLogger文件

            FileUploader.upload(uri.toString(),
                    "text/plain",
                    cloggerFileName,
                    fileContent,
                    (successed, errMessage) -> onCFileUploaded(wasCLoggerPaused, callbacks, file, successed, errMessage),
                    fileurlParams
            );

        } catch (Exception e) {
            LogUtils.e(TAG, "uploadCFile====上传 CLogger 文件异常: " +
                    file.getName() + ", 错误: " + e.getMessage());
            e.printStackTrace();

            // 异常时恢复
            if (wasCLoggerPaused) {
                boolean resumed = CLoggerConcurrencyManager.resumeCLoggerIfPossible();
                LogUtils.w(TAG, "异常恢复CLogger状态: " + resumed);
            }

            callbacks.invoke(file.getName(), -1);
        }
    }



    /**
     * Clears the logger's data through CLogger.removeBeforeAllData, reached by reflection the same
     * way as in getCLoggerDirectory. Failures are only logged.
     */
    private void deleteCLoggerFilesAfterUpload() {
        try {
            LogUtils.i(TAG, "deleteCLoggerFilesAfterUpload====开始清理已上传的 CLogger 文件");

            // 获取CLogger实例并调用其清理方法
            String cloggerDirMethod = "getInstance"; // 获取实例的方法
            String cloggerMethod = "getCLogger"; // 获取CLogger的方法
            String clearMethod = "removeBeforeAllData"; // 清理方法

            // 首先获取CLoggerWrapper的单例实例
            CLoggerWrapper.Companion companion = CLoggerWrapper.Companion;
            Object wrapperInstance = CLoggerWrapper.class.getMethod(cloggerDirMethod).invoke(null);

            if (wrapperInstance != null) {
                // 通过反射获取CLogger实例
                Object cloggerInstance = CLoggerWrapper.class.getMethod(cloggerMethod).invoke(wrapperInstance);
                if (cloggerInstance != null) {
                    int defaultLevel = CLogger.DEFAULT_LEVEL;
                    CLogger.class.getMethod(clearMethod).invoke(cloggerInstance);

                    LogUtils.i(TAG, "deleteCLoggerFilesAfterUpload==== CLogger 文件清理完成");
                }
            }
        } catch (Exception e) {
            LogUtils.w(TAG, "deleteCLoggerFilesAfterUpload====清理 CLogger 文件失败: " + e.getMessage());
        }
    }


    /**
     * Sends one byte array with the current user's id. timeStamp becomes logStartTime and position
     * becomes logEndTime. The result goes through onLogInternalUploaded, which drops it when
     * noteEvent is false.
     */
    private void uploadLogInternal(String url, long timeStamp, long position, String fileName, byte[] needReadFileArray, final Callback callback, boolean noteEvent) {
        int userId = AccountManager.getInstance().getUserId();
        LogUtils.i(TAG, "uploadLogInternal=====starttime:" + timeStamp + "====endtime:" + position + "====fileName:" + fileName + "====userId:" + userId);
        HashMap<String, String> fileurlParams = new HashMap<>();
        fileurlParams.put("serialNumber", "test_serialNumber");
        fileurlParams.put("logStartTime", String.valueOf(timeStamp));
        fileurlParams.put("logEndTime", String.valueOf(position));
        fileurlParams.put("userId", String.valueOf(userId));
        FileUploader.upload(url,
                "text/plain",
                fileName,
                needReadFileArray,
                (successed, errMessage) -> onLogInternalUploaded(callback, noteEvent, fileName, successed, errMessage),
                fileurlParams);
    }
    /**
     * A read-only RandomAccessFile wrapper used by uploadFile. If the open fails, oSavedFile stays
     * null, getFileLength then throws, and uploadFile's catch ends the call without uploading or
     * reporting anything.
     */
    class FileAccessI implements Serializable {
        /**
         * The position sought at open. getContent seeks on its own for every read, so reads do not
         * depend on it.
         */
        long nPos;
        RandomAccessFile oSavedFile;

        public FileAccessI() throws IOException {
            this("", 0);
        }

        public void close() {
            if (oSavedFile != null) {
                try {
                    oSavedFile.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }

        }

        //定位指针位置处读取byte[] b.length字节数据
        public synchronized Detail getContent(long nStart, int needReadFileLen) {
            // Synchronized so that the seek and the read for one block are not interleaved with
            // another thread's seek on the same file.
            Detail info = new Detail();
            info.b = new byte[needReadFileLen];

            try {
                oSavedFile.seek(nStart);
                info.length = oSavedFile.read(info.b);
            } catch (IOException e) {
                e.printStackTrace();
            }
            return info;
        }

        /**
         * Returns 0 when the length cannot be read, which uploadFile treats as an empty file.
         */
        public long getFileLength() {
            long len = 0L;
            try {
                len = oSavedFile.length();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return len;
        }

        /**
         * Opens the file in "r" mode, so nothing here can change the log on disk.
         */
        public FileAccessI(String sName, long nPos) {
            try {

                oSavedFile = new RandomAccessFile(sName, "r");
                this.nPos = nPos;
                oSavedFile.seek(nPos);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        /**
         * b is sized to the requested byte count, and length holds the number of bytes the read
         * actually returned.
         */
        public class Detail {
            public int length;
            public byte[] b;
        }
    }
}
