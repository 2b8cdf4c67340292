/*
 * Click listener with two modes, each fixed by its own constructor: confirming a no-Wi-Fi dialog
 * on ChooseWifiActivity, or asking PermissionHelper2 to show a permission request. Both modes
 * share the same three fields, whose types differ by mode and are cast back in onClick.
 */
package com.ai.addxbind.devicebind.ui;

import android.view.View;

import com.ai.addxbind.devicebind.view.CommonBaseDialog;

import java.util.List;

import com.ai.addxbind.devicebind.ui.PermissionHelper2;

public final class ProgressListener implements android.view.View.OnClickListener {
    public final int caseIndex;
    /**
     * Holds the ChooseWifiActivity in mode 0 and the PermissionHelper2 in mode 1; payload likewise
     * holds the dialog or the permission list.
     */
    public final Object activity;

    /**
     * Flag handed unchanged to the handler; in mode 1 it is the requestCamera argument.
     */
    public final boolean enabled;
    public final Object payload;

    /**
     * Each constructor sets caseIndex itself, so the casts in onClick always match the stored
     * types.
     */
    public ProgressListener(boolean enabled, ChooseWifiActivity activity, CommonBaseDialog dialog) {
        this.caseIndex = 0;
        this.enabled = enabled;
        this.activity = activity;
        this.payload = dialog;
    }

    public ProgressListener(PermissionHelper2 permissionHelper2, boolean requestCamera, List permissions) {
        this.caseIndex = 1;
        this.activity = permissionHelper2;
        this.enabled = requestCamera;
        this.payload = permissions;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseIndex) {
            case 0:
                CommonBaseDialog commonBaseDialog = (CommonBaseDialog) this.payload;
                ChooseWifiActivity.onNoWifiDialogConfirm(this.enabled, (ChooseWifiActivity) this.activity, commonBaseDialog);
                return;
            default:
                List list = (List) this.payload;
                PermissionHelper2.requestPermissionDialog((PermissionHelper2) this.activity, this.enabled, list);
                return;
        }
    }
}
