/*
 * Confirm handler for the PIR dialog's do-not-disturb prompt: posts 900 on the set-not-disturb
 * tag, asks for the activity dialog to close, and dismisses the clicked dialog rather than the
 * held PirDialog.
 */
package com.ai.guard.taltelor.weiget.dialog;

import android.content.DialogInterface;

import com.blankj.rxbus.RxBus;

public final class PirDialogNotDisturbListener implements DialogInterface.OnClickListener {

    public final PirDialog dialog;

    @Override
    final public void onClick(DialogInterface dialogInterface, int n) {
        int DEFAULT_VALUE = PirDialog.DEFAULT_VALUE;
        RxBus.getDefault().post(900, "EVENT_SET_NOT_DISTURB");
        RxBus.getDefault().post(new Object(), "EVENT_DISMISS_ACTIVITY_DIALOG");
        dialogInterface.dismiss();
    }

    public PirDialogNotDisturbListener(PirDialog pirDialog) {
        this.dialog = pirDialog;
    }
}
