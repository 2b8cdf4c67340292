/*
 * Checks the appearance page. Tapping dark sets AppCompat's default night mode and stores the
 * choice in AppPreferences. A newly built page reads the stored choice back into its check boxes.
 * Because the default night mode is process-wide, the test resets it at the end.
 */
package com.ai.guard.taltelor.modules.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatDelegate;

import com.ai.guard.taltelor.R;
import com.ai.guard.taltelor.modules.mine.account.ScreenTests;
import com.google.android.material.checkbox.MaterialCheckBox;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import taltelor.prefs.AppPreferences;

/** Appearance: choosing dark stores the choice, switches the app to night mode and checks only dark; a new page shows it. */
@RunWith(RobolectricTestRunner.class)
public class AppearanceActivityTest {

    @Test
    public void darkChoiceIsAppliedAndKept() throws Exception {
        AppearanceActivity page = ScreenTests.signedInOn("look@home.test", AppearanceActivity.class);
        page.findViewById(R.id.appearance_dark).performClick();

        // AppCompatDelegate's default night mode is static, so this shows the choice was applied
        // app-wide, not just to this page.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppPreferences.getInstance(page).getAppearancePattern());
        // A new page has no state from the first one, so its checked boxes must come from the
        // stored preference.
        AppearanceActivity again = Robolectric.buildActivity(AppearanceActivity.class).setup().get();
        assertTrue(((MaterialCheckBox) again.findViewById(R.id.appearance_dark)).isChecked());
        assertTrue(!((MaterialCheckBox) again.findViewById(R.id.appearance_light)).isChecked());
        // Resets the static night mode so later tests in the same process do not start in dark
        // mode.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }
}
