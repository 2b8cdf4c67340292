/*
 * Two Robolectric checks of rules the settings pages keep, each against the test app's fake cloud.
 * The first seeds a camera whose lamp switch is on and opens the light page from the hub. It then
 * unbinds that camera through the real ApiClient, so the cloud refuses the next change, flips the
 * row's switch, and waits for the failure toast and for the switch to show the seeded value again.
 * The second opens the rename page with the camera's current name and reads the toolbar's right
 * button after each text.
 */
package com.ai.addxsettings.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.ai.addx.model.request.SerialNoEntry;
import com.ai.addxbase.view.CommonSettingItemView;
import com.ai.addxnet.ApiClient;
import com.ai.addxsettings.R;
import com.ai.guard.taltelor.TestMyApp;
import com.ai.guard.taltelor.modules.mine.account.ScreenTests;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Rules the settings pages rest on: a change the cloud refuses is undone and told; a rename needs a new, non-blank name. */
@RunWith(RobolectricTestRunner.class)
public class SettingsRulesTest {

    @Test
    public void refusedSwitchIsTurnedBackWithAFailureNote() throws Exception {
        SettingsPages.cameraWith("SN0031", "{\"name\": \"recLampSwitch\", \"type\": \"SWITCH\", \"value\": true}");
        // The support report is sent before the page opens, so the light page loads the camera
        // with it when it is built.
        TestMyApp.api.reportDevice(DeviceSettingHubTest.USER, "SN0031", SettingsPages.json("{\"deviceSupport\": {\"supportRecLamp\": 1}}"));
        LightManageV1Activity lights = SettingsPages.openFromHub(
                RuntimeEnvironment.getApplication().getString(R.string.light_setting), LightManageV1Activity.class);
        CommonSettingItemView row = (CommonSettingItemView) SettingsPages.waitForView(lights, lights.getString(R.string.indicator));
        // the camera is removed from the account on another phone: the cloud refuses the change
        SerialNoEntry camera = new SerialNoEntry();
        camera.serialNumber = "SN0031";
        // A result of 0 shows the unbinding succeeded, so the later refusal comes from the missing
        // binding and not from a failed setup.
        assertEquals(0, ApiClient.getInstance().unbindDevice(camera).toBlocking().first().getResult());

        // The flip turns the seeded true switch off. The assertion below can then pass only if the
        // page puts it back to the camera's value.
        SettingsPages.flip(row);
        CompoundButton lamp = row.getSwitch();
        assertTrue(SettingsPages.waitFor(() -> lights.getString(R.string.open_fail_retry).equals(ScreenTests.latestToast())));
        assertTrue("the switch shows the camera's value again", lamp.isChecked());
    }

    @Test
    public void renameIsOfferedOnlyForANewName() {
        DeviceSettingHubTest.signInWithCamera("SN0032", "Porch");
        RenameDeviceActivity rename = Robolectric.buildActivity(RenameDeviceActivity.class,
                new Intent().putExtra("DEVICE_BEAN", DeviceSettingHubTest.listedCamera()).putExtra("DEVICE_NAME", "Porch")).setup().get();
        EditText name = rename.findViewById(R.id.et_rename);

        // Blank text, then the current name padded with spaces, then a new name: only the last one
        // enables the save button.
        name.setText("   ");
        assertFalse(rename.getMyToolBar().getRightTextView().isEnabled());
        name.setText(" Porch ");
        assertFalse(rename.getMyToolBar().getRightTextView().isEnabled());
        name.setText("Gate");
        assertTrue(rename.getMyToolBar().getRightTextView().isEnabled());
    }
}
