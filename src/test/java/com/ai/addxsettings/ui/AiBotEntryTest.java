package com.ai.addxsettings.ui;

import static org.junit.Assert.assertTrue;

import android.widget.CompoundButton;

import com.ai.addxsettings.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import taltelor.prefs.AppPreferences;

/** The AI assistant page reached from the settings hub puts the assistant on the home page. */
@RunWith(RobolectricTestRunner.class)
public class AiBotEntryTest {

    @Test
    public void assistantIsShownOnTheHomePage() throws Exception {
        SettingsPages.cameraWith("SN0019");
        AppPreferences.getInstance(RuntimeEnvironment.getApplication()).setShowVicoOnHomepage(false);
        AiBotActivity bot = SettingsPages.openFromHub(
                RuntimeEnvironment.getApplication().getString(R.string.ai_assistant_name), AiBotActivity.class);

        ((CompoundButton) bot.findViewById(R.id.switch_show_vico)).performClick();
        assertTrue(AppPreferences.getInstance(bot).getShowVicoOnHomepage());
    }
}
