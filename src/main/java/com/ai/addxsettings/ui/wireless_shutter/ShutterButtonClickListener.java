/*
 * One click listener class serves three shutter buttons. The action code chosen at construction
 * decides which static handler of the activity runs.
 */
package com.ai.addxsettings.ui.wireless_shutter;

import android.view.View;

public final class ShutterButtonClickListener implements View.OnClickListener {
    public final int action;
    public final WirelessShutterActivity activity;

    public ShutterButtonClickListener(WirelessShutterActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // 0 opens the shutter-mode choice and 1 opens the burst-duration choice. Every other
        // value, not only 2, runs the shutter test.
        switch (this.action) {
            case 0:
                WirelessShutterActivity.onShutterModeClick(this.activity);
                break;
            case 1:
                WirelessShutterActivity.onBurstDurationClick(this.activity);
                break;
            default:
                WirelessShutterActivity.onTestShutterClick(this.activity);
                break;
        }
    }
}
