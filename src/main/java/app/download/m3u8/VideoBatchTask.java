/*
 * Batch queue for video downloads into the app's video directory. It reports progress per task and
 * fires the batch finish once the count of returned tasks matches the list size.
 */
package app.download.m3u8;

import com.ai.addxbase.DirManager;

public class VideoBatchTask extends BaseDownloadQueue {

    public VideoBatchTask(){
        downloadDir = DirManager.getInstance().getVideo();
    }

    @Override
    final void onTaskCompleted(DownloadTask task) {
        // The batch finish is posted once every task has returned.
        if(tsCounter.getTsRetCount()==taskList.size())
            onAllTasksFinished();
    }

    @Override
    final void onTaskFailed(DownloadTask task, Throwable throwable) {
        super.onTaskFailed(task, throwable);
        if(tsCounter.getTsRetCount()==taskList.size())
            onAllTasksFinished();
    }

    @Override
    final void onTaskProgress(DownloadTask task, int percent) {
        if(listener != null){
            // Position is index plus one; for example, the third of five tasks at 40 gives
            // onProgress(3, 5, 40).
            listener.onProgress(taskList.indexOf(task)+1,taskList.size(),percent);
        }
    }

}
