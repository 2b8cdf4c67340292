/*
 * Signs in through LoginHelper, fires a payment page event, and polls TestMyApp.api's reported
 * events until one keyed vipServer_subscription_show appears. It then checks that event's launch
 * way, user id and phone fields. logOut clears AccountManager after every test so the signed-in
 * user does not leak into later tests.
 */
package com.a4x.log.track;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Build;

import com.ai.addxbase.AccountManager;
import com.ai.addxbase.LoginHelper;
import com.ai.guard.taltelor.PaymentTrack;
import com.ai.guard.taltelor.TestMyApp;
import com.a4x.payment.activity.ExchangeActivityTest;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A payment page event goes through RegularTracker to /report/app/events with the signed-in user and the phone's base fields. */
@RunWith(RobolectricTestRunner.class)
public class RegularTrackerTest {

    @After
    public void logOut() {
        AccountManager.getInstance().clearInfo();
    }

    @Test
    public void paymentPageEventReachesTheCloud() throws Exception {
        // signIn registers the account and sets the API token; onLoginSuccessSetInfo then stores
        // the returned user in AccountManager, whose user id the event must carry.
        LoginHelper.onLoginSuccessSetInfo(RuntimeEnvironment.getApplication(), "pay@home.test",
                ExchangeActivityTest.signIn("pay@home.test"));
        PaymentTrack.Companion.reportPageEvent("thanks_btn");

        JsonObject event = null;
        // Waits up to about 10 s. Each pass rescans every reported event and keeps the last match.
        for (int i = 0; i < 100 && event == null; i++) {
            Thread.sleep(100);
            for (JsonElement e : TestMyApp.api.reportedEvents()) {
                if ("vipServer_subscription_show".equals(e.getAsJsonObject().get("key").getAsString())) event = e.getAsJsonObject();
            }
        }
        assertNotNull("the event was not reported", event);
        assertEquals("thanks_btn", event.get("launch_way").getAsString());
        assertEquals(AccountManager.getInstance().getUserId(), event.get("user_id").getAsInt());
        // Rules out both sides being 0 or negative, a case in which the equality above could pass
        // without a real signed-in user.
        assertTrue(AccountManager.getInstance().getUserId() > 0);
        assertEquals(Build.MODEL, event.get("deviceName").getAsString());
        assertTrue(event.has("cpu") && event.has("network") && event.has("currentTime") && event.has("push_permissions"));
    }
}
