/*
 * Drives a camera's firmware page through a full update against the test cloud. Device Info first
 * shows the reported firmware 1.0.0. A check with nothing offered must toast that no update is
 * available. Once 1.2.0 is offered, an observer on the page's view model records each OTA state,
 * and the progress value of the UPDATE and INSTALLING states. The update must run through UPDATE
 * and end on SUCCESS with progress that never goes back. Afterwards, both the cloud's device list
 * and Device Info must show 1.2.0.
 */
package com.ai.addxsettings.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import com.ai.addxbase.mvvm.RxViewModel;
import com.ai.addxsettings.R;
import com.ai.guard.taltelor.TestMyApp;
import com.ai.guard.taltelor.modules.mine.account.ScreenTests;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A camera's firmware page finds the newer firmware the catalogue offers and starts the update. */
@RunWith(RobolectricTestRunner.class)
public class FirmwareUpdateTest {

    /** A check with nothing offered says so; once an update is offered, its dialog's button says what it does. The update's progress follows the camera (/device/otastatus: downloading, rebooting) to its end, only moving on; Device Info shows the firmware the camera runs. */
    @Test
    public void offeredFirmwareIsInstalled() throws Exception {
        SettingsPages.cameraWith("SN0023");
        TestMyApp.api.reportDevice(DeviceSettingHubTest.USER, "SN0023", SettingsPages.json("{\"firmwareId\": \"1.0.0\"}"));
        assertNotNull(SettingsPages.waitForView(deviceInfo(), "1.0.0"));
        DeviceVersionInfoActivity page = SettingsPages.openFromHub(
                RuntimeEnvironment.getApplication().getString(R.string.firmware_info), DeviceVersionInfoActivity.class);
        // The first check runs before anything is offered, so its toast is the only result
        // expected.
        page.findViewById(R.id.rl__check_firware_update).performClick();
        assertTrue(SettingsPages.waitFor(() -> "No firmware update available".equals(ScreenTests.latestToast())));
        TestMyApp.api.offerFirmware("SN0023", "1.2.0", 12_000_000L, Collections.singletonList("Faster start"));
        List<RxViewModel.OtaState> seen = new ArrayList<>();
        List<Integer> progress = new ArrayList<>();
        // The observer is registered before the update starts, so no state change is missed.
        page.getDeviceConfigViewModel().mOtaData.observeForever(state -> {
            seen.add(state.getFirst());
            if (state.getFirst() == RxViewModel.OtaState.UPDATE || state.getFirst() == RxViewModel.OtaState.INSTALLING) {
                progress.add(state.getSecond().localDataProgress);
            }
        });

        page.findViewById(R.id.rl__check_firware_update).performClick();
        // The wait needs a dialog that has the update button, so an unrelated earlier dialog does
        // not count.
        SettingsPages.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btn_update) != null);
        Dialog offer = ShadowDialog.getLatestDialog();
        assertEquals("1.2.0", ((TextView) offer.findViewById(R.id.tv_fireware_version_name)).getText().toString());
        assertEquals("Update now", ((TextView) offer.findViewById(R.id.btn_update)).getText().toString());
        offer.findViewById(R.id.btn_update).performClick();

        // Up to five waits are chained, and the loop stops as soon as SUCCESS or ERROR has been
        // recorded; this gives a long update more time than one wait allows.
        for (int i = 0; i < 5 && !seen.contains(RxViewModel.OtaState.SUCCESS) && !seen.contains(RxViewModel.OtaState.ERROR); i++) {
            SettingsPages.waitFor(() -> seen.contains(RxViewModel.OtaState.SUCCESS) || seen.contains(RxViewModel.OtaState.ERROR));
        }
        assertTrue(seen.toString(), seen.contains(RxViewModel.OtaState.UPDATE));
        // The whole recorded list is the failure message, so a run ending on ERROR shows every
        // state it passed through.
        assertEquals(seen.toString(), RxViewModel.OtaState.SUCCESS, seen.get(seen.size() - 1));
        // The sorted copy equals the recorded list only if progress never drops. For example, [10,
        // 40, 40, 100] passes, while [10, 50, 30] sorts to [10, 30, 50] and fails.
        List<Integer> rising = new ArrayList<>(progress);
        rising.sort(null);
        assertEquals("the bar only moves on", rising, progress);
        // The firmware id is read back from the cloud's device list, not from the page.
        SettingsPages.waitFor(() -> "1.2.0".equals(DeviceSettingHubTest.listedCamera().getFirmwareId()));
        assertEquals("1.2.0", DeviceSettingHubTest.listedCamera().getFirmwareId());
        assertNotNull(SettingsPages.waitForView(deviceInfo(), "1.2.0"));
    }

    /**
     * Each call opens Device Info afresh from the hub, so it shows the firmware as currently
     * reported.
     */
    private static DeviceBaseInfoActivity deviceInfo() throws InterruptedException {
        return SettingsPages.openFromHub(RuntimeEnvironment.getApplication().getString(R.string.device_info), DeviceBaseInfoActivity.class);
    }
}
