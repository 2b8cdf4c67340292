/*
 * Handles the reply to a nickname-change request. A non-negative result closes the confirmation
 * dialog, stores the name typed in the activity in the cached user, persists it and finishes the
 * activity. A negative result or a stream error only shows a toast. The activity, context and
 * dialog are captured at construction and used only when the reply arrives.
 */
package com.ai.guard.taltelor.modules.mine.account;

import android.content.Context;

import com.ai.addx.model.UserBean;
import com.ai.addx.model.response.BaseResponse;
import com.ai.addxbase.AccountManager;
import com.ai.addxbase.util.ToastUtils;
import com.ai.addxbase.view.dialog.CommonCornerDialog;
import com.ai.addxnet.ProgressSubscriber;
import com.ai.guard.taltelor.R;

final class NickNameSetCallback extends ProgressSubscriber<BaseResponse> {

    final RenameNickNameActivity activity;
    final CommonCornerDialog dialog;

    NickNameSetCallback(RenameNickNameActivity activity, Context context, CommonCornerDialog dialog) {
        super(context, false);
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void doOnError(Throwable t) {
        ToastUtils.showShort("rename failed");
    }

    @Override
    public void doOnNext(BaseResponse baseResponse) {
        // A negative result counts as failure even though the request completed, and the dialog
        // stays open.
        if (baseResponse.getResult() < 0) {
            ToastUtils.showShort(R.string.other_error_with_code);
        } else {
            if (dialog != null)
                dialog.dismiss();
            UserBean userBean = AccountManager.getInstance().getUser();
            // With no cached user the new name is not stored locally, but the activity still
            // finishes.
            if (userBean != null) {
                userBean.setName(RenameNickNameActivity.getInputName(activity));
                AccountManager.getInstance().updateUser(userBean);
            }
            activity.finish();
        }
    }
}
