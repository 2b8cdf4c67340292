package com.ai.guard.taltelor.modules.mine.account;

import android.view.View;

import com.ai.addxbase.view.NotificationDialog;

/**
 * Dismisses the NotificationDialog target for type 3; BindAccountActivity, DeleteAccountPwdActivity,
 * ForgotPwdActivity and VerificationPwdActivity set their own click handlers.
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
            case 3:
                ((NotificationDialog) target).dismiss();
                break;
            default:
                break;
        }
    }
}
