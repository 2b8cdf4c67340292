/*
 * Click handler that forwards the stored helper to one of two static DeviceSettingHelper handlers,
 * chosen by the int given at construction.
 */
package com.ai.addxsettings.manager;

import android.view.View;

public final class SettingClickListener implements View.OnClickListener {
    public final int type;
    public final DeviceSettingHelper helper;

    public SettingClickListener(DeviceSettingHelper helper, int type) {
        this.type = type;
        this.helper = helper;
    }

    @Override
    public final void onClick(View view) {
        // One listener class serves both click handlers of the helper, chosen by type
        switch (type) {
            // Only 0 selects the first handler. Every other value, negatives included, goes to the
            // second.
            case 0:
                DeviceSettingHelper.onFirstOptionClick(helper);
                return;
            default:
                DeviceSettingHelper.onSecondOptionClick(helper);
                return;
        }
    }
}
