package devicesettings

import app.device.settings.DeviceSettingSupport
import app.device.settings.IoUtils
import com.ai.addx.model.DeviceBean

/**
 * Picks, per device, the rules that decide which rows the device settings hub shows: a hub's or a
 * camera's (IoUtils.getStrategy, by the device's model category).
 */
object DeviceSettingsRegistry {

    @JvmStatic
    fun getStrategy(device: DeviceBean): DeviceSettingSupport = IoUtils.getStrategy(device)
}
