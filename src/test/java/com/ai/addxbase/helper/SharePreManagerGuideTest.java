/*
 * Checks the pre-location guide dialog on a plain Robolectric activity by counting ShadowDialog's
 * shown dialogs. The count grows over the whole test: 0 while signed out, 1 after two checks for
 * the first user, and 2 after one check for a second user. Users sign in through LoginHelper with
 * a login result from ExchangeActivityTest.signIn.
 */
package com.ai.addxbase.helper;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.a4x.payment.activity.ExchangeActivityTest;
import com.ai.addxbase.AccountManager;
import com.ai.addxbase.LoginHelper;
import com.ai.addxvideo.addxvideoplay.LiveHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The live page's pre-location guide (kept in SharePreManager) shows once per signed-in user, never signed out. */
@RunWith(RobolectricTestRunner.class)
public class SharePreManagerGuideTest {

    /**
     * Clears the account after each test so a signed-in user does not carry into later tests in
     * the same process.
     */
    @After
    public void logOut() {
        AccountManager.getInstance().clearInfo();
    }

    @Test
    public void preLocationGuideShowsOncePerUser() {
        Activity live = Robolectric.buildActivity(Activity.class).setup().get();
        LiveHelper.Companion.checkShowPreLocationGuideDialog(live);
        assertEquals("shown while signed out", 0, ShadowDialog.getShownDialogs().size());

        signIn(live, "guide-a@example.com");
        LiveHelper.Companion.checkShowPreLocationGuideDialog(live);
        // The second check for the same user must add no dialog, so the count stays at 1.
        LiveHelper.Companion.checkShowPreLocationGuideDialog(live);
        assertEquals("not shown once to a new user", 1, ShadowDialog.getShownDialogs().size());

        signIn(live, "guide-b@example.com");
        LiveHelper.Companion.checkShowPreLocationGuideDialog(live);
        // The count is cumulative, so 2 means the second user got exactly one new dialog.
        assertEquals("not shown to the next user", 2, ShadowDialog.getShownDialogs().size());
    }

    private static void signIn(Activity context, String email) {
        LoginHelper.onLoginSuccessSetInfo(context, email, ExchangeActivityTest.signIn(email));
    }
}
