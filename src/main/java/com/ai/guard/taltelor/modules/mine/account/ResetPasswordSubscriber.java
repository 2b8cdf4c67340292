/*
 * Handles the server reply to a password reset made from PwdSettingActivity, shown through
 * ProgressSubscriber. Every result code is first reported back to the activity. A negative code
 * shows a resolved error message. Otherwise a success toast is shown, the saved password is
 * cleared and the account is stored. A logged-out user is then sent to the login screen, and a
 * logged-in user to HomeActivity.
 */
package com.ai.guard.taltelor.modules.mine.account;

import android.content.Context;
import android.content.Intent;

import com.ai.addx.model.response.BaseResponse;
import com.ai.addxbase.AccountManager;
import com.ai.addxbase.helper.security.AccountSecurityHelper;
import com.ai.addxbase.util.ToastUtils;
import com.ai.addxnet.NodePreferences;
import com.ai.addxnet.ProgressSubscriber;
import com.ai.guard.taltelor.R;
import com.ai.guard.taltelor.modules.HomeActivity;
import com.ai.guard.taltelor.utils.ErrorMessageResolver;

final class ResetPasswordSubscriber extends ProgressSubscriber<BaseResponse> {
    final PwdSettingActivity activity;
    ResetPasswordSubscriber(PwdSettingActivity activity, Context context) {
        super(context, false);
        this.activity = activity;
    }

    @Override
    public void doOnNext(BaseResponse baseResponse) {
        Integer result = baseResponse.getResult();
        // The report runs before the result is checked, so failures and successes both reach the
        // activity.
        PwdSettingActivity.reportResetResult(activity, result);
        if (baseResponse.getResult() < 0) {
            ToastUtils.showIconShort(ErrorMessageResolver.INSTANCE.parse(baseResponse.getResult()));
        } else {
            ToastUtils.showIconShort(R.string.reset_password_success);

            AccountSecurityHelper.clearSavedPassword(activity);
            NodePreferences.getInstance(activity).setAccount(PwdSettingActivity.getAccount(activity));
            // When logged out, login opens with the account in EXTRA_ACCOUNT and a cleared back
            // stack. When logged in, HomeActivity is started with the same extra but no flags, so
            // it stacks on top of the existing screens.
            if(!AccountManager.getInstance().isLogin()){
                Intent intent = new Intent(activity, LoginAndRegisterActivity.class);
                intent.putExtra("EXTRA_ACCOUNT", PwdSettingActivity.getAccount(activity));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                activity.startActivity(intent);
            }else {
                Intent intent2 = new Intent(activity, HomeActivity.class);
                intent2.putExtra("EXTRA_ACCOUNT", PwdSettingActivity.getAccount(activity));
                activity.startActivity(intent2);
            }
        }
    }
}
