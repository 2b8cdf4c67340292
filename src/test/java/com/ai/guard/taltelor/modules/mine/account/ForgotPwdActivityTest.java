package com.ai.guard.taltelor.modules.mine.account;

import static com.ai.guard.taltelor.modules.mine.account.ScreenTests.login;
import static com.ai.guard.taltelor.modules.mine.account.ScreenTests.nextStarted;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.ai.addxbase.helper.security.AccountSecurityHelperKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.cloudapi.CloudApiServer;

/** Reset a forgotten password from the sign-in page: emailed code, new password; the old one stops working. */
@RunWith(RobolectricTestRunner.class)
public class ForgotPwdActivityTest {

    @Test
    public void codeAndNewPasswordResetTheAccount() throws Exception {
        VerificationCodeActivity verify = ScreenTests.enterCode(ScreenTests.resetCodeStep("forgot@home.test"), "forgot@home.test");
        PwdSettingActivity pwd = ScreenTests.setPassword(nextStarted(verify), "NewSecret9");

        Intent back = nextStarted(pwd);
        assertEquals(LoginAndRegisterActivity.class.getName(), back.getComponent().getClassName());
        assertEquals("forgot@home.test", back.getStringExtra("EXTRA_ACCOUNT"));
        assertEquals(CloudApiServer.WRONG_PASSWORD, login("forgot@home.test", "secret-1"));
        assertEquals(0, login("forgot@home.test", AccountSecurityHelperKt.encryptPasswordForRequest("NewSecret9")));
    }
}
