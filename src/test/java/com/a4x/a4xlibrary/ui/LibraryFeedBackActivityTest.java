/*
 * Robolectric tests of the clip feedback activity, run against the test app's API. Each test signs
 * in and adds reason options to that API, then opens the page through open(). open() starts the
 * activity with a serial number, trace id and AI tags, and pumps the main looper until the reason
 * list shows two rows. The sending test ticks a reason and the agreement box, and taps submit
 * through the window. It then reopens the page, which must show the sent answer, read-only.
 */
package com.a4x.a4xlibrary.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.a4x.a4xlibrary.R;
import com.a4x.payment.activity.ExchangeActivityTest;
import com.ai.guard.taltelor.TestMyApp;
import com.ai.guard.taltelor.modules.mine.account.ScreenTests;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** Feedback on a clip's AI result: the ticked reason reaches the cloud, and the clip's feedback page then shows it, read-only. */
@RunWith(RobolectricTestRunner.class)
public class LibraryFeedBackActivityTest {

    @Test
    public void sendsTheTickedReason() throws Exception {
        ExchangeActivityTest.signIn("feedback@example.com");
        TestMyApp.api.addQuestionOption(JsonParser.parseString("{\"code\":1,\"title\":\"Not a person\"}").getAsJsonObject());
        TestMyApp.api.addQuestionOption(JsonParser.parseString("{\"code\":2,\"title\":\"Missed a package\"}").getAsJsonObject());
        // Six reasons make the list taller than the window, so submit must be scrolled into view
        // before a window touch can reach it.
        for (int code = 3; code <= 6; code++) {   // more reasons than the window holds
            TestMyApp.api.addQuestionOption(JsonParser.parseString("{\"code\":" + code + ",\"title\":\"Reason " + code + "\"}").getAsJsonObject());
        }

        LibraryFeedBackActivity page = open();
        RecyclerView reasons = page.findViewById(R.id.question_tags);
        // Child 1 is the second option added, code 2. Indexing is valid because open() waited for
        // at least two laid-out children.
        reasons.getChildAt(1).performClick();              // "Missed a package"
        ((MaterialCheckBox) page.findViewById(R.id.cb_agreement)).setChecked(true);
        View submit = page.findViewById(R.id.submit);
        // Lets the layout pass settle, so submit has a real width and height for the rectangle
        // below.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);   // laid out with all its reasons
        submit.requestRectangleOnScreen(new Rect(0, 0, submit.getWidth(), submit.getHeight()), true);   // scrolled to, as a finger would
        // Sent as a touch at window coordinates rather than performClick, so a button hidden or
        // off-screen would not get it.
        ScreenTests.touch(ScreenTests.inWindow(submit));
        // Up to 100 rounds of 100 ms, about 10 s, for the send to finish the activity.
        for (int i = 0; i < 100 && !page.isFinishing(); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        assertTrue("the page closes once sent", page.isFinishing());

        LibraryFeedBackActivity again = open();
        RecyclerView shown = again.findViewById(R.id.question_tags);
        // The fresh page loads the stored answer: row 1's checkbox is ticked and submit is
        // invisible.
        assertTrue(((MaterialCheckBox) shown.getChildAt(1).findViewById(R.id.cb_library_feedback)).isChecked());
        assertEquals(View.INVISIBLE, again.findViewById(R.id.submit).getVisibility());
    }

    /** With few reasons the page's heading names no tags: it reads as a heading, with no format placeholder left in it. */
    @Test
    public void headsAShortListPlainly() throws Exception {
        ExchangeActivityTest.signIn("heading@example.com");
        TestMyApp.api.addQuestionOption(JsonParser.parseString("{\"code\":1,\"title\":\"Not a person\"}").getAsJsonObject());
        TestMyApp.api.addQuestionOption(JsonParser.parseString("{\"code\":2,\"title\":\"Missed a package\"}").getAsJsonObject());

        String heading = ((TextView) open().findViewById(R.id.tag_contain)).getText().toString();
        // The heading text is the assertion message, so a failure shows what was rendered.
        assertFalse(heading, heading.isEmpty() || heading.contains("%"));
    }

    /** The feedback page of clip trace-1, as the player's feedback button opens it, once its reasons are listed. */
    private static LibraryFeedBackActivity open() throws InterruptedException {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), LibraryFeedBackActivity.class)
                .putExtra("serial_number", "SN0001").putExtra("trace_id", "trace-1").putExtra("ai_tags", "person");
        LibraryFeedBackActivity page = Robolectric.buildActivity(LibraryFeedBackActivity.class, start).setup().get();
        RecyclerView reasons = page.findViewById(R.id.question_tags);
        // Each round sleeps, drains the main looper, then measures and lays out the list by hand
        // at 1080 wide and at most 1920 tall. Without that, children are never created. It stops
        // once two rows exist or after 100 rounds.
        for (int i = 0; i < 100 && reasons.getChildCount() < 2; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
            reasons.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
            reasons.layout(0, 0, 1080, reasons.getMeasuredHeight());
        }
        // Only the adapter is checked, not the row count, so a page whose reasons never arrived
        // still returns.
        assertNotNull(reasons.getAdapter());
        return page;
    }
}
