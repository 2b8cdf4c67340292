/*
 * Bridges two callbacks to static handlers on ScanQrCodeBaseActivity: an activity result is cast
 * to a Uri and passed to handlePickedImage, and a permission list is passed to onPermissionResult,
 * both with the held activity.
 */
package com.ai.addxscancode.view;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import com.belvovia.common.ActivityLauncher;

import java.util.List;

public final class ScanResultCallback implements ActivityResultCallback, ActivityLauncher.PermissionCallback {

    public final ScanQrCodeBaseActivity activity;

    public ScanResultCallback(ScanQrCodeBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Object obj) {
        Uri uri = (Uri) obj;
        ScanQrCodeBaseActivity.handlePickedImage(this.activity, uri);
    }

    @Override
    public void onCallback(List list) {
        ScanQrCodeBaseActivity.onPermissionResult(this.activity, list);
    }
}
