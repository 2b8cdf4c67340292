package com.belvovia.common.utils;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Utils follows the app's activities and tells its listeners when the app leaves the foreground. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UtilsTest {

    @Test
    public void leavingAfterARotationGoesToTheBackground() {
        Utils.init(RuntimeEnvironment.getApplication());
        boolean[] background = new boolean[1];
        Utils.addOnAppStatusChangedListener(new Utils.AppStatusListener() {
            @Override
            public void onForeground() {
            }

            @Override
            public void onBackground() {
                background[0] = true;
            }
        });
        // the page is rotated once, then the user leaves the app
        Robolectric.buildActivity(Activity.class).setup().recreate().pause().stop();
        assertTrue(background[0]);
    }
}
