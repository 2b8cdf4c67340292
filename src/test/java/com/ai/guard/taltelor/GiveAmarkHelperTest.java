package com.ai.guard.taltelor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ai.guard.taltelor.modules.HomeActivity;
import com.ai.guard.taltelor.modules.mine.account.ScreenTests;
import com.ai.guard.taltelor.notification.FcmMessageReceiverTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * Rate the app: the cloud's rating guidance opens the star dialog on Home; the score goes to the cloud
 * and a low one leads to the feedback page; closing reports the guidance.
 */
@RunWith(RobolectricTestRunner.class)
public class GiveAmarkHelperTest {

    static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(100);
        }
    }

    private static Dialog starDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && dialog.findViewById(R.id.ll_star_container) != null ? dialog : null;
    }

    /** Opens Home as the app does after sign-in with a rating guidance pending, then the account page; returns the star dialog. */
    static Dialog openRatingDialog(String account) throws InterruptedException {
        FcmMessageReceiverTest.logIn(account);
        TestMyApp.api.offerRating(account);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        await(() -> home.getAppConfigViewModel().giveAMarkData.getValue() != null);
        home.selectFragmentPage(HomeActivity.HOME_TAB_MINE); // the prompt waits for the account page
        await(() -> starDialog() != null);
        Dialog dialog = starDialog();
        assertNotNull("no rating dialog", dialog);
        return dialog;
    }

    static void rate(Dialog dialog, int stars) {
        ((ViewGroup) dialog.findViewById(R.id.ll_star_container)).getChildAt(stars - 1).performClick();
        dialog.findViewById(R.id.tv_commit).performClick();
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // laid out as a phone draws it
    public void lowScoreLeadsToFeedbackAndIsReported() throws Exception {
        Dialog dialog = openRatingDialog("rate@home.test");
        rate(dialog, 2);
        await(() -> dialog.findViewById(R.id.feedback_page).getVisibility() == View.VISIBLE);
        assertEquals(2, TestMyApp.api.rating("rate@home.test").get("score").getAsInt());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.feedback_page).getVisibility());

        // the feedback page fits the window: a finger reaches its choices, Cancel and Submit
        ScreenTests.inWindow(dialog.findViewById(R.id.feedback_cancel));
        ScreenTests.touch(ScreenTests.inWindow(dialog.findViewById(R.id.choose_live)));
        ((TextView) dialog.findViewById(R.id.remark_text)).setText("Live view stops");
        ScreenTests.touch(ScreenTests.inWindow(dialog.findViewById(R.id.feedback_submit)));
        await(() -> !TestMyApp.api.ticketUpdates().isEmpty());
        assertEquals(1, TestMyApp.api.ticketUpdates().size());

        await(() -> TestMyApp.api.rating("rate@home.test").has("reported"));   // the dialog closed
        assertTrue(TestMyApp.api.rating("rate@home.test").has("reported"));
    }

    /** The cloud refuses the score (the guidance was replaced meanwhile): the dialog closes instead of staying on its loading page. */
    @Test
    public void refusedScoreClosesTheDialog() throws Exception {
        Dialog dialog = openRatingDialog("refused@home.test");
        TestMyApp.api.offerRating("refused@home.test");
        rate(dialog, 2);
        await(() -> !dialog.isShowing());
        assertFalse(dialog.isShowing());
    }
}
