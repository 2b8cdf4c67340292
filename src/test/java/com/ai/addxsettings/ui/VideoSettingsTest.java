/*
 * Tests of the video settings page, opened from the hub against attributes seeded on a camera in
 * the fake cloud. Changes made on the page are read back from the camera's attributes. The two
 * sensitivity tests touch the row, take the sheet that opens, and find the level's row by its
 * label text. One of them first unbinds the camera, then expects the failure toast and the row
 * still showing the seeded level. The last test skips the UI and checks how
 * AlarmHub.transformationAttributes builds the flip attribute from a DeviceBean and a
 * DeviceConfigBean.
 */
package com.ai.addxsettings.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import com.ai.addx.model.DeviceBean;
import com.ai.addx.model.DeviceConfigBean;
import com.ai.addx.model.request.SerialNoEntry;
import com.ai.addxbase.view.CommonSettingItemView;
import com.ai.addxnet.ApiClient;
import com.ai.addxsettings.R;
import com.ai.addxsettings.utils.AlarmHub;
import com.ai.guard.taltelor.modules.mine.account.ScreenTests;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Switching night vision on in a camera's video settings sets it on the camera. */
@RunWith(RobolectricTestRunner.class)
public class VideoSettingsTest {

    @Test
    public void nightVisionSwitchReachesTheCamera() throws Exception {
        SettingsPages.cameraWith("SN0011", "{\"name\": \"nightVisionSwitch\", \"type\": \"SWITCH\", \"value\": false}");
        DeviceVideoSettingActivity video = SettingsPages.openFromHub(
                org.robolectric.RuntimeEnvironment.getApplication().getString(R.string.video_settings), DeviceVideoSettingActivity.class);

        CommonSettingItemView night = (CommonSettingItemView) SettingsPages.waitForView(video, video.getString(R.string.night_version));
        // The row is toggled in code rather than by a touch; the wait below then watches the
        // cloud's attribute.
        night.toggle();
        assertTrue(SettingsPages.waitFor(() -> "true".equals(SettingsPages.attribute("SN0011", "nightVisionSwitch"))));
        assertEquals("true", SettingsPages.attribute("SN0011", "nightVisionSwitch"));
    }

    /** The night-vision sensitivity is picked from the sheet the row opens: each level is a row of its own that a finger reaches. */
    @Test
    public void sensitivityPickedFromTheSheetReachesTheCamera() throws Exception {
        // The level starts at mid with three options, so picking low is a real change the cloud
        // must record.
        SettingsPages.cameraWith("SN0012", "{\"name\": \"nightVisionSwitch\", \"type\": \"SWITCH\", \"value\": true}",
                "{\"name\": \"nightVisionSensitivity\", \"type\": \"ENUM\", \"value\": \"mid\", \"options\": [\"low\", \"mid\", \"high\"]}");
        DeviceVideoSettingActivity video = SettingsPages.openFromHub(
                org.robolectric.RuntimeEnvironment.getApplication().getString(R.string.video_settings), DeviceVideoSettingActivity.class);

        ScreenTests.touch(SettingsPages.waitForView(video, video.getString(R.string.sensitivity_level)));
        // The latest dialog is the sheet the row's touch just opened, and its view tree is
        // searched for the label.
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The level labels are read from com.app.payment's resources, the same strings the sheet
        // shows.
        View low = MotionSensitivityTest.find(sheet.getWindow().getDecorView(), video.getString(com.app.payment.R.string.nightVisionSensitivity_options_low));
        ScreenTests.touch(low);
        assertTrue(SettingsPages.waitFor(() -> "low".equals(SettingsPages.attribute("SN0012", "nightVisionSensitivity"))));
        assertEquals("low", SettingsPages.attribute("SN0012", "nightVisionSensitivity"));
    }

    @Test
    public void refusedSensitivityKeepsTheCamerasLevelShown() throws Exception {
        SettingsPages.cameraWith("SN0462", "{\"name\": \"nightVisionSwitch\", \"type\": \"SWITCH\", \"value\": true}",
                "{\"name\": \"nightVisionSensitivity\", \"type\": \"ENUM\", \"value\": \"mid\", \"options\": [\"low\", \"mid\", \"high\"]}");
        DeviceVideoSettingActivity video = SettingsPages.openFromHub(
                org.robolectric.RuntimeEnvironment.getApplication().getString(R.string.video_settings), DeviceVideoSettingActivity.class);
        CommonSettingItemView row = (CommonSettingItemView) SettingsPages.waitForView(video, video.getString(R.string.sensitivity_level));
        // the camera is removed from the account on another phone: the cloud refuses the change
        SerialNoEntry camera = new SerialNoEntry();
        camera.serialNumber = "SN0462";
        // As in the switch test, an unbinding that succeeded (result 0) makes the cloud refuse the
        // change that follows.
        assertEquals(0, ApiClient.getInstance().unbindDevice(camera).toBlocking().first().getResult());

        ScreenTests.touch(row);
        Dialog sheet = ShadowDialog.getLatestDialog();
        ScreenTests.touch(MotionSensitivityTest.find(sheet.getWindow().getDecorView(), video.getString(com.app.payment.R.string.nightVisionSensitivity_options_low)));
        assertTrue(SettingsPages.waitFor(() -> video.getString(R.string.open_fail_retry).equals(ScreenTests.latestToast())));
        // After the refusal the row must show the mid label again, not the low one that was
        // picked.
        assertEquals(video.getString(com.app.payment.R.string.nightVisionSensitivity_options_mid), row.getDescText());
    }

    /** A camera that can flip its picture lists its flip switch with its flip state, whatever its anti-flicker. */
    @Test
    public void flipSwitchAttributeShowsTheMirrorFlip() {
        DeviceBean camera = new DeviceBean();
        camera.setDeviceSupport(new DeviceBean.DeviceSupport());
        camera.getDeviceSupport().setDeviceSupportMirrorFlip(true);
        DeviceConfigBean config = new DeviceConfigBean();
        // A flip of 1 with anti-flicker 0 shows the attribute follows the flip state alone. If no
        // videoFlipSwitch attribute exists, findFirst().get() throws and the test fails.
        config.setMirrorFlip(1);
        config.setAntiflickerSwitch(0);
        assertEquals(true, AlarmHub.transformationAttributes(camera, config).getModifiableAttributes().stream()
                .filter(m -> "videoFlipSwitch".equals(m.getName())).findFirst().get().getValue());
    }
}
