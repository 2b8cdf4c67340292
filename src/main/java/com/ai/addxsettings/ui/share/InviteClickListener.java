/*
 * Opens the invite screen for the device of the owning entry's activity. The serial number is read
 * from that activity's device at click time and passed as the "DEVICE_SERIAL_NO" extra.
 */
package com.ai.addxsettings.ui.share;

import android.content.Intent;
import android.view.View;

public final class InviteClickListener implements View.OnClickListener {
    public final DeviceSharedAdminActivity.InviteEntry owner;

    public InviteClickListener(DeviceSharedAdminActivity.InviteEntry owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        DeviceSharedAdminActivity activity = owner.activity;
        String serialNumber = activity.deviceBean.serialNumber;
        Intent intent = new Intent(activity, InviteActivity.class);
        intent.putExtra("DEVICE_SERIAL_NO", serialNumber);
        activity.startActivity(intent);
    }
}
