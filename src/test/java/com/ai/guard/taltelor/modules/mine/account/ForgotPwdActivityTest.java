package com.ai.guard.taltelor.modules.mine.account;

import static com.ai.guard.taltelor.modules.mine.account.ScreenTests.nextStarted;
import static com.ai.guard.taltelor.modules.mine.account.ScreenTests.open;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.ai.addx.model.request.AccountEntry;
import com.ai.addxbase.helper.security.AccountSecurityHelperKt;
import com.ai.addxnet.ApiClient;
import com.ai.guard.taltelor.R;
import com.ai.guard.taltelor.TestMyApp;
import com.base.resmodule.view.CommonEditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.cloudapi.CloudApiServer;

/** Reset a forgotten password from the sign-in page: emailed code, new password; the old one stops working. */
@RunWith(RobolectricTestRunner.class)
public class ForgotPwdActivityTest {

    private static int login(String password) {
        AccountEntry entry = new AccountEntry();
        entry.setEmail("forgot@home.test");
        entry.setPassword(password);
        return ApiClient.getInstance().login(entry).toBlocking().first().getResult();
    }

    @Test
    public void codeAndNewPasswordResetTheAccount() throws Exception {
        ScreenTests.existingAccount("forgot@home.test", "secret-1");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tv_forgot_password).performClick();
        ForgotPwdActivity forgot = open(nextStarted(login), ForgotPwdActivity.class);
        ((CommonEditText) forgot.findViewById(R.id.text_input_edit_text_forgot_password_account)).setText("forgot@home.test");
        forgot.findViewById(R.id.tv_continue).performClick();

        Intent codeStep = nextStarted(forgot);
        assertEquals(VerificationCodeActivity.class.getName(), codeStep.getComponent().getClassName());
        VerificationCodeActivity verify = open(codeStep, VerificationCodeActivity.class);
        ScreenTests.typeCode(verify.findViewById(R.id.et_verification_code), TestMyApp.api.codeSentTo("forgot@home.test"));
        PwdSettingActivity pwd = open(nextStarted(verify), PwdSettingActivity.class);
        ((CommonEditText) pwd.findViewById(R.id.text_input_edit_text_password)).setText("NewSecret9");
        ((CommonEditText) pwd.findViewById(R.id.text_input_edit_text_password_confirm)).setText("NewSecret9");
        pwd.findViewById(R.id.tv_continue).performClick();

        Intent back = nextStarted(pwd);
        assertEquals(LoginAndRegisterActivity.class.getName(), back.getComponent().getClassName());
        assertEquals("forgot@home.test", back.getStringExtra("EXTRA_ACCOUNT"));
        assertEquals(CloudApiServer.WRONG_PASSWORD, login("secret-1"));
        assertEquals(0, login(AccountSecurityHelperKt.encryptPasswordForRequest("NewSecret9")));
    }
}
