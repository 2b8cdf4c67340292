/*
 * Click listener that dismisses the CommonCornerDialog it was built with; DeviceListCallback
 * attaches it to that dialog's cancel button.
 */
package com.ai.addxbase.mvvm;

import android.view.View;

import com.ai.addxbase.view.dialog.CommonCornerDialog;

final class CommonCornerDialogDismissListener implements View.OnClickListener {
    final CommonCornerDialog dialog;

    CommonCornerDialogDismissListener(CommonCornerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
