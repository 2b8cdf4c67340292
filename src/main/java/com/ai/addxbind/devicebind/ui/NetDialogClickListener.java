/*
 * Forwards a network-dialog click, with both the stored view and the clicked view, to the
 * AP-searching screen's handler for kind 0, or to the bind-camera screen's handler for any other
 * kind.
 */
package com.ai.addxbind.devicebind.ui;

import android.view.View;

public final class NetDialogClickListener implements View.OnClickListener {
    public final View view;
    public final int kind;

    public NetDialogClickListener(View view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                BindCameraAPSearchingActivity$mNetDialog$2.onNetDialogViewClick(this.view, view);
                return;
            default:
                BindCameraActivity$mNetDialog$2.onNetDialogViewClick(this.view, view);
                return;
        }
    }
}
