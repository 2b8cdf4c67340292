/*
 * Dialog button handler that starts deletion of the location shown by the given LocationActivity,
 * then dismisses the confirmation dialog.
 */
package com.ai.addxbase.mvvm;

import android.content.DialogInterface;

final class DeleteLocationClickListener implements DialogInterface.OnClickListener {
    final LocationActivity activity;

    DeleteLocationClickListener(LocationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        LocationActivity.deleteLocation(activity);
        dialog.dismiss();
    }
}
