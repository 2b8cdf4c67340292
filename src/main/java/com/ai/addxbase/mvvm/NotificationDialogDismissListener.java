/*
 * Click listener that only dismisses the NotificationDialog passed to its constructor.
 */
package com.ai.addxbase.mvvm;

import android.view.View;

import com.ai.addxbase.view.NotificationDialog;

final class NotificationDialogDismissListener implements View.OnClickListener {
    final NotificationDialog dialog;

    NotificationDialogDismissListener(NotificationDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
