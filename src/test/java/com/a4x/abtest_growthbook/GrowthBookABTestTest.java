/*
 * Covers how MyApp.initABTest feeds ABTest and AdConfigManager. A fetched feature's default value
 * becomes the splash-ad config, and a string feature reads back while an absent one reads as "".
 * Saved bucket attributes survive init, with only appVersion replaced by the running version.
 * Feature values are set on TestMyApp.api before init, and because the fetch finishes
 * asynchronously, the first two tests poll.
 */
package com.a4x.abtest_growthbook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ai.addxbase.AdConfigManager;
import com.ai.addxbase.AdMobConfig;
import com.ai.addxbase.ABTest;
import com.ai.guard.taltelor.MyApp;
import com.ai.guard.taltelor.TestMyApp;
import com.ai.guard.taltelor.utils.AppUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.HashMap;
import java.util.Map;

/** MyApp.initABTest fetches the A/B features from the app's API host; the splash-ad config reads them. */
@RunWith(RobolectricTestRunner.class)
public class GrowthBookABTestTest {

    @Test
    public void splashAdConfigComesFromFetchedFeatures() throws InterruptedException {
        TestMyApp.api.setFeature("admob_splash_config", JsonParser.parseString(
                "{\"defaultValue\": {\"global_enabled\": true, \"daily_limit\": 2}}").getAsJsonObject());
        MyApp.getMyAppInstance().initABTest();

        // The config is read again every round, since getConfig may return a different object once
        // the features arrive; waiting on global_enabled is enough because daily_limit comes in
        // the same default value.
        AdMobConfig config = AdConfigManager.INSTANCE.getConfig();
        for (int i = 0; i < 100 && !config.getGlobalEnabled(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(100);
            config = AdConfigManager.INSTANCE.getConfig();
        }
        assertTrue(config.getGlobalEnabled());
        assertEquals(2, config.getDailyLimit());
    }

    /** A feature the cloud doesn't have reads as missing (empty), not as the text "null". */
    @Test
    public void aFeatureTheCloudLacksReadsEmpty() throws InterruptedException {
        TestMyApp.api.setFeature("home_banner_text", JsonParser.parseString("{\"defaultValue\": \"spring\"}").getAsJsonObject());
        MyApp.getMyAppInstance().initABTest();
        for (int i = 0; i < 100 && !"spring".equals(ABTest.Companion.getInstance().getString("home_banner_text")); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
            // Clearing the cached results each round makes the next getString evaluate against the
            // latest fetched features, not against a result cached before the fetch finished.
            ABTest.Companion.getInstance().clearABTestResults();   // the A/B features arrive from the cloud
        }
        assertEquals("spring", ABTest.Companion.getInstance().getString("home_banner_text"));
        // home_banner_title is never set on the cloud, so this is the missing-feature case.
        assertEquals("", ABTest.Companion.getInstance().getString("home_banner_title"));
    }

    /** After an upgrade the rules see the running app's version; the saved bucket attributes stay. */
    @Test
    public void currentAppVersionWinsOverTheSavedOne() {
        // Map.of yields an immutable map, so it is copied into a HashMap before being handed to
        // saveAttributes.
        ABTestSharePreferencesManager.Companion.getSInstance().saveAttributes(
                new HashMap<>(Map.of("appVersion", "0.0.1", "cohort", "early")));
        // There is no polling here: the attributes are checked as soon as initABTest returns.
        MyApp.getMyAppInstance().initABTest();

        Map<String, Object> attributes = ABTestSharePreferencesManager.Companion.getSInstance().getAllAttribute();
        assertEquals(AppUtils.getAppVersionName(), attributes.get("appVersion"));
        assertEquals("early", attributes.get("cohort"));
    }
}
