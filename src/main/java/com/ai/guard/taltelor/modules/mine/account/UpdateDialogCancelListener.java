/*
 * Sets AppConfigViewModel.featureFlag to true whenever the update dialog is cancelled, keeping no
 * state of its own.
 */
package com.ai.guard.taltelor.modules.mine.account;

import android.content.DialogInterface;

public final class UpdateDialogCancelListener implements DialogInterface.OnCancelListener {
    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        int i = LoginAndRegisterActivity.REQUEST_CODE_NONE;
        AppConfigViewModel.featureFlag = true;
    }
}
