/*
 * Single download queue built on BaseLibraryDownloadControl. It reports each task's progress to
 * the popup window and copies finished videos into the device album. Progress callbacks reach the
 * window only through mCurrentHolder, a weak reference set by bindHolder, and they return early
 * until it is set. Each update passes the task's 1-based place in taskList, the list size and a
 * percent. When the count of settled tasks from downloadPercentCal equals the list size,
 * onTaskFinish shows a success or failure toast based on hasError.
 */
package com.ai.guard.taltelor.modules.library.download;

import com.ai.addxbase.BaseSdk;

import android.app.Activity;

import com.belvovia.common.utils.ThreadPoolUtils;
import com.belvovia.common.utils.FileUtils;
import com.belvovia.common.utils.LogUtils;
import com.a4x.a4xlibrary.model.response.RecordBean;
import com.ai.addxbase.A4xContext;
import com.ai.addxbase.util.ToastUtils;
import com.ai.guard.taltelor.MyApp;
import com.ai.guard.taltelor.R;

import java.lang.ref.WeakReference;
import java.util.List;

public class LibraryDownloadQueueController extends BaseLibraryDownloadControl {
    private volatile static LibraryDownloadQueueController mLibraryDownloadQueueController = new LibraryDownloadQueueController();
    /**
     * Percent done for the task currently downloading. It is reset to 0 when a task starts or
     * completes.
     */
    volatile int mCurrentProcess = 0;
    volatile WeakReference<ViewHolder> mCurrentHolder;
    private static final String TAG = "LibraryDownloadQueueController";

    private LibraryDownloadQueueController() {
        init();
    }

    public static LibraryDownloadQueueController getInstance() {
        return mLibraryDownloadQueueController;
    }

    @Override
    public void addTask(RecordBean recordBean) {
        super.addTask(recordBean);
    }

    @Override
    public synchronized void addTasks(List<RecordBean> recordBeans) {

        // the holder is only set once a download window has been bound
        ViewHolder myViewHolder = mCurrentHolder != null ? mCurrentHolder.get() : null;
        if (myViewHolder != null) {
            // Turns on the progress display before the new tasks are queued.
            myViewHolder.window.setShowProgress(true);
        }
        super.addTasks(recordBeans);
        if (!(this.taskList.isEmpty())) {
            for (AddxBaseDownloadTask addxBaseDownloadTask : this.taskList) {
                addxBaseDownloadTask.getDownloadStatus();
            }
        } else {
            LogUtils.d(TAG, "taskList isEmpty---- ");
            ToastUtils.showShort("taskList isEmpty");
        }
    }

    @Override
    void singleTaskCompleted(Object object, String localPath, RecordBean recordBean) {
        LogUtils.d(TAG, "=====SingleTaskCompleted===recordsCount:" + object);
        // The album copy runs on the cached pool so this callback returns without waiting for file
        // work. The timestamp is converted from seconds to milliseconds.
        ThreadPoolUtils.cachedPool.execute(new Runnable() {
            @Override
            public void run() {
                FileUtils.syncVideoToAlbum(MyApp.getInstance(), localPath,recordBean.getTimestamp() * 1000L);
            }
        });

        super.singleTaskCompleted(object, localPath, recordBean);
    }

    @Override
    void listenerCompleted(AddxBaseDownloadTask addxBaseDownloadTask) {
        if (mCurrentHolder == null) {
            return;
        }
        mCurrentProcess = 0;
        ViewHolder myViewHolder = mCurrentHolder.get();

        if (myViewHolder != null) {
            // A completed task reports 100. For the second of three tasks the window gets 2, 3,
            // 100.
            myViewHolder.window.updateProgress(taskList.indexOf(addxBaseDownloadTask) + 1, taskList.size(), 100);
        }

        if (downloadPercentCal.getTsRetCount() == taskList.size()) {
            // Finishing is posted 500 ms later on the application handler, while the error path
            // calls onTaskFinish at once.
            BaseSdk.getInstance().getmApplicationHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    onTaskFinish();
                }
            }, 500);

        }

        stopAndClear();
    }

    @Override
    void listenerError(AddxBaseDownloadTask addxBaseDownloadTask, Throwable throwable) {
        super.listenerError(addxBaseDownloadTask, throwable);
        // The finish check runs only while a holder is bound, after super has handled the error.
        if (mCurrentHolder != null) {
            if (downloadPercentCal.getTsRetCount() == taskList.size()) {
                onTaskFinish();
            }
        }
    }

    @Override
    void listenerStarted(AddxBaseDownloadTask addxBaseDownloadTask) {
        if (mCurrentHolder == null) {
            return;
        }
        mCurrentProcess = 0;
        ViewHolder myViewHolder = mCurrentHolder.get();

        if (myViewHolder != null) {
            myViewHolder.window.updateProgress(taskList.indexOf(addxBaseDownloadTask) + 1, taskList.size(), mCurrentProcess);
        }
    }

    @Override
    void listenerProgress(AddxBaseDownloadTask addxBaseDownloadTask, int progress) {
        LogUtils.d("dd", "listenerProgress---------");
        if (mCurrentHolder == null) {
            return;
        }
        LogUtils.d("dd", "listenerProgress---------1111");
        mCurrentProcess = progress;
        ViewHolder myViewHolder = mCurrentHolder.get();

        if (myViewHolder != null) {
            myViewHolder.window.updateProgress(taskList.indexOf(addxBaseDownloadTask) + 1, taskList.size(), mCurrentProcess);
        }
    }

    @Override
    void onTaskFinish() {
        super.onTaskFinish();
        if (hasError) {
            ToastUtils.showShort(R.string.download_faild_and_try);
        } else {
            ToastUtils.showShort(R.string.record_success);
        }
    }

    /**
     * The weak reference lets the bound holder be collected. Callbacks then find null and skip
     * their updates.
     */
    public void bindHolder(Activity activity, ViewHolder viewHolder) {
        mCurrentHolder = new WeakReference<>(viewHolder);
    }

    public void unbindHolder(Activity activity) {

    }

    /**
     * An empty task list counts as complete.
     */
    public boolean isAllTaskCompleted() {
        for (AddxBaseDownloadTask addxBaseDownloadTask : taskList) {
            // status 2 marks a finished download
            if (addxBaseDownloadTask.getDownloadStatus() != 2) {
                return false;
            }
        }
        return true;
    }
}
