package app.download.m3u8;

import com.ai.addxbase.DirManager;

/**
 * The library's download queue (saves into the video folder); LibraryCore hands it the records
 * to download and the listener to tell. Once every task has returned, the batch is reported and
 * the queue cleared, so a clip may be downloaded again.
 */
public final class LiveSessionManager extends BaseDownloadQueue {
    public static final LiveSessionManager instance = new LiveSessionManager();

    private LiveSessionManager() {
        downloadDir = DirManager.getInstance().getVideo();
    }

    @Override
    void onTaskCompleted(DownloadTask task) {
        if (tsCounter.getTsRetCount() == taskList.size()) {
            onAllTasksFinished();
            stopAndClear();
        }
    }

    @Override
    void onTaskFailed(DownloadTask task, Throwable error) {
        super.onTaskFailed(task, error);
        if (tsCounter.getTsRetCount() == taskList.size()) {
            onAllTasksFinished();
            stopAndClear();
        }
    }
}
