/*
 * Reports the reply to a forgot-password code request on forgotPasswordCodeState. Negative results
 * go through postErrorState with the account, other results post SUCCESS, and a stream error posts
 * ERROR with -99999.
 */
package com.ai.guard.taltelor.viewmodel;

import android.app.Activity;

import com.ai.addx.model.response.BaseResponse;
import com.ai.addxnet.ProgressSubscriber;

final class AccountViewModel$ForgotPasswordCodeCallback extends ProgressSubscriber<BaseResponse> {

    final AccountViewModel viewModel;
    final String phone;

    AccountViewModel$ForgotPasswordCodeCallback(Activity activity, AccountViewModel viewModel, String str) {
        super(activity, true);

        this.viewModel = viewModel;
        this.phone = str;
    }

    @Override
    public void doOnError(Throwable th) {
        // The superclass doOnError is not called here; the error is only printed before ERROR is
        // posted.
        th.printStackTrace();
        viewModel.postStateWithoutMessage(viewModel.forgotPasswordCodeState, AccountViewModel.State.ERROR, -99999);
    }

    @Override
    public void doOnNext(BaseResponse baseResponse) {
        int res = baseResponse.getResult();
        if (res < 0) {
            viewModel.postErrorState(viewModel.forgotPasswordCodeState, phone, res);
            return;
        }
        viewModel.postStateWithoutMessage(viewModel.forgotPasswordCodeState, AccountViewModel.State.SUCCESS, res);
    }
}
