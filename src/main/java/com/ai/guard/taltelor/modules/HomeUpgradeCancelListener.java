/*
 * Forwards a dialog cancel, together with its DialogInterface, to a static onUpgradeCancelled
 * handler.
 */
package com.ai.guard.taltelor.modules;

import android.content.DialogInterface;

public final class HomeUpgradeCancelListener implements DialogInterface.OnCancelListener {
    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        HomeActivity$observeUpgradeLiveData$1.onUpgradeCancelled(dialogInterface);
    }
}
