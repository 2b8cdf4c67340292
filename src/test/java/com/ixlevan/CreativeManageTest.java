/*
 * Checks that a slot's creative follows the user's A/B assignment. The fake cloud sets the slot's
 * feature value and a creative with a matching solution. The A/B values are loaded first, and only
 * then is CreativeManage asked to cache its slots, since the creative it keeps is chosen by that
 * value.
 */
package com.ixlevan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.a4x.payment.activity.ExchangeActivityTest;
import com.ai.addx.model.response.CreativeResponse;
import com.ai.addxbase.ABTest;
import com.ai.guard.taltelor.MyApp;
import com.ai.guard.taltelor.TestMyApp;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Creatives: the slot's creative for the user's A/B solution is fetched and kept, and the slot then shows it. */
@RunWith(RobolectricTestRunner.class)
public class CreativeManageTest {

    private static final String SLOT = "home_creative_slot";

    @Test
    public void keepsTheCreativeOfTheUsersSolution() throws Exception {
        ExchangeActivityTest.signIn("creative@example.com");
        // The feature's default value "spring-b" becomes the user's A/B value for the slot, and
        // the creative below carries the same solutionId so the two can be matched.
        TestMyApp.api.setFeature(SLOT, JsonParser.parseString("{\"defaultValue\": \"spring-b\"}").getAsJsonObject());
        TestMyApp.api.setCreative(SLOT, JsonParser.parseString("{\"solutionId\":\"spring-b\",\"layout\":\"banner\","
                + "\"config\":[{\"field\":\"themeColor\",\"value\":\"#FF8800\"}]}").getAsJsonObject());
        MyApp.getMyAppInstance().initABTest();
        // Polls up to 100 times with 100 ms sleeps, about 10 s in all, idling the main looper on
        // each pass so that callbacks posted to it can run.
        for (int i = 0; i < 100 && !"spring-b".equals(ABTest.Companion.getInstance().getString(SLOT)); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
            ABTest.Companion.getInstance().clearABTestResults();   // the A/B features arrive from the cloud
        }

        CreativeManage creatives = CreativeManage.Companion.getInstance(RuntimeEnvironment.getApplication());
        creatives.cacheSlots();
        for (int i = 0; i < 100 && creatives.getCreative() == null; i++) {   // the kept list of creatives
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        // getCreative(SLOT) must return the solution that matches the A/B value, and the config
        // check reads its first entry.
        CreativeResponse.Solution shown = creatives.getCreative(SLOT);
        assertNotNull(shown);
        assertEquals("spring-b", shown.getSolutionId());
        assertEquals("#FF8800", shown.getConfig().get(0).getValue());
    }
}
