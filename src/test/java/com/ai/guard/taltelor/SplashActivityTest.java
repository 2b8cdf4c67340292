/*
 * Drives a first start with no account and no stored consent. The splash must open GuideActivity,
 * and the guide shows a PrivacyPolicyDialog whose agree click closes it and stores the consent
 * flag. The guide's jump button then opens LoginAndRegisterActivity, marks the guide as shown and
 * finishes the guide. nextStarted is shared with SplashActivitySignedInTest.
 */
package com.ai.guard.taltelor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;

import com.ai.addxbase.AccountManager;
import com.ai.guard.taltelor.modules.GuideActivity;
import com.ai.guard.taltelor.modules.mine.account.LoginAndRegisterActivity;
import com.ai.guard.taltelor.weiget.dialog.PrivacyPolicyDialog;
import com.belvovia.common.utils.SharedPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import taltelor.prefs.AppPreferences;

/** First start: the splash opens the guide with the privacy policy; agreeing stores consent, the guide leads to login. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /**
     * Runs up to 100 rounds. Each round idles the main looper, takes the next started intent from
     * the application's queue and sleeps 100 ms on a miss, so it gives up with null after about
     * ten seconds; a taken intent leaves the queue, so the next call returns a later one.
     */
    static Intent nextStarted(Application app) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            ShadowLooper.idleMainLooper();
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(100);
        }
        return null;
    }

    @Test
    public void firstRunShowsPolicyThenGuideThenLogin() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Clears the account and sets both flags to false, so state left by earlier runs cannot
        // send the splash to Home.
        AccountManager.getInstance().clearInfo();
        SharedPrefs.getInstance(app).put("PRIVACY_POLICY_AGREE", false, true);
        AppPreferences.getInstance(app).setShowGuide(false);
        Robolectric.buildActivity(SplashActivity.class).setup();
        Intent guideIntent = nextStarted(app);
        assertNotNull("splash started nothing", guideIntent);
        assertEquals(GuideActivity.class.getName(), guideIntent.getComponent().getClassName());

        // The guide is built from the very intent the splash sent, so any extras on it reach the
        // guide.
        Activity guide = Robolectric.buildActivity(GuideActivity.class, guideIntent).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PrivacyPolicyDialog);
        assertTrue(dialog.isShowing());
        // The click must both close the dialog and store consent; idling lets posted work run
        // before the checks.
        dialog.findViewById(R.id.tv_right).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        assertTrue(SharedPrefs.getInstance(app).getBoolean("PRIVACY_POLICY_AGREE"));

        // getIdentifier returns 0 when no such id exists, and the click below then finds no view.
        int jump = app.getResources().getIdentifier("jump", "id", app.getPackageName());
        guide.findViewById(jump).performClick();
        Intent login = nextStarted(app);
        assertNotNull("guide started nothing", login);
        assertEquals(LoginAndRegisterActivity.class.getName(), login.getComponent().getClassName());
        // This is the flag that the signed-in test sets as "guide seen" before its start.
        assertTrue(AppPreferences.getInstance(app).isGuideShown());
        assertTrue(guide.isFinishing());
    }
}
