/*
 * Reports the reply to a login-code request on verifyCodeState, the same LiveData the register and
 * phone/email code callbacks write. Negative results go through postErrorState with the phone,
 * other results post SUCCESS, and a stream error posts ERROR with -99999 after the superclass
 * handles it.
 */
package com.ai.guard.taltelor.viewmodel;

import android.app.Activity;

import com.ai.addx.model.response.BaseResponse;
import com.ai.addxnet.ProgressSubscriber;

final class AccountViewModel$LoginCodeCallback extends ProgressSubscriber<BaseResponse> {

    final AccountViewModel viewModel;
    final String phone;

    AccountViewModel$LoginCodeCallback(Activity activity, AccountViewModel viewModel, String str) {
        super(activity, true);

        this.viewModel = viewModel;
        this.phone = str;
    }

    @Override
    public void doOnError(Throwable th) {
        super.doOnError(th);
        viewModel.postStateWithoutMessage(viewModel.verifyCodeState, AccountViewModel.State.ERROR, -99999);
    }

    @Override
    public void doOnNext(BaseResponse baseResponse) {
        int res = baseResponse.getResult();
        if (res < 0) {
            viewModel.postErrorState(viewModel.verifyCodeState, phone, res);
            return;
        }
        viewModel.postStateWithoutMessage(viewModel.verifyCodeState, AccountViewModel.State.SUCCESS, res);
    }
}
