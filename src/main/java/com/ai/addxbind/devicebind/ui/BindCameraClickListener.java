/*
 * Routes each click on the bind-camera screen to one activity handler, chosen by the kind fixed
 * when the listener is built, so one class can serve several buttons. Kinds 1 to 4 call handlers
 * that get only the activity; kind 0 goes to the network dialog's click handler and also passes
 * the clicked view.
 */
package com.ai.addxbind.devicebind.ui;

import android.view.View;

public final class BindCameraClickListener implements View.OnClickListener {
    public final BindCameraActivity activity;
    public final int kind;

    public BindCameraClickListener(BindCameraActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                BindCameraActivity$mNetDialog$2.onNetDialogClick(
                        this.activity,
                        view);
                return;
            case 1:
                BindCameraActivity.onScanClick(this.activity);
                return;
            case 2:
                BindCameraActivity.onHelpClick(this.activity);
                return;
            case 3:
                BindCameraActivity.onNextClick(this.activity);
                return;
            case 4:
                BindCameraActivity.onBackClick(this.activity);
                return;
            // Any kind outside 0 to 4, negatives included, falls through to the retry handler.
            default:
                BindCameraActivity.onRetryClick(this.activity);
                return;
        }
    }
}
