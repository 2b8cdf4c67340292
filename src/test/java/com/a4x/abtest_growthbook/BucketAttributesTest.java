package com.a4x.abtest_growthbook;

import static org.junit.Assert.assertEquals;

import com.a4x.payment.activity.ExchangeActivityTest;
import com.ai.addxbase.AdConfigManager;
import com.ai.guard.taltelor.MyApp;
import com.ai.guard.taltelor.TestMyApp;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The cloud's bucketing (/abtest/bucketParam) gives a signed-in user attributes; the A/B rules are evaluated with
 * them and the cached splash-ad config is dropped, so the app reads the value of the user's cohort.
 */
@RunWith(RobolectricTestRunner.class)
public class BucketAttributesTest {

    @Test
    public void bucketAttributesSelectTheCohortValue() throws InterruptedException {
        ExchangeActivityTest.signIn("cohort@home.test");
        TestMyApp.api.setBucketAttributes("cohort@home.test",
                JsonParser.parseString("{\"cohort\": \"early\"}").getAsJsonObject());
        TestMyApp.api.setFeature("admob_splash_config", JsonParser.parseString(
                "{\"defaultValue\": {\"daily_limit\": 1}, \"rules\": [{\"condition\": {\"cohort\": \"early\"},"
                        + " \"force\": {\"daily_limit\": 4}}]}").getAsJsonObject());
        MyApp.getMyAppInstance().initABTest();

        int limit = AdConfigManager.INSTANCE.getConfig().getDailyLimit();
        for (int i = 0; i < 100 && limit != 4; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(100);
            limit = AdConfigManager.INSTANCE.getConfig().getDailyLimit();
        }
        assertEquals(4, limit);
    }
}
