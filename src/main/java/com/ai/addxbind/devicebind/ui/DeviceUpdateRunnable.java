/*
 * Wraps one device-update step in a Runnable: kind 0 checks for an update, and any other value
 * starts the update.
 */
package com.ai.addxbind.devicebind.ui;

public final class DeviceUpdateRunnable implements Runnable {
    public final DeviceUpdateActivity activity;
    public final int kind;

    public DeviceUpdateRunnable(DeviceUpdateActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                DeviceUpdateActivity.checkForUpdate(this.activity);
                return;
            default:
                DeviceUpdateActivity.startUpdate(this.activity);
                return;
        }
    }
}
