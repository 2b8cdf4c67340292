package com.norsaro;

import static com.ai.guard.taltelor.modules.mine.account.ScreenTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.view.ViewGroup;

import com.ai.addxbase.ABTest;
import com.ai.addxbase.AccountManager;
import com.ai.addxvideo.addxvideoplay.LiveAddxVideoView;
import com.ai.guard.taltelor.MyApp;
import com.ai.guard.taltelor.TestMyApp;
import com.ai.guard.taltelor.modules.HomeActivity;
import com.ai.guard.taltelor.notification.FcmMessageReceiverTest;
import com.google.gson.JsonParser;
import com.media.player.internal.signaling.XLinkSignalConnection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The messaging client (XLinkClient) logs in to the messaging server with the cloud's ticket; pushes reach the home page. */
@RunWith(RobolectricTestRunner.class)
public class XLinkPushTest {

    @Test
    public void signedInAppLogsInToMessagingAndHomeFollowsStatusPush() throws Exception {
        TestMyApp.api.setFeature("live_with_kiss_v2", JsonParser.parseString("{\"defaultValue\": true}").getAsJsonObject());
        MyApp.getMyAppInstance().initABTest();
        waitFor(() -> {
            ABTest.getInstance().getAbTestResults().remove("live_with_kiss_v2");
            return ABTest.getInstance().isOn("live_with_kiss_v2");
        });
        FcmMessageReceiverTest.logIn("push@home.test");
        waitFor(() -> XLinkSignalConnection.getInstance().isReadyForLiveSignal());
        assertEquals(XLinkStatus.LoggedIn, XLinkSignalConnection.getInstance().getCurrentSignalStatus());

        // the home page shows the camera online; it goes offline: the push gateway's status change refreshes the page
        TestMyApp.api.addBoundDevice("push@home.test", "SN-PUSH-1", "Porch");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        waitFor(() -> online(home.getWindow().getDecorView()) != null);
        assertEquals(Integer.valueOf(1), online(home.getWindow().getDecorView()));
        TestMyApp.api.reportDevice("push@home.test", "SN-PUSH-1", JsonParser.parseString("{\"online\": 0}").getAsJsonObject());
        waitFor(() -> Integer.valueOf(0).equals(online(home.getWindow().getDecorView())));
        assertEquals(Integer.valueOf(0), online(home.getWindow().getDecorView()));

        // signing out shuts the messaging client down
        AccountManager.getInstance().clearInfo();
        waitFor(() -> XLinkSignalConnection.getInstance().getCurrentSignalStatus() != XLinkStatus.LoggedIn);
        assertFalse(XLinkSignalConnection.getInstance().isReadyForLiveSignal());
    }

    /** The online state of the camera that the page's live view shows, or null without one. */
    private static Integer online(View view) {
        if (view instanceof LiveAddxVideoView) {
            return ((LiveAddxVideoView) view).getDataSourceBean().online;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            Integer found = online(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
