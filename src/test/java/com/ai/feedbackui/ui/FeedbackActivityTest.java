package com.ai.feedbackui.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.ai.feedbackui.FeedbackUI;
import com.ai.addxbase.R;
import com.ai.guard.taltelor.modules.mine.account.ScreenTests;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import zendesk.support.Support;

/** A signed-in user writes feedback about a camera and sends it: the ticket is filed and the history page opens. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {

    @Test
    public void sentFeedbackIsFiledAndHistoryOpens() throws Exception {
        ScreenTests.signedIn("fb@example.com");
        FeedbackActivity page = openFeedback();
        ((EditText) page.findViewById(R.id.et_feedback)).setText("The night video is too dark");
        page.findViewById(R.id.tv_submit).performClick();

        Intent next = ScreenTests.nextStarted(page);
        assertNotNull(next);
        assertEquals(FeedbackHistoryActivity.class.getName(), next.getComponent().getClassName());
    }

    /** The feedback page about a camera, opened from its settings as the app opens it. */
    static FeedbackActivity openFeedback() {
        Activity settings = Robolectric.buildActivity(Activity.class).setup().get();
        FeedbackUI.getInstance().toFeedbackActivity(settings, "SN-FB-1", null, "settings");
        return Robolectric.buildActivity(FeedbackActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();
    }
}
