package devicesettings

import com.ai.addx.model.DeviceBean
import com.ai.addxsettings.ui.DeviceSettingsUtils

/**
 * Picks, per device, the rules that decide which rows the device settings hub shows.
 */
object DeviceSettingsRegistry {

    interface Strategy {
        /** Ids of the hub rows this device supports. */
        fun getSupportedSettingItems(device: DeviceBean, supportSdCardSlot: Boolean): HashSet<Int>
    }

    /** Cameras, doorbells and hubs share the rules that follow each device's flags. */
    private val flagStrategy = object : Strategy {
        override fun getSupportedSettingItems(device: DeviceBean, supportSdCardSlot: Boolean): HashSet<Int> =
            DeviceSettingsUtils.buildSettingItemVisibleOrNotOld(device, supportSdCardSlot)
    }

    @JvmStatic
    fun getStrategy(device: DeviceBean): Strategy = flagStrategy
}
