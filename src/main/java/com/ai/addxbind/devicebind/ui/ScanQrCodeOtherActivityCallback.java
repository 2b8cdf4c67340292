/*
 * One object acts as both the permission callback and the activity-result callback for the QR-scan
 * screen, forwarding each to a static handler of that activity.
 */
package com.ai.addxbind.devicebind.ui;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import com.belvovia.common.ActivityLauncher;

import java.util.List;

public final class ScanQrCodeOtherActivityCallback implements ActivityLauncher.PermissionCallback, ActivityResultCallback {
    public final ScanQrCodeOtherActivity activity;

    public ScanQrCodeOtherActivityCallback(ScanQrCodeOtherActivity activity) {
        this.activity = activity;
    }

    /**
     * The result is cast to Uri, so this must only receive results from a launcher that returns a
     * Uri; any other type throws ClassCastException.
     */
    @Override
    public void onActivityResult(Object result) {
        ScanQrCodeOtherActivity.onImagePicked(
                this.activity,
                (Uri) result);
    }

    @Override
    public void onCallback(List list) {
        ScanQrCodeOtherActivity.onPermissionStateChanged(
                this.activity,
                list);
    }
}
