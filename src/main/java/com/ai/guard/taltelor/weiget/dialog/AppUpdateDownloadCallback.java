package com.ai.guard.taltelor.weiget.dialog;

import com.belvovia.common.utils.LogUtils;
import com.ai.addxbase.util.ToastUtils;
import com.ai.guard.taltelor.R;

import downloader.DownloadListener;
import downloader.DownloadTask;
import downloader.TaskDownloader;

/**
 * Feeds download events into the update dialog. Once the download starts the dialog cannot be
 * cancelled; only a failure makes it cancellable again.
 */
final class AppUpdateDownloadCallback extends DownloadListener {
    final AppUpdateDialog dialog;

    AppUpdateDownloadCallback(AppUpdateDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    protected void onDownloadStart(long soFarBytes, long totalBytes) {
        int flag = AppUpdateDialog.DEFAULT_FLAG;
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        // A total of zero would divide by zero, so the progress is left unchanged.
        if (totalBytes == 0L) return;
        AppUpdateDialog.updateProgress(dialog, (int) (soFarBytes * 100L / totalBytes));
    }

    @Override
    protected void onDownloadProgress(DownloadTask task, long soFarBytes, long totalBytes) {
        if (totalBytes == 0L) return;
        // Multiplying before dividing keeps whole percents: 512 of 2048 bytes gives 25.
        int progress = (int) (soFarBytes * 100L / totalBytes);
        AppUpdateDialog.updateProgress(dialog, progress);
        LogUtils.d("progress", progress + "");
    }

    @Override
    protected void onDownloadPaused() {
        AppUpdateDialog.getProgressText(dialog).setText(R.string.next);
    }

    @Override
    protected void onDownloadFailed(DownloadTask task, Throwable err) {
        ToastUtils.showShort(R.string.download_faild_and_try);
        AppUpdateDialog.getProgressText(dialog).setText(R.string.please_retry);
        // After a failure the user may close the dialog again.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        TaskDownloader.getImpl().clear(task.getId(), task.getTargetFilePath());
    }

    @Override
    protected void onDownloadSuccess(DownloadTask task) {
        AppUpdateDialog.getProgressBar(dialog).setProgress(100);
        AppUpdateDialog.getProgressText(dialog).setText(AppUpdateDialog.getDownloadText(dialog));
        dialog.dismiss();
    }

    @Override
    protected void onDownloadWaiting() {
    }
}
