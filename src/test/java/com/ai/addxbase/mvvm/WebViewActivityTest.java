package com.ai.addxbase.mvvm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.ai.addxnet.NodePreferences;
import com.ai.guard.taltelor.MyApp;
import com.ai.guard.taltelor.R;
import com.ai.guard.taltelor.TestMyApp;
import com.ai.guard.taltelor.modules.mine.about.AboutActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Help and web pages: About's privacy policy opens the web page under the app's H5 host (the API host). */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    @Test
    public void aboutOpensThePrivacyPolicyPage() {
        // the node preference as the app reads it (its singletons outlive an earlier test's application)
        NodePreferences.getInstance(MyApp.getInstance()).setBaseUrl(TestMyApp.api.baseUrl());
        ShadowLooper.idleMainLooper();
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        about.findViewById(R.id.rl_privacy).performClick();
        Intent next = shadowOf(about).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());

        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, next).setup().get();
        ShadowLooper.idleMainLooper();
        String url = shadowOf((WebView) page.findViewById(R.id.webview_)).getLastLoadedUrl();
        assertTrue(url, url.startsWith(TestMyApp.api.baseUrl()));
        assertTrue(url, url.contains("privacy"));
    }
}
