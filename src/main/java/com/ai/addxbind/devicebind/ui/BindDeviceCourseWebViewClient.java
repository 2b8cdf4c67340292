/*
 * WebViewClient whose shouldOverrideUrlLoading always returns false, so the WebView loads each
 * navigated URL itself rather than leaving it to the host.
 */
package com.ai.addxbind.devicebind.ui;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

final class BindDeviceCourseWebViewClient extends WebViewClient {
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return false;
    }
}
