/*
 * Both tests insert an SD card into the fake cloud before opening a storage page from the hub. The
 * first expects the detail row to read 10.0GB/30.0GB, taps format, confirms, and polls until the
 * row starts with 0.0GB. The second flips the recording cooldown row on the local storage page and
 * polls the camera's attribute.
 */
package com.ai.addxsettings.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.ai.addxbase.view.CommonSettingItemView;
import com.ai.addxsettings.R;
import com.ai.guard.taltelor.TestMyApp;
import com.ai.guard.taltelor.modules.mine.account.ScreenTests;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Formatting a camera's SD card from its storage page empties the card. */
@RunWith(RobolectricTestRunner.class)
public class SdCardFormatTest {

    @Test
    public void formatEmptiesTheCard() throws Exception {
        SettingsPages.cameraWith("SN0002");
        TestMyApp.api.insertSdCard(DeviceSettingHubTest.USER, "SN0002", 30720, 10240);
        TestMyApp.api.reportDevice(DeviceSettingHubTest.USER, "SN0002",
                SettingsPages.json("{\"deviceSupport\": {\"supportJson\": {\"supportSDCardslot\": 1}}}"));
        StorageManageActivity storage = SettingsPages.openFromHub(
                RuntimeEnvironment.getApplication().getString(R.string.b_sd_card_management), StorageManageActivity.class);
        CommonSettingItemView detail = storage.findViewById(R.id.sd_card_detail);
        // This is the expected text for the card inserted with 30720 and 10240. Formatting should
        // clear the 10.0GB part and leave 30.0GB.
        assertEquals("10.0GB/30.0GB", detail.getDescText());

        storage.findViewById(R.id.sd_card_format).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // performClick returns true only when the view has a click listener, so the assert also
        // fails if the confirm text found has none.
        assertTrue(MotionSensitivityTest.find(confirm.getWindow().getDecorView(), storage.getString(R.string.confirm)).performClick());
        // The wait's result is ignored. The assertEquals below checks the whole text, so the
        // 30.0GB total must also be unchanged.
        ScreenTests.waitFor(() -> detail.getDescText().startsWith("0.0GB"));
        assertEquals("0.0GB/30.0GB", detail.getDescText());
    }

    /** The hub's Local Storage row opens its page, whose recording cooldown switch reaches the camera. */
    @Test
    public void localStorageCooldownSwitchReachesTheCamera() throws Exception {
        SettingsPages.cameraWith("SN0044", "{\"name\": \"sdCardCooldownSwitch\", \"type\": \"SWITCH\", \"value\": false}");
        TestMyApp.api.insertSdCard(DeviceSettingHubTest.USER, "SN0044", 30720, 10240);
        LocalStorageManageActivity storage = SettingsPages.openFromHub(
                RuntimeEnvironment.getApplication().getString(com.base.resmodule.R.string.local_storage), LocalStorageManageActivity.class);

        SettingsPages.flip(SettingsPages.waitForView(storage, storage.getString(R.string.recording_cooldown)));
        // Only the page's write can change the stored false to true.
        assertTrue(SettingsPages.waitFor(() -> "true".equals(SettingsPages.attribute("SN0044", "sdCardCooldownSwitch"))));
    }
}
