package com.ai.guard.taltelor.modules.mine.account;

import static com.ai.guard.taltelor.modules.mine.account.ScreenTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ai.addxbind.devicebind.ui.ScanQrCodeOtherActivity;
import com.ai.feedbackui.ui.SelectionDeviceActivity;
import com.ai.feedbackui.ui.SelectionQuestionActivity;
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
        Intent next = tapRow(com.ai.addx.themeMain.R.id.rl_feedback);
        assertEquals(SelectionQuestionActivity.class.getName(), next.getComponent().getClassName());

        SelectionQuestionActivity questions = ScreenTests.open(next, SelectionQuestionActivity.class);
        assertTrue(questions.getMyToolBar().isShown());

        // a question leads to the camera picker, which offers to go on without a camera
        RecyclerView rows = questions.findViewById(com.ai.feedbackui.R.id.rv_question);
        assertTrue(waitFor(() -> rows.getChildCount() > 1));
        ScreenTests.touch(rows.getChildAt(1));
        Intent pick = ScreenTests.nextStarted(questions);
        assertEquals(SelectionDeviceActivity.class.getName(), pick.getComponent().getClassName());
        SelectionDeviceActivity picker = ScreenTests.open(pick, SelectionDeviceActivity.class);
        assertTrue(picker.getMyToolBar().isShown());
        TextView onward = picker.findViewById(com.ai.feedbackui.R.id.tv_next);
        assertEquals(picker.getString(com.ai.feedbackui.R.string.skip), onward.getText().toString());
    }

    @Test
    public void sharingRowScannerCloses() throws Exception {
        Intent next = tapRow(com.ai.addx.themeMain.R.id.share_device);
        assertEquals(ScanQrCodeOtherActivity.class.getName(), next.getComponent().getClassName());

        // back: the scanner stops its camera as it leaves
        Robolectric.buildActivity(ScanQrCodeOtherActivity.class, next).setup().pause().stop().destroy();
    }

    private static Intent tapRow(int row) throws Exception {
        ScreenTests.signedIn("me@home.test");
        HomeActivity home = ScreenTests.home();
        ScreenTests.tab(home, home.getString(com.ai.addx.themeMain.R.string.mine)).performClick();
        assertTrue(waitFor(() -> home.findViewById(row) != null));
        home.findViewById(row).performClick();
        return ScreenTests.nextStarted(home);
    }
}
