/*
 * Re-evaluates the login button after every edit of the watched field. The button stays enabled
 * only while the agreement is checked, the edited text is non-empty and the account field is
 * non-empty. It is then restyled to match.
 */
package com.ai.guard.taltelor.modules.mine.account;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.ai.a4xstandarddesign.ButtonBackgroundHelper;

final class LoginTextWatcher implements TextWatcher {
    final LoginActivity activity;

    LoginTextWatcher(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        LoginActivity loginActivity = this.activity;
        // Example: agreement checked, edited text "abc" and an empty account field give false, so
        // the button is disabled.
        boolean z = LoginActivity.isAgreementChecked(loginActivity) && !TextUtils.isEmpty(editable) && !TextUtils.isEmpty(LoginActivity.getAccountInput(loginActivity).getText());
        LoginActivity.getLoginButton(loginActivity).setEnabled(z);
        // setContinueBtn runs after setEnabled, so it sees the new enabled state.
        ButtonBackgroundHelper.INSTANCE.setContinueBtn(LoginActivity.getLoginButton(loginActivity));
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
