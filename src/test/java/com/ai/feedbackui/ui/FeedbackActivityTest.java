package com.ai.feedbackui.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ai.a4xstandarddesign.CustomerRecycleView;

import com.ai.feedbackui.FeedbackUI;
import com.ai.addxbase.R;
import com.ai.guard.taltelor.modules.mine.account.ScreenTests;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import zendesk.support.Support;

/** A signed-in user writes feedback about a camera and sends it: the ticket is filed and the history page opens, listing it. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {

    @Test
    public void sentFeedbackIsFiledAndHistoryOpens() throws Exception {
        ScreenTests.signedIn("fb@example.com");
        FeedbackActivity page = openFeedback();
        ((EditText) page.findViewById(R.id.et_feedback)).setText("The night video is too dark");
        ScreenTests.touch(page.findViewById(R.id.tv_submit));

        Intent next = ScreenTests.nextStarted(page);
        assertNotNull(next);
        assertEquals(FeedbackHistoryActivity.class.getName(), next.getComponent().getClassName());

        // the history lists the ticket just sent
        FeedbackHistoryActivity history = ScreenTests.open(next, FeedbackHistoryActivity.class);
        RecyclerView list = (RecyclerView) ((CustomerRecycleView) history.findViewById(com.ai.feedbackui.R.id.crv_feed_back_list)).getRefreshableView();
        assertTrue(ScreenTests.waitFor(() -> list.getChildCount() == 1));
        TextView subject = list.getChildAt(0).findViewById(com.ai.feedbackui.R.id.tv_subject);
        assertEquals("The night video is too dark", subject.getText().toString());
    }

    /** The feedback page about a camera, opened from its settings as the app opens it. */
    static FeedbackActivity openFeedback() {
        Activity settings = Robolectric.buildActivity(Activity.class).setup().get();
        FeedbackUI.getInstance().toFeedbackActivity(settings, "SN-FB-1", null, "settings");
        return Robolectric.buildActivity(FeedbackActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();
    }
}
