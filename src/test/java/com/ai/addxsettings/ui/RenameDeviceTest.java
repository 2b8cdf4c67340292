/*
 * Signs in with a camera named Porch, builds the device info page from the listed camera and taps
 * the row showing the name. It builds the rename page from the intent that tap started and saves
 * Front door. It then checks the listed camera's name and brings the info page back to find the
 * new name.
 */
package com.ai.addxsettings.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.ai.addxsettings.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Renaming a camera from its device info page renames it in the cloud; the page shows the new name after. */
@RunWith(RobolectricTestRunner.class)
public class RenameDeviceTest {

    @Test
    public void renameReachesTheCloud() throws Exception {
        DeviceSettingHubTest.signInWithCamera("SN0004", "Porch");
        ActivityController<DeviceBaseInfoActivity> infoPage = Robolectric.buildActivity(DeviceBaseInfoActivity.class,
                new Intent().putExtra("DEVICE_BEAN", DeviceSettingHubTest.listedCamera())).setup();
        DeviceBaseInfoActivity info = infoPage.get();
        View nameRow = SettingsPages.waitForView(info, "Porch");
        assertNotNull(nameRow);
        nameRow.performClick();
        // Pausing and stopping the info page moves it to the background, as opening another page
        // does, so the restart below runs its return path.
        infoPage.pause().stop();

        RenameDeviceActivity rename = Robolectric.buildActivity(RenameDeviceActivity.class,
                shadowOf(info).getNextStartedActivity()).setup().get();
        ((EditText) rename.findViewById(R.id.et_rename)).setText("Front door");
        // The rename is submitted through the toolbar's right text, not through a button in the
        // page body.
        rename.getMyToolBar().getRightTextView().performClick();
        assertTrue(SettingsPages.waitFor(rename::isFinishing));
        assertEquals("Front door", DeviceSettingHubTest.listedCamera().deviceName);
        // back on the device info page, which shows the new name
        infoPage.restart().resume();
        assertNotNull(SettingsPages.waitForView(info, "Front door"));
    }
}
