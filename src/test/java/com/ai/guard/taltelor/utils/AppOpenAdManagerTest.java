/*
 * Runs the app-open ad path end to end against the test API server. The ad feature config is
 * served and loaded, a user is signed in with the privacy policy agreed, and SplashActivity is
 * started. AdMob activity is observed only through analytics events, in order, that reach the
 * server's collector. The cold start must log a request before a load failure, and a later return
 * from the background must add a request followed by a failure.
 */
package com.ai.guard.taltelor.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.ai.addxbase.AdConfigManager;
import com.ai.guard.taltelor.MyApp;
import com.ai.guard.taltelor.SplashActivity;
import com.ai.guard.taltelor.TestMyApp;
import com.ai.guard.taltelor.modules.HomeActivity;
import com.ai.guard.taltelor.notification.FcmMessageReceiverTest;
import com.belvovia.common.utils.SharedPrefs;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import taltelor.prefs.AppPreferences;

/**
 * App-open ad on the ad stand-in (no fill): after consent, a cold start asks AdMob for an ad and the
 * splash goes on to Home; a return from the background past the threshold (hot start) asks again.
 */
@RunWith(RobolectricTestRunner.class)
public class AppOpenAdManagerTest {

    /** The AdMob events that reached the collector, oldest first. */
    private static List<String> adEvents() {
        // Each collected event's ue_pr field is itself a JSON string; it is parsed again to reach
        // data.schema.
        List<String> names = new ArrayList<>();
        for (JsonElement e : TestMyApp.api.collectedEvents()) {
            String schema = JsonParser.parseString(e.getAsJsonObject().get("ue_pr").getAsString())
                    .getAsJsonObject().getAsJsonObject("data").get("schema").getAsString();
            if (schema.contains("admob_")) {
                // Because the leading .* is greedy, the regex keeps the last admob_ name made of
                // lowercase letters and underscores; for example, a schema such as
                // x/admob_request/y yields admob_request.
                names.add(schema.replaceAll(".*(admob_[a-z_]+).*", "$1"));
            }
        }
        return names;
    }

    /**
     * Runs up to 100 rounds of idling the main looper and sleeping 100 ms, stopping early once the
     * condition holds. It returns silently on timeout, so the assertion that follows reports the
     * failure.
     */
    private static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(100);
        }
    }

    @Test
    public void coldAndHotStartRequestAnAd() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Turns the global switch on and sets background_threshold to 1. initABTest then fetches
        // this config, and the wait confirms AdConfigManager holds it before the splash runs.
        TestMyApp.api.setFeature("admob_splash_config", JsonParser.parseString(
                "{\"defaultValue\": {\"global_enabled\": true, \"background_threshold\": 1}}").getAsJsonObject());
        MyApp.getMyAppInstance().initABTest();
        await(() -> AdConfigManager.INSTANCE.getConfig().getGlobalEnabled());
        FcmMessageReceiverTest.logIn("ads@home.test");
        SharedPrefs.getInstance(app).put("PRIVACY_POLICY_AGREE", true, true);
        AppPreferences.getInstance(app).setShowGuide(true);

        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        Intent[] next = new Intent[1];
        // The array cell lets the lambda keep the intent it reads; each poll also consumes one
        // recorded start.
        await(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(HomeActivity.class.getName(), next[0].getComponent().getClassName());
        await(() -> adEvents().contains("admob_load_failed"));
        List<String> cold = adEvents();
        // admob_request must be present and must come before the first admob_load_failed.
        assertTrue(cold.toString(), cold.indexOf("admob_request") >= 0
                && cold.indexOf("admob_request") < cold.indexOf("admob_load_failed"));

        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        // The splash is torn down so that only Home is left to go to the background and come back.
        splash.pause().stop().destroy(); // the finished splash goes as Android ends it
        home.pause().stop();
        // Waits 1100 ms of real time between Home's stop and its restart.
        Thread.sleep(1100);
        home.start();
        // Waits until at least two events beyond the cold-start list have arrived.
        await(() -> adEvents().size() > cold.size() + 1);
        List<String> hot = adEvents();
        // The events after the cold-start ones must begin with a request and then a failure.
        // Math.min keeps subList in range when fewer than two arrived, so the assertion fails and
        // shows the list instead of throwing.
        assertEquals(hot.toString(), List.of("admob_request", "admob_load_failed"), hot.subList(cold.size(), Math.min(hot.size(), cold.size() + 2)));
    }
}
