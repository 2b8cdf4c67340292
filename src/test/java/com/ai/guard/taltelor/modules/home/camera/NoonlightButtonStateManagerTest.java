/*
 * Checks Home's emergency button for a subscribed home whose protection set-up is not finished.
 * The test subscribes home 77, stores it as Home's last chosen location and refreshes the
 * account's VIP info. It waits until the cache reports a Noonlight home, then taps the top-bar
 * button. A new dialog must open with the set-up-required title.
 */
package com.ai.guard.taltelor.modules.home.camera;

import static com.ai.guard.taltelor.modules.mine.account.ScreenTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import com.ai.addxbase.AccountVipManager;
import com.ai.guard.taltelor.R;
import com.ai.guard.taltelor.TestMyApp;
import com.ai.guard.taltelor.modules.HomeActivity;
import com.ai.guard.taltelor.modules.mine.account.ScreenTests;
import com.belvovia.common.utils.SharedPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Home's emergency button: for a protected home whose set-up isn't finished, a tap asks to set it up first. */
@RunWith(RobolectricTestRunner.class)
public class NoonlightButtonStateManagerTest {

    @Test
    public void unfinishedProtectionAsksForSetUp() throws Exception {
        ScreenTests.signedIn("sos@home.test");
        // The last argument is false for this home, which this test expects to lead to the set-up
        // prompt.
        TestMyApp.api.subscribeNoonlight("sos@home.test", 77, "Lake house", false);
        HomeActivity home = ScreenTests.home();
        SharedPrefs.getInstance(home).put("KEY_LAST_HOME_LOCATION", 77, true);   // the home Home has selected
        // The VIP info loads asynchronously; the button decides from the cached info, so the test
        // waits until the cache holds a Noonlight home.
        AccountVipManager.get().queryVipInfoAsync();
        assertTrue(waitFor(() -> AccountVipManager.get().getCacheVipInfo() != null && AccountVipManager.get().getCacheVipInfo().haveNoonlightHome()));

        // The dialog shown before the tap is kept, so the check below proves the tap opened a new
        // one.
        Dialog before = ShadowDialog.getLatestDialog();
        home.findViewById(com.ai.addx.themeMain.R.id.iv_noonlight).performClick();   // the top bar's emergency button
        Dialog alert = ShadowDialog.getLatestDialog();
        assertTrue(alert != before && alert.isShowing());
        assertEquals(home.getString(com.ai.addxbase.R.string.set_up_protection_required_alert_title),
                String.valueOf(((TextView) alert.findViewById(com.ai.addxbase.R.id.tv_message)).getText()));
    }
}
