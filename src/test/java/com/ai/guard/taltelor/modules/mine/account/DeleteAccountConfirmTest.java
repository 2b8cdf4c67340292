package com.ai.guard.taltelor.modules.mine.account;

import static com.ai.guard.taltelor.modules.mine.account.ScreenTests.nextStarted;
import static com.ai.guard.taltelor.modules.mine.account.ScreenTests.open;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.ai.guard.taltelor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Deleting the account: Continue on the last page stays off until the agreement is ticked. */
@RunWith(RobolectricTestRunner.class)
public class DeleteAccountConfirmTest {

    @Test
    public void continueWaitsForTheAgreement() throws Exception {
        AccountSettingActivity page = ScreenTests.signedInOn("untick@home.test", AccountSettingActivity.class);
        page.findViewById(R.id.rl_delete_account).performClick();
        DeleteAccountPwdActivity pwd = open(nextStarted(page), DeleteAccountPwdActivity.class);
        ((EditText) pwd.findViewById(R.id.text_input_edit_text_password)).setText("Secret123");
        pwd.findViewById(R.id.tv_continue).performClick();
        DeleteAccountConfirmActivity confirm = open(nextStarted(pwd), DeleteAccountConfirmActivity.class);

        assertFalse(confirm.findViewById(R.id.tv_continue).isEnabled());
        confirm.findViewById(R.id.ll_agreement).performClick();
        assertTrue(confirm.findViewById(R.id.tv_continue).isEnabled());
    }
}
