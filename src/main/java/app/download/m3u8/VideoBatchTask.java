package app.download.m3u8;

import com.ai.addxbase.DirManager;

public class VideoBatchTask extends BaseDownloadQueue {

    public VideoBatchTask(){
        lock = DirManager.getInstance().getVideo();
    }

    @Override
    final void onTaskFinished(DownloadTask task) {

    }
    @Override
    final void onTaskStarted(DownloadTask task) {
        // The batch finish is posted as soon as any task starts, not when it completes.
        postFinish();
    }

    @Override
    final void onTaskError(DownloadTask task, Throwable throwable) {
        super.onTaskError(task, throwable);
        // Posts finish only when the ret count exactly equals the number of tasks.
        if(mDCalculator.getTsRetCount()==mTaskList.size())
            postFinish();
    }

    @Override
    final void onTaskProgress(DownloadTask task, int percent) {
        if(listener != null){
            // indexOf is zero-based, so +1 gives a one-based position; a task not in the list
            // reports 0.
            listener.onProgress(mTaskList.indexOf(task)+1,mTaskList.size(),percent);
        }
    }

}
