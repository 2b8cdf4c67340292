/*
 * Builds the common analytics fields for one device's settings events from the DeviceManager
 * cache.
 */
package app.settings.track;

import com.ai.addx.model.DeviceBean;
import com.ai.addxbase.DeviceManager;

import java.util.HashMap;

public final class DeviceTrackParams {
    public static final HashMap<String, Object> getBaseSettingTrackParams(String str) {
        HashMap<String, Object> hashMap = new HashMap<>();
        // A null id or a device that is not cached both yield an empty map, never null.
        if (str != null) {
            DeviceBean deviceBean = DeviceManager.getInstance().get(str);
            if (deviceBean != null) {
                String firmwareId = deviceBean.getFirmwareId();
                if (firmwareId == null) {
                    // A missing firmware id is sent as an empty string, so the key is present for
                    // every found device.
                    firmwareId = "";
                }
                hashMap.put("current_firmware_version", firmwareId);
                Integer num = deviceBean.modelCategory;
                // A null modelCategory is reported as device_category=-1.
                hashMap.put("device_category", num != null ? num : -1);
                return hashMap;
            }
        }
        return hashMap;
    }

}
