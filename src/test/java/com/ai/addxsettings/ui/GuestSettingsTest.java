/*
 * Both tests report the signed-in user's camera with an adminId of 1 and then check what the hub
 * offers. One looks for the info and remove rows and for the absence of four setting page titles.
 * The other taps remove, confirms in the dialog and lists the account's devices.
 */
package com.ai.addxsettings.ui;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ai.addx.model.request.BaseEntry;
import com.ai.addxnet.ApiClient;
import com.ai.addxsettings.R;
import com.ai.guard.taltelor.TestMyApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The hub gives a guest (a shared camera) only the camera's info and its removal from the account, no setting pages; the removal takes the camera from the guest's list. */
@RunWith(RobolectricTestRunner.class)
public class GuestSettingsTest {

    @Test
    public void guestGetsNoSettingPages() throws Exception {
        SettingsPages.cameraWith("SN0024");
        // the camera is someone else's, shared with this account
        TestMyApp.api.reportDevice(DeviceSettingHubTest.USER, "SN0024", SettingsPages.json("{\"adminId\": 1}"));
        DeviceSettingActivity hub = SettingsPages.openHub();

        assertNotNull(MotionSensitivityTest.find(hub.getWindow().getDecorView(), hub.getString(R.string.device_info)));
        assertNotNull(MotionSensitivityTest.find(hub.getWindow().getDecorView(), hub.getString(R.string.remove_device)));
        // Each title string is also the assertNull message, so a failure names the row a guest
        // should not see. find skips views that are not VISIBLE, so a hidden row counts as absent.
        for (int page : new int[]{R.string.motion_detection, R.string.firmware_info, R.string.alarm_setting, R.string.video_settings}) {
            assertNull(hub.getString(page), MotionSensitivityTest.find(hub.getWindow().getDecorView(), hub.getString(page)));
        }
    }

    @Test
    public void guestRemovesTheSharedCameraFromItsList() throws Exception {
        SettingsPages.cameraWith("SN0025");
        TestMyApp.api.reportDevice(DeviceSettingHubTest.USER, "SN0025", SettingsPages.json("{\"adminId\": 1}"));
        DeviceSettingActivity hub = SettingsPages.tapHubRow(RuntimeEnvironment.getApplication().getString(R.string.remove_device));
        // The confirm button is looked up by the id right in the latest dialog shown, which is the
        // one the remove row opened.
        ShadowDialog.getLatestDialog().findViewById(com.ai.addxbase.R.id.right).performClick();
        assertTrue(SettingsPages.waitFor(hub::isFinishing));
        // The device list is read back through the app's own ApiClient, blocking for its first
        // response, so the check covers what the cloud now returns.
        assertTrue(ApiClient.getInstance().listDeviceV4(new BaseEntry()).toBlocking().first().getData().getDeviceList().isEmpty());
    }
}
