/*
 * Checks the card payment WebView handshake by driving its WebViewClient. preBuildWebView must
 * load PAY_PAGE, a finished load must be answered with a fetchAppParam javascript call, and
 * opening PayCardWebViewActivity with an order must push that order through startPay. The test
 * watches the same prebuilt page object throughout, so the activity must load into that page.
 */
package com.a4x.payment.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import com.ai.guard.taltelor.modules.mine.account.ScreenTests;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Pay by card: once the card service's page has loaded (its host can't be had: the WebView reports it), the page gets the app's parameters, then the order to pay. */
@RunWith(RobolectricTestRunner.class)
public class PayCardWebViewActivityTest {

    private static final String PAY_PAGE = "https://service.payment.example/payment/#/";

    @Test
    public void handsThePageTheOrderToPay() throws Exception {
        ExchangeActivityTest.signIn("card@example.com");
        PayCardWebViewActivity.Companion.preBuildWebView(false, () -> kotlin.Unit.INSTANCE);
        WebView page = PayCardWebViewActivity.Companion.getPreBuildWebView();
        // The prebuilt page loads PAY_PAGE at once, before any activity exists.
        assertEquals(PAY_PAGE, shadowOf(page).getLastLoadedUrl());
        shadowOf(page).getWebViewClient().onPageFinished(page, PAY_PAGE);
        // Reporting the finished load must make the page's next load a fetchAppParam call carrying
        // the app's parameters.
        assertTrue(shadowOf(page).getLastLoadedUrl().startsWith("javascript:fetchAppParam('"));

        FragmentActivity plans = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        String order = "{\"productId\":101,\"subscriptionGroupId\":\"cloud_basic\"}";
        Robolectric.buildActivity(PayCardWebViewActivity.class,
                PayCardWebViewActivity.Companion.buildIntent(plans, true, order, false, "", "plans", null)).setup().get();
        // startPay is loaded asynchronously after the activity starts, so it is polled for. The
        // order JSON must then come through verbatim, inside single quotes.
        ScreenTests.waitFor(() -> shadowOf(page).getLastLoadedUrl().startsWith("javascript:startPay("));
        assertEquals("javascript:startPay('" + order + "')", shadowOf(page).getLastLoadedUrl());
    }
}
