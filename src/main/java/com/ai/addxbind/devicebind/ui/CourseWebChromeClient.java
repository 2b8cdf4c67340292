/*
 * Follows page loading in the course web view. It writes page console messages to the debug log.
 * When progress reaches 100 it attaches a touch listener and hides the progress spinner, unless
 * the activity has been destroyed by then.
 */
package com.ai.addxbind.devicebind.ui;

import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.ixreno.utils.Logger;
import com.ai.addxbind.R;

final class CourseWebChromeClient extends WebChromeClient {
    final BindDeviceCourseActivity activity;

    CourseWebChromeClient(BindDeviceCourseActivity bindDeviceCourseActivity) {
        this.activity = bindDeviceCourseActivity;
    }

    @Override // android.webkit.WebChromeClient
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        Logger.DEFAULT.d("BindDeviceCourseActivity", "onConsoleMessage--------" + consoleMessage.message());
        return super.onConsoleMessage(consoleMessage);
    }

    @Override // android.webkit.WebChromeClient
    public void onProgressChanged(WebView webView, int i) {
        super.onProgressChanged(webView, i);
        if (i == 100) {
            BindDeviceCourseActivity bindDeviceCourseActivity = this.activity;
            // The destroyed check keeps a late progress report from touching the views of a
            // finished activity.
            if (!bindDeviceCourseActivity.isDestroyed()) {
                // Touches are handled only once the page is complete, and each further report of
                // 100 installs a new listener.
                bindDeviceCourseActivity.webView.setOnTouchListener(new BindTouchListener(bindDeviceCourseActivity, 1));
                // Invisible rather than gone, so the spinner keeps its layout space.
                bindDeviceCourseActivity.findViewById(R.id.pb_loading).setVisibility(View.INVISIBLE);
            }
        }
    }
}
