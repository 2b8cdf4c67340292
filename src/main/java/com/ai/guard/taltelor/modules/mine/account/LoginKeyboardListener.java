/*
 * Hides the login header while the soft keyboard is reported open and shows it again when the
 * reported value drops to zero or below.
 */
package com.ai.guard.taltelor.modules.mine.account;

import com.belvovia.common.utils.KeyboardUtils;

final class LoginKeyboardListener implements KeyboardUtils.OnSoftInputChangedListener {
    final LoginActivity activity;

    LoginKeyboardListener(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public void onSoftInputChanged(int i) {
        if (i > 0) {
            // 8 is View.GONE and 0 is View.VISIBLE; any positive value counts as keyboard open.
            LoginActivity.getLoginHead(this.activity).setVisibility(8);
        } else {
            LoginActivity.getLoginHead(this.activity).setVisibility(0);
        }
    }
}
