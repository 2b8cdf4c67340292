/*
 * Checks three rules of the feedback page, each for a freshly signed-in user on a page opened
 * through FeedbackActivityTest.openFeedback. Submit is enabled only for non-blank text, and the
 * field drops leading whitespace as it is set. A submit refused after the cloud session ends
 * re-enables Submit, keeps the text and opens no history. The picture count stops at four.
 */
package com.ai.feedbackui.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import com.ai.addxbase.R;
import com.ai.addxnet.ApiClient;
import com.ai.guard.taltelor.modules.mine.account.ScreenTests;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

/** Rules the feedback job rests on: blank text can't be sent; a refused submit keeps the text to send again; at most four pictures go along. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackRulesTest {

    @Test
    public void blankFeedbackCannotBeSent() {
        ScreenTests.signedIn("blank@example.com");
        FeedbackActivity page = FeedbackActivityTest.openFeedback();
        EditText text = page.findViewById(R.id.et_feedback);
        // nothing written yet: Submit is off, and a touch on it sends nothing
        assertFalse(page.findViewById(R.id.tv_submit).isEnabled());
        ScreenTests.touch(page.findViewById(R.id.tv_submit));
        assertNull(shadowOf(page).getNextStartedActivity());

        // Whitespace-only input reads back as "", so the field drops leading whitespace as it is
        // set and Submit stays off.
        text.setText(" \t ");
        assertEquals("", text.getText().toString());
        assertFalse(page.findViewById(R.id.tv_submit).isEnabled());
        text.setText("  too dark");
        // Only the leading spaces go: "  too dark" becomes "too dark" and enables Submit.
        assertEquals("too dark", text.getText().toString());
        assertTrue(page.findViewById(R.id.tv_submit).isEnabled());
    }

    @Test
    public void refusedSubmitKeepsTheTextToSendAgain() throws Exception {
        ScreenTests.signedIn("ended@example.com");
        FeedbackActivity page = FeedbackActivityTest.openFeedback();
        // the session ends on the cloud (signed out elsewhere): the feedback service refuses the user
        assertEquals(0, ScreenTests.cloud("account/logout", ApiClient.getInstance().getmToken(), "{}").get("result").getAsInt());
        ((EditText) page.findViewById(R.id.et_feedback)).setText("The night video is too dark");
        page.findViewById(R.id.tv_submit).performClick();
        // Submit turns off right after the click, before any reply arrives.
        assertFalse(page.findViewById(R.id.tv_submit).isEnabled());

        // Once the refusal comes back, Submit is enabled again and the typed text is still there.
        assertTrue(ScreenTests.waitFor(() -> page.findViewById(R.id.tv_submit).isEnabled()));
        assertEquals("The night video is too dark", ((EditText) page.findViewById(R.id.et_feedback)).getText().toString());
        // Drains every activity started so far; none of them may be the history page.
        for (Intent next; (next = shadowOf(page).getNextStartedActivity()) != null; ) {
            assertNotEquals(FeedbackHistoryActivity.class.getName(), next.getComponent().getClassName());
        }
    }

    @Test
    public void aFifthPictureIsNotAdded() throws Exception {
        ScreenTests.signedIn("pictures@example.com");
        FeedbackActivity page = FeedbackActivityTest.openFeedback();
        File png = new File(page.getCacheDir(), "shot.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        TextView count = page.findViewById(R.id.tv_img_count);
        // Each round clicks add and answers the picker with the same file; after the i-th add the
        // count reads i/4 for i from 1 to 4.
        for (int i = 1; i <= 5; i++) {
            page.findViewById(R.id.iv_add_image).performClick();
            shadowOf(page).receiveResult(shadowOf(page).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
            String shown = i + "/4";
            // On the fifth round the short-circuit skips the wait, because no change is expected.
            assertTrue(shown, i == 5 || ScreenTests.waitFor(() -> shown.contentEquals(count.getText())));
        }
        // About two seconds of idling (20 × 100 ms) gives any late handling of the fifth pick time
        // to show before the count is checked.
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(100);
        }
        assertEquals("4/4", count.getText().toString());
    }
}
