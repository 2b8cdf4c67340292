/*
 * Bottom-dialog item listener for shutter settings. It passes the picked index and label, with the
 * attribute captured at construction, to one of two static activity handlers.
 */
package com.ai.addxsettings.ui.wireless_shutter;

import com.ai.addx.model.response.DeviceAttributesResponse;
import com.ai.addxsettings.dialog.CommonBottomDialog;

public final class ShutterOptionSelectListener implements CommonBottomDialog.ItemClickListener {
    public final int action;
    public final WirelessShutterActivity activity;
    public final DeviceAttributesResponse.Modifiable attribute;

    public ShutterOptionSelectListener(WirelessShutterActivity activity, DeviceAttributesResponse.Modifiable attribute, int action) {
        this.action = action;
        this.activity = activity;
        this.attribute = attribute;
    }

    @Override
    public final void onItemClick(int i, String str) {
        // Action 0 calls onOptionSelected. Any other action value calls onOptionSelectedAgain with
        // the same arguments.
        switch (this.action) {
            case 0:
                WirelessShutterActivity.onOptionSelected(this.activity, this.attribute, i, str);
                break;
            default:
                WirelessShutterActivity.onOptionSelectedAgain(this.activity, this.attribute, i, str);
                break;
        }
    }
}
