/*
 * Submits the password change on click only when the activity's validation returns true, so input
 * that fails validation never reaches the request.
 */
package com.ai.guard.taltelor.modules.mine.account;

import android.view.View;

final class ChangePasswordClickListener implements View.OnClickListener {
    final ChangePasswordActivity activity;

    ChangePasswordClickListener(ChangePasswordActivity changePasswordActivity) {
        this.activity = changePasswordActivity;
    }

    @Override
    public void onClick(View view) {
        ChangePasswordActivity changePasswordActivity = this.activity;
        if (ChangePasswordActivity.validatePassword(changePasswordActivity)) {
            ChangePasswordActivity.submitPasswordChange(changePasswordActivity);
        }
    }
}
