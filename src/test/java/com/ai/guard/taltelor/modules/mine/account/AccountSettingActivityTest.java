/*
 * Robolectric tests that open AccountSettingActivity for a signed-in account and follow a row to
 * the page it opens, checking the outcome both in the app and on the server. Rename is checked by
 * reading account info back through ApiClient, and the password change by login results against
 * the server. Log out and delete are checked by the sign-in page being started and AccountManager
 * no longer being logged in. Each test signs in its own email.
 */
package com.ai.guard.taltelor.modules.mine.account;

import static com.ai.guard.taltelor.modules.mine.account.ScreenTests.login;
import static com.ai.guard.taltelor.modules.mine.account.ScreenTests.nextStarted;
import static com.ai.guard.taltelor.modules.mine.account.ScreenTests.open;
import static com.ai.guard.taltelor.modules.mine.account.ScreenTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.ai.addx.model.request.BaseEntry;
import com.ai.addxbase.AccountManager;
import com.ai.addxbase.helper.security.AccountSecurityHelperKt;
import com.ai.addxnet.ApiClient;
import com.ai.guard.taltelor.R;
import com.google.android.material.checkbox.MaterialCheckBox;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.cloudapi.CloudApiServer;

/** The account page: rename, change the password, log out, delete the account, each against the cloud. */
@RunWith(RobolectricTestRunner.class)
public class AccountSettingActivityTest {

    @Test
    public void renameSavesTheNewNameOnTheCloud() throws Exception {
        AccountSettingActivity page = ScreenTests.signedInOn("rename@home.test", AccountSettingActivity.class);
        page.findViewById(R.id.rl_nick_name).performClick();
        RenameNickNameActivity rename = open(nextStarted(page), RenameNickNameActivity.class);
        ((EditText) rename.findViewById(R.id.et_rename)).setText("Porch Keeper");
        // The rename is saved from the toolbar's right text, not from a button in the page body.
        rename.getMyToolBar().getRightTextView().performClick();

        // The test waits for the rename page to finish before reading the local user and the
        // server's copy.
        assertTrue(waitFor(rename::isFinishing));
        assertEquals("Porch Keeper", AccountManager.getInstance().getUser().getName());
        // toBlocking().first() waits for the server's reply, so the name compared is the server's
        // and not only the cached user.
        assertEquals("Porch Keeper", ApiClient.getInstance().getAccountInfo(new BaseEntry()).toBlocking().first().getData().getName());
    }

    @Test
    public void changedPasswordReplacesTheOldOne() throws Exception {
        AccountSettingActivity page = ScreenTests.signedInOn("change@home.test", AccountSettingActivity.class);
        page.findViewById(R.id.rl_change_password).performClick();
        ChangePasswordActivity change = open(nextStarted(page), ChangePasswordActivity.class);
        // the current password first, then the new one and its confirmation, each labelled and masked
        int[] order = {R.id.et_old_password, R.id.et_new_password, R.id.et_new_password_confirm};
        // The labels line up by index with the field ids above.
        int[] labels = {com.app.payment.R.string.old_password, com.app.payment.R.string.new_password, com.app.payment.R.string.confirm_new_password};
        // Field positions mean nothing before layout, so the checks wait until the first field has
        // a height.
        assertTrue(waitFor(() -> change.findViewById(R.id.et_old_password).getHeight() > 0));
        for (int i = 0; i < order.length; i++) {
            // Each CommonEditText wraps an inner EditText with the id edit_text, and that inner
            // field's hint and masking are what get checked.
            EditText field = ((com.base.resmodule.view.CommonEditText) change.findViewById(order[i])).findViewById(R.id.edit_text);
            assertEquals(change.getString(labels[i]), String.valueOf(field.getHint()));
            assertTrue(field.getTransformationMethod() instanceof android.text.method.PasswordTransformationMethod);
            // From the second field on, each field's top must sit at or below the previous field's
            // bottom. For example, a field with top 120 after one ending at 110 passes.
            assertTrue(i == 0 || change.findViewById(order[i - 1]).getBottom() <= change.findViewById(order[i]).getTop());
        }
        ScreenTests.type(change.findViewById(R.id.et_old_password), "Secret123");
        ScreenTests.type(change.findViewById(R.id.et_new_password), "Changed456");
        // The confirmation differs by one character, so saving must show the mismatch tip instead.
        ScreenTests.type(change.findViewById(R.id.et_new_password_confirm), "Changed457");
        change.getMyToolBar().getRightTextView().performClick();
        android.widget.TextView mismatch = change.findViewById(R.id.tv_new_password_confirm_tips);
        assertTrue(mismatch.isShown());
        assertEquals(change.getString(R.string.error_two_passwork_match), String.valueOf(mismatch.getText()));

        ScreenTests.type(change.findViewById(R.id.et_new_password_confirm), "Changed456");
        // Typing a matching confirmation hides the tip before the next tap on save.
        assertFalse(mismatch.isShown());
        change.getMyToolBar().getRightTextView().performClick();

        assertTrue(waitFor(() -> String.valueOf(ScreenTests.latestToast()).equals(change.getString(R.string.change_password_success))));
        // The old password now gets WRONG_PASSWORD. The new one logs in with 0 once it is passed
        // through the same encryption the app applies to a request.
        assertEquals(CloudApiServer.WRONG_PASSWORD, login("change@home.test", "Secret123"));
        assertEquals(0, login("change@home.test", AccountSecurityHelperKt.encryptPasswordForRequest("Changed456")));
    }

    @Test
    public void forgotPasswordSendsTheCodeToTheSignedInEmail() throws Exception {
        AccountSettingActivity page = ScreenTests.signedInOn("forgot-change@home.test", AccountSettingActivity.class);
        page.findViewById(R.id.rl_change_password).performClick();
        ChangePasswordActivity change = open(nextStarted(page), ChangePasswordActivity.class);
        assertTrue(waitFor(() -> change.findViewById(R.id.tv_forgot_password).getHeight() > 0));
        ScreenTests.touch(change.findViewById(R.id.tv_forgot_password));
        // Only a code recorded for the signed-in email is required; no email is typed on this
        // path.
        assertTrue(waitFor(() -> com.ai.guard.taltelor.TestMyApp.api.codeSentTo("forgot-change@home.test") != null));
    }

    @Test
    public void logOutSignsOutAndOpensTheSignInPage() throws Exception {
        AccountSettingActivity page = ScreenTests.signedInOn("logout@home.test", AccountSettingActivity.class);
        page.findViewById(R.id.tv_log_out).performClick();
        // Logging out waits on a confirmation dialog, and its right button confirms.
        ShadowDialog.getLatestDialog().findViewById(R.id.right).performClick();

        assertEquals(LoginAndRegisterActivity.class.getName(), nextStarted(page).getComponent().getClassName());
        assertFalse(AccountManager.getInstance().isLogin());
    }

    @Test
    public void deleteAccountRemovesItFromTheCloud() throws Exception {
        AccountSettingActivity page = ScreenTests.signedInOn("delete@home.test", AccountSettingActivity.class);
        page.findViewById(R.id.rl_delete_account).performClick();
        DeleteAccountPwdActivity pwd = open(nextStarted(page), DeleteAccountPwdActivity.class);
        ((EditText) pwd.findViewById(R.id.text_input_edit_text_password)).setText("Secret123");
        pwd.findViewById(R.id.tv_continue).performClick();
        DeleteAccountConfirmActivity confirm = open(nextStarted(pwd), DeleteAccountConfirmActivity.class);
        assertFalse(confirm.findViewById(R.id.tv_continue).isEnabled());   // off until the agreement is ticked
        ((MaterialCheckBox) confirm.findViewById(R.id.cb_agreement)).setChecked(true);
        assertTrue(confirm.findViewById(R.id.tv_continue).isEnabled());
        confirm.findViewById(R.id.tv_continue).performClick();

        // Deleting ends like logging out: the sign-in page is started and the session is cleared.
        assertEquals(LoginAndRegisterActivity.class.getName(), nextStarted(confirm).getComponent().getClassName());
        assertFalse(AccountManager.getInstance().isLogin());
        // The deleted account is unknown to the server, so logging in gives ACCOUNT_NOT_REGISTERED
        // rather than a password error.
        assertEquals(CloudApiServer.ACCOUNT_NOT_REGISTERED, login("delete@home.test", "Secret123"));
    }
}
