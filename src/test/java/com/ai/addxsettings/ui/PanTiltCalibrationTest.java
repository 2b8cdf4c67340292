/*
 * Reports a camera that supports rotate calibration and taps the hub's pan-tilt row. It clicks the
 * row offering calibration start and polls the fake cloud's count of calibrations for that camera.
 */
package com.ai.addxsettings.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import com.ai.addxsettings.R;
import com.ai.guard.taltelor.TestMyApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starting a pan-tilt camera's calibration from its settings starts it on the camera. */
@RunWith(RobolectricTestRunner.class)
public class PanTiltCalibrationTest {

    @Test
    public void calibrationStartsOnTheCamera() throws Exception {
        SettingsPages.cameraWith("SN0029");
        TestMyApp.api.reportDevice(DeviceSettingHubTest.USER, "SN0029", SettingsPages.json("{\"deviceSupport\": {\"supportRotateCalibration\": true}}"));
        DeviceSettingActivity hub = SettingsPages.tapHubRow(RuntimeEnvironment.getApplication().getString(R.string.set_pan_tilt_settings));

        // the camera is ready: the row offers the start
        View start = SettingsPages.waitForView(hub, hub.getString(R.string.calibrate_start));
        assertNotNull(start);
        // find may return the text view inside the row. Walking up to the enclosing
        // CommonSettingItemView sends the click to the row.
        while (!(start instanceof com.ai.addxbase.view.CommonSettingItemView)) {
            start = (View) start.getParent();
        }
        start.performClick();
        // The test waits for any calibration and then requires exactly 1, so a start sent twice
        // fails.
        SettingsPages.waitFor(() -> TestMyApp.api.calibrations(DeviceSettingHubTest.USER, "SN0029") > 0);
        assertEquals(1, TestMyApp.api.calibrations(DeviceSettingHubTest.USER, "SN0029"));
    }
}
