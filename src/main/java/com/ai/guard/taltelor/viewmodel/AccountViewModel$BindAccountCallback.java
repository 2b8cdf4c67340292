/*
 * Handles the reply to a code check that binds or changes the account's phone or email. A negative
 * result is mapped by AccountViewModel.postErrorState, and a stream error posts ERROR with -99999;
 * both go to bindAccountState. On success the account string held in phone replaces the cached
 * user's phone or email and is saved to NodePreferences. SUCCESS with the result is posted last.
 */
package com.ai.guard.taltelor.viewmodel;

import android.app.Activity;
import android.text.TextUtils;

import com.belvovia.common.utils.ValidationUtils;
import com.ai.addx.model.UserBean;
import com.ai.addx.model.response.BaseResponse;
import com.ai.addxbase.AccountManager;
import com.ai.addxbase.util.ToastUtils;
import com.ai.addxnet.HttpSubscriber;
import com.ai.addxnet.NodePreferences;
import com.ai.guard.taltelor.R;

final class AccountViewModel$BindAccountCallback extends HttpSubscriber<BaseResponse> {

    final AccountViewModel viewModel;
    final String phone;
    final Activity activity;

    AccountViewModel$BindAccountCallback(Activity activity, AccountViewModel viewModel, String str) {

        this.viewModel = viewModel;
        this.phone = str;
        this.activity = activity;
    }

    @Override
    public void doOnError(Throwable th) {
        super.doOnError(th);
        viewModel.postStateWithoutMessage(viewModel.bindAccountState, AccountViewModel.State.ERROR, -99999);
    }

    @Override
    public void doOnNext(BaseResponse baseResponse) {
        int res = baseResponse.getResult();
        if (res < 0) {
            viewModel.postErrorState(viewModel.bindAccountState, phone, res);
            return;
        }
        UserBean userBean = AccountManager.getInstance().getUser();
        // With no cached user the toast and the user update are skipped, yet the account is still
        // stored and SUCCESS is posted.
        if (userBean != null) {
            if (ValidationUtils.checkPhoneNumber(phone)) {
                // The toast says bound when the old value was empty and changed otherwise, so it
                // has to be read before the assignment below.
                ToastUtils.showShort(TextUtils.isEmpty(userBean.phone) ? R.string.phone_number_bind_success : R.string.phone_number_change_success);
                userBean.phone = phone;
            } else {
                ToastUtils.showShort(TextUtils.isEmpty(userBean.getEmail()) ? R.string.email_bind_success : R.string.email_change_success);
                userBean.setEmail(phone);
            }
            AccountManager.getInstance().updateUser(userBean);
        }
        NodePreferences nodePreferences = NodePreferences.getInstance(activity);
        nodePreferences.setAccount(phone);
        viewModel.postStateWithoutMessage(viewModel.bindAccountState, AccountViewModel.State.SUCCESS, res);
    }
}
