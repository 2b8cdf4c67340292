/*
 * Robolectric tests of two guards in the account flows, both driven through ScreenTests helpers
 * against the server in TestMyApp.api. The first enters a code other than the one the server sent
 * and expects the error toast with no next page. The second submits a weak password, then two
 * strong passwords that differ. It checks which tip row shows, that no page opens, and that the
 * old password still logs in.
 */
package com.ai.guard.taltelor.modules.mine.account;

import static com.ai.guard.taltelor.modules.mine.account.ScreenTests.login;
import static com.ai.guard.taltelor.modules.mine.account.ScreenTests.nextStarted;
import static com.ai.guard.taltelor.modules.mine.account.ScreenTests.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.ai.guard.taltelor.R;
import com.ai.guard.taltelor.TestMyApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Rules that sign-up and password reset rest on: a wrong emailed code stops the flow; a new password must meet the rules and match, and the page says which. */
@RunWith(RobolectricTestRunner.class)
public class AccountRulesTest {

    @Test
    public void wrongCodeIsToldAndTheResetStops() throws Exception {
        Intent codeStep = ScreenTests.resetCodeStep("code@home.test");
        VerificationCodeActivity verify = open(codeStep, VerificationCodeActivity.class);
        String sent = TestMyApp.api.codeSentTo("code@home.test");
        // The typed code always differs from the one sent: it is 000000, unless that was the code
        // sent, in which case it is 111111.
        ScreenTests.typeCode(verify.findViewById(R.id.et_verification_code), sent.equals("000000") ? "111111" : "000000");

        assertTrue(ScreenTests.waitFor(() -> verify.getString(R.string.error_vaild_code).equals(ScreenTests.latestToast())));
        // No started activity means the reset did not go on to the password step.
        assertNull(shadowOf(verify).getNextStartedActivity());
    }

    /** The page shows the message under the field it is about. */
    private static void assertShown(PwdSettingActivity page, int tips, int message) {
        android.widget.TextView shown = page.findViewById(tips);
        assertEquals(android.view.View.VISIBLE, shown.getVisibility());
        assertEquals(page.getString(message), String.valueOf(shown.getText()));
    }

    @Test
    public void weakOrMismatchedPasswordIsNotSent() throws Exception {
        // The chain reaches the password step of a reset and types weakpass there. The
        // requirements tip must then show under the password field.
        PwdSettingActivity pwd = ScreenTests.setPassword(nextStarted(ScreenTests.enterCode(ScreenTests.resetCodeStep("pwd@home.test"), "pwd@home.test")), "weakpass");
        assertShown(pwd, R.id.tv_password_tips, R.string.check_requirements);
        ScreenTests.type(pwd.findViewById(R.id.text_input_edit_text_password), "NewSecret9");
        ScreenTests.type(pwd.findViewById(R.id.text_input_edit_text_password_confirm), "NewSecret8");
        pwd.findViewById(R.id.tv_continue).performClick();
        // Once the password meets the rules, only the mismatch tip remains, and the next line
        // requires the requirements tip to be GONE.
        assertShown(pwd, R.id.tv_password_confirm_tips, R.string.error_two_passwork_match);
        assertEquals(android.view.View.GONE, pwd.findViewById(R.id.tv_password_tips).getVisibility());

        for (int i = 0; i < 10; i++) {   // a second: a sent reset would have been answered by now
            Thread.sleep(100);
            // Each pass drains the main looper, so any reply that had arrived would be handled
            // before the checks below.
            ShadowLooper.idleMainLooper();
        }
        assertNull(shadowOf(pwd).getNextStartedActivity());
        // The old password still logs in with 0, the result a good login gives in these tests, so
        // nothing changed on the server.
        assertEquals(0, login("pwd@home.test", "secret-1"));
    }
}
