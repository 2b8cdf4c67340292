package com.ai.addxbind.devicebind.ui;

import static org.junit.Assert.assertEquals;

import com.ai.addx.model.DeviceBean;
import com.ai.addxbase.ActivityJumper;
import com.ai.addxbase.bluetooth.APDeviceManager;
import com.ai.addxbind.R;
import com.ai.guard.taltelor.modules.mine.account.ScreenTests;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** AP bind (APSetPasswordActivity): the camera's new AP password goes to it over its socket, and the app logs in with it; a camera that refuses the saved AP password keeps its own. */
@RunWith(RobolectricTestRunner.class)
public class ApSetPasswordTest {

    private ApCamera camera;

    @After
    public void powerOff() {
        if (camera != null) {
            camera.powerOff();
        }
    }

    @Test
    public void newApPasswordIsSetOnTheCameraAndUsedToLogIn() throws Exception {
        openPasswordPage(new ApCamera("127.0.0.4", "US0704", "SN0704", "ap-pass-1")).findViewById(R.id.tv_next).performClick();
        camera.phoneJoins();
        // the camera takes the new password and restarts its access point with it: the phone joins again and logs in
        camera.phoneJoins();
        BindTestSupport.waitFor(() -> camera.received.size() == 3, Duration.ofMillis(100));
        assertEquals("login,changePassword,login", camera.names());
        assertEquals("new-pass-22", camera.apPassword);
        assertEquals("new-pass-22", APDeviceManager.getINSTANCE().getLocalApDeviceInfo("US0704").apDeviceSSIDPassword);
    }

    @Test
    public void cameraRefusingTheSavedApPasswordKeepsItsPassword() throws Exception {
        openPasswordPage(new ApCamera("127.0.0.4", "US0704", "SN0704", "reset-pass-9")).findViewById(R.id.tv_next).performClick();
        camera.phoneJoins();
        BindTestSupport.waitFor(() -> ScreenTests.latestToast() != null, Duration.ofMillis(100));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.open_fail_retry), ScreenTests.latestToast());
        assertEquals("login", camera.names());
        assertEquals("reset-pass-9", camera.apPassword);
    }

    /** Signs in, keeps the camera as a local AP device (saved AP password ap-pass-1, new one new-pass-22) and opens its password page as ActivityJumper does. */
    private APSetPasswordActivity openPasswordPage(ApCamera powered) throws Exception {
        camera = powered;
        camera.powerOn();
        BindTestSupport.signIn("ap@home.test");
        DeviceBean saved = new DeviceBean();
        saved.userSn = "US0704";
        saved.serialNumber = "SN0704";
        saved.apDeviceSSID = "CAM-0704";
        saved.apDeviceSSIDPassword = "ap-pass-1";
        saved.apDeviceSSIDSafePassword = "new-pass-22";
        APDeviceManager.getINSTANCE().saveAPDeviceToLocal(saved);
        ActivityJumper.jumpToApSetPasswordActivity(RuntimeEnvironment.getApplication(), saved);
        return Robolectric.buildActivity(APSetPasswordActivity.class,
                BindTestSupport.awaitStart(APSetPasswordActivity.class, Duration.ZERO)).setup().get();
    }
}
