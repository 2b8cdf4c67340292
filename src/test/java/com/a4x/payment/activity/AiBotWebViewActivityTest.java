/*
 * Drives the assistant's WebView activities without loading the chat host. The WebView is taken
 * from getPreBuildWebView, and its WebViewClient callbacks are called by hand, as if the page had
 * loaded or navigated. The first test opens AiBotWebViewActivity through start with an order,
 * feeds the client a cancel link, and waits until TestMyApp.api records that order as cancelled.
 * The other two tests blank the loaded page, pause and resume the activity, and check that the
 * newly prebuilt WebView is the first child of web_container. request builds the minimal
 * WebResourceRequest that shouldOverrideUrlLoading needs.
 */
package com.a4x.payment.activity;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import com.ai.guard.taltelor.TestMyApp;
import com.ai.guard.taltelor.modules.mine.account.ScreenTests;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.Map;

/** Cancel a subscription from the assistant's page: its cancel link cancels the order on the cloud (the chat host itself can't be had). */
@RunWith(RobolectricTestRunner.class)
public class AiBotWebViewActivityTest {

    @Test
    public void cancelLinkCancelsTheOrder() throws Exception {
        ExchangeActivityTest.signIn("leaving@example.com");
        JsonObject plan = new JsonObject();
        plan.addProperty("productId", 101);
        plan.addProperty("orderId", 5001);
        plan.addProperty("subscriptionState", "active");
        plan.addProperty("orderCancel", false);
        // The subscription's orderId 5001 and productId 101 match the AiBotParams passed to start
        // below and the orderId in the cancel link.
        TestMyApp.api.addSubscription("leaving@example.com", plan);

        FragmentActivity subscriptions = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AiBotWebViewActivity.start(subscriptions, new AiBotBaseWebViewActivity.Companion.AiBotParams(
                5001, "Basic", null, 101, null, null, 0, null, null, null, null));
        // start launches from the calling activity, so the started Intent is read back and used to
        // build the real AiBotWebViewActivity with its extras.
        Intent next = shadowOf(subscriptions).getNextStartedActivity();
        Robolectric.buildActivity(AiBotWebViewActivity.class, next).setup().get();

        // the assistant's page has loaded (its host can't be had here: the WebView reports it), then navigates to its cancel link
        WebView page = AiBotWebViewActivity.Companion.getPreBuildWebView();
        // Nothing is fetched, so calling onPageFinished with the last loaded URL plays the page
        // finishing its load; idling the looper then runs whatever the client posts in response.
        shadowOf(page).getWebViewClient().onPageFinished(page, shadowOf(page).getLastLoadedUrl());
        ShadowLooper.idleMainLooper();
        // The activity sees the cancel link through shouldOverrideUrlLoading; the link's orderId
        // query value names the order to cancel.
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page,
                request("https://www.app-portal.example/cancel_subscription?orderId=5001"));
        // waitFor polls until orderCancel turns true on the account's first subscription, and
        // assertTrue fails if it never does.
        assertTrue(ScreenTests.waitFor(() -> TestMyApp.api.subscriptions("leaving@example.com").get(0).getAsJsonObject()
                .get("orderCancel").getAsBoolean()));
    }

    /** Back on the chat after its page went blank: the page built anew is the one on the screen. */
    @Test
    public void aRebuiltPageIsShown() {
        ExchangeActivityTest.signIn("chat@example.com");
        ActivityController<AiBotWebViewActivity> chat = Robolectric.buildActivity(AiBotWebViewActivity.class).setup();
        WebView page = AiBotWebViewActivity.Companion.getPreBuildWebView();
        shadowOf(page).getWebViewClient().onPageFinished(page, shadowOf(page).getLastLoadedUrl());
        ShadowLooper.idleMainLooper();
        // Loading about:blank leaves the page blank; this is the case in which the resumed
        // activity is expected to show a newly built page.
        page.loadUrl("about:blank");
        chat.pause().resume();

        // getPreBuildWebView is read again after resume and must give the new instance, which gets
        // its own onPageFinished before the check.
        WebView rebuilt = AiBotWebViewActivity.Companion.getPreBuildWebView();
        shadowOf(rebuilt).getWebViewClient().onPageFinished(rebuilt, shadowOf(rebuilt).getLastLoadedUrl());
        ShadowLooper.idleMainLooper();
        ViewGroup container = chat.get().findViewById(com.app.payment.R.id.web_container);
        // assertSame checks identity, so the old page left in the container, or any other WebView,
        // fails the test.
        assertSame(rebuilt, container.getChildAt(0));
    }

    /** The same for the assistant opened from Home: back on it after its page went blank, the page built anew is on the screen. */
    @Test
    public void aRebuiltHomePageIsShown() {
        ExchangeActivityTest.signIn("home-chat@example.com");
        // These are the same steps as in aRebuiltPageIsShown, but for AiBotHomeWebViewActivity and
        // its own getPreBuildWebView.
        ActivityController<AiBotHomeWebViewActivity> chat = Robolectric.buildActivity(AiBotHomeWebViewActivity.class).setup();
        WebView page = AiBotHomeWebViewActivity.Companion.getPreBuildWebView();
        shadowOf(page).getWebViewClient().onPageFinished(page, shadowOf(page).getLastLoadedUrl());
        ShadowLooper.idleMainLooper();
        page.loadUrl("about:blank");
        chat.pause().resume();

        WebView rebuilt = AiBotHomeWebViewActivity.Companion.getPreBuildWebView();
        shadowOf(rebuilt).getWebViewClient().onPageFinished(rebuilt, shadowOf(rebuilt).getLastLoadedUrl());
        ShadowLooper.idleMainLooper();
        ViewGroup container = chat.get().findViewById(com.app.payment.R.id.web_container);
        assertSame(rebuilt, container.getChildAt(0));
    }

    private static WebResourceRequest request(String url) {
        // Only the URL varies: the request always reports a main-frame GET with a user gesture, no
        // redirect and no headers.
        return new WebResourceRequest() {
            @Override
            public Uri getUrl() {
                return Uri.parse(url);
            }

            @Override
            public boolean isForMainFrame() {
                return true;
            }

            @Override
            public boolean isRedirect() {
                return false;
            }

            @Override
            public boolean hasGesture() {
                return true;
            }

            @Override
            public String getMethod() {
                return "GET";
            }

            @Override
            public Map<String, String> getRequestHeaders() {
                return Map.of();
            }
        };
    }
}
