/*
 * A Robolectric test signs in an account, binds one camera that the test API keeps silent, and
 * opens the home activity. It searches the window's view tree until a live view appears and checks
 * that the view carries that camera's serial number. It then presses start and waits until the
 * error panel shows the "failed to get information" text.
 */
package com.ai.addxvideo.addxvideoplay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ai.addxvideo.R;
import com.ai.guard.taltelor.TestMyApp;
import com.ai.guard.taltelor.modules.HomeActivity;
import com.ai.guard.taltelor.notification.FcmMessageReceiverTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The home page shows each camera as a live view; started, it opens the stream (a camera that doesn't answer: error panel). */
@RunWith(RobolectricTestRunner.class)
public class LiveAddxVideoViewTest {

    /**
     * Depth-first pre-order search. It returns the view itself if it is a live view, otherwise the
     * first match among its children in child order, or null if nothing matches.
     */
    static LiveAddxVideoView find(View view) {
        if (view instanceof LiveAddxVideoView) {
            return (LiveAddxVideoView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                LiveAddxVideoView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void homeCameraStartsLiveAndShowsTheStreamError() throws Exception {
        FcmMessageReceiverTest.logIn("live@home.test");
        TestMyApp.api.addBoundDevice("live@home.test", "SN-LIVE-1", "Garden");
        TestMyApp.api.silenceCamera("SN-LIVE-1");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        LiveAddxVideoView live = null;
        // Waits up to 100 rounds of 50 ms, about 5 s, because the home page fills in its cameras
        // asynchronously. The assignment inside the condition leaves live null on timeout, which
        // the next assertion reports.
        for (int i = 0; i < 100 && (live = find(home.getWindow().getDecorView())) == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertNotNull("no camera on the home page", live);
        assertEquals("SN-LIVE-1", live.getDataSourceBean().serialNumber);

        live.findViewById(R.id.start).performClick();
        View error = live.findViewById(R.id.layout_error);
        // Same 5 s bound, idling the main looper each round so that work posted to the main thread
        // can update the panel.
        for (int i = 0; i < 100 && error.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(View.VISIBLE, error.getVisibility());
        // Compares against the string resource, so the check holds in any locale.
        assertEquals(home.getString(R.string.failed_to_get_information_and_try),
                ((TextView) error.findViewById(R.id.tv_error_tips)).getText().toString());
    }
}
