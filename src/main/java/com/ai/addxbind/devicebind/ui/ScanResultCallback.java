/*
 * Serves a ScanQrCodeOtherDialog both as an activity-result callback and as a permission callback,
 * forwarding each result to the dialog's static handlers.
 */
package com.ai.addxbind.devicebind.ui;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import com.belvovia.common.ActivityLauncher.PermissionCallback;

import java.util.List;

public final class ScanResultCallback implements ActivityResultCallback, PermissionCallback {
    public final ScanQrCodeOtherDialog dialog;

    public ScanResultCallback(ScanQrCodeOtherDialog scanQrCodeOtherDialog) {
        this.dialog = scanQrCodeOtherDialog;
    }

    @Override
    public void onActivityResult(Object obj) {
        // The result is cast to Uri, so this callback fits only a launcher whose result type is
        // Uri.
        ScanQrCodeOtherDialog.onPickImageResult(this.dialog, (Uri) obj);
    }

    @Override
    public void onCallback(List list) {
        ScanQrCodeOtherDialog.onPermissionStateChanged(this.dialog, list);
    }
}
