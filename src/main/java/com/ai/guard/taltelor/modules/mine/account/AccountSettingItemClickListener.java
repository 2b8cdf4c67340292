/*
 * Handles item clicks in a CommonBottomDialog for AccountSettingActivity by opening
 * VerificationPwdActivity, with the type fixed at construction choosing the first flag passed to
 * the launcher.
 */
package com.ai.guard.taltelor.modules.mine.account;

import com.ai.addxsettings.dialog.CommonBottomDialog;

public final class AccountSettingItemClickListener implements CommonBottomDialog.ItemClickListener {
    public final int type;

    public final AccountSettingActivity activity;
    public AccountSettingItemClickListener(AccountSettingActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onItemClick(int i, String str) {
        // Type 0 passes true as the first flag and any other type passes false. The clicked index
        // and text are ignored, so every item in one dialog acts the same.
        switch (type) {
            case 0:
                VerificationPwdActivity.Launcher.start(activity, true, true);
                break;
            default:
                VerificationPwdActivity.Launcher.start(activity, false, true);
                break;
        }
    }
}
