package ai.addx.engagement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.ViewGroup;

import ai.addx.engagement.internal.TrialNotificationScheduler;

import com.a4x.payment.activity.PaymentFreeActivity;
import com.ai.addxnet.ApiClient;
import com.ai.guard.taltelor.TestMyApp;
import com.ai.guard.taltelor.modules.HomeActivity;
import com.ai.guard.taltelor.modules.mine.account.ScreenTests;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.Date;
import java.util.TimeZone;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/** After a free-trial purchase the app reads the account's subscriptions and sets the reminder alarm three days before the trial ends. */
@RunWith(RobolectricTestRunner.class)
public class FreeTrialReminderTest {

    @Test
    public void trialPurchaseSchedulesTheReminderAlarm() throws Exception {
        long trialEnd = System.currentTimeMillis() / 1000 + 7 * 24 * 3600;
        signUpHoldingTrial("trial@example.com", 5001, trialEnd);

        EngagementSDK.notifyFreeTrialPurchaseSucceeded(101, true);

        // The alarm as the app keeps it for re-registering after a reboot (Robolectric's SDK 35 AlarmManager
        // doesn't record setAndAllowWhileIdle).
        SharedPreferences alarm = RuntimeEnvironment.getApplication()
                .getSharedPreferences("ai.addx.engagement.freeTrialReminder.alarm", Context.MODE_PRIVATE);
        for (int i = 0; i < 200 && !alarm.contains("triggerTime"); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        Date expected = TrialNotificationScheduler.INSTANCE.reminderTime(new Date(trialEnd * 1000), TimeZone.getDefault());
        assertEquals(expected.getTime(), alarm.getLong("triggerTime", 0));
        assertEquals(101, alarm.getInt("productId", 0));
    }

    /** Turning the reminder off right after a trial purchase: the subscriptions read for the purchase set no alarm. */
    @Test
    public void optingOutAfterTheTrialPurchaseSetsNoAlarm() throws Exception {
        signUpHoldingTrial("optout@example.com", 5004, System.currentTimeMillis() / 1000 + 7 * 24 * 3600);

        EngagementSDK.notifyFreeTrialPurchaseSucceeded(101, true);
        EngagementSDK.updateFreeTrialReminderOptIn(false, 101, result -> kotlin.Unit.INSTANCE);

        SharedPreferences alarm = RuntimeEnvironment.getApplication()
                .getSharedPreferences("ai.addx.engagement.freeTrialReminder.alarm", Context.MODE_PRIVATE);
        for (int i = 0; i < 100 && !alarm.contains("triggerTime"); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertFalse(alarm.contains("triggerTime"));
    }

    /** Me asks the cloud for a plan reminder as it resumes: none while the account holds nothing; a trial the account holds brings the buy page of its plan. */
    @Test
    public void meRemindsOnlyOfATrialTheAccountHolds() throws Exception {
        ScreenTests.signedIn("remind@example.com");
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        assertFalse("an unpaid account gets no reminder", opensBuyPage(home.get()));

        JsonObject trial = new JsonObject();
        trial.addProperty("productId", 101);
        trial.addProperty("orderId", 5002);
        trial.addProperty("subscriptionGroupId", "cloud_basic");
        trial.addProperty("endTime", System.currentTimeMillis() / 1000 + 7 * 24 * 3600);
        trial.addProperty("freeTrial", true);
        TestMyApp.api.addSubscription("remind@example.com", trial);
        home.pause().resume();
        assertTrue("the trial's reminder opens its buy page", opensBuyPage(home.get()));
    }

    /** The reminder's "Not now" opens the plans' comparison, its rows from the cloud's catalogue; its Continue, touched, leaves the page. */
    @Test
    public void notNowComparesThePlansAndContinueLeaves() throws Exception {
        ScreenTests.signedIn("compare@example.com");
        TestMyApp.api.setTierCatalogue(JsonParser.parseString("{\"copywriteDiff\":{\"vipType\":\"lite\",\"diffList\":["
                + "{\"title\":\"payment_cloud_save\",\"value\":\"false\",\"vipValue\":\"true\"},"
                + "{\"title\":\"activity_zones\",\"value\":\"true\",\"vipValue\":\"true\"}]}}").getAsJsonObject());
        JsonObject trial = new JsonObject();
        trial.addProperty("productId", 101);
        trial.addProperty("orderId", 5003);
        trial.addProperty("freeTrial", true);
        TestMyApp.api.addSubscription("compare@example.com", trial);
        PaymentFreeActivity page = ScreenTests.open(buyPage(Robolectric.buildActivity(HomeActivity.class).setup().get()), PaymentFreeActivity.class);
        ScreenTests.touch(page.findViewById(com.app.payment.R.id.tv_cancel));
        assertTrue(ScreenTests.waitFor(() -> page.findViewById(com.app.payment.R.id.item_container) != null   // the heading and the two features
                && ((ViewGroup) page.findViewById(com.app.payment.R.id.item_container)).getChildCount() == 3));
        ScreenTests.touch(page.findViewById(com.app.payment.R.id.constrast_continue));
        assertTrue(page.isFinishing());
    }

    /** A new account, signed in by its token, that holds an active free trial of product 101 ending at trialEnd (seconds). */
    private static void signUpHoldingTrial(String email, int orderId, long trialEnd) throws Exception {
        for (int i = 0; i < 20; i++) { // the signed-out start's requests end before the user signs in
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        String answer = new OkHttpClient().newCall(new Request.Builder().url(TestMyApp.api.baseUrl() + "account/register")
                .post(RequestBody.create("{\"email\":\"" + email + "\",\"password\":\"Secret123\"}", MediaType.get("application/json")))
                .build()).execute().body().string();
        ApiClient.getInstance().setmToken(JsonParser.parseString(answer).getAsJsonObject()
                .getAsJsonObject("data").getAsJsonObject("token").get("token").getAsString());
        JsonObject trial = new JsonObject();
        trial.addProperty("productId", 101);
        trial.addProperty("orderId", orderId);
        trial.addProperty("subscriptionState", "active");
        trial.addProperty("endTime", trialEnd);
        trial.addProperty("freeTrial", true);
        trial.addProperty("orderCancel", false);
        TestMyApp.api.addSubscription(email, trial);
    }

    /** Whether the page opens the free-trial buy page within about three seconds. */
    private static boolean opensBuyPage(Activity from) throws InterruptedException {
        return buyPage(from) != null;
    }

    /** The free-trial buy page that the page opens within about three seconds, or null. */
    private static Intent buyPage(Activity from) throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
            for (Intent next; (next = shadowOf(from).getNextStartedActivity()) != null
                    || (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                if (next.getComponent() != null && PaymentFreeActivity.class.getName().equals(next.getComponent().getClassName())) {
                    return next;
                }
            }
        }
        return null;
    }
}
