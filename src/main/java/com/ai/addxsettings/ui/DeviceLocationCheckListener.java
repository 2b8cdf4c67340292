/*
 * Binds one device and one location to a check box in the multi-device rebind list. When that box
 * becomes checked, it hands all four objects to the adapter's static onLocationSelected.
 */
package com.ai.addxsettings.ui;

import android.widget.CompoundButton;

import com.ai.addx.model.DeviceBean;
import com.ai.addx.model.LocationBean;
import com.google.android.material.checkbox.MaterialCheckBox;

final class DeviceLocationCheckListener implements CompoundButton.OnCheckedChangeListener {
    final RebindLocationForMultiDeviceActivity.Adapter adapter;
    final MaterialCheckBox checkBox;
    final DeviceBean device;
    final LocationBean location;

    DeviceLocationCheckListener(RebindLocationForMultiDeviceActivity.Adapter adapter, DeviceBean deviceBean, LocationBean locationBean, MaterialCheckBox materialCheckBox) {
        this.adapter = adapter;
        this.device = deviceBean;
        this.location = locationBean;
        this.checkBox = materialCheckBox;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Only a change to checked starts a selection; unchecking the box on its own runs nothing
        // here.
        if (isChecked) {
            RebindLocationForMultiDeviceActivity.Adapter.onLocationSelected(this.adapter, this.device, this.location, this.checkBox);
        }
    }
}
