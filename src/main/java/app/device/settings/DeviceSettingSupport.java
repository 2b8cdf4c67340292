/*
 * Contract letting each device type say whether it matches a device and which setting items it
 * offers.
 */
package app.device.settings;

import com.ai.addx.model.DeviceBean;

import java.util.HashSet;

public interface DeviceSettingSupport {
    boolean isSupported(DeviceBean deviceBean);

    String getDeviceTypeName();

    HashSet<Integer> getSupportedSettingItems(DeviceBean deviceBean, boolean removeUnsupportedSettingItem);
}
