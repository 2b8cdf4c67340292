/*
 * Reports the device as model category 4 with one sub-device, SN0042, and expects the hub's remove
 * row to open a removal page. The test ticks erase, taps remove, waits for the page to finish and
 * expects an empty device list.
 */
package com.ai.addxsettings.ui;

import static org.junit.Assert.assertTrue;

import android.widget.CompoundButton;

import com.ai.addxsettings.R;
import com.ai.guard.taltelor.TestMyApp;
import com.ai.guard.taltelor.modules.mine.account.ScreenTests;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A hub that has cameras is removed on its own page: the finger ticks "erase the footage" and taps Remove; the hub leaves the account. */
@RunWith(RobolectricTestRunner.class)
public class RemoveHubDeviceTest {

    @Test
    public void hubWithCamerasIsRemovedFromItsPage() throws Exception {
        SettingsPages.cameraWith("HB0041");
        TestMyApp.api.reportDevice(DeviceSettingHubTest.USER, "HB0041",
                SettingsPages.json("{\"modelCategory\": 4, \"firmwareId\": \"1.2.0\", \"subDeviceList\": [{\"serialNumber\": \"SN0042\"}]}"));
        RemoveHubDeviceActivity remove = SettingsPages.openFromHub(
                RuntimeEnvironment.getApplication().getString(R.string.remove_device), RemoveHubDeviceActivity.class);

        CompoundButton erase = remove.findViewById(R.id.cb_erase_footage);
        // Waits until the checkbox is laid out, so the touch lands on a view that has a size.
        assertTrue(ScreenTests.waitFor(() -> erase.getHeight() > 0));
        ScreenTests.touch(erase);
        assertTrue(erase.isChecked());
        ScreenTests.touch(remove.findViewById(R.id.btn_remove));
        assertTrue(SettingsPages.waitFor(remove::isFinishing));
        // The list is checked only after the page has finished, so it reflects the completed
        // removal.
        assertTrue(ScreenTests.deviceList().isEmpty());
    }
}
