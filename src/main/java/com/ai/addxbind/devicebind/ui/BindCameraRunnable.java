/*
 * Holds one bind-camera step as a Runnable, picked by kind: 0 refreshes device state, 1 starts
 * binding, 2 shows the retry dialog.
 */
package com.ai.addxbind.devicebind.ui;

public final class BindCameraRunnable implements Runnable {
    public final BindCameraActivity activity;
    public final int kind;

    public BindCameraRunnable(BindCameraActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                BindCameraActivity.refreshDeviceState(activity);
                return;
            case 1:
                BindCameraActivity.startBinding(activity);
                return;
            case 2:
                BindCameraActivity.showRetryDialog(activity);
                return;
            // Every other kind, including negatives, ends the flow, so an unexpected value still
            // does something.
            default:
                BindCameraActivity.finishFlow(activity);
                return;
        }
    }
}
