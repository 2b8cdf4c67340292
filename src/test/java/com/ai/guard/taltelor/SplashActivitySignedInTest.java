/*
 * Checks that a start with a signed-in account, stored privacy consent and the guide flag set
 * sends the splash straight to Home: the test seeds those three states, builds SplashActivity and
 * takes the first started activity from SplashActivityTest.nextStarted, which polls the main
 * looper.
 */
package com.ai.guard.taltelor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.Intent;

import com.ai.guard.taltelor.modules.HomeActivity;
import com.ai.guard.taltelor.notification.FcmMessageReceiverTest;
import com.belvovia.common.utils.SharedPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import taltelor.prefs.AppPreferences;

/** Start when signed in (policy agreed, guide seen): the splash opens Home. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivitySignedInTest {

    @Test
    public void loggedInStartOpensHome() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        FcmMessageReceiverTest.logIn("start@home.test");
        // All three states are set before the splash is built, so the route it picks sees them.
        SharedPrefs.getInstance(app).put("PRIVACY_POLICY_AGREE", true, true);
        AppPreferences.getInstance(app).setShowGuide(true);
        Robolectric.buildActivity(SplashActivity.class).setup();
        // Null here means nothing was started within the polling window of about ten seconds.
        Intent home = SplashActivityTest.nextStarted(app);
        assertNotNull("splash started nothing", home);
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
    }
}
