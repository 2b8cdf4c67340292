package com.ai.guard.taltelor.modules.mine.account;

import static com.ai.guard.taltelor.modules.mine.account.ScreenTests.nextStarted;
import static com.ai.guard.taltelor.modules.mine.account.ScreenTests.open;
import static com.ai.guard.taltelor.modules.mine.account.ScreenTests.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.ai.addxbase.AccountManager;
import com.ai.guard.taltelor.R;
import com.ai.guard.taltelor.TestMyApp;
import com.ai.guard.taltelor.modules.GuideRegisterActivity;
import com.ai.guard.taltelor.modules.HomeActivity;
import com.base.resmodule.view.CommonEditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Sign up with an email: address, emailed code, password, nickname; the new account is signed in and the guide opens. */
@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    /** The sign-up page from the app's entry, the email typed and continued (past the region notice). */
    private static RegisterActivity signUp(String email) throws Exception {
        // setup() creates, starts and resumes the entry page, so its click can start the next
        // activity, which is then collected from the shadow.
        LoginAndRegisterActivity entry = Robolectric.buildActivity(LoginAndRegisterActivity.class).setup().get();
        entry.findViewById(R.id.tv_to_sign_up).performClick();
        RegisterActivity register = open(nextStarted(entry), RegisterActivity.class);
        ((CommonEditText) register.findViewById(R.id.text_input_edit_text_register_account)).setText(email);
        register.<android.widget.CompoundButton>findViewById(R.id.cb_agreement).setChecked(true);
        register.findViewById(R.id.tv_continue).performClick();
        Dialog notice = ShadowDialog.getLatestDialog();   // the region notice comes once, then continue asks for the code
        // getLatestDialog returns the most recent dialog, so this checks that the first Continue
        // showed a notice instead of moving on.
        assertTrue(notice.isShowing());
        notice.dismiss();
        register.findViewById(R.id.tv_continue).performClick();
        return register;
    }

    @Test
    public void emailSignUpCreatesTheAccount() throws Exception {
        ScreenTests.signedOut();
        RegisterActivity register = signUp("new@home.test");

        VerificationCodeActivity verify = ScreenTests.enterCode(nextStarted(register), "new@home.test");
        // The same password goes into both fields, so the confirmation matches.
        PwdSettingActivity pwd = ScreenTests.setPassword(nextStarted(verify), "Secret123");

        Intent nameStep = nextStarted(pwd);
        assertEquals(RegisterSetNickNameActivity.class.getName(), nameStep.getComponent().getClassName());
        RegisterSetNickNameActivity name = open(nameStep, RegisterSetNickNameActivity.class);
        ((CommonEditText) name.findViewById(R.id.text_input_edit_text_register_name)).setText("Newcomer");
        name.findViewById(R.id.tv_continue).performClick();

        Intent guide = nextStarted(name);
        assertEquals(GuideRegisterActivity.class.getName(), guide.getComponent().getClassName());
        assertTrue(AccountManager.getInstance().isLogin());
        assertEquals("Newcomer", AccountManager.getInstance().getUser().getName());

        // the guide's Skip lies within the window, and a finger on it goes Home
        GuideRegisterActivity next = open(guide, GuideRegisterActivity.class);
        View skip = next.findViewById(R.id.jump);
        // waitFor idles the main looper so layout can run; until the height is above zero, a tap
        // would land on a view of no size.
        assertTrue(ScreenTests.waitFor(() -> skip.getHeight() > 0));
        // Unlike performClick, touch dispatches real down and up events to the root view, so it
        // only clicks if Skip is where the window hits.
        touch(skip);
        assertEquals(HomeActivity.class.getName(), nextStarted(next).getComponent().getClassName());
    }

    /** An email that already has an account gets no code: the page offers to sign in instead. */
    @Test
    public void registeredEmailIsOfferedTheSignIn() throws Exception {
        // Registers the email directly through ApiClient, then empties the token, so the app is
        // still signed out.
        ScreenTests.existingAccount("taken@home.test", "Secret123");
        RegisterActivity register = signUp("taken@home.test");

        String registered = register.getString(R.string.already_register);
        // The dialog and its tv_message are both null-checked before the text is read. The check
        // is polled, so a dialog posted after the cloud's answer is still seen.
        assertTrue(ScreenTests.waitFor(() -> ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_message) != null
                && registered.contentEquals(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_message)).getText())));
        assertNull(TestMyApp.api.codeSentTo("taken@home.test"));
        assertNull(shadowOf(register).getNextStartedActivity());
    }
}
