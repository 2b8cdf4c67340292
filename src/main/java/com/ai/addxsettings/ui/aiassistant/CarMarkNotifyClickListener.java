/*
 * Routes a view click to CarMarkNotifyActivity. Index 0 runs the confirm handler and any other
 * index runs the cancel handler, so one class can serve both buttons. The clicked view itself is
 * not used.
 */
package com.ai.addxsettings.ui.aiassistant;

import android.view.View;

public final class CarMarkNotifyClickListener implements View.OnClickListener {
    // selects which activity handler runs on click
    public final int index;
    public final CarMarkNotifyActivity activity;
    public CarMarkNotifyClickListener(CarMarkNotifyActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch(this.index) {
            case 0:
                CarMarkNotifyActivity.handleConfirm(this.activity);
                return;
            default:
                CarMarkNotifyActivity.handleCancel(this.activity);
        }
    }
}
