package com.ai.addxsettings.ui;

import static org.junit.Assert.assertEquals;

import com.ai.addxsettings.R;
import com.ai.guard.taltelor.TestMyApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Turning on merged notifications in a camera's notification settings sets the account's rule. */
@RunWith(RobolectricTestRunner.class)
public class NotificationSettingsTest {

    @Test
    public void mergedPushReachesTheCloud() throws Exception {
        SettingsPages.cameraWith("SN0014");
        NotificationSettingActivity page = SettingsPages.openFromHub(
                RuntimeEnvironment.getApplication().getString(R.string.b_notification_settings), NotificationSettingActivity.class);
        SettingsPages.waitFor(() -> false);
        SettingsPages.flip(page.findViewById(R.id.switch_merge_push));

        SettingsPages.waitFor(() -> TestMyApp.api.userSetting(DeviceSettingHubTest.USER, "messageMergeSwitch") != null);
        assertEquals(1, TestMyApp.api.userSetting(DeviceSettingHubTest.USER, "messageMergeSwitch").getAsInt());
    }
}
