package com.ai.addxsettings.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ai.addx.model.DeviceSleepPlanBean;
import com.ai.addxbase.CodeCallback;
import com.ai.addxbase.view.CommonSettingItemView;
import com.ai.addxsettings.R;
import com.ai.addxsettings.ui.fragment.SleepEditTimeFragment;
import com.ai.addxsettings.ui.fragment.SleepSettingMainFragment;
import com.ai.addxsettings.ui.fragment.SleepTimeSettingFragment;
import com.ai.guard.taltelor.TestMyApp;
import com.ai.guard.taltelor.modules.mine.account.ScreenTests;
import com.ai.settingcore.DeviceSleepPlanCore;
import com.base.resmodule.view.MyToolBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

/** Switching a camera to sleep from its sleep settings (a tap on the "Sleep mode" row's switch) puts the camera to sleep; a sleep schedule added there (22:00 to 07:00 the next day) is kept and opens for edit. */
@RunWith(RobolectricTestRunner.class)
public class SleepSettingsTest {

    @Test
    public void sleepSwitchPutsTheCameraToSleep() throws Exception {
        SettingsPages.cameraWith("SN0016");
        TestMyApp.api.reportDevice(DeviceSettingHubTest.USER, "SN0016", SettingsPages.json("{\"deviceSupport\": {\"deviceDormancySupport\": 1}}"));
        DeviceSettingActivity hub = SettingsPages.tapHubRow(RuntimeEnvironment.getApplication().getString(R.string.sleep_setting));
        // the sleep page lies over the settings list and hides it
        assertTrue(hub.getSupportFragmentManager().findFragmentByTag(SleepSettingMainFragment.class.getName()).requireView().isOpaque());

        // the row titled "Sleep mode" shows its switch: a finger's tap on it
        CommonSettingItemView sleepMode = (CommonSettingItemView) SettingsPages.waitForView(hub, hub.getString(R.string.sleep_mode));
        ScreenTests.touch(sleepMode.getSwitch());
        SettingsPages.waitFor(() -> DeviceSettingHubTest.listedCamera().isDeviceSleep());
        assertTrue(DeviceSettingHubTest.listedCamera().isDeviceSleep());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // texts measured as a phone draws them
    public void addedSleepScheduleIsListed() throws Exception {
        SettingsPages.cameraWith("SN0019", "{\"name\": \"timedDormancySwitch\", \"type\": \"SWITCH\", \"value\": true}");
        TestMyApp.api.reportDevice(DeviceSettingHubTest.USER, "SN0019", SettingsPages.json("{\"deviceSupport\": {\"deviceDormancySupport\": 1}}"));
        DeviceSettingActivity hub = SettingsPages.tapHubRow(RuntimeEnvironment.getApplication().getString(R.string.sleep_setting));

        // the schedule row (shown while auto sleep is on), the empty list's add button, the editor's Save
        ScreenTests.touch(SettingsPages.waitForView(hub, hub.getString(R.string.schedule_time)));
        ScreenTests.touch(SettingsPages.waitForView(hub, "+ " + hub.getString(R.string.add_sleep_plan)));
        SettingsPages.waitFor(() -> hub.getSupportFragmentManager().findFragmentByTag(SleepEditTimeFragment.class.getName()) != null);
        View editor = hub.getSupportFragmentManager().findFragmentByTag(SleepEditTimeFragment.class.getName()).requireView();
        ScreenTests.touch(((MyToolBar) editor.findViewById(R.id.my_tool_bar)).rightTextView);

        // the list page shows the plan the camera now holds (22:00 - 07:00): a finger on its early morning opens it for edit
        View plans = hub.getSupportFragmentManager().findFragmentByTag(SleepTimeSettingFragment.class.getName()).requireView().findViewById(R.id.time_container);
        assertTrue(SettingsPages.waitFor(plans::isShown));
        ScreenTests.touch(plans, 0.5f, 0.4f);
        SettingsPages.waitFor(() -> hub.getSupportFragmentManager().findFragmentByTag(SleepEditTimeFragment.class.getName()) != null);
        View edit = hub.getSupportFragmentManager().findFragmentByTag(SleepEditTimeFragment.class.getName()).requireView();
        assertEquals("07:00", ((TextView) edit.findViewById(R.id.end_time)).getText().toString());
        // its Delete lies within the window, and the day labels read on one line
        ScreenTests.inWindow(edit.findViewById(R.id.delete_plan));
        assertEquals(1, ((TextView) ((ViewGroup) edit.findViewById(R.id.week_list)).getChildAt(0)).getLineCount());
    }

    @Test
    public void planListOfACameraNotOnTheAccountStillAnswers() throws Exception {
        SettingsPages.cameraWith("SN0020");
        // the server refuses a camera the account does not hold, and its answer carries no plans
        List<String> answers = new ArrayList<>();
        DeviceSleepPlanCore.Companion.getInstance().getSleepPlanList("SN0099", new CodeCallback<List<DeviceSleepPlanBean>>() {
            @Override
            public void onSuccess(int code, String msg, List<DeviceSleepPlanBean> data) {
                answers.add("success " + code);
            }

            @Override
            public void onError(int code, String msg) {
                answers.add("error " + code);
            }
        });
        assertTrue(SettingsPages.waitFor(() -> !answers.isEmpty()));
    }
}
