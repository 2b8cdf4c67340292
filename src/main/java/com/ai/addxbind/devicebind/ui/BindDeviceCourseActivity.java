/*
 * Shows a binding tutorial in a JavaScript-enabled WebView. Under the AppFuntionHelper.isItron()
 * configuration it loads a fixed page with zoom settings. Otherwise it shows a loading dialog and
 * hands the activity and intent request id to a CourseUrlCallback, passed to FeedbackCore's auth
 * init. handleTouch keeps a running estimate of upward drag distance across touches and reveals
 * the bind button past a threshold. onDestroy releases the WebView before the superclass teardown.
 */
package com.ai.addxbind.devicebind.ui;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebSettings;

import androidx.annotation.Nullable;

import com.ixreno.utils.Logger;
import com.belvovia.common.utils.ViewUtils;
import com.ai.addxbase.util.AppFuntionHelper;
import com.ai.addxbind.R;
import com.ai.addxbind.devicebind.view.ScrollWebView;
import com.ai.addxbind.devicebind.viewmodel.BaseBindToolBarActivity;
import com.ai.feedbackcore.FeedbackCore;

public class BindDeviceCourseActivity extends BaseBindToolBarActivity {
    public static final int DEFAULT_VALUE = 0;
    /**
     * touchStartY is the Y of the last ACTION_DOWN; scrollOffset is the upward drag distance
     * summed over all gestures, never below 0.
     */
    private float touchStartY = 0, scrollOffset = 0;
    ScrollWebView webView;

    // Shows the bind button once the page has been scrolled down far enough.
    public static void handleTouch(BindDeviceCourseActivity activity, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            activity.touchStartY = event.getY();
            return;
        }
        // Only DOWN and UP are read; MOVE and CANCEL events leave both fields unchanged.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // Dragging the finger up adds distance: down at y=400 and up at y=330 with a prior
            // offset of 0 gives 70, which passes 50 and shows the button. A downward drag lowers
            // the total, which is clamped at 0.
            float offset = activity.touchStartY - event.getY() + activity.scrollOffset;
            activity.scrollOffset = offset < 0 ? 0 : offset;
            Logger.DEFAULT.e("BindDeviceCourseActivity", "mWebView--onTouch-->" + activity.scrollOffset);
            // The button is never hidden again once shown, even if later drags bring the total
            // back under 50, and each qualifying ACTION_UP attaches a fresh listener.
            if (activity.scrollOffset > 50) {
                View toBind = activity.findViewById(R.id.tobind);
                toBind.setVisibility(View.VISIBLE);
                toBind.setOnClickListener(new NextClickListener(activity, 4));
            }
        }
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.activity_bind_device_course;
    }

    @Override
    public String getToolBarTitle() {
        return "";
    }


    @Override
    protected final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = findViewById(R.id.webview);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // This client returns false from shouldOverrideUrlLoading, so tapped links keep loading
        // inside this WebView.
        webView.setWebViewClient(new BindDeviceCourseWebViewClient());
        webView.setWebChromeClient(new CourseWebChromeClient(this));

        // Only this branch gets wide viewport, zoom and overview mode; the other branch keeps the
        // WebView defaults.
        if (AppFuntionHelper.isItron()) {
            WebSettings webSettings2 = webView.getSettings();
            webSettings2.setUseWideViewPort(true);
            webSettings2.setSupportZoom(true);
            webSettings2.setBuiltInZoomControls(true);
            webSettings2.setDisplayZoomControls(false);
            webSettings2.setLoadWithOverviewMode(true);
            webView.loadUrl("https://faq.camvendor.example/nz/en/articles002");

        } else {
            // The request id is null when the intent lacks the extra, and it is forwarded to the
            // callback as is.
            String requestId = getIntent().getStringExtra("requestid");
            showLoadingDialog();
            FeedbackCore.getInstance().initZendeskWithAuth(false, new CourseUrlCallback(this, requestId));
        }

    }

    @Override
    protected final void onDestroy() {
        ViewUtils.INSTANCE.releaseWebview(webView);
        super.onDestroy();
    }
}
