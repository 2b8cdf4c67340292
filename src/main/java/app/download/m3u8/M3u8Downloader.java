/*
 * Downloads an HLS (m3u8) recording into one converted output file. start() requests the playlist
 * at the record's video URL, and parseM3u8Content takes a fetched playlist body: it follows one
 * nested playlist if there is one, collects segment URLs and any key through parseKey, and queues
 * one file download per segment. Segment callbacks share a DownloadProgressCalculator that counts
 * finished and reported segments. Once every segment has reported and all of them completed,
 * mergeTs joins the segment files in playlist order and hands the result to the native converter,
 * then deleteTsFiles removes the .ts files and the listener is told. Each stage also sends
 * tracking events keyed by the record's trace id.
 */
package app.download.m3u8;

import com.a4x.a4xlibrary.download.M3u8Exception;
import com.a4x.a4xlibrary.model.response.RecordBean;
import com.player.internal.A4xMediaKit;
import com.belvovia.common.EventTracker;
import com.belvovia.common.utils.LogUtils;
import com.belvovia.common.utils.OkHttpUtils;
import com.belvovia.common.utils.Md5Utils;

import io.sentry.instrumentation.file.SentryFileInputStream;
import io.sentry.instrumentation.file.SentryFileOutputStream;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;

import unnamed.TextFormatKt;

import network.HttpCallback;

import downloader.TsTaskCallback;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadQueueSet;
import com.liulishuo.filedownloader.FileDownloader;

/**
 * The inherited tag is the RecordBean passed to the constructor, and path is the final output
 * file. Most code here reads both without a null check, so start() is the point that guards
 * against a missing tag.
 */
public class M3u8Downloader extends DownloadTask {
    public static final int DEFAULT_INDEX = 0;

    /**
     * One task per distinct segment URL, in playlist order; indexOf(task) + 1 is the 1-based
     * ts_index sent with events.
     */
    private ArrayList<BaseDownloadTask> tsTasks = new ArrayList();
    private String keyUri = "";
    /**
     * A LinkedHashSet keeps the playlist's segment order and drops repeated URLs, so tsCount
     * counts distinct segments.
     */
    private LinkedHashSet<String> tsUrls = new LinkedHashSet();
    /**
     * Replaced with a fresh calculator each time segments are queued, so counts from an earlier
     * run do not carry over.
     */
    private DownloadProgressCalculator progress = new DownloadProgressCalculator();
    /**
     * Holds the segment files and the merged .ts file, and deleteTsFiles later clears every .ts
     * file from it.
     */
    private String saveDir;
    /**
     * Same order as tsUrls, and this order is the byte order of the merged file.
     */
    private ArrayList<String> tsFilePaths = new ArrayList();
    /**
     * Set by parseKey; callbacks compare the reported-segment count against it to detect the last
     * segment.
     */
    private int tsCount;
    private FileDownloadQueueSet tsDownloader;
    private DownloadListener listener;
    /**
     * Written by mergeTs and read straight after it to decide whether to delete segments and
     * report completion.
     */
    private boolean mergeFailed;

    /**
     * Copies id, trace, speed and URL from the record; dirFile must exist because its path is used
     * for every segment and for the merge.
     */
    public M3u8Downloader(String path, File dirFile, RecordBean recordBean, DownloadListener listener) {
        this.saveDir = dirFile.getAbsolutePath();
        this.listener = listener;
        this.setId(recordBean.getTraceId());
        this.setPath(path);
        this.setTag(recordBean);
        this.setSpeed(recordBean.getDownloadSpeed());
        this.setUrl(recordBean.getVideoUrl());
        // Paused, error and completed each add one to the reported count, so each final listener
        // call fires once the last of the tsCount segments has reported.
        tsDownloader = new FileDownloadQueueSet(new TsTaskCallback() {
            @Override
            protected final void onPending() {
                LogUtils.d("vicohome_1789958764_0OO00o0O", "pending==========");
            }

            @Override
            protected final void onPaused() {
                LogUtils.d("vicohome_1789958764_0OO00o0O", "paused==========");
                // With 10 segments, listener.paused runs only when the 10th reported segment
                // arrives, not for each paused one.
                M3u8Downloader.this.progress.incrementTsRetCount();
                if (M3u8Downloader.this.progress.getTsRetCount() == M3u8Downloader.this.tsCount) {
                    if (listener != null) {
                        listener.paused(M3u8Downloader.this);
                    }
                }

            }

            @Override
            protected final void onTsError(BaseDownloadTask task, Throwable e) {
                LogUtils.d("vicohome_1789958764_0OO00o0O", "error==========");
                M3u8Downloader.this.progress.incrementTsRetCount();
                // Error code 3 is sent for each failed segment; only the last reporting segment
                // forwards the throwable to the listener.
                M3u8Downloader.this.reportError(M3u8Downloader.this.tsTasks.indexOf(task) + 1, 3, "ts下载异常");
                if (M3u8Downloader.this.progress.getTsRetCount() == M3u8Downloader.this.tsCount) {
                    if (listener != null) {
                        listener.error(M3u8Downloader.this, e);
                    }
                }

            }

            @Override
            protected final void onWarn() {
                LogUtils.d("vicohome_1789958764_0OO00o0O", "warn==========");
            }

            @Override
            protected final void onTsCompleted(BaseDownloadTask task) {
                // A completed segment counts as both reported and finished; the difference between
                // the two counts is how many segments failed or paused.
                M3u8Downloader.this.progress.incrementTsRetCount();
                M3u8Downloader.this.progress.incrementTsFinishedCount();
                LogUtils.d("vicohome_1789958764_0OO00o0O", "completed==========mTsRetCount:" + M3u8Downloader.this.progress.getTsRetCount() + "===tsSet:" + M3u8Downloader.this.tsCount + "===mTsFinishedCount:" + M3u8Downloader.this.progress.getTsFinishedCount());
                HashMap hashMap = new HashMap();
                hashMap.put("track_id", M3u8Downloader.this.tag.getTraceId());
                hashMap.put("ts_index", M3u8Downloader.this.tsTasks.indexOf(task) + 1);
                // Reads the start time stored in the task tag by onTsStart, giving per-segment
                // download time in milliseconds.
                hashMap.put("duration", System.currentTimeMillis() - (Long) task.getTag());
                EventTracker.Companion.getShared().track("library_ts_down_end", hashMap);
                LogUtils.d("vicohome_1789958764_0OO00o0O", "library_ts_down_end---track_id:" + M3u8Downloader.this.tag.getTraceId() + "ts_index:" + (M3u8Downloader.this.tsTasks.indexOf(task) + 1) + "duration:" + (System.currentTimeMillis() - (Long) task.getTag()));
                // Example with 5 segments: reported 5 and finished 5 goes to merging; reported 5
                // and finished 4 takes the error branch below instead.
                if (M3u8Downloader.this.progress.getTsRetCount() == M3u8Downloader.this.tsCount && M3u8Downloader.this.progress.getTsRetCount() == M3u8Downloader.this.progress.getTsFinishedCount() && listener != null) {
                    HashMap endMap = new HashMap();
                    endMap.put("track_id", M3u8Downloader.this.tag.getTraceId());
                    endMap.put("ts_count", M3u8Downloader.this.tsCount);
                    endMap.put("duration", System.currentTimeMillis() - M3u8Downloader.this.startTime);
                    EventTracker.Companion.getShared().track("library_m3u8_down_end", endMap);
                    LogUtils.d("vicohome_1789958764_0OO00o0O", "library_m3u8_down_end---track_id:" + M3u8Downloader.this.tag.getTraceId() + "ts_count:" + M3u8Downloader.this.tsCount + "duration:" + (System.currentTimeMillis() - M3u8Downloader.this.startTime));
                    LogUtils.d("vicohome_1789958764_0OO00o0O", "completed==========mergeTs===begin");
                    // On merge failure mergeTs has already reported the error to the listener, so
                    // here segments are kept and completion is skipped.
                    M3u8Downloader.mergeTs(M3u8Downloader.this);
                    if (!M3u8Downloader.this.mergeFailed) {
                        M3u8Downloader.deleteTsFiles(M3u8Downloader.this);
                        listener.completed(M3u8Downloader.this);
                    }
                } else if (M3u8Downloader.this.progress.getTsRetCount() == M3u8Downloader.this.tsCount && listener != null) {
                    listener.error(M3u8Downloader.this, new M3u8Exception("ts download error"));
                    M3u8Downloader.this.reportError(-1, 3, "ts下载异常");
                } else if (M3u8Downloader.this.progress.getProcessPercent() == 0) {
                    LogUtils.d("vicohome_1789958764_0OO00o0O", "completed==========completed===listener.progress:" + M3u8Downloader.this.progress.getTsFinishedCount() * 100 / M3u8Downloader.this.tsCount);
                    listener.progress(M3u8Downloader.this, M3u8Downloader.this.progress.getTsFinishedCount() * 100 / M3u8Downloader.this.tsCount);
                }

            }

            @Override
            protected final void onTsProgress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                LogUtils.d("vicohome_1789958764_0OO00o0O", "progress==========");
                // Skips byte progress until parseKey has set a nonzero tsCount.
                if (M3u8Downloader.this.tsCount != 0) {
                    if (listener != null) {
                        // This segment's byte counts, keyed by its file path, go into the shared
                        // calculator, which derives one overall percent.
                        M3u8Downloader.this.progress.calPercentAllTotal(M3u8Downloader.this.tsCount, task.getPath(), soFarBytes, totalBytes);
                        listener.progress(M3u8Downloader.this, M3u8Downloader.this.progress.getProcessPercent());
                    }
                }

            }

            @Override
            protected final void onTsStart(BaseDownloadTask task) {
                // A startTime of 0 marks the first segment to start, so the overall start event
                // and timer are set only once per downloader.
                if (M3u8Downloader.this.startTime == 0L) {
                    M3u8Downloader.this.startTime = System.currentTimeMillis();
                    HashMap hashMap1 = new HashMap();
                    hashMap1.put("track_id", M3u8Downloader.this.tag.getTraceId());
                    hashMap1.put("ts_count", M3u8Downloader.this.tsCount);
                    EventTracker.Companion.getShared().track("library_m3u8_down_start", hashMap1);
                    LogUtils.d("vicohome_1789958764_0OO00o0O", "library_m3u8_down_start---track_id:" + M3u8Downloader.this.tag.getTraceId() + "ts_count:" + M3u8Downloader.this.tsCount);
                }

                HashMap hashMap = new HashMap();
                hashMap.put("track_id", M3u8Downloader.this.tag.getTraceId());
                hashMap.put("ts_index", M3u8Downloader.this.tsTasks.indexOf(task) + 1);
                EventTracker.Companion.getShared().track("library_ts_down_start", hashMap);
                LogUtils.d("vicohome_1789958764_0OO00o0O", "library_ts_down_start---track_id:" + M3u8Downloader.this.tag.getTraceId() + "ts_index:" + (M3u8Downloader.this.tsTasks.indexOf(task) + 1));
                // Start time of this segment, read back when it completes
                task.setTag(Long.valueOf(System.currentTimeMillis()));
            }
        });
        // Each segment is retried once automatically before its error callback can fire.
        tsDownloader.setAutoRetryTimes(1);
    }
    /**
     * Start of the whole download in milliseconds, used for the total duration in the end event.
     */
    long  startTime = 0;

    /**
     * success and content describe the playlist fetch; content may be a master playlist pointing
     * to another .m3u8 or a media playlist listing segments.
     */
    public static void parseM3u8Content(M3u8Downloader m3u8Downloader, boolean success, String content) {
        DownloadListener listener = m3u8Downloader.listener;
        if (success) {
            LogUtils.d("vicohome_1789958764_0OO00o0O", TextFormatKt.joinStrings("getVideoContent:=====", content));
            String m3u8UrlLine = "";
            boolean isHasM3u8 = false;
            String key;
            // A body without #EXTM3U is only logged; tsUrls then stays empty unless filled
            // earlier, and the check below reports an error.
            if (content.contains("#EXTM3U")) {
                String[] lines = content.split("\\n");
                int lineCount = lines.length;

                for(int index = 0; index < lineCount; ++index) {
                    String line = lines[index];
                    // The first #EXT-X-KEY or #EXTINF line means this body is already a media
                    // playlist, so its own URL is used; otherwise the first line holding .m3u8
                    // names a nested playlist.
                    if (!line.contains("#EXT-X-KEY") && !line.contains("#EXTINF")) {
                        if (line.contains(".m3u8")) {
                            isHasM3u8 = true;
                            if (isUrl(line)) {
                                m3u8UrlLine = line;
                            } else {
                                String lastUrl = m3u8Downloader.tag.getVideoUrl().substring(0, m3u8Downloader.tag.getVideoUrl().lastIndexOf("/") + 1);
                                String nehUrl = line;
                                if (line.startsWith("/")) {
                                    nehUrl = line.replaceFirst("/", "");
                                }

                                m3u8UrlLine = resolveUrl(lastUrl, nehUrl);
                            }
                            break;
                        }
                    } else {
                        m3u8UrlLine = m3u8Downloader.tag.getVideoUrl();
                        break;
                    }
                }

                // If neither marker was found, no URL is set and parseKey never runs.
                if (isNotEmpty(m3u8UrlLine)) {
                    // A nested playlist is fetched again; a media playlist is parsed from the loaded content
                    if (isHasM3u8) {
                        // Passing null makes parseKey fetch the nested playlist synchronously; the
                        // current body is passed when it already lists segments.
                        key = m3u8Downloader.parseKey(m3u8UrlLine, null);
                    } else {
                        key = m3u8Downloader.parseKey(m3u8UrlLine, content);
                    }

                    // keyUri ends up holding parseKey's returned key value, or null when there is
                    // no key. An M3u8Exception thrown by parseKey is unchecked and leaves this
                    // method.
                    if (isNotEmpty(key)) {
                        m3u8Downloader.keyUri = key;
                    } else {
                        m3u8Downloader.keyUri = null;
                    }
                }
            } else {
                LogUtils.e("vicohome_1789958764_0OO00o0O", m3u8Downloader.tag.getVideoUrl() + "====== parse result ======" + content + "===m3u8链接！校验未通过");
            }

            FileDownloadQueueSet downloader = m3u8Downloader.tsDownloader;
            if (downloader != null) {
                LinkedHashSet<String> urls = m3u8Downloader.tsUrls;
                ArrayList<BaseDownloadTask> tasks = m3u8Downloader.tsTasks;
                // No segment URLs means error code 2, and nothing is queued.
                if (urls.isEmpty()) {
                    m3u8Downloader.reportError(-1, 2, "非法m3u8地址");
                    LogUtils.e("vicohome_1789958764_0OO00o0O", "parseM3u8Url:===== tsSet is empty");
                    listener.error(m3u8Downloader, new M3u8Exception("m3u8请求失败"));
                    return;
                }

                // Counters, paths and tasks are reset together so the three stay aligned with
                // tsUrls for this run.
                m3u8Downloader.progress = new DownloadProgressCalculator();
                m3u8Downloader.tsFilePaths.clear();
                tasks.clear();
                Iterator iterator = urls.iterator();

                while(iterator.hasNext()) {
                    Object next = iterator.next();
                    String tsUrl = next.toString();
                    BaseDownloadTask downloadTask = FileDownloader.getImpl().create(tsUrl);
                    // Naming a segment by the MD5 of its URL keeps names unique per URL; the
                    // upper-case .TS suffix still matches deleteTsFiles' lower-cased check.
                    String tsFileName = m3u8Downloader.saveDir + File.separator + Md5Utils.md5(tsUrl) + ".TS";
                    downloadTask.setPath(tsFileName);
                    LogUtils.d("vicohome_1789958764_0OO00o0O", "url======" + tsUrl + "===tsFileName=====" + tsFileName);
                    m3u8Downloader.tsFilePaths.add(tsFileName);
                    tasks.add(downloadTask);
                }

                // The queue set runs all segment tasks in parallel, so callbacks arrive in any
                // order; only the counters decide completion.
                downloader.downloadTogether(tasks);
                downloader.start();
            }
        } else {
            // A failed playlist request is error code 1 and goes straight to the listener.
            m3u8Downloader.reportError(-1, 1, "m3u8请求失败");
            LogUtils.e("vicohome_1789958764_0OO00o0O", TextFormatKt.joinStrings("getVideoContent:=====", content));
            listener.error(m3u8Downloader, new M3u8Exception("m3u8请求失败"));
        }

    }


    /**
     * Runs on the completed callback of the last segment; any exception sets mergeFailed and is
     * reported as error code 4 instead of being thrown.
     */
    static void mergeTs(M3u8Downloader m3u8Downloader) {
        m3u8Downloader.mergeFailed = false;
        try {
            // The merged file is named by the MD5 of the output path, so repeated runs for one
            // output reuse the same file name.
            String tsPath = m3u8Downloader.saveDir + File.separator + Md5Utils.md5(m3u8Downloader.path) + ".ts";
            File ts = new File(tsPath);
            System.gc();
            // An existing merged file is deleted first; the FileOutputStream below then creates it
            // empty, so no old bytes remain.
            if (ts.exists()) {
                ts.delete();
            } else {
                ts.createNewFile();
            }


            try (FileOutputStream out = SentryFileOutputStream.Factory.create(new FileOutputStream(ts), ts)) {

                byte[] buffer = new byte[4096];

                // Each segment file is appended in tsFilePaths order through one 4096-byte buffer;
                // a missing segment file throws and fails the whole merge.
                for(String path1 : m3u8Downloader.tsFilePaths) {
                    File tempFile = new File(path1);

                    try (FileInputStream in = SentryFileInputStream.Factory.create(new FileInputStream(tempFile), tempFile)) {

                        while (true) {
                            int count = in.read(buffer);
                            if (count == -1) {
                                out.flush();
                                break;
                            }

                            out.write(buffer, 0, count);
                        }
                    }
                }
            }
            // Convert the merged TS file into the target file
            float speed = m3u8Downloader.getSpeed();
            // speed is passed through to the converter, and the last flag is true only when speed
            // is exactly 1.0.
            long nativeId = A4xMediaKit.createTsConverter(tsPath, m3u8Downloader.path, 15, speed, speed == 1.0F);
            // The converter handle is used in order: created, converted, then released with done.
            A4xMediaKit.ts2Mp4(nativeId);
            A4xMediaKit.done(nativeId);
        } catch (Exception e) {
            m3u8Downloader.mergeFailed = true;
            m3u8Downloader.reportError(-1, 4, "ts合成异常");
            LogUtils.e("vicohome_1789958764_0OO00o0O", "ts merge error:" + e);
            M3u8Exception error = new M3u8Exception("ts合成异常");
            m3u8Downloader.listener.error(m3u8Downloader, error);
            e.printStackTrace();
        }

    }

    /**
     * Returns the key to use, or null when the playlist has no key URI. As a side effect it fills
     * tsUrls and tsCount, and it may block on two network requests.
     */
    private String parseKey(String m3u8Url, String content) {
        // A null or blank body triggers a synchronous fetch of m3u8Url.
        if (content == null || isEmpty(content)) {
            content = OkHttpUtils.getInstance().requestSync(m3u8Url);
        }
        if (!content.contains("#EXTM3U")) {
            throw new M3u8Exception(this.tag.getVideoUrl() + "不是m3u8链接！");
        } else {
            String[] keyLines = content.split("\\n");
            String method = "";
            String iv = "";
            int m3u8Line = keyLines.length;

            int index;
            String line;
            for(index = 0; index < m3u8Line; ++index) {
                line = keyLines[index];
                // Example: #EXT-X-KEY:METHOD=AES-128,URI="k.bin",IV=0x1 splits on commas, and each
                // value is the text after the first '=', so keyUri becomes "k.bin" with quotes; a
                // later key line overwrites earlier values.
                if (line.contains("EXT-X-KEY")) {
                    String[] attributes = line.split(",");
                    int attributeCount = attributes.length;

                    for(int attributeIndex = 0; attributeIndex < attributeCount; ++attributeIndex) {
                        String key = attributes[attributeIndex];
                        if (key.contains("METHOD")) {
                            method = key.split("=", 2)[1];
                        } else if (key.contains("URI")) {
                            this.keyUri = key.split("=", 2)[1];
                        } else if (key.contains("IV")) {
                            iv = key.split("=", 2)[1];
                        }
                    }
                }
            }

            // Relative segment and key URIs resolve against the playlist URL up to and including
            // its last slash.
            String baseUrl = m3u8Url.substring(0, m3u8Url.lastIndexOf("/") + 1);
            m3u8Line = keyLines.length;

            for(index = 0; index < m3u8Line; ++index) {
                line = keyLines[index];
                // The line after each #EXTINF is read as that segment's URI; the index is advanced
                // so that line is not scanned again.
                if (line.contains("#EXTINF")) {
                    ++index;
                    line = keyLines[index];
                    String tsUrl = isUrl(line) ? line : resolveUrl(baseUrl, line);
                    this.tsUrls.add(tsUrl);
                }
            }

            // Repeated segment URLs are counted once because the set dropped them.
            this.tsCount = this.tsUrls.size();
            String key = "";
            // keyUri can also hold a value set before this call, since it is not cleared first.
            if (isEmpty(this.keyUri)) {
                return null;
            } else {
                // Quotes from the URI attribute are stripped, and a relative key URI is resolved
                // like the segments.
                this.keyUri = this.keyUri.replace("\"", "");
                String keyUrl = this.keyUri;
                if (!isUrl(keyUrl)) {
                    keyUrl = resolveUrl(baseUrl, keyUrl);
                }

                byte[] keyBytes = OkHttpUtils.getInstance().httpGetSyncBytes(keyUrl);

                // A 16-byte body yields the marker isByte rather than its bytes; any other length
                // is decoded as text.
                if (keyBytes.length == 16) {
                    Arrays.copyOf(keyBytes, 16);
                    key = "isByte";
                } else {
                    key = new String(Arrays.copyOf(keyBytes, keyBytes.length));
                }

                // Whitespace and line breaks are removed from a text key.
                return key.replaceAll("\\s+", "");
            }
        }
    }

    /**
     * Shown codes: 1 playlist request failed, 2 no segments, 3 segment failed, 4 merge failed;
     * index is -1 when no single segment applies.
     */
    private void reportError(int index , int code, String msg) {
        LogUtils.i("vicohome_1789958764_0OO00o0O", tag.getVideoUrl()+"libraryDownloadTrack---->track_id:" + tag.getTraceId()+"----ts_index:"+index+"----error_code:"+code +"----error_msg:"+msg);
        HashMap hashMap = new HashMap();
        hashMap.put("track_id",tag.getTraceId());
        hashMap.put("ts_index",index);
        hashMap.put("error_code",code);
        hashMap.put("error_msg",msg);
        EventTracker.Companion.getShared().track("library_down_error", hashMap );
    }

    // Drops the first leading directory of the path that the base already ends with, then joins both
    private static String resolveUrl(String base, String path) {
        if (path.startsWith("/")) {
            path = path.replaceFirst("/", "");
        }

        int from = 0;

        while(true) {
            int slash = path.indexOf("/", from);
            if (slash == -1) {
                // No matching prefix: the whole path is appended to the base.
                return TextFormatKt.joinStrings(base, path);
            }

            from = slash + 1;
            String prefix = path.substring(0, from);
            if (base.endsWith(prefix)) {
                path = path.replaceFirst(prefix, "");
                return TextFormatKt.joinStrings(base, path);
            }
        }
    }

    /**
     * Removes every file in saveDir ending in .ts in any case, which covers both the .TS segments
     * and the merged .ts file.
     */
    static void deleteTsFiles(M3u8Downloader m3u8Downloader) {
        File file = new File(m3u8Downloader.saveDir);
        for( File item : file.listFiles()) {
            if (item.getName().toLowerCase().endsWith(".ts"))
                item.delete();
        }
    }
    /**
     * Every task is asked to pause; the result is true only if each pause returned true, and true
     * for an empty task list.
     */
    @Override
    public boolean pause() {
        boolean result = true;

        boolean paused;
        for(Iterator<BaseDownloadTask> iterator = this.tsTasks.iterator(); iterator.hasNext(); result &= paused) {
            BaseDownloadTask task = iterator.next();
            paused = task.pause();
        }

        return result;
    }

    /**
     * Without a record nothing starts and the listener hears nothing; otherwise started is sent
     * before the playlist request.
     */
    @Override
    public void start() {
        if (this.tag == null) {
            LogUtils.d("vicohome_1789958764_0OO00o0O", "bean is null=====");
        } else {
            if (this.listener != null) {
                this.listener.started(this);
            }

            // Request the m3u8 playlist
            OkHttpUtils.getInstance().httpGet(this.tag.getVideoUrl(), new HttpCallback(M3u8Downloader.this));
        }

    }

    /**
     * Only null or zero length is blank; unlike isEmpty, whitespace such as a single space is not
     * blank.
     */
    public static boolean isBlank(String value) {
        boolean blank;
        if (value != null) {
            blank = false;
            if (value.length() != 0) {
                return blank;
            }
        }

        blank = true;
        return blank;
    }

    /**
     * Picks the largest unit where size divided by it is at least 1, rounding half up (mode 4) at
     * the given scale. Example: 1536 with scale 2 is 1.50 KB. Rounding decides the unit too: 1020
     * with scale 0 rounds 0.996 up to 1, giving 1 KB.
     */
    public static String convertToDownloadSpeed(BigDecimal size, int scale) {
        BigDecimal one = new BigDecimal(1);
        BigDecimal kb = new BigDecimal(1024);
        BigDecimal mb = (new BigDecimal(1024)).multiply(kb);
        BigDecimal gb = (new BigDecimal(1024)).multiply(mb);
        BigDecimal tb = (new BigDecimal(1024)).multiply(gb);
        BigDecimal pb = (new BigDecimal(1024)).multiply(tb);
        BigDecimal eb = (new BigDecimal(1024)).multiply(pb);
        String result;
        if (size.divide(kb, scale, 4).compareTo(one) < 0) {
            result = size.divide(one, scale, 4).toString() + " B";
        } else if (size.divide(mb, scale, 4).compareTo(one) < 0) {
            result = size.divide(kb, scale, 4).toString() + " KB";
        } else if (size.divide(gb, scale, 4).compareTo(one) < 0) {
            result = size.divide(mb, scale, 4).toString() + " MB";
        } else if (size.divide(tb, scale, 4).compareTo(one) < 0) {
            result = size.divide(gb, scale, 4).toString() + " GB";
        } else if (size.divide(pb, scale, 4).compareTo(one) < 0) {
            result = size.divide(tb, scale, 4).toString() + " TB";
        } else if (size.divide(eb, scale, 4).compareTo(one) < 0) {
            result = size.divide(pb, scale, 4).toString() + " PB";
        } else {
            result = size.divide(eb, scale, 4).toString() + " EB";
        }

        return result;
    }
    /**
     * Whitespace-only strings count as empty because the value is trimmed first.
     */
    public static boolean isEmpty(String value) {
        return value == null || value.trim().length() == 0;
    }
    public static boolean isNotBlank(String value) {
        return !isBlank(value);
    }
    public static boolean isNotEmpty(String value) {
        return !isEmpty(value);
    }
    public static boolean isUrl(String value) {
        if (isEmpty(value)) {
            return false;
        } else {
            String trimmed = value.trim();
            return trimmed.matches("^(http|https)://.+");
        }
    }

    /**
     * An odd-length string gets a leading 0, so abc becomes 0abc and yields bytes 0x0a and 0xbc;
     * each pair is high digit shifted four bits plus low digit.
     */
    public static byte[] hexStringToByteArray(String hex) {
        int length = hex.length();
        if ((length & 1) == 1) {
            hex = "0" + hex;
            ++length;
        }

        byte[] bytes = new byte[length / 2];
        int index = 0;

        for(int byteCount = length / 2; index < byteCount; ++index) {
            int radix = 16;
            int high = Character.digit(hex.charAt(index * 2), 16);
            int low = Character.digit(hex.charAt(index * 2 + 1), radix);
            bytes[index] = (byte)((high << 4) + low);
        }

        return bytes;
    }
}
