package com.ai.guard.taltelor.modules.mine.account;

import static com.ai.guard.taltelor.modules.mine.account.ScreenTests.nextStarted;
import static com.ai.guard.taltelor.modules.mine.account.ScreenTests.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import com.ai.addxbase.AccountManager;
import com.ai.guard.taltelor.R;
import com.ai.guard.taltelor.modules.GuideRegisterActivity;
import com.base.resmodule.view.CommonEditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Sign up with an email: address, emailed code, password, nickname; the new account is signed in and the guide opens. */
@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    @Test
    public void emailSignUpCreatesTheAccount() throws Exception {
        ScreenTests.signedOut();
        LoginAndRegisterActivity entry = Robolectric.buildActivity(LoginAndRegisterActivity.class).setup().get();
        entry.findViewById(R.id.tv_to_sign_up).performClick();
        RegisterActivity register = open(nextStarted(entry), RegisterActivity.class);
        ((CommonEditText) register.findViewById(R.id.text_input_edit_text_register_account)).setText("new@home.test");
        register.<android.widget.CompoundButton>findViewById(R.id.cb_agreement).setChecked(true);
        register.findViewById(R.id.tv_continue).performClick();
        Dialog notice = ShadowDialog.getLatestDialog();   // the region notice comes once, then continue asks for the code
        assertTrue(notice.isShowing());
        notice.dismiss();
        register.findViewById(R.id.tv_continue).performClick();

        VerificationCodeActivity verify = ScreenTests.enterCode(nextStarted(register), "new@home.test");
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
    }
}
