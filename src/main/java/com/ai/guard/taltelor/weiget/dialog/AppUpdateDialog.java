/*
 * Shows an app update prompt that either sends the user to an app store or downloads the APK into
 * the internal cache with FileDownloader while showing percentage progress. The static
 * showAppUpdateDialog builds the dialog and decides forced mode by comparing the installed version
 * code with minSupport. It fills the dialog through setDialog, which writes into the views that
 * initView looked up. The update button starts a download, a click on the progress bar restarts
 * it, and dismissing pauses any task. Package-level static helpers expose the progress views and
 * text to other classes in this package.
 */
package com.ai.guard.taltelor.weiget.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvovia.common.ui.BaseDialog;
import com.belvovia.common.utils.SizeUnit;
import com.belvovia.common.utils.FileUtils;
import com.ai.addx.model.response.GetLastAppResponse;
import com.ai.guard.taltelor.utils.NodeUtils;
import com.ai.addxbase.DirManager;
import com.ai.guard.taltelor.R;
import com.ai.guard.taltelor.utils.AppUtils;

import java.util.List;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloader;

public class AppUpdateDialog extends BaseDialog implements View.OnClickListener, DialogInterface.OnDismissListener {

    public static final int INITIAL_STATUS = 0;

    private TextView descriptionText;
    private TextView sizeText;
    private View updateButton;
    private View laterButton;
    private ProgressBar progressBar;
    private TextView progressText;
    private TextView versionNameText;
    private BaseDownloadTask downloadTask;
    private String apkUrl;
    /**
     * When true, the later button is hidden, outside touches do not cancel, and back exits the
     * app.
     */
    private boolean forceUpdate;
    /**
     * When true, the update button opens a store instead of downloading the APK.
     */
    private boolean jumpToStore;

    public AppUpdateDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public boolean isFullDialog() {
        return true;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_app_update;
    }

    /**
     * Formats a percentage with the R.string.download template; 0 is used at the start and 100
     * through getDownloadText.
     */
    private String formatProgress(int progress) {
        return getContext().getString(R.string.download, progress);
    }

    @Override
    public void initView() {
        descriptionText = (TextView) findViewById(R.id.tv_fireware_description);
        sizeText = (TextView) findViewById(R.id.tv_fireware_size);
        versionNameText = (TextView) findViewById(R.id.tv_fireware_version_name);
        updateButton = findViewById(R.id.btn_update);
        laterButton = findViewById(R.id.btn_later);
        progressBar = (ProgressBar) findViewById(R.id.pb_update);
        progressText = (TextView) findViewById(R.id.tv_progress);
        // Progress values are percentages, 0 to 100.
        progressBar.setMax(100);
    }


    @Override
    public void initListener() {
        laterButton.setOnClickListener(this);
        updateButton.setOnClickListener(this);
        // The bar is clickable so that the retry branch in onClick can run.
        progressBar.setOnClickListener(this);
        setOnDismissListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_later) {
            cancel();
        } else if (v.getId() == R.id.btn_update) {
            if (jumpToStore) {
                // A China node gets openYingYongBao; any other node gets openGooglePlay.
                if (NodeUtils.isChinaNode(getContext())) {
                    AppUtils.openYingYongBao(getContext());
                } else {
                    AppUtils.openGooglePlay(getContext());
                }
            } else {
                // Both buttons are hidden and cancelling is turned off below, so the download
                // cannot be started twice or left while it runs.
                updateButton.setVisibility(View.GONE);
                laterButton.setVisibility(View.GONE);
                progressText.setText(formatProgress(0));
                // Target path is the internal cache directory plus the file name that
                // FileUtils.getFileNameByUrl takes from the URL.
                String filePath = DirManager.getInstance().getInternalCachePath(true) + FileUtils.getFileNameByUrl(apkUrl);
                setCanceledOnTouchOutside(false);
                setCancelable(false);
                if (downloadTask != null) {
                    //download same file,remove old task
                    FileDownloader.getImpl().clear(downloadTask.getId(), downloadTask.getTargetFilePath());
                }
                // A new task is created on every click, with up to two automatic retries.
                downloadTask = FileDownloader.getImpl().create(apkUrl).setPath(filePath).setAutoRetryTimes(2);
                // The callback receives this dialog so it can update the progress views.
                downloadTask.setListener(new AppUpdateDownloadCallback(this));
                downloadTask.start();
            }
        } else if (v.getId() == R.id.pb_update) {
            // Ignored in store mode or before any download has been started.
            if (jumpToStore || downloadTask == null) return;
            byte status = downloadTask.getStatus();
            // retry only after a failed download
            if (status != -3 && status == -1) {
                progressBar.setProgress(0);
                progressText.setText(formatProgress(0));
                // reuse() resets the finished task so that start() can run it again with the same
                // URL and path.
                downloadTask.reuse();
                downloadTask.start();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // In forced mode, back closes the whole app instead of only the dialog.
        if (forceUpdate) {
            AppUtils.exitApp();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The task is paused, not cleared; a later update click clears it and creates a new one.
        if (downloadTask != null) {
            downloadTask.pause();
        }
    }

    public void setDialog(boolean jumpToStore, String apkUrl, String version, String size, String description, boolean forceUpdate) {
        this.apkUrl = apkUrl;
        this.forceUpdate = forceUpdate;
        this.jumpToStore = jumpToStore;
        descriptionText.setText(description);
        versionNameText.setText(version);
        sizeText.setText(size);
        if (forceUpdate) {
            laterButton.setVisibility(View.GONE);
        } else {
            laterButton.setVisibility(View.VISIBLE);
        }
        // Outside touches cancel only when the update is optional.
        setCanceledOnTouchOutside(!forceUpdate);
    }

    public void setOnUpdateClickListener(View.OnClickListener listener) {
        // Replaces the dialog's own handler, so the store or download logic in onClick no longer
        // runs for this button.
        updateButton.setOnClickListener(listener);
    }

    static void updateProgress(AppUpdateDialog dialog, int progress) {
        // Negative values are clamped to 0; values above 100 are passed through unchanged.
        if (progress <= 0) progress = 0;
        dialog.progressBar.setProgress(progress);
        dialog.progressText.setText(dialog.formatProgress(progress));
    }

    static ProgressBar getProgressBar(AppUpdateDialog dialog) {
        return dialog.progressBar;
    }

    static TextView getProgressText(AppUpdateDialog dialog) {
        return dialog.progressText;
    }

    /**
     * Text for a finished download, which is the template filled with 100.
     */
    static String getDownloadText(AppUpdateDialog dialog) {
        return dialog.formatProgress(100);
    }

    public static void showAppUpdateDialog(Context context, @NonNull GetLastAppResponse.DataBean appInfo, @Nullable DialogInterface.OnCancelListener listener) {
        boolean jumpToStore = appInfo.shouldJumpToPlaystore;
        String apkUrl = appInfo.getApkUrl();
        String apkName = appInfo.getApkName();
        // Size is converted to megabytes with one decimal place, and "M" is appended.
        String apkSize = FileUtils.parseSize(appInfo.getApkSize(), SizeUnit.MB, 1);
        apkSize = apkSize + "M";
        int minSupport = appInfo.getMinSupport();
        List<String> releaseNote = appInfo.getReleaseNote();
        StringBuilder notes = new StringBuilder();
        if (releaseNote != null) {
            for (int i = 0; i < releaseNote.size(); i++) {
                // Numbers the notes from 1, e.g. ["Fix", "Speed"] becomes "1. Fix\n2. Speed\n"; a
                // null list gives an empty description.
                notes.append(i + 1).append(". ").append(releaseNote.get(i)).append("\n");
            }
        }
        showAppUpdateDialog(context, jumpToStore, apkUrl, apkName, apkSize, notes.toString(), minSupport, listener);
    }

    public static void showAppUpdateDialog(Context context, boolean jumpToStore, String apkUrl, String version, String size, String description, int minSupport, DialogInterface.OnCancelListener onCancelListener) {
        AppUpdateDialog dialog = new AppUpdateDialog(context);
        // E.g. installed version code 10 with minSupport 12 forces the update; 12 or higher leaves
        // it optional.
        boolean needForceUpdate = AppUtils.getAppVersionCode() < minSupport;
        dialog.setDialog(jumpToStore, apkUrl, version, size, description, needForceUpdate);
        if (onCancelListener != null) dialog.setOnCancelListener(onCancelListener);
        // Runs after setDialog, so back and outside touches no longer cancel; in forced mode back
        // still exits the app through onBackPressed.
        dialog.setCancelable(false);
        dialog.show();
    }
}
