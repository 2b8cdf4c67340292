package com.ai.guard.taltelor.modules.mine.account;

import android.view.View;

import com.ai.addxbase.view.NotificationDialog;

/**
 * The runtime class of target must match type: 0 BindAccountActivity, 1 DeleteAccountPwdActivity,
 * 2 ForgotPwdActivity, 3 NotificationDialog, other VerificationPwdActivity. Otherwise the cast
 * throws ClassCastException.
 */
public final class BindSuccessListener implements View.OnClickListener {
    public final int type;
    public final Object target;
    public BindSuccessListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0:
                BindAccountActivity.onSendCodeClick((BindAccountActivity) target);
                break;
            case 1:
                DeleteAccountPwdActivity.onActionClick((DeleteAccountPwdActivity) target);
                break;
            case 2:
                ForgotPwdActivity.onActionClick((ForgotPwdActivity) target);
                break;
            case 3:
                ((NotificationDialog) target).dismiss();
                break;
            default:
                VerificationPwdActivity.onActionClick((VerificationPwdActivity) target);
                break;
        }
    }
}
