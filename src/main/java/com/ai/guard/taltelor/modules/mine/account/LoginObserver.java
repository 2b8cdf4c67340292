/*
 * Dispatches LiveData values to LoginActivity, picked by the type given at construction. Type 0
 * handles node URL results, 2 a country selection pair, 3 login status, and any other type login
 * state. Type 1 handles a verification-code request inline. On success it opens the
 * verification-code screen, and on failure it shows the server's message if there is one.
 */
package com.ai.guard.taltelor.modules.mine.account;

import android.text.TextUtils;
import android.util.Pair;

import androidx.lifecycle.Observer;

import com.ai.addxbase.util.ToastUtils;
import com.ai.guard.taltelor.viewmodel.AccountViewModel;

public final class LoginObserver implements Observer {
    // Selects which LoginActivity handler receives the value
    public final int type;
    public final LoginActivity activity;

    public LoginObserver(LoginActivity loginActivity, int type) {
        this.type = type;
        this.activity = loginActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        // Each branch casts obj to a fixed class, so the observed LiveData must emit that class or
        // this throws ClassCastException.
        switch (this.type) {
            case 0:
                LoginActivity.handleLoginResult(this.activity, (NodeUrlResultData) obj);
                return;
            case 1:
                AccountResultData accountResultData = (AccountResultData) obj;
                int i = LoginActivity.DEFAULT_CODE;
                this.activity.getClass();
                if (accountResultData.getState() == AccountViewModel.State.SUCCESS) {
                    // Mode 6 is passed with the value from getAccountTrim, and the activity itself
                    // serves as the context.
                    VerificationCodeActivity.toVerificationCodeActivity(this.activity, 6, this.activity.getAccountTrim());
                    return;
                } else if (!TextUtils.isEmpty(accountResultData.getDisplayMsg())) {
                    ToastUtils.showIconShort(accountResultData.getDisplayMsg());
                    return;
                } else {
                    return;
                }
            case 2:
                LoginActivity.onCountrySelected(this.activity, (Pair) obj);
                return;
            case 3:
                LoginActivity.handleLoginStatus(this.activity, (AccountResultData) obj);
                return;
            default:
                LoginActivity.handleLoginState(this.activity, (AccountResultData) obj);
                return;
        }
    }
}
