/*
 * Robolectric tests of the Me tab. tapRow signs in a fixed account, binds any named cameras on the
 * server, opens Home, switches to the Me tab and taps a row, returning the intent that row
 * started. Each test checks the page that intent names. The feedback test then walks through the
 * question list, the camera picker and the feedback form until the server records a ticket. The
 * sharing test runs the scanner from setup through destroy.
 */
package com.ai.guard.taltelor.modules.mine.account;

import static com.ai.guard.taltelor.modules.mine.account.ScreenTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ai.a4xstandarddesign.CustomerRecycleView;
import com.ai.addxbind.devicebind.ui.ScanQrCodeOtherActivity;
import com.ai.feedbackui.ui.FeedbackActivity;
import com.ai.feedbackui.ui.SelectionDeviceActivity;
import com.ai.feedbackui.ui.SelectionQuestionActivity;
import com.ai.guard.taltelor.TestMyApp;
import com.ai.guard.taltelor.modules.HomeActivity;
import com.ai.guard.taltelor.modules.mine.about.AboutActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The Me tab: its rows open their pages, and the pages close again. */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

    @Test
    public void aboutRowOpensAbout() throws Exception {
        assertEquals(AboutActivity.class.getName(), tapRow(com.ai.addx.themeMain.R.id.rl_about).getComponent().getClassName());
    }

    @Test
    public void feedbackRowOpensTheQuestionList() throws Exception {
        // Two cameras are bound so the picker later has a second row to tick.
        Intent next = tapRow(com.ai.addx.themeMain.R.id.rl_feedback, "SN-ME-1", "SN-ME-2");
        assertEquals(SelectionQuestionActivity.class.getName(), next.getComponent().getClassName());

        SelectionQuestionActivity questions = ScreenTests.open(next, SelectionQuestionActivity.class);
        assertTrue(questions.getMyToolBar().isShown());

        // a question leads to the camera picker, which offers to go on without a camera
        RecyclerView rows = questions.findViewById(com.ai.feedbackui.R.id.rv_question);
        // More than one row is needed, because the second child is the one touched.
        assertTrue(waitFor(() -> rows.getChildCount() > 1));
        ScreenTests.touch(rows.getChildAt(1));
        Intent pick = ScreenTests.nextStarted(questions);
        assertEquals(SelectionDeviceActivity.class.getName(), pick.getComponent().getClassName());
        SelectionDeviceActivity picker = ScreenTests.open(pick, SelectionDeviceActivity.class);
        assertTrue(picker.getMyToolBar().isShown());
        TextView onward = picker.findViewById(com.ai.feedbackui.R.id.tv_next);
        // With no camera ticked yet, the onward button reads as the skip string.
        assertEquals(picker.getString(com.ai.feedbackui.R.string.skip), onward.getText().toString());

        // the second of two cameras ticked: the ticket sent names it
        RecyclerView cameras = (RecyclerView) ((CustomerRecycleView) picker.findViewById(com.ai.feedbackui.R.id.crv_device)).getRefreshableView();
        // Both cameras bound by tapRow must be listed before a row is picked.
        assertTrue(waitFor(() -> cameras.getAdapter().getItemCount() == 2));
        cameras.scrollToPosition(1);
        // The second row may start off screen. Scrolling, then waiting until the layout manager
        // holds a view at position 1, makes its checkbox reachable.
        assertTrue(waitFor(() -> cameras.getLayoutManager().findViewByPosition(1) != null));
        ScreenTests.touch(cameras.getLayoutManager().findViewByPosition(1).findViewById(com.ai.feedbackui.R.id.iv_item_checkbox));
        ScreenTests.touch(onward);
        FeedbackActivity page = ScreenTests.open(ScreenTests.nextStarted(picker), FeedbackActivity.class);
        ((EditText) page.findViewById(com.ai.addxbase.R.id.et_feedback)).setText("No live view");
        ScreenTests.touch(page.findViewById(com.ai.addxbase.R.id.tv_submit));
        assertTrue(waitFor(() -> !TestMyApp.api.ticketUpdates().isEmpty()));
        // The ticket's SN entry must name only the ticked camera, matched against the JSON text
        // exactly as sent, trailing comma included.
        assertTrue(TestMyApp.api.ticketUpdates().get(0).toString().contains("{\"key\":\"SN\",\"value\":[\"SN-ME-2,\"]}"));
    }

    @Test
    public void sharingRowScannerCloses() throws Exception {
        Intent next = tapRow(com.ai.addx.themeMain.R.id.share_device);
        assertEquals(ScanQrCodeOtherActivity.class.getName(), next.getComponent().getClassName());

        // back: the scanner stops its camera as it leaves
        Robolectric.buildActivity(ScanQrCodeOtherActivity.class, next).setup().pause().stop().destroy();
    }

    private static Intent tapRow(int row, String... cameras) throws Exception {
        ScreenTests.signedIn("me@home.test");
        // Cameras are bound before Home is built.
        for (String camera : cameras) {
            TestMyApp.api.addBoundDevice("me@home.test", camera, camera);
        }
        HomeActivity home = ScreenTests.home();
        ScreenTests.tab(home, home.getString(com.ai.addx.themeMain.R.string.mine)).performClick();
        // The row exists only after the tab is shown, so the tap waits for it.
        assertTrue(waitFor(() -> home.findViewById(row) != null));
        home.findViewById(row).performClick();
        return ScreenTests.nextStarted(home);
    }
}
