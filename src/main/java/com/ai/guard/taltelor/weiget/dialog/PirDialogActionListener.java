/*
 * Action callback for a PIR dialog: nothing happens when a notification action starts, and the
 * dialog is dismissed once the action reports its end.
 */
package com.ai.guard.taltelor.weiget.dialog;

import androidx.annotation.NonNull;

import com.ai.guard.taltelor.notification.ActionsHelper;
import com.ai.guard.taltelor.notification.NotifyBean;

final class PirDialogActionListener implements ActionsHelper.ActionListener {

    final PirDialog dialog;

    PirDialogActionListener(PirDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    final public void onStart(@NonNull NotifyBean notifyBean) {
    }

    @Override
    final public void onEnd(@NonNull NotifyBean notifyBean) {
        dialog.dismiss();
    }

}
