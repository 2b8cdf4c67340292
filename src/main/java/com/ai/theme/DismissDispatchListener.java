/*
 * Forwards a dialog's dismissal to one of four static handlers, picked by the integer set at
 * construction. The target is stored untyped and is cast only when the dialog is dismissed.
 */
package com.ai.theme;

import android.app.Activity;
import android.content.DialogInterface;

import com.ai.addxbind.devicebind.viewmodel.BaseSearchAnimActivity;
import com.ai.guard.taltelor.receiver.LoginExpiredReceiver;

import app.bind.dialog.WifiPasswordDialog;

public final class DismissDispatchListener implements DialogInterface.OnDismissListener {
    public final int type;
    public final Object target;

    public DismissDispatchListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        // A target that does not match its code raises ClassCastException at dismissal, not at
        // construction. Code 2 accepts any Activity, and every code outside 0 to 2 goes to
        // WifiPasswordDialog.
        switch (this.type) {
            case 0:
                ThemeDeviceSettingsHolder.dismissDialog((ThemeDeviceSettingsHolder) this.target);
                break;
            case 1:
                BaseSearchAnimActivity.onDialogDismissed((BaseSearchAnimActivity) this.target);
                break;
            case 2:
                LoginExpiredReceiver.gotoLoginAndFinish((Activity) this.target);
                break;
            default:
                WifiPasswordDialog.notifyDismissed((WifiPasswordDialog) this.target);
                break;
        }
    }
}
