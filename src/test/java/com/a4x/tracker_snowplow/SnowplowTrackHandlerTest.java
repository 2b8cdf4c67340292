/*
 * Posts a share_click self event carrying a phone number and a plain field, then polls the events
 * collected by TestMyApp.api for it. Each event's ue_pr field is a JSON string. Its data object
 * holds the schema, whose name identifies the event, and the event's own data. The plain field
 * must arrive unchanged while the phone number arrives masked.
 */
package com.a4x.tracker_snowplow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.a4x.tracker_core.Tracker;
import com.ai.guard.taltelor.TestMyApp;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.HashMap;
import java.util.Map;

/**
 * A self event posted as the app does goes through MyApp's SnowplowTrackHandler, masked by the
 * torlavex rules, to the collector URL of the node preferences (the stand-in).
 */
@RunWith(RobolectricTestRunner.class)
public class SnowplowTrackHandlerTest {

    @Test
    public void selfEventReachesCollectorMasked() throws InterruptedException {
        Map<String, Object> params = new HashMap<>();
        params.put("phone", "13812345678");
        params.put("from", "library");
        Tracker.postSelfEventTrack("share_click", params);

        JsonObject data = null;
        // Up to 100 rounds of 100 ms each; the loop stops as soon as a matching event is found.
        for (int i = 0; i < 100 && data == null; i++) {
            ShadowLooper.idleMainLooper();
            for (JsonElement e : TestMyApp.api.collectedEvents()) {
                JsonObject ue = JsonParser.parseString(e.getAsJsonObject().get("ue_pr").getAsString())
                        .getAsJsonObject().getAsJsonObject("data");
                if (ue.get("schema").getAsString().contains("share_click")) {
                    data = ue.getAsJsonObject("data");
                }
            }
            Thread.sleep(100);
        }
        assertNotNull("no share_click event reached the collector", data);
        assertEquals("library", data.get("from").getAsString());
        // Masking keeps the first three and last four digits: 13812345678 becomes 138, four
        // asterisks, then 5678.
        assertEquals("138****5678", data.get("phone").getAsString());
    }
}
