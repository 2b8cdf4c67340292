/*
 * Runnable bound to a BindCameraAPSearchingActivity. Case 0 calls startApSearch on it and any
 * other number calls onApSearchTimeout, so one class serves both the search-start task and the
 * timeout task.
 */
package com.ai.addxbind.devicebind.ui;

public final class ApSearchTaskRunnable implements Runnable {
    public final int caseIndex;
    public final BindCameraAPSearchingActivity target;

    public ApSearchTaskRunnable(BindCameraAPSearchingActivity activity, int index) {
        this.caseIndex = index;
        this.target = activity;
    }

    @Override
    public final void run() {
        switch (this.caseIndex) {
            case 0:
                BindCameraAPSearchingActivity.startApSearch(this.target);
                return;
            default:
                BindCameraAPSearchingActivity.onApSearchTimeout(this.target);
                return;
        }
    }
}
