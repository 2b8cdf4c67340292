/*
 * Each test signs in with one camera and opens the notification page from the hub. The first flips
 * the merge switch and polls the fake cloud's user settings. The other two touch a switch off,
 * wait for it to settle, open a second page from the hub and check that the switch comes back off.
 */
package com.ai.addxsettings.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;

import com.ai.a4xstandarddesign.SettingItemView;
import com.ai.addxbase.view.CommonSettingItemView;

import com.ai.addxsettings.R;
import com.ai.guard.taltelor.TestMyApp;
import com.ai.guard.taltelor.modules.mine.account.ScreenTests;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Turning on merged notifications in a camera's notification settings sets the account's rule; an event object turned off stays off; Push opens as the camera's push is. */
@RunWith(RobolectricTestRunner.class)
public class NotificationSettingsTest {

    @Test
    public void mergedPushReachesTheCloud() throws Exception {
        SettingsPages.cameraWith("SN0014");
        NotificationSettingActivity page = SettingsPages.openFromHub(
                RuntimeEnvironment.getApplication().getString(R.string.b_notification_settings), NotificationSettingActivity.class);
        // The condition never holds, so this runs all 50 rounds of sleeping and idling the main
        // looper, about 5 s, before the switch is flipped.
        SettingsPages.waitFor(() -> false);
        SettingsPages.flip(page.findViewById(R.id.switch_merge_push));

        // The user setting stays null until the page writes it; once it is present it must equal
        // 1.
        SettingsPages.waitFor(() -> TestMyApp.api.userSetting(DeviceSettingHubTest.USER, "messageMergeSwitch") != null);
        assertEquals(1, TestMyApp.api.userSetting(DeviceSettingHubTest.USER, "messageMergeSwitch").getAsInt());
    }

    @Test
    public void eventTurnedOffStaysOffWhenReopened() throws Exception {
        SettingsPages.cameraWith("SN0015");
        String title = RuntimeEnvironment.getApplication().getString(R.string.b_notification_settings);
        NotificationSettingActivity page = SettingsPages.openFromHub(title, NotificationSettingActivity.class);
        SettingItemView person = page.findViewById(R.id.item_people);
        // The people row starts checked. Waiting until it is shown and checked keeps the touch
        // from arriving before the page has drawn it.
        assertTrue(SettingsPages.waitFor(() -> person.isShown() && person.isChecked()));
        // Scrolls the row into view immediately, without animation, so the touch reaches it.
        person.requestRectangleOnScreen(new Rect(0, 0, person.getWidth(), person.getHeight()), true);
        ScreenTests.touch(person.getSwitchItem());
        // The wait also requires loading state 0, so the second page opens only after the row has
        // settled.
        assertTrue(SettingsPages.waitFor(() -> !person.isChecked() && person.getLoadingState() == 0));

        NotificationSettingActivity again = SettingsPages.openFromHub(title, NotificationSettingActivity.class);
        SettingItemView pets = again.findViewById(R.id.item_pet);
        // The pets row becoming shown and checked signals that the new page has loaded its state;
        // after that, people must still be off.
        assertTrue(SettingsPages.waitFor(() -> pets.isShown() && pets.isChecked()));
        assertFalse(((SettingItemView) again.findViewById(R.id.item_people)).isChecked());
    }

    @Test
    public void pushOpensAsTheCameraHasIt() throws Exception {
        SettingsPages.cameraWith("SN0016");
        String title = RuntimeEnvironment.getApplication().getString(R.string.b_notification_settings);
        CommonSettingItemView push = SettingsPages.openFromHub(title, NotificationSettingActivity.class).findViewById(R.id.switch_local_push);
        assertTrue(push.isChecked());
        ScreenTests.touch(push.getSwitch());
        assertTrue(SettingsPages.waitFor(() -> !push.isChecked() && push.getLoadingState() == 0));

        NotificationSettingActivity again = SettingsPages.openFromHub(title, NotificationSettingActivity.class);
        assertFalse(((CommonSettingItemView) again.findViewById(R.id.switch_local_push)).isChecked());
    }
}
