/*
 * Adapts FileDownloadListener's callbacks for one segment download to abstract hooks that
 * subclasses implement. Start, progress, completion and error keep the task, and progress also
 * keeps the byte counts. Pending, paused and warn pass on no arguments.
 */
package downloader;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;

/**
 * The file downloader's events for the segments of one playlist, handed on as segment hooks.
 */
public abstract class TsTaskCallback extends FileDownloadListener {

    protected abstract void onPending();

    protected abstract void onPaused();

    protected abstract void onTsError(BaseDownloadTask task, Throwable e);

    protected abstract void onWarn();

    protected abstract void onTsCompleted(BaseDownloadTask task);

    protected abstract void onTsProgress(BaseDownloadTask task, int soFarBytes, int totalBytes);

    protected abstract void onTsStart(BaseDownloadTask task);

    @Override
    protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        // The task and the byte counts are dropped here, and likewise for paused and warn.
        onPending();
    }

    @Override
    protected void started(BaseDownloadTask task) {
        onTsStart(task);
    }

    @Override
    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        onTsProgress(task, soFarBytes, totalBytes);
    }

    @Override
    protected void completed(BaseDownloadTask task) {
        onTsCompleted(task);
    }

    @Override
    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        onPaused();
    }

    @Override
    protected void error(BaseDownloadTask task, Throwable e) {
        onTsError(task, e);
    }

    @Override
    protected void warn(BaseDownloadTask task) {
        onWarn();
    }
}
