/*
 * WebView chrome client that passes camera or microphone permission requests to the companion
 * handler of AiBotWebViewActivity, and only logs cancelled requests.
 */
package com.a4x.payment.activity;

import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;

import com.belvovia.common.utils.LogUtils;

public final class AiBotWebChromeClient extends WebChromeClient {
    @Override
    public void onPermissionRequest(PermissionRequest permissionRequest) {
        AiBotWebViewActivity.Companion.handlePermissionRequest(permissionRequest);
    }

    @Override
    public void onPermissionRequestCanceled(PermissionRequest permissionRequest) {
        // Nothing is released or undone here; the cancellation is only written to the log under
        // the activity's tag.
        LogUtils.d("AiBotWebViewActivity", "WebView permission request canceled");
    }
}
