/*
 * Drives the thumbs-down feedback dialog from start to finish under Robolectric. It signs in,
 * builds a two-option reason sheet from JSON, shows ShortSummaryFeedbackFragment in a bare
 * activity, picks the second reason, types a remark, ticks the privacy box and submits. It then
 * polls TestMyApp.api until feedback for the trace id is recorded, and checks that feedback's
 * codes, remark and feedbackType. The sign-in comes first because the recorded feedback is read
 * back under the signed-in email.
 */
package com.a4x.a4xlibrary.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.a4x.a4xlibrary.R;
import com.a4x.payment.activity.ExchangeActivityTest;
import com.ai.addx.model.domain.ThumbFeedbackPayload;
import com.ai.addx.model.response.ThumbOptionFeedbackData;
import com.ai.guard.taltelor.TestMyApp;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Thumbs down on a clip's AI summary: the ticked reason and the typed words reach the cloud as a "shortSummaryThumbs" feedback. */
@RunWith(RobolectricTestRunner.class)
public class ShortSummaryFeedbackFragmentTest {

    @Test
    public void sendsTheThumbsDownReason() throws Exception {
        ExchangeActivityTest.signIn("summary@example.com");
        // Parsing with Gson gives the two options codes 11 and 12; the second option's code 12 is
        // what the last checks expect in codes[0].
        ThumbOptionFeedbackData sheet = new Gson().fromJson("{\"title\":\"What was wrong?\",\"options\":"
                + "[{\"code\":11,\"title\":\"Wrong person\"},{\"code\":12,\"title\":\"Missed the car\"}]}", ThumbOptionFeedbackData.class);
        FragmentActivity player = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The trace id "trace-1" given here is the key under which the submitted feedback is read
        // back below.
        ShortSummaryFeedbackFragment fragment = ShortSummaryFeedbackFragment.Companion.newInstance(
                new ThumbFeedbackPayload("SN0001", "trace-1", sheet, false, null, null, null, null, null, false));
        fragment.show(player.getSupportFragmentManager(), "summary_feedback");
        // Idling the main looper runs the pending show transaction, so requireView returns the
        // inflated dialog view.
        ShadowLooper.idleMainLooper();

        View root = fragment.requireView();
        RecyclerView reasons = root.findViewById(R.id.rv_options);
        // A RecyclerView creates no rows until it is measured and laid out, so getChildAt(1) would
        // be null without these two calls; a width of exactly 1080 and a height of at most 1920
        // leave room for both rows.
        reasons.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        reasons.layout(0, 0, 1080, reasons.getMeasuredHeight());
        // Child index 1 is the second row, the option with code 12.
        reasons.getChildAt(1).findViewById(R.id.cb_option).performClick();   // "Missed the car"
        ((android.widget.EditText) root.findViewById(R.id.et_feedback)).setText("the car in the drive");
        ((MaterialCheckBox) root.findViewById(R.id.cb_privacy)).setChecked(true);
        // Nothing is recorded before the click, so whatever is found afterwards came from this
        // submit.
        assertNull(TestMyApp.api.questionBack("summary@example.com", "trace-1"));
        root.findViewById(R.id.btn_submit).performClick();

        JsonObject sent = null;
        // Polls up to 100 times at 100 ms, about 10 s, idling the looper each round so the
        // request's main-thread callbacks run; if nothing arrives, sent stays null and the next
        // assertion fails with a NullPointerException.
        for (int i = 0; i < 100 && sent == null; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
            sent = TestMyApp.api.questionBack("summary@example.com", "trace-1");
        }
        // The whole sent JSON is the failure message, so a mismatch shows what was actually
        // posted.
        assertEquals(sent.toString(), 12, sent.getAsJsonArray("codes").get(0).getAsInt());
        assertEquals("the car in the drive", sent.get("remark").getAsString());
        assertEquals("shortSummaryThumbs", sent.get("feedbackType").getAsString());
    }
}
