/*
 * Receives the HTTP response to a rename request for RenameDeviceActivity and hides the loading
 * dialog in every outcome: a failed call, a success, or a non-zero result. Only a success also
 * passes the given CommonCornerDialog to dismissAndFinish.
 */
package com.ai.addxsettings.ui;

import com.ai.addx.model.response.BaseResponse;
import com.ai.addxbase.view.dialog.CommonCornerDialog;
import com.ai.addxnet.HttpSubscriber;

final class RenameDeviceSubscriber extends HttpSubscriber<BaseResponse> {
    final RenameDeviceActivity activity;
    final CommonCornerDialog dialog;

    RenameDeviceSubscriber(RenameDeviceActivity renameDeviceActivity, CommonCornerDialog commonCornerDialog) {
        this.activity = renameDeviceActivity;
        this.dialog = commonCornerDialog;
    }

    @Override // com.ai.addxnet.HttpSubscriber
    public void doOnError(Throwable th) {
        // The base class's error handling runs before the loading dialog is dismissed.
        super.doOnError(th);
        this.activity.dismissLoadingDialog();
    }

    @Override // com.ai.addxnet.HttpSubscriber
    public void doOnNext(BaseResponse baseResponse) {
        // Only result 0 counts as success. Any other result only hides the loading dialog.
        if (baseResponse.getResult() == 0) {
            RenameDeviceActivity renameDeviceActivity = this.activity;
            renameDeviceActivity.dismissLoadingDialog();
            renameDeviceActivity.dismissAndFinish(this.dialog);
        } else {
            this.activity.dismissLoadingDialog();
        }
    }
}
