/*
 * Robolectric tests of the forgotten-password flow against the server in TestMyApp.api. A
 * registered email goes through the code step and the password step and ends on the sign-in page.
 * An unknown email is stopped on the first page. Results are read from started intents, toasts,
 * codes the server recorded and login outcomes.
 */
package com.ai.guard.taltelor.modules.mine.account;

import static com.ai.guard.taltelor.modules.mine.account.ScreenTests.login;
import static com.ai.guard.taltelor.modules.mine.account.ScreenTests.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.ai.addxbase.helper.security.AccountSecurityHelperKt;
import com.ai.guard.taltelor.R;
import com.ai.guard.taltelor.TestMyApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.cloudapi.CloudApiServer;

/** Reset a forgotten password from the sign-in page: emailed code, new password; the old one stops working. */
@RunWith(RobolectricTestRunner.class)
public class ForgotPwdActivityTest {

    @Test
    public void codeAndNewPasswordResetTheAccount() throws Exception {
        VerificationCodeActivity verify = ScreenTests.enterCode(ScreenTests.resetCodeStep("forgot@home.test"), "forgot@home.test");
        // The code step's started intent opens the password step, where the new password is set.
        PwdSettingActivity pwd = ScreenTests.setPassword(nextStarted(verify), "NewSecret9");

        Intent back = nextStarted(pwd);
        assertEquals(LoginAndRegisterActivity.class.getName(), back.getComponent().getClassName());
        // The sign-in page is handed the reset email under EXTRA_ACCOUNT.
        assertEquals("forgot@home.test", back.getStringExtra("EXTRA_ACCOUNT"));
        // secret-1 is the account's old password and now gets WRONG_PASSWORD. The new password,
        // encrypted as the app sends it, returns 0.
        assertEquals(CloudApiServer.WRONG_PASSWORD, login("forgot@home.test", "secret-1"));
        assertEquals(0, login("forgot@home.test", AccountSecurityHelperKt.encryptPasswordForRequest("NewSecret9")));
    }

    /** An email that has no account gets no reset code: the page says it is not registered and stays. */
    @Test
    public void unregisteredEmailIsToldSo() throws Exception {
        // Signed out first, so the sign-in page opens without a session.
        ScreenTests.signedOut();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tv_forgot_password).performClick();
        ForgotPwdActivity forgot = ScreenTests.open(nextStarted(login), ForgotPwdActivity.class);
        ScreenTests.type(forgot.findViewById(R.id.text_input_edit_text_forgot_password_account), "nobody@home.test");
        forgot.findViewById(R.id.tv_continue).performClick();

        String unregistered = forgot.getString(R.string.email_unregister_tips);
        // The wait's result is not asserted here, so a timeout shows up in the next line's failure
        // with the actual toast.
        ScreenTests.waitFor(() -> unregistered.equals(ScreenTests.latestToast()));
        assertEquals(unregistered, ScreenTests.latestToast());
        // The server recorded no code for the unknown email, and the page started nothing.
        assertNull(TestMyApp.api.codeSentTo("nobody@home.test"));
        assertNull(shadowOf(forgot).getNextStartedActivity());
    }
}
