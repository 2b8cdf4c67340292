/*
 * Wraps one connection-result step in a Runnable, picked by kind: 0 starts polling, 1 schedules
 * the timeout, and any other value finishes the result screen.
 */
package com.ai.addxbind.devicebind.ui;

public final class ConnResultRunnable implements Runnable {
    public final ConnResultActivity activity;
    public final int kind;

    public ConnResultRunnable(ConnResultActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ConnResultActivity.startPolling(this.activity);
                return;
            case 1:
                ConnResultActivity.scheduleTimeout(this.activity);
                return;
            default:
                ConnResultActivity.finishResult(this.activity);
                return;
        }
    }
}
