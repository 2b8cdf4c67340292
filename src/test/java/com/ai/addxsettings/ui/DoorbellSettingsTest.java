/*
 * Covers a doorbell's settings through the hub. Each test builds a camera with one or more typed
 * attributes and reports mechanical ding-dong support. It then reaches the page behind a hub row,
 * acts on it with a simulated touch, and polls the camera's attribute or cached config until the
 * change lands. The dismantle-alarm tests check the switch row, its effect on the camera, and the
 * tip shown when the alarm is on. The last test checks that the hub has exactly one tone row. It
 * then confirms that picking tones in Audio Settings rewrites the doorBellRing attribute each
 * time.
 */
package com.ai.addxsettings.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import com.ai.addxbase.DeviceConfigHelper;
import com.ai.addxbase.view.CommonSettingItemView;
import com.ai.addxsettings.R;
import com.ai.guard.taltelor.TestMyApp;
import com.ai.guard.taltelor.modules.mine.account.ScreenTests;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Turning on a doorbell's dismantle alarm or its mechanical chime from its settings sets it on the doorbell; its ring tone is chosen in Audio Settings. */
@RunWith(RobolectricTestRunner.class)
public class DoorbellSettingsTest {

    /**
     * The alarm starts off; one touch on its switch must turn it on at the camera.
     */
    @Test
    public void dismantleAlarmReachesTheDoorbell() throws Exception {
        SettingsPages.cameraWith("SN0015", "{\"name\": \"antiDisassemblyAlarmSwitch\", \"type\": \"SWITCH\", \"value\": false}");
        TestMyApp.api.reportDevice(DeviceSettingHubTest.USER, "SN0015", SettingsPages.json("{\"deviceSupport\": {\"supportMechanicalDingDong\": true}}"));
        // tapHubRow returns the hub activity, and the alarm row is looked up in it by id.
        DeviceSettingActivity hub = SettingsPages.tapHubRow(RuntimeEnvironment.getApplication().getString(R.string.setting_db_remove));

        // the page's row is titled and shows its switch: a finger's tap on it
        CommonSettingItemView alarm = hub.findViewById(R.id.cs_switch);
        // The row's title must match the hub row's text, so this is the alarm's switch and not
        // another one.
        assertEquals(hub.getString(R.string.setting_db_remove), alarm.contentText.getText().toString());
        ScreenTests.touch(alarm.getSwitch());
        // The wait only polls; the assertion after it fails if the value never arrives.
        SettingsPages.waitFor(() -> "true".equals(SettingsPages.attribute("SN0015", "antiDisassemblyAlarmSwitch")));
        assertEquals("true", SettingsPages.attribute("SN0015", "antiDisassemblyAlarmSwitch"));
    }

    @Test
    public void dismantleAlarmOnShowsItsTip() throws Exception {
        // Starting with the alarm on makes the page show the "on" tip text.
        SettingsPages.cameraWith("SN0016", "{\"name\": \"antiDisassemblyAlarmSwitch\", \"type\": \"SWITCH\", \"value\": true}");
        TestMyApp.api.reportDevice(DeviceSettingHubTest.USER, "SN0016", SettingsPages.json("{\"deviceSupport\": {\"supportMechanicalDingDong\": true}}"));
        DeviceSettingActivity hub = SettingsPages.tapHubRow(RuntimeEnvironment.getApplication().getString(R.string.setting_db_remove));
        assertEquals(hub.getString(R.string.setting_db_remove_on), ((TextView) hub.findViewById(R.id.tv_tip)).getText().toString());
    }

    @Test
    public void chimeSwitchStaysOnOnceTheDoorbellTookIt() throws Exception {
        // The chime switch starts off; the check is on the cached config, then on the view's
        // checked state.
        SettingsPages.cameraWith("SN0018", "{\"name\": \"mechanicalDingDongSwitch\", \"type\": \"SWITCH\", \"value\": false}");
        TestMyApp.api.reportDevice(DeviceSettingHubTest.USER, "SN0018", SettingsPages.json("{\"chargingMode\": 1, \"deviceSupport\": {\"supportMechanicalDingDong\": true}}"));
        DeviceSettingActivity hub = SettingsPages.tapHubRow(RuntimeEnvironment.getApplication().getString(R.string.setting_db_tone));

        CommonSettingItemView chime = (CommonSettingItemView) SettingsPages.waitForView(hub, hub.getString(R.string.mechanical_chime_switch));
        ScreenTests.touch(chime.getSwitch());
        // the doorbell's answer is kept as its settings, and the page shows them
        SettingsPages.waitFor(() -> DeviceConfigHelper.isMechanicalDingDongSwitch(DeviceConfigHelper.getCacheConfigOrNull("SN0018")));
        assertTrue(chime.isChecked());
    }

    @Test
    public void ringToneIsChosenFromAudioSettings() throws Exception {
        // The template is a quoted JSON string holding an object with an id and an empty url. For
        // example, String.format(tone, 2) yields a value whose id is "2", and later checks look
        // for "\"2\"" in the stored attribute.
        String tone = "\"{\\\"id\\\": \\\"%s\\\", \\\"url\\\": \\\"\\\"}\"";
        // voiceVolume is a 0 to 100 range at 50; doorBellRing is an ENUM whose value is tone 1,
        // with tones 1, 2 and 3 as options.
        SettingsPages.cameraWith("SN0021", "{\"name\": \"voiceVolume\", \"type\": \"INT_RANGE\", \"value\": 50, \"intRange\": {\"min\": 0, \"max\": 100, \"interval\": 1}}",
                "{\"name\": \"doorBellRing\", \"type\": \"ENUM\", \"value\": " + String.format(tone, 1) + ", \"options\": ["
                        + String.format(tone, 1) + ", " + String.format(tone, 2) + ", " + String.format(tone, 3) + "]}");
        TestMyApp.api.reportDevice(DeviceSettingHubTest.USER, "SN0021", SettingsPages.json("{\"deviceSupport\": {\"supportMechanicalDingDong\": true}}"));
        // the hub has one "Doorbell Tone" row (the chime's page): the ring tone is chosen in Audio Settings
        ViewGroup rows = SettingsPages.openHub().findViewById(R.id.grid_container);
        // Every child of the grid is cast to CommonSettingItemView, so a different view type there
        // would throw. Titles are compared ignoring case.
        int toneRows = 0;
        for (int i = 0; i < rows.getChildCount(); i++) {
            toneRows += ((CommonSettingItemView) rows.getChildAt(i)).contentText.getText().toString().equalsIgnoreCase(rows.getContext().getString(R.string.setting_db_tone)) ? 1 : 0;
        }
        assertEquals(1, toneRows);

        // its "Doorbell Tone" row lists the tones: a finger on one, then on another
        DeviceVoiceSettingV1Activity audio = SettingsPages.openFromHub(rows.getContext().getString(R.string.audio_setting), DeviceVoiceSettingV1Activity.class);
        // Touching the tone row shows the tones; tone 2 is picked first and must reach the camera
        // before tone 3 is tried.
        ScreenTests.touch(SettingsPages.waitForView(audio, audio.getString(R.string.setting_db_tone)));
        ScreenTests.touch(SettingsPages.waitForView(audio, audio.getString(R.string.setting_db_tone2)));
        SettingsPages.waitFor(() -> SettingsPages.attribute("SN0021", "doorBellRing").contains("\"2\""));
        // The second pick must replace the stored tone, so the attribute moves from id 2 to id 3.
        ScreenTests.touch(SettingsPages.waitForView(audio, audio.getString(R.string.setting_db_tone3)));
        assertTrue(SettingsPages.waitFor(() -> SettingsPages.attribute("SN0021", "doorBellRing").contains("\"3\"")));
    }
}
