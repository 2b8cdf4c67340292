/*
 * Builds a bare FragmentActivity as the launcher, starts the card page through
 * RemovePayCardWebViewActivity.start, then replays the queued intent into a real instance under
 * Robolectric. The WebView must first load the card URL. Calling onPageFinished by hand then makes
 * the page load a javascript: URL that hands fetchAppParam the app parameters, including the
 * session token. The @After hook clears the account so the sign-in does not carry into other
 * tests.
 */
package com.a4x.payment.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import com.a4x.a4xlibrary.ui.LibraryFragmentTest;
import com.ai.addxbase.AccountManager;
import com.ai.addxnet.ApiClient;
import com.app.payment.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Manage cards: the card web page opens and, once loaded, gets the signed-in user's token and the app's parameters. */
@RunWith(RobolectricTestRunner.class)
public class RemovePayCardWebViewActivityTest {

    /**
     * The WebView must load this URL first, and it is also passed to onPageFinished as the
     * finished page's URL.
     */
    private static final String CARDS = "https://pay-service.example/payment/#/card-management";

    @After
    public void logOut() {
        AccountManager.getInstance().clearInfo();
    }

    @Test
    public void handsTheCardPageTheUsersToken() throws Exception {
        ExchangeActivityTest.signIn("cards@example.com");
        String token = ApiClient.getInstance().getmToken();
        // The token is read back from ApiClient after sign-in and given to
        // LibraryFragmentTest.logIn, so the final assertion looks for the same value both hold.
        LibraryFragmentTest.logIn(token);
        FragmentActivity about = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RemovePayCardWebViewActivity.start(about);                 // About -> manage cards
        Intent next = shadowOf(about).getNextStartedActivity();

        RemovePayCardWebViewActivity page = Robolectric.buildActivity(RemovePayCardWebViewActivity.class, next).setup().get();
        WebView web = page.findViewById(R.id.webview);
        assertEquals(CARDS, shadowOf(web).getLastLoadedUrl());
        shadowOf(web).getWebViewClient().onPageFinished(web, CARDS);
        String handed = shadowOf(web).getLastLoadedUrl();
        assertTrue(handed, handed.startsWith("javascript:fetchAppParam('"));
        assertTrue(handed, handed.contains("\"token\":\"" + token + "\""));
    }
}
