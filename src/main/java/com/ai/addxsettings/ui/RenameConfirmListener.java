/*
 * Click listener that passes the dialog it was built with to the activity's submitName method when
 * the clicked view is tapped, so confirming hands that exact dialog on.
 */
package com.ai.addxsettings.ui;

import android.view.View;

import com.ai.addxbase.view.dialog.CommonCornerDialog;

final class RenameConfirmListener implements View.OnClickListener {
    final RenameDeviceActivity activity;
    final CommonCornerDialog dialog;

    RenameConfirmListener(RenameDeviceActivity activity, CommonCornerDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        activity.submitName(dialog);
    }
}
