/*
 * Lets one click listener serve two unrelated screens by storing an untyped target and argument
 * and casting them by kind. Kind 0 reads them as the network dialog's view and the QR-code
 * activity; any other kind reads them as the Wi-Fi activity and its manual-input dialog.
 */
package com.ai.addxbind.devicebind.ui;

import android.view.KeyEvent;
import android.view.View;

import com.ai.addxbind.devicebind.view.CommonBaseDialog;

public final class ClickDispatchListener implements View.OnClickListener {
    public final int kind;
    public final KeyEvent.Callback target;
    public final Object arg;

    public ClickDispatchListener(int kind, KeyEvent.Callback target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void onClick(View view) {
        // The casts run only on click, so a target or argument of the wrong type fails then with
        // ClassCastException, not at construction.
        switch (kind) {
            case 0:
                AddDeviceQRCodeActivity$mNetDialog$2.onNetDialogClick(
                        (View) this.target,
                        (AddDeviceQRCodeActivity) this.arg,
                        view);
                return;
            default:
                ChooseWifiActivity.onManualInputDialog(
                        (ChooseWifiActivity) this.target,
                        (CommonBaseDialog) this.arg);
                return;
        }
    }
}
