/*
 * Handles the server reply to a password change. It tracks the result code and shows a toast
 * chosen by that code. On success it also updates the stored user, clears the saved password,
 * unsubscribes and closes the activity. Errors in the request itself get the base subscriber's
 * handling and then a generic error toast.
 */
package com.ai.guard.taltelor.modules.mine.account;

import android.content.Context;

import com.ai.addx.model.response.ChangePasswordResponse;
import com.ai.addxbase.AccountManager;
import com.ai.addxbase.helper.security.AccountSecurityHelper;
import com.ai.addxbase.util.ToastUtils;
import com.ai.addxnet.ProgressSubscriber;
import com.ai.guard.taltelor.R;

import java.util.HashMap;

final class ChangePasswordCallback extends ProgressSubscriber<ChangePasswordResponse> {
    final ChangePasswordActivity activity;

    ChangePasswordCallback(ChangePasswordActivity changePasswordActivity, Context context) {
        super(context, false);
        this.activity = changePasswordActivity;
    }

    @Override
    public void doOnNext(ChangePasswordResponse changePasswordResponse) {
        int result = changePasswordResponse.getResult();
        HashMap hashMap = new HashMap();
        hashMap.put("code", Integer.valueOf(result));
        TrackHelper.INSTANCE.trackBase(false, "change_pwd_page", "action_area", "change_pwd_complete", hashMap);
        // Negative codes are failures: -99999 shows the generic error, -1021 the wrong-password
        // message, and any other negative code a change-failed message. Zero and above count as
        // success.
        if (result < 0) {
            if (result == -99999) {
                ToastUtils.showShort(R.string.other_error_with_code);
            } else if (result == -1021) {
                ToastUtils.showShort(R.string.pwd_error);
            } else {
                ToastUtils.showShort(R.string.change_password_failed);
            }
        } else {
            ToastUtils.showShort(R.string.change_password_success);
            // The user is replaced only when the response carries data, so a success without data
            // keeps the current user.
            if (changePasswordResponse.getData() != null) {
                AccountManager.getInstance().updateUser(changePasswordResponse.getData());
            }
            ChangePasswordActivity changePasswordActivity = this.activity;
            // The saved password belongs to the old credentials, so it is cleared before the
            // activity closes.
            AccountSecurityHelper.clearSavedPassword(changePasswordActivity);
            // Unsubscribing before finish stops further callbacks to this subscriber once the
            // activity is gone.
            unsubscribe();
            changePasswordActivity.finish();
        }
    }

    @Override
    public void doOnError(Throwable th) {
        // Base handling runs first, then the generic error toast is shown.
        super.doOnError(th);
        ToastUtils.showShort(R.string.other_error_with_code);
    }
}
