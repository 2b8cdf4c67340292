/*
 * WebView chrome client for AiBotHomeWebViewActivity that sends permission requests to its
 * companion handler and only logs cancellations.
 */
package com.a4x.payment.activity;

import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;

import com.belvovia.common.utils.LogUtils;

public final class HomeWebChromeClient extends WebChromeClient {
    @Override
    public void onPermissionRequest(PermissionRequest permissionRequest) {
        AiBotHomeWebViewActivity.Companion.handlePermissionRequest(permissionRequest);
    }

    @Override
    public void onPermissionRequestCanceled(PermissionRequest permissionRequest) {
        // The cancellation is only logged; no state is changed.
        LogUtils.d("AiBotHomeWebViewActivity", "WebView permission request canceled");
    }
}
