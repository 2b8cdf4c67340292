/*
 * Closes the warning dialog and drops the manager singleton, so the next getInstance builds a
 * fresh one.
 */
package com.ai.guard.taltelor.weiget.dialog;

import android.content.DialogInterface;

final class OkListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        WarningDialogManager.clearInstance();
    }
}
