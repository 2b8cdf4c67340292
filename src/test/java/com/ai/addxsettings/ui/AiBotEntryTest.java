package com.ai.addxsettings.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.CompoundButton;

import com.ai.addxsettings.R;
import com.ai.addxsettings.ui.aiassistant.AiAssistantActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import taltelor.prefs.AppPreferences;

/** The AI assistant page reached from the settings hub, titled with the assistant's name, puts the assistant on the home page. */
@RunWith(RobolectricTestRunner.class)
public class AiBotEntryTest {

    @Test
    public void assistantIsShownOnTheHomePage() throws Exception {
        SettingsPages.cameraWith("SN0019");
        AppPreferences.getInstance(RuntimeEnvironment.getApplication()).setShowVicoOnHomepage(false);
        AiBotActivity bot = SettingsPages.openFromHub("AI assistant", AiBotActivity.class);
        assertEquals("ai assistant", bot.getToolBarTitle().toLowerCase());   // its name once, the format filled
        // the profile tab's assistant page bears the same name
        assertEquals(bot.getToolBarTitle(), Robolectric.buildActivity(AiAssistantActivity.class).setup().get().getToolBarTitle());

        ((CompoundButton) bot.findViewById(R.id.switch_show_vico)).performClick();
        assertTrue(AppPreferences.getInstance(bot).getShowVicoOnHomepage());
    }
}
