/*
 * Takes the new password twice, checks each entry against ValidationUtils and then against the
 * other, and acts only when the continue button is tapped. The flow's inputs come from intent
 * extras read in onCreate. Sign-up leaves by launching the nickname step. Reset builds a
 * ResetPasswordEntry and sends it through ApiClient, and ResetPasswordSubscriber receives the
 * answer on the main thread. The two static helpers let other classes of this package read the
 * account and store the reset result.
 */
package com.ai.guard.taltelor.modules.mine.account;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.belvovia.common.utils.NetworkUtils;
import com.belvovia.common.utils.ValidationUtils;
import com.ai.addx.model.request.ResetPasswordEntry;
import com.ai.addxbase.BaseCoreSwap;
import com.ai.addxbase.helper.security.AccountSecurityHelper;
import com.ai.addxbase.mvvm.BaseToolBarActivity;
import com.ai.addxbase.util.AppFuntionHelper;
import com.ai.addxbase.util.ToastUtils;
import com.ai.addxnet.ApiClient;
import com.ai.guard.taltelor.R;
import com.base.resmodule.view.CommonEditText;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Password step after the verification code: sign-up (verify type 1) passes the new password on to
 * the nickname step, password reset (types 2 and 3) sends it to the cloud with the checked code.
 */
public class PwdSettingActivity extends BaseToolBarActivity implements View.OnClickListener {

    /**
     * Defaults to 1 when the extra is missing, so such a launch takes the sign-up path and gets
     * its title.
     */
    private int verifyType;
    private String account;
    private String verificationCode;
    private CommonEditText passwordInput;
    private CommonEditText passwordConfirmInput;
    private TextView passwordTips;
    private TextView passwordConfirmTips;
    /**
     * Null until reportResetResult stores a value.
     */
    private Integer lastResetResult;

    /**
     * Package-level static access to the private account, for code outside this class that holds
     * the activity.
     */
    static String getAccount(PwdSettingActivity activity) {
        return activity.account;
    }

    // The last reset result from the cloud, kept for the page's state.
    static void reportResetResult(PwdSettingActivity activity, Integer result) {
        activity.lastResetResult = result;
    }

    @Override
    protected final int getLayoutId2() {
        return R.layout.activity_password_setting;
    }

    @Override
    public String getToolBarTitle() {
        return null;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Read before super.onCreate, so the fields are already set if the base class's setup
        // reaches initListener, which reads verifyType for the title.
        verifyType = getIntent().getIntExtra("EXTRA_VERIFY_TYPE", 1);
        account = getIntent().getStringExtra("EXTRA_ACCOUNT");
        verificationCode = getIntent().getStringExtra("EXTRA_VERIFICATION_CODE");
        super.onCreate(savedInstanceState);
    }

    @Override
    protected final void initListener() {
        passwordInput = findViewById(R.id.text_input_edit_text_password);
        passwordConfirmInput = findViewById(R.id.text_input_edit_text_password_confirm);
        passwordTips = findViewById(R.id.tv_password_tips);
        passwordConfirmTips = findViewById(R.id.tv_password_confirm_tips);
        TextView title = findViewById(R.id.tv_password_setting_title);
        title.setText(verifyType == 1 ? R.string.b_set_password : R.string.create_new_password);
        findViewById(R.id.tv_continue).setOnClickListener(this);
    }

    /**
     * Each field is checked on its own, so both requirement errors can show at once. The match
     * check runs only when both pass, so a weak password next to a different one shows requirement
     * errors and no mismatch. A mismatch is reported on the confirm field.
     */
    private boolean validatePasswords(String password, String confirm) {
        boolean valid = true;
        if (!ValidationUtils.checkNewPassword(password)) {
            showError(passwordInput, passwordTips, R.string.check_requirements, R.string.check_requirements);
            valid = false;
        }
        if (!ValidationUtils.checkNewPassword(confirm)) {
            showError(passwordConfirmInput, passwordConfirmTips, R.string.check_requirements, R.string.check_requirements);
            valid = false;
        }
        if (valid && !password.equals(confirm)) {
            showError(passwordConfirmInput, passwordConfirmTips, R.string.error_two_passwork_match, R.string.b_error_two_passwork_match);
            valid = false;
        }
        return valid;
    }

    /**
     * Kiwibit's field shows its own error; the other tenants' fields show none, so the message goes
     * into the tip under the field, as on the change-password page.
     */
    private void showError(CommonEditText input, TextView tips, int text, int kiwibitText) {
        if (AppFuntionHelper.isKIWIBIT()) {
            input.setErrorText(BaseCoreSwap.INSTANCE.resConfig(kiwibitText).config());
        } else {
            tips.setText(text);
            tips.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() != R.id.tv_continue) {
            return;
        }
        // Errors from the previous tap are cleared in both styles, since validation only ever sets
        // them.
        passwordInput.cleanErrorText();
        passwordConfirmInput.cleanErrorText();
        passwordTips.setVisibility(View.GONE);
        passwordConfirmTips.setVisibility(View.GONE);
        String password = passwordInput.getText();
        String confirm = passwordConfirmInput.getText();
        if (!validatePasswords(password, confirm)) {
            return;
        }
        // The network is checked after validation, so field errors still show when the phone is
        // offline.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            ToastUtils.showIconShort(R.string.phone_no_net);
            return;
        }
        if (verifyType == 1) {
            // Sign-up: the account is created on the nickname step, together with this password.
            RegisterSetNickNameActivity.Launcher.toRegisterSetNickNameActivity(this, verifyType, account, password, verificationCode);
            return;
        }
        ResetPasswordEntry entry = new ResetPasswordEntry();
        // An account that passes the phone check is sent as a phone number; anything else is sent
        // as the email.
        if (ValidationUtils.checkPhoneNumber(account)) {
            entry.setPhone(account);
        } else {
            entry.setEmail(account);
        }
        entry.setCode(verificationCode);
        entry.setAuthVersion(1);
        entry.setPassword(AccountSecurityHelper.encryptPasswordForRequest(password));
        // The request runs on the io scheduler and its result is observed on the main thread; the
        // subscriber is given this activity in both arguments.
        ApiClient.getInstance().resetPassword(entry)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResetPasswordSubscriber(this, this));
    }
}
