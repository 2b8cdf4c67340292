/*
 * Reports the reply to the code request made after a wrong password on passwordWrongCodeState.
 * Negative results are mapped by postErrorState using the account, other results post SUCCESS with
 * the result, and a stream error goes to the superclass before ERROR with -99999 is posted.
 */
package com.ai.guard.taltelor.viewmodel;

import android.app.Activity;

import com.ai.addx.model.response.BaseResponse;
import com.ai.addxnet.ProgressSubscriber;

final class AccountViewModel$PasswordWrongCodeCallback extends ProgressSubscriber<BaseResponse> {

    final AccountViewModel viewModel;
    final String phone;

    AccountViewModel$PasswordWrongCodeCallback(Activity activity, AccountViewModel viewModel, String str) {
        super(activity, true);

        this.viewModel = viewModel;
        this.phone = str;
    }

    @Override
    public void doOnError(Throwable th) {
        super.doOnError(th);
        viewModel.postStateWithoutMessage(viewModel.passwordWrongCodeState, AccountViewModel.State.ERROR, -99999);
    }

    @Override
    public void doOnNext(BaseResponse baseResponse) {
        int res = baseResponse.getResult();
        if (res < 0) {
            viewModel.postErrorState(viewModel.passwordWrongCodeState, phone, res);
            return;
        }
        viewModel.postStateWithoutMessage(viewModel.passwordWrongCodeState, AccountViewModel.State.SUCCESS, res);
    }
}
