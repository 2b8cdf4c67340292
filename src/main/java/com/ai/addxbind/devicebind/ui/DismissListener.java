/*
 * Dialog dismiss listener that runs cleanup on the owning bind activity. Case 0 unregisters a
 * ChooseWifiActivity's bind listener, case 1 calls its onBindTrackDetach, and any other case
 * notifies a BindCameraActivity.
 */
package com.ai.addxbind.devicebind.ui;

import android.content.DialogInterface;

import com.ai.addxbind.devicebind.viewmodel.BaseBindToolBarActivity;

public final class DismissListener implements DialogInterface.OnDismissListener {
    public final int caseIndex;
    public final BaseBindToolBarActivity target;

    public DismissListener(BaseBindToolBarActivity activity, int index) {
        this.caseIndex = index;
        this.target = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (this.caseIndex) {
            case 0:
                ChooseWifiActivity.unregisterBindListener((ChooseWifiActivity) this.target);
                return;
            case 1:
                ChooseWifiActivity.onBindTrackDetach((ChooseWifiActivity) this.target);
                return;
            // The target is cast to the type its case needs, so a mismatched pairing throws
            // ClassCastException only when the dialog closes.
            default:
                BindCameraActivity.onDialogDismissed((BindCameraActivity) this.target);
                return;
        }
    }
}
