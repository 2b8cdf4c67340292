/*
 * Sets up a camera whose voiceLanguage setting is an ENUM with value en and options en, fr and de.
 * The test opens Audio Settings from the hub and follows its language row to the language page. It
 * then picks French, saves, and polls the camera's attribute until it reads fr.
 */
package com.ai.addxsettings.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.ai.addxsettings.R;
import com.ai.guard.taltelor.modules.mine.account.ScreenTests;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** From the audio settings the user picks the language of the camera's voice prompts among those it speaks; Save sets it on the camera. */
@RunWith(RobolectricTestRunner.class)
public class DeviceLanguageTest {

    @Test
    public void chosenLanguageReachesTheCamera() throws Exception {
        SettingsPages.cameraWith("SN0043", "{\"name\": \"voiceLanguage\", \"type\": \"ENUM\", \"value\": \"en\", \"options\": [\"en\", \"fr\", \"de\"]}");
        DeviceVoiceSettingV1Activity audio = SettingsPages.openFromHub(
                RuntimeEnvironment.getApplication().getString(R.string.audio_setting), DeviceVoiceSettingV1Activity.class);
        // The row is found by its displayed text, so the test also checks that the row is shown
        // for this camera.
        View row = SettingsPages.waitForView(audio, audio.getString(R.string.device_language));
        assertNotNull(row);
        ScreenTests.touch(row);
        // The language page is built from the intent the audio page started, so it gets whatever
        // extras that page passed.
        DeviceLanguageSettingActivity languages = Robolectric.buildActivity(DeviceLanguageSettingActivity.class,
                shadowOf(audio).getNextStartedActivity()).setup().get();

        View french = SettingsPages.waitForView(languages, languages.getString(com.app.payment.R.string.device_language_fr));
        assertNotNull(french);
        ScreenTests.touch(french);
        ScreenTests.touch(languages.findViewById(R.id.tv_save));
        // waitFor's result is asserted, so a timeout fails here rather than at the equality check.
        assertTrue(SettingsPages.waitFor(() -> "fr".equals(SettingsPages.attribute("SN0043", "voiceLanguage"))));
        assertEquals("fr", SettingsPages.attribute("SN0043", "voiceLanguage"));
    }
}
