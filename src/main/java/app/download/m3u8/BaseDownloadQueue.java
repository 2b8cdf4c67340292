package app.download.m3u8;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.a4x.a4xlibrary.model.response.RecordBean;
import com.belvovia.common.utils.LogUtils;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadLargeFileListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A queue of record downloads into downloadDir: a video record's video file (FileDownloader; a
 * playlist's segments joined into the video by M3u8Downloader), or the image of an image record
 * (type 2). Every task reports through the hooks below; a download
 * status of 1 means running, 2 done and -1 failed. tsCounter counts the tasks that returned
 * (done or failed). The tasks of every queue run one after another: they save into the same
 * folder, and a playlist download deletes that folder's segments once it has joined its own.
 */
public class BaseDownloadQueue {
    private static final String TAG = "BaseDownloadQueue";

    /** Folder the files are saved in; subclasses set it. */
    File downloadDir;

    final List<DownloadTask> taskList = new CopyOnWriteArrayList<>();

    final DownloadProgressCalculator tsCounter = new DownloadProgressCalculator();

    /** Told of each task's progress and of the batch's end; may be null. */
    BatchDownloadListener listener;

    private final List<String> finishedFiles = new CopyOnWriteArrayList<>();

    private volatile boolean anyFailed;

    /** The tasks of all queues waiting for their turn, and the one running (see above). */
    private static final List<DownloadTask> waiting = new ArrayList<>();
    private static DownloadTask running;

    public void setDownloadListener(BatchDownloadListener listener) {
        this.listener = listener;
    }

    public BatchDownloadListener getDownloadListener() {
        return listener;
    }

    /** Replaces the queue with these records and starts them. */
    public void setTasks(List<RecordBean> records) {
        stopAndClear();
        addTasks(records);
    }

    public List<RecordBean> getTasks() {
        List<RecordBean> records = new ArrayList<>();
        for (DownloadTask task : taskList) {
            records.add(task.getTag());
        }
        return records;
    }

    public void addTask(RecordBean record) {
        List<RecordBean> records = new ArrayList<>();
        records.add(record);
        addTasks(records);
    }

    /** A record already queued (same trace id) is not added twice. */
    public synchronized void addTasks(List<RecordBean> records) {
        if (records == null) {
            return;
        }
        for (RecordBean record : records) {
            if (record == null || findTask(record.getTraceId()) != null) {
                continue;
            }
            DownloadTask task = createTask(record);
            taskList.add(task);
            synchronized (BaseDownloadQueue.class) {
                waiting.add(task);
            }
        }
        startNext();
    }

    /** Where the record's file is saved: downloadDir/traceId with .jpg for images, .mp4 for videos. */
    public String getFileLocalPath(RecordBean record) {
        String name = record.getTraceId() + (isImage(record) ? ".jpg" : ".mp4");
        return new File(downloadDir, name).getPath();
    }

    /** Pauses the running tasks; they stay in the queue. */
    public void pause() {
        synchronized (BaseDownloadQueue.class) {
            waiting.removeAll(taskList);
        }
        for (DownloadTask task : taskList) {
            task.pause();
            ended(task);
        }
    }

    /** Pauses every task and forgets the queue, the counters and the results. */
    public void stopAndClear() {
        pause();
        taskList.clear();
        tsCounter.reset();
        finishedFiles.clear();
        anyFailed = false;
    }

    /** Starts the next waiting task when none runs. */
    private static void startNext() {
        DownloadTask next;
        synchronized (BaseDownloadQueue.class) {
            if (running != null || waiting.isEmpty()) {
                return;
            }
            next = running = waiting.remove(0);
        }
        next.start();
    }

    /** The task returned or was paused: the next one may run. */
    private static void ended(DownloadTask task) {
        synchronized (BaseDownloadQueue.class) {
            waiting.remove(task);
            if (running == task) {
                running = null;
            }
        }
        startNext();
    }

    private static boolean isImage(RecordBean record) {
        return record.getType() == 2 || TextUtils.isEmpty(record.getVideoUrl());
    }

    private DownloadTask findTask(String id) {
        for (DownloadTask task : taskList) {
            if (TextUtils.equals(task.getId(), id)) {
                return task;
            }
        }
        return null;
    }

    private DownloadTask createTask(RecordBean record) {
        String path = getFileLocalPath(record);
        if (isImage(record)) {
            return new ImageDownloadTask(path, record, downloadDir, new ImageCallback());
        }
        if (record.getVideoUrl().contains(".m3u8")) {
            return new M3u8Downloader(path, downloadDir, record, new PlaylistCallback());
        }
        VideoCallback callback = new VideoCallback();
        VideoDownloadTask task = new VideoDownloadTask(path, record, downloadDir, callback);
        callback.task = task;
        return task;
    }

    void onTaskStarted(DownloadTask task) {
    }

    /** A task started after another one: the progress shown starts again. */
    void onTaskUpdated(DownloadTask task) {
    }

    void onTaskProgress(DownloadTask task, int progress) {
        if (listener != null) {
            listener.onProgress(taskList.indexOf(task) + 1, taskList.size(), progress);
        }
    }

    void onTaskCompleted(DownloadTask task) {
    }

    void onTaskFailed(DownloadTask task, Throwable error) {
        LogUtils.e(TAG, "download failed " + task.getId(), error);
    }

    void onSingleTaskCompleted(Object taskId, String originFilePath, RecordBean record) {
        finishedFiles.add(originFilePath);
    }

    /** Tells the listener the batch ended: successful when no task failed, with the saved files. */
    void onAllTasksFinished() {
        if (listener != null) {
            listener.onFinish(!anyFailed, new ArrayList<>(finishedFiles), null);
        }
    }

    private void started(DownloadTask task) {
        task.setDownloadStatus(1);
        onTaskStarted(task);
        if (taskList.indexOf(task) > 0) {
            onTaskUpdated(task);
        }
    }

    private void succeeded(DownloadTask task) {
        task.setDownloadStatus(2);
        tsCounter.singleTaskCompleted(String.valueOf(task.getId()));
        tsCounter.incrementTsFinishedCount();
        tsCounter.incrementTsRetCount();
        onSingleTaskCompleted(task.getId(), task.getPath(), task.getTag());
        onTaskCompleted(task);
        ended(task);
    }

    private void failed(DownloadTask task, Throwable error) {
        task.setDownloadStatus(-1);
        anyFailed = true;
        tsCounter.incrementTsRetCount();
        onTaskFailed(task, error);
        ended(task);
    }

    private final class ImageCallback implements ImageDownloadTask.ImageDownloadListener {
        @Override
        public void onStart(DownloadTask task) {
            started(task);
        }

        @Override
        public void onSuccess(DownloadTask task) {
            succeeded(task);
        }

        @Override
        public void onFail(DownloadTask task, Throwable e) {
            failed(task, e);
        }
    }

    /** A playlist download's events, handed to the main thread (a playlist fetch reports from the network's). */
    private final class PlaylistCallback implements DownloadListener {
        private final Handler main = new Handler(Looper.getMainLooper());

        private void onMain(Runnable event) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                event.run();
            } else {
                main.post(event);
            }
        }

        @Override
        public void started(DownloadTask task) {
            onMain(() -> BaseDownloadQueue.this.started(task));
        }

        @Override
        public void paused(DownloadTask task) {
            onMain(() -> task.setDownloadStatus(0));
        }

        @Override
        public void error(DownloadTask task, Throwable e) {
            onMain(() -> failed(task, e));
        }

        @Override
        public void completed(DownloadTask task) {
            onMain(() -> succeeded(task));
        }

        @Override
        public void progress(DownloadTask task, int percent) {
            onMain(() -> onTaskProgress(task, percent));
        }
    }

    /** FileDownloader's events for one video task. */
    private final class VideoCallback extends FileDownloadLargeFileListener {
        DownloadTask task;

        @Override
        protected void pending(BaseDownloadTask download, long soFarBytes, long totalBytes) {
        }

        @Override
        protected void started(BaseDownloadTask download) {
            BaseDownloadQueue.this.started(task);
        }

        @Override
        protected void progress(BaseDownloadTask download, long soFarBytes, long totalBytes) {
            if (totalBytes > 0) {
                tsCounter.calPercentAllTotal(taskList.size(), String.valueOf(task.getId()), soFarBytes, totalBytes);
                task.setSpeed(download.getSpeed());
                onTaskProgress(task, (int) (soFarBytes * 100L / totalBytes));
            }
        }

        @Override
        protected void paused(BaseDownloadTask download, long soFarBytes, long totalBytes) {
            task.setDownloadStatus(0);
        }

        @Override
        protected void completed(BaseDownloadTask download) {
            succeeded(task);
        }

        @Override
        protected void error(BaseDownloadTask download, Throwable e) {
            failed(task, e);
        }

        @Override
        protected void warn(BaseDownloadTask download) {
        }
    }
}
