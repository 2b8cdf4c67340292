package com.a4x.tracker_core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.a4x.payment.activity.ExchangeActivity;
import com.ai.guard.taltelor.TestMyApp;
import com.app.payment.R;
import com.google.gson.JsonElement;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.HashMap;
import java.util.Map;

/** A screen's page node and the nodes on its views give its page view and clicks their spm on the way to the collector. */
@RunWith(RobolectricTestRunner.class)
public class PageTrackNodeTest {

    /** The context ("co") of the first collected event whose spm type and spm match, or null. */
    private static String awaitCollected(String type, String spmPrefix) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            ShadowLooper.idleMainLooper();
            for (JsonElement e : TestMyApp.api.collectedEvents()) {
                String co = e.getAsJsonObject().get("co").getAsString();
                if (co.contains("\"type\":\"" + type + "\"") && co.contains("\"spm\":\"" + spmPrefix)) {
                    return co;
                }
            }
            Thread.sleep(100);
        }
        return null;
    }

    @Test
    public void pageViewAndClickReachCollector() throws InterruptedException {
        ExchangeActivity activity = Robolectric.buildActivity(ExchangeActivity.class).setup().get();
        assertNotNull("no page view", awaitCollected("pv", "smart_camera.get_redeem_code_page\""));

        ((EditText) activity.findViewById(R.id.input_text)).setText("ABCD1234EFGH5678");
        activity.findViewById(R.id.next_btn).performClick();
        String click = awaitCollected("clk", "smart_camera.get_redeem_code_page.operation_area");
        assertNotNull("no click event", click);
        assertTrue(click, click.contains("\"pre_spm\":\"smart_camera"));
    }

    /** A page node given its own referrer key names the launching page's value by it. */
    @Test
    public void ownReferrerKeyMapNamesTheReferrerValue() {
        Intent intent = new Intent().putExtra("track_params", new HashMap<>(Map.of("spmB", "home_page")));
        Activity page = Robolectric.buildActivity(Activity.class, intent).setup().get();
        TrackParams params = new TrackParams();
        TrackNodeKt.PageTrackNode(page, Map.of("spmB", "from_page")).fillTrackParams(params);
        assertEquals("home_page", params.get("from_page"));
    }
}
