package com.ai.guard.taltelor;

import static com.ai.guard.taltelor.GiveAmarkHelperTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Rate the app, satisfied: a high score closes the star dialog for the store's review and reports the guidance (GiveAmarkHelper shows its dialog once a process). */
@RunWith(RobolectricTestRunner.class)
public class GiveAmarkHelperStoreReviewTest {

    @Test
    public void highScoreClosesTheDialogForTheStoreReview() throws Exception {
        Dialog dialog = GiveAmarkHelperTest.openRatingDialog("fan@home.test");
        GiveAmarkHelperTest.rate(dialog, 5);
        await(() -> !dialog.isShowing() && TestMyApp.api.rating("fan@home.test").has("reported"));
        assertEquals(5, TestMyApp.api.rating("fan@home.test").get("score").getAsInt());
        assertFalse(dialog.isShowing());
        assertTrue(TestMyApp.api.rating("fan@home.test").has("reported"));
    }
}
