/*
 * Drives an update dialog from download events. Pending locks the dialog so it cannot be
 * dismissed, progress moves its bar as a percentage, and paused changes the label. Error unlocks
 * the dialog and shows a retry prompt, while completed fills the bar and closes it. All view
 * changes go through static accessors on AppUpdateDialog.
 */
package com.ai.guard.taltelor.weiget.dialog;

import com.belvovia.common.utils.LogUtils;
import com.ai.addxbase.util.ToastUtils;
import com.ai.guard.taltelor.R;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadLargeFileListener;
import com.liulishuo.filedownloader.FileDownloader;

final class AppUpdateDownloadCallback extends FileDownloadLargeFileListener {
    final AppUpdateDialog dialog;

    AppUpdateDownloadCallback(AppUpdateDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    protected void pending(BaseDownloadTask task, long soFarBytes, long totalBytes) {
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        // A zero total means the size is not yet known, so this returns rather than divide by
        // zero.
        if (totalBytes == 0L) return;
        AppUpdateDialog.updateProgress(dialog, (int) (soFarBytes * 100L / totalBytes));
    }

    @Override
    protected void progress(BaseDownloadTask task, long soFarBytes, long totalBytes) {
        if (totalBytes == 0L) return;
        // Multiplying in long before dividing keeps precision and avoids int overflow: 512 of 2048
        // bytes gives 51200 / 2048 = 25.
        int progress = (int) (soFarBytes * 100L / totalBytes);
        AppUpdateDialog.updateProgress(dialog, progress);
        LogUtils.d("progress", progress + "");
    }

    @Override
    protected void paused(BaseDownloadTask task, long soFarBytes, long totalBytes) {
        AppUpdateDialog.getProgressText(dialog).setText(R.string.next);
    }

    @Override
    protected void error(BaseDownloadTask task, Throwable err) {
        ToastUtils.showShort(R.string.download_faild_and_try);
        AppUpdateDialog.getProgressText(dialog).setText(R.string.please_retry);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        // Clears the downloader's stored data for this task id and target path.
        FileDownloader.getImpl().clear(task.getId(), task.getTargetFilePath());
    }

    @Override
    protected void completed(BaseDownloadTask task) {
        AppUpdateDialog.getProgressBar(dialog).setProgress(100);
        AppUpdateDialog.getProgressText(dialog).setText(AppUpdateDialog.getDownloadText(dialog));
        dialog.dismiss();
    }

    @Override
    protected void warn(BaseDownloadTask task) {
    }
}
