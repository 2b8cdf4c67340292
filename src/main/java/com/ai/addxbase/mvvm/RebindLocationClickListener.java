/*
 * Click handler for the change button of the devices-in-use dialog: it opens the multi-device
 * rebind screen with the given devices and closes the dialog.
 */
package com.ai.addxbase.mvvm;

import android.content.Intent;
import android.view.View;

import com.ai.addx.model.DeviceBean;
import com.ai.addxbase.ActivityJumper;
import com.ai.addxbase.view.dialog.CommonCornerDialog;

import java.util.ArrayList;
import java.util.List;

final class RebindLocationClickListener implements View.OnClickListener {
    final LocationActivity activity;
    final List devices;
    final CommonCornerDialog dialog;

    RebindLocationClickListener(LocationActivity activity, List devices,
                                CommonCornerDialog dialog) {
        this.activity = activity;
        this.devices = devices;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Copying into an ArrayList gives a Serializable value for the Intent extra, since the
        // List type alone is not.
        ArrayList<DeviceBean> deviceBeans = new ArrayList<>(devices);
        Intent intent = new Intent();
        intent.putExtra("DEVICE_BEAN_LIST", deviceBeans);
        // The target activity is named by a string, so renaming that class is not caught at
        // compile time.
        ActivityJumper.jumpToActivityByClassName(activity,
                "com.ai.addxsettings.ui.RebindLocationForMultiDeviceActivity", intent);
        dialog.dismiss();
    }
}
