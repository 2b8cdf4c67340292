package com.ai.feedbackui.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ai.a4xstandarddesign.CustomerRecycleView;

import com.ai.feedbackui.FeedbackUI;
import com.ai.addxbase.R;
import com.ai.guard.taltelor.modules.mine.account.ScreenTests;
import com.facebook.drawee.view.SimpleDraweeView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import zendesk.support.RequestStatus;
import zendesk.support.Support;

/** A signed-in user describes a problem with a camera, adds a picture and sends it: the ticket is filed and the history page opens, listing it open with its number and the picture, and closed once the support desk closes it. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {

    @Test
    public void sentFeedbackIsFiledAndHistoryOpens() throws Exception {
        ScreenTests.signedIn("fb@example.com");
        FeedbackActivity page = openFeedback();
        EditText description = page.findViewById(R.id.et_feedback);
        assertEquals(page.getString(com.ai.feedbackui.ui.R.string.hint_feedback), String.valueOf(description.getHint()));
        description.setText("The night video is too dark");

        // a picture from the phone's picker, added through the drawn add control
        ImageView add = page.findViewById(R.id.iv_add_image);
        assertNotNull(add.getDrawable());
        add.requestRectangleOnScreen(new Rect(0, 0, add.getWidth(), add.getHeight()), true); // the page scrolled to it
        ScreenTests.touch(add);
        File png = new File(page.getCacheDir(), "dark.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(page).receiveResult(shadowOf(page).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        TextView count = page.findViewById(R.id.tv_img_count);
        assertTrue(ScreenTests.waitFor(() -> "1/4".contentEquals(count.getText())));
        ScreenTests.touch(page.findViewById(R.id.tv_submit));

        Intent next = ScreenTests.nextStarted(page);
        assertNotNull(next);
        assertEquals(FeedbackHistoryActivity.class.getName(), next.getComponent().getClassName());

        // the history lists the ticket just sent, its comment with the picture
        FeedbackHistoryActivity history = ScreenTests.open(next, FeedbackHistoryActivity.class);
        RecyclerView list = (RecyclerView) ((CustomerRecycleView) history.findViewById(com.ai.feedbackui.R.id.crv_feed_back_list)).getRefreshableView();
        assertTrue(ScreenTests.waitFor(() -> list.getChildCount() == 1));
        TextView subject = list.getChildAt(0).findViewById(com.ai.feedbackui.R.id.tv_subject);
        assertEquals("The night video is too dark", subject.getText().toString());
        ViewGroup comment = list.getChildAt(0).findViewById(com.ai.feedbackui.R.id.ll_last_comment);
        TextView body = comment.findViewById(com.ai.feedbackui.R.id.tv_last_comment_body);
        assertEquals("The night video is too dark", body.getText().toString());
        SimpleDraweeView picture = (SimpleDraweeView) ((ViewGroup) comment.findViewById(com.ai.feedbackui.R.id.ll_attachments)).getChildAt(0);
        assertTrue(picture.getController() != null && picture.isShown());

        // the ticket's state and number read as such; once the support desk closes it, the history says so
        assertEquals("Open", ((TextView) list.getChildAt(0).findViewById(com.ai.feedbackui.R.id.tv_status)).getText().toString());
        String number = ((TextView) list.getChildAt(0).findViewById(com.ai.feedbackui.R.id.tv_order)).getText().toString();
        assertTrue(number, number.matches("Feedback #\\d+"));
        Support.INSTANCE.setRequestStatus(number.substring("Feedback #".length()), RequestStatus.Closed);
        FeedbackHistoryActivity again = ScreenTests.open(next, FeedbackHistoryActivity.class);
        RecyclerView rows = (RecyclerView) ((CustomerRecycleView) again.findViewById(com.ai.feedbackui.R.id.crv_feed_back_list)).getRefreshableView();
        assertTrue(ScreenTests.waitFor(() -> rows.getChildCount() == 1));
        assertEquals("Closed", ((TextView) rows.getChildAt(0).findViewById(com.ai.feedbackui.R.id.tv_status)).getText().toString());
    }

    /** The feedback page about a camera, opened from its settings as the app opens it. */
    static FeedbackActivity openFeedback() {
        Activity settings = Robolectric.buildActivity(Activity.class).setup().get();
        FeedbackUI.getInstance().toFeedbackActivity(settings, "SN-FB-1", null, "settings");
        return Robolectric.buildActivity(FeedbackActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();
    }
}
