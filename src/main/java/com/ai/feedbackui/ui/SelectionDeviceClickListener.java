/*
 * Handles a click in the device selection screen, choosing the action by the position it was built
 * with.
 */
package com.ai.feedbackui.ui;

import android.view.View;

public final class SelectionDeviceClickListener implements View.OnClickListener {

    public final int position;
    public final SelectionDeviceActivity activity;

    public SelectionDeviceClickListener(SelectionDeviceActivity activity, int position) {
        this.position = position;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Position 0 opens the scan; every other position submits the feedback.
        switch (position) {
            case 0:
                SelectionDeviceActivity.launchScan(activity);
                return;
            default:
                SelectionDeviceActivity.submitFeedback(activity);
                return;
        }
    }
}
