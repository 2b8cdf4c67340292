/*
 * Reports the reply to a registration code request on verifyCodeState. A result of -1051 posts
 * nothing, other negative results go through postErrorState with the account, the rest post
 * SUCCESS, and a stream error posts ERROR with -99999.
 */
package com.ai.guard.taltelor.viewmodel;

import android.app.Activity;

import com.ai.addx.model.response.BaseResponse;
import com.ai.addxnet.ProgressSubscriber;

final class AccountViewModel$RegisterCodeCallback extends ProgressSubscriber<BaseResponse> {

    final AccountViewModel viewModel;
    final String phone;

    AccountViewModel$RegisterCodeCallback(Activity activity, AccountViewModel viewModel, String str) {
        // Passes false to the superclass, where the other code callbacks pass true.
        super(activity, false);

        this.viewModel = viewModel;
        this.phone = str;
    }

    @Override
    public void doOnError(Throwable th) {
        th.printStackTrace();
        viewModel.postStateWithoutMessage(viewModel.verifyCodeState, AccountViewModel.State.ERROR, -99999);
    }

    @Override
    public void doOnNext(BaseResponse baseResponse) {
        int res = baseResponse.getResult();
        // result -1051 is ignored without posting a state
        if (res < 0) {
            // verifyCodeState keeps whatever value it held before.
            if (res == -1051) {
                return;
            } else {
                viewModel.postErrorState(viewModel.verifyCodeState, phone, res);
                return;
            }
        }
        viewModel.postStateWithoutMessage(viewModel.verifyCodeState, AccountViewModel.State.SUCCESS, res);
    }
}
