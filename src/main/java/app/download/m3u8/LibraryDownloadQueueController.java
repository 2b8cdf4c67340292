/*
 * Singleton download queue over BaseDownloadQueue, starting in the video directory, that forwards
 * task events to the progress dialog of the weakly bound DownloadHolder. Progress is reported as
 * the task's 1-based position, the task count and a percent. Each finished file is handed to
 * AlbumSyncTask on a cached thread pool before the base class handles it. The batch ends when the
 * ts return count equals the task count: after a completion the all-finished callback is posted
 * 500 ms later, after a failure it runs at once, and both paths then call stopAndClear.
 */
package app.download.m3u8;

import android.app.Activity;

import com.a4x.a4xlibrary.model.response.RecordBean;
import com.belvovia.common.utils.LogUtils;
import com.belvovia.common.utils.ThreadPoolUtils;
import com.ai.addxbase.BaseSdk;
import com.ai.addxbase.DirManager;

import java.lang.ref.WeakReference;
import java.util.List;

public final class LibraryDownloadQueueController extends BaseDownloadQueue {
    /**
     * Created eagerly, so getInstance never returns null.
     */
    private volatile static LibraryDownloadQueueController instance = new LibraryDownloadQueueController();

    public static LibraryDownloadQueueController getInstance() {
        return instance;
    }

    /**
     * Percent of the task now running; completion and update events set it back to 0.
     */
    volatile int progress = 0;
    /**
     * Null until bindHolder runs, and weak, so every use checks both the reference and the held
     * holder for null.
     */
    volatile WeakReference<DownloadHolder> holderRef;

    {
        // 初始目录为视频目录
        downloadDir = DirManager.getInstance().getVideo();
    }

    /**
     * Logout时停止所有下载
     */
    public void LogoutStopAndClear() {
        // Stops and clears the queue, then dismisses the bound dialog when a holder is still
        // reachable.
        super.stopAndClear();
        if (holderRef != null) {
            DownloadHolder holder = holderRef.get();
            if (holder != null) {
                holder.progressDialog.dismissDialog();
            }
        }
    }

    @Override
    public void addTask(RecordBean task) {
        super.addTask(task);
    }

    @Override
    public synchronized void addTasks(List<RecordBean> tasks) {
        // The dialog is switched to show progress before the new tasks reach the base queue.
        if (holderRef != null) {
            DownloadHolder holder = holderRef.get();
            if (holder != null) {
                holder.progressDialog.setShowProgress(true);
            }
        }
        super.addTasks(tasks);

        if (!taskList.isEmpty()) {
            for (DownloadTask task : taskList) {
                task.getDownloadStatus();
            }
        } else {
            LogUtils.d("LibraryDownloadQueueController", "taskList isEmpty---- ");
        }
    }

    @Override
    final void onTaskCompleted(DownloadTask task) {
        // Example: finishing the third of five tasks calls updateProgress(3, 5, 100).
        progress = 0;
        if (holderRef != null) {
            DownloadHolder holder = holderRef.get();
            if (holder != null) {
                holder.progressDialog.updateProgress(taskList.indexOf(task) + 1, taskList.size(), 100);
            }
        }
        // Runs only when the ts return count equals the task count, that is once every task has
        // returned: the queue is then cleared. The finish callback is posted 500 ms later, so it
        // runs after this method, and its stopAndClear call, have returned.
        if (tsCounter.getTsRetCount() == taskList.size()) {
            BaseSdk.getInstance().getmApplicationHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    onAllTasksFinished();
                }
            }, 500);
            stopAndClear();
        }
    }

    @Override
    final void onTaskFailed(final DownloadTask task, Throwable errorMsg) {
        // Base failure handling runs first, and the all-finished check then follows on the same
        // thread.
        super.onTaskFailed(task, errorMsg);
        // The all-finished path runs once every task has returned.
        if (tsCounter.getTsRetCount() == taskList.size()) {
            // Unlike completion, the all-finished callback here runs at once, before stopAndClear.
            super.onAllTasksFinished();
            stopAndClear();
        }
    }

    @Override
    final void onTaskProgress(DownloadTask task, int progress) {
        // The new percent is stored and then sent both to the bound dialog and to the base queue's
        // listener, when either is present.
        this.progress = progress;
        LogUtils.d("dd", "listenerProgress---------");
        if (holderRef != null) {
            DownloadHolder holder = holderRef.get();
            if (holder != null) {
                holder.progressDialog.updateProgress(taskList.indexOf(task) + 1, taskList.size(), this.progress);
            }
        }
        LogUtils.d("dd", "listenerProgress---------1111");
        if (null != listener) {
            listener.onProgress(taskList.indexOf(task) + 1, taskList.size(), this.progress);
        }
    }

    @Override
    final void onSingleTaskCompleted(Object taskId, String originFilePath, RecordBean record) {
        LogUtils.d("LibraryDownloadQueueController", taskId + "=====SingleTaskCompleted===recordsCount:");
        // The album copy runs on the pool, so this callback does not wait for the media store
        // write.
        ThreadPoolUtils.cachedPool.execute(new AlbumSyncTask(record, originFilePath));
        super.onSingleTaskCompleted(taskId, originFilePath, record);
    }

    @Override
    final void onTaskUpdated(DownloadTask task) {
        // A task update shows that task's position with its percent back at 0.
        progress = 0;
        if (holderRef != null) {
            DownloadHolder holder = holderRef.get();
            if (holder != null) {
                holder.progressDialog.updateProgress(taskList.indexOf(task) + 1, taskList.size(), progress);
            }
        }
    }

    public void bindHolder(Activity activity, DownloadHolder holder) {
        // Replaces any earlier holder; only the latest one receives progress.
        holderRef = new WeakReference<>(holder);
    }

    public void unbindHolder(Activity activity) {

    }

    public boolean isAllTaskCompleted() {
        // Completed means every task reports status 2; an empty list counts as completed, so show
        // then relayouts only when listenerLock is set.
        for (DownloadTask task : taskList) {
            if (task.getDownloadStatus() != 2) {
                return false;
            }
        }
        return true;
    }
}
