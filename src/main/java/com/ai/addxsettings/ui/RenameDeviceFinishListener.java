/*
 * A click listener that closes RenameDeviceActivity by calling finish, whichever view was clicked.
 */
package com.ai.addxsettings.ui;

import android.view.View;

final class RenameDeviceFinishListener implements View.OnClickListener {
    final RenameDeviceActivity activity;

    RenameDeviceFinishListener(RenameDeviceActivity renameDeviceActivity) {
        this.activity = renameDeviceActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.activity.finish();
    }
}
