/*
 * Each test signs in with a camera that has a flood light attribute and a report with manual flood
 * light switch support, then opens the flood light page from the settings hub. The first test
 * flips the schedule row and polls the fake cloud until the camera's attribute reads true. The
 * second starts with an empty plan, taps the schedule setting button and sets up the page that
 * click started.
 */
package com.ai.addxsettings.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import com.ai.addxsettings.R;
import com.ai.guard.taltelor.TestMyApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Switching on a flood light camera's light schedule in its flood light settings sets it on the camera. */
@RunWith(RobolectricTestRunner.class)
public class FloodLightTest {

    @Test
    public void scheduleSwitchReachesTheCamera() throws Exception {
        SettingsPages.cameraWith("SN0026", "{\"name\": \"floodlightScheduleSwitch\", \"type\": \"SWITCH\", \"value\": false}");
        // The flood light row tapped below is expected to appear only for a camera reported with
        // this support flag.
        TestMyApp.api.reportDevice(DeviceSettingHubTest.USER, "SN0026", SettingsPages.json("{\"deviceSupport\": {\"supportManualFloodlightSwitch\": true}}"));
        FloodLightSettingActivity light = SettingsPages.openFromHub(
                RuntimeEnvironment.getApplication().getString(R.string.device_settings_floodlight_btn), FloodLightSettingActivity.class);

        SettingsPages.flip(SettingsPages.waitForView(light, light.getString(R.string.floodlight_settings_schedule_toggle)));
        // The attribute starts as false, so only the page's write can make it read true. waitFor
        // sleeps 100 ms and idles the main looper up to 50 times, and its result is ignored here;
        // if the time runs out, the assertEquals below reports the value the camera holds.
        SettingsPages.waitFor(() -> "true".equals(SettingsPages.attribute("SN0026", "floodlightScheduleSwitch")));
        assertEquals("true", SettingsPages.attribute("SN0026", "floodlightScheduleSwitch"));
    }

    @Test
    public void emptySchedulePlanOpensTheSchedule() throws Exception {
        SettingsPages.cameraWith("SN0461", "{\"name\": \"floodlightScheduleSwitch\", \"type\": \"SWITCH\", \"value\": true}",
                "{\"name\": \"floodlightSchedulePlan\", \"value\": \"[]\"}");
        TestMyApp.api.reportDevice(DeviceSettingHubTest.USER, "SN0461", SettingsPages.json("{\"deviceSupport\": {\"supportManualFloodlightSwitch\": true}}"));
        FloodLightSettingActivity light = SettingsPages.openFromHub(
                RuntimeEnvironment.getApplication().getString(R.string.device_settings_floodlight_btn), FloodLightSettingActivity.class);

        SettingsPages.waitForView(light, light.getString(R.string.floodlight_settings_schedule_setting_btn)).performClick();
        // getNextStartedActivity returns the intent the click fired, so the schedule page is built
        // with whatever extras the flood light page put in it.
        FloodLightScheduleActivity schedule = Robolectric.buildActivity(FloodLightScheduleActivity.class, shadowOf(light).getNextStartedActivity()).setup().get();
        assertNotNull(SettingsPages.waitForView(schedule, schedule.getString(R.string.floodlight_schedule_start_time_btn)));
    }
}
