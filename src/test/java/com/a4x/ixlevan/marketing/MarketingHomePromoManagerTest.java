/*
 * Checks the home promotion slot from end to end. The test signs in, registers a banner campaign
 * on TestMyApp.api for the first home slot name, fetches it, reports a decline, and then fetches
 * again, expecting nothing. MarketingHomePromoManager answers through callbacks, so fetch and
 * await make those calls blocking: each callback result is collected in a list, and the main
 * looper is polled until an entry arrives.
 */
package com.a4x.ixlevan.marketing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.a4x.payment.activity.ExchangeActivityTest;
import com.ai.addx.model.marketing.MarketingSlotResponse;
import com.ai.guard.taltelor.TestMyApp;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/** Promotions: the home slot shows the operator's campaign until the user says "no thanks". */
@RunWith(RobolectricTestRunner.class)
public class MarketingHomePromoManagerTest {

    @Test
    public void showsTheCampaignUntilDeclined() throws Exception {
        ExchangeActivityTest.signIn("promo@example.com");
        // Only the first name from getHOME_SLOT_NAMES is used, and the campaign is registered and
        // fetched under that same slot.
        String slot = MarketingHomePromoManager.INSTANCE.getHOME_SLOT_NAMES().get(0);
        TestMyApp.api.setPromotion(slot, JsonParser.parseString(
                "{\"solutionId\":\"spring-sale\",\"experimentKey\":\"exp-1\",\"slotType\":\"banner\"}").getAsJsonObject());

        MarketingSlotResponse shown = (MarketingSlotResponse) fetch(slot);
        assertEquals("spring-sale", shown.getSolutionId());

        List<Object> declined = new ArrayList<>();
        MarketingHomePromoManager.INSTANCE.reportNoThanks(slot, shown.getExperimentKey(), ok -> {
            declined.add(ok);
            return Unit.INSTANCE;
        });
        await(declined);
        assertEquals(List.of(true), declined);
        // Once the decline has been reported as true, the same slot must answer null, which fetch
        // returns for a null response.
        assertNull(fetch(slot));
    }

    private static Object fetch(String slot) throws InterruptedException {
        List<Object> answers = new ArrayList<>();
        MarketingHomePromoManager.INSTANCE.fetchSlot(slot, "home_page", response -> {
            // A null response is stored as the marker "none" so that the list still gets an entry
            // and await can stop; fetch maps the marker back to null.
            answers.add(response == null ? "none" : response);
            return Unit.INSTANCE;
        });
        await(answers);
        return "none".equals(answers.get(0)) ? null : answers.get(0);
    }

    private static void await(List<Object> answers) throws InterruptedException {
        // Polls at most 100 times with 100 ms sleeps, so it returns after about 10 s even if no
        // answer came, and get(0) in fetch then throws IndexOutOfBoundsException. Idling the main
        // looper lets callbacks posted there run.
        for (int i = 0; i < 100 && answers.isEmpty(); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
    }
}
