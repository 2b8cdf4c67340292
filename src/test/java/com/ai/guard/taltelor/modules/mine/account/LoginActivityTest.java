package com.ai.guard.taltelor.modules.mine.account;

import static com.ai.guard.taltelor.modules.mine.account.ScreenTests.existingAccount;
import static com.ai.guard.taltelor.modules.mine.account.ScreenTests.nextStarted;
import static com.ai.guard.taltelor.modules.mine.account.ScreenTests.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.ai.addxbase.AccountManager;
import com.ai.guard.taltelor.R;
import com.ai.guard.taltelor.TestMyApp;
import com.ai.guard.taltelor.modules.HomeActivity;
import com.base.resmodule.view.CommonEditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

/** Log in with a password: from the sign-in/sign-up screen to Home, the account then signed in. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private LoginActivity loginScreen() throws Exception {
        LoginAndRegisterActivity entry = Robolectric.buildActivity(LoginAndRegisterActivity.class).setup().get();
        entry.findViewById(R.id.tv_to_sign_in).performClick();
        Intent login = nextStarted(entry);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        return open(login, LoginActivity.class);
    }

    @Test
    public void passwordLoginOpensHome() throws Exception {
        existingAccount("login@home.test", "secret-1");
        LoginActivity login = loginScreen();
        ((CommonEditText) login.findViewById(R.id.text_login_account)).setText("login@home.test");
        ((CommonEditText) login.findViewById(R.id.text_login_password)).setText("secret-1");
        login.findViewById(R.id.remember_password_check).performClick();
        login.findViewById(R.id.tv_login_btn).performClick();

        Intent home = nextStarted(login);
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(AccountManager.getInstance().isLogin());
        assertEquals("login@home.test", AccountManager.getInstance().getUserEmail());

        // signed out with the password remembered: both fields come back, and Sign in is on and signs in
        AccountManager.getInstance().clearInfo();
        Thread.sleep(1000);   // a person comes back a while later (real and app time): the entry page drops a press on Sign in within 500 ms of the last
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        LoginActivity again = loginScreen();
        assertTrue(again.findViewById(R.id.tv_login_btn).isEnabled());
        again.findViewById(R.id.tv_login_btn).performClick();
        assertEquals(HomeActivity.class.getName(), nextStarted(again).getComponent().getClassName());
        assertTrue(AccountManager.getInstance().isLogin());
    }

    /** Sign in again after the session ended: the last account's email is filled in, and Sign in stays off until a password is typed. */
    @Test
    public void signInAfterExpiryWaitsForThePassword() throws Exception {
        ScreenTests.signedIn("again@home.test");
        AccountManager.getInstance().clearInfo();   // the session ended, as LoginExpiredReceiver clears it
        LoginActivity login = loginScreen();
        assertEquals("again@home.test", ((CommonEditText) login.findViewById(R.id.text_login_account)).getText());
        assertFalse(login.findViewById(R.id.tv_login_btn).isEnabled());
        ((CommonEditText) login.findViewById(R.id.text_login_password)).setText("Secret123");
        assertTrue(login.findViewById(R.id.tv_login_btn).isEnabled());
    }

    /** A one-time code login (the phone path of the sign-in page): the code the cloud sent signs in and opens Home. */
    @Test
    public void oneTimeCodeLoginOpensHome() throws Exception {
        existingAccount("15550001111", "secret-1");
        LoginActivity login = loginScreen();
        ((CommonEditText) login.findViewById(R.id.text_login_account)).setText("15550001111");
        com.ai.guard.taltelor.viewmodel.AccountViewModel model =
                com.belvovia.common.utils.ViewModelUtils.get(com.ai.guard.taltelor.viewmodel.AccountViewModel.class, login);
        model.getLoginCode("15550001111", login);
        VerificationCodeActivity verify = ScreenTests.enterCode(nextStarted(login), "15550001111");

        assertEquals(HomeActivity.class.getName(), nextStarted(verify).getComponent().getClassName());
        assertTrue(AccountManager.getInstance().isLogin());
    }

    /** Wrong passwords in a row: the cloud then asks for the code it emailed, the page shows the code row, and the code signs in. */
    @Test
    public void repeatedWrongPasswordsLeadToTheEmailedCode() throws Exception {
        existingAccount("locked@home.test", "secret-1");
        LoginActivity login = loginScreen();
        ((CommonEditText) login.findViewById(R.id.text_login_account)).setText("locked@home.test");
        ((CommonEditText) login.findViewById(R.id.text_login_password)).setText("secret-9");
        android.view.View codeRow = login.findViewById(R.id.password_error_root);
        for (int i = 0; i < 10 && codeRow.getVisibility() != android.view.View.VISIBLE; i++) {
            ShadowToast.reset();
            login.findViewById(R.id.tv_login_btn).performClick();
            assertTrue(ScreenTests.waitFor(() -> ScreenTests.latestToast() != null));   // each answer is told
        }
        assertEquals(android.view.View.VISIBLE, codeRow.getVisibility());
        assertFalse(AccountManager.getInstance().isLogin());

        ((CommonEditText) login.findViewById(R.id.error_input_code_text)).setText(TestMyApp.api.codeSentTo("locked@home.test"));
        login.findViewById(R.id.tv_login_btn).performClick();
        assertEquals(HomeActivity.class.getName(), nextStarted(login).getComponent().getClassName());
        assertTrue(AccountManager.getInstance().isLogin());
    }

    /** Forgot password beside Remember password: all of it inside the page, and a touch on it opens the reset page. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // texts measured as a phone draws them
    public void forgotPasswordShowsWholeAndOpensTheReset() throws Exception {
        ScreenTests.signedOut();
        LoginActivity login = loginScreen();
        android.widget.TextView forgot = login.findViewById(R.id.tv_forgot_password);
        android.view.View row = login.findViewById(R.id.remember_password_root);
        assertTrue(ScreenTests.waitFor(() -> forgot.getWidth() > 0));
        assertTrue(forgot.getRight() <= row.getWidth() && forgot.getLayout().getLineWidth(0) <= forgot.getWidth() - forgot.getTotalPaddingLeft() - forgot.getTotalPaddingRight());
        ScreenTests.touch(forgot);
        assertEquals(ForgotPwdActivity.class.getName(), nextStarted(login).getComponent().getClassName());
    }

    @Test
    public void wrongPasswordStaysSignedOut() throws Exception {
        existingAccount("wrong@home.test", "secret-1");
        LoginActivity login = loginScreen();
        ((CommonEditText) login.findViewById(R.id.text_login_account)).setText("wrong@home.test");
        ((CommonEditText) login.findViewById(R.id.text_login_password)).setText("secret-9");
        login.findViewById(R.id.tv_login_btn).performClick();

        assertTrue(ScreenTests.waitFor(() -> ScreenTests.latestToast() != null));
        assertFalse(AccountManager.getInstance().isLogin());
        assertFalse(login.isFinishing());
    }
}
