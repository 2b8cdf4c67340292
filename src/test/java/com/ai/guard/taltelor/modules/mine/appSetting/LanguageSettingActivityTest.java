package com.ai.guard.taltelor.modules.mine.appSetting;

import static com.ai.guard.taltelor.modules.mine.account.ScreenTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.ai.addxbase.LanguageUtils;
import com.ai.guard.taltelor.R;
import com.ai.guard.taltelor.modules.mine.account.ScreenTests;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Locale;

/** App language: picking another language saves it on the phone and tells the account's cloud profile. */
@RunWith(RobolectricTestRunner.class)
public class LanguageSettingActivityTest {

    @Test
    public void pickedLanguageIsSavedAndSentToTheCloud() throws Exception {
        LanguageSettingActivity page = ScreenTests.signedInOn("lang@home.test", LanguageSettingActivity.class);
        RecyclerView rows = page.findViewById(R.id.rv_languages);
        LanguageAdapter adapter = (LanguageAdapter) rows.getAdapter();
        // Stays -1 when no row is German; rows with a null locale are skipped, and the last German
        // row wins.
        int german = -1;
        for (int i = 0; i < adapter.getData().size(); i++) {
            Locale locale = adapter.getData().get(i).locale;
            if (locale != null && locale.getLanguage().equals("de")) {
                german = i;
            }
        }
        // Requires German at an index above zero; when none is found, german is still -1.
        assertTrue("no German row", german > 0);
        final int row = german;
        adapter.onItemClick(adapter, rows, row);   // the row tap, as the list reports it

        assertTrue(waitFor(() -> "de".equals(LanguageUtils.getSavedLocale(page).getLanguage())));
        // cloudData posts "{}" with the app's current token and returns the answer's "data" as
        // JSON text, which is parsed here for "lang".
        assertEquals("de", com.google.gson.JsonParser.parseString(ScreenTests.cloudData("user/getLanguage")).getAsJsonObject().get("lang").getAsString());
    }
}
