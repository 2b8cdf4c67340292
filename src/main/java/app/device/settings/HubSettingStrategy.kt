/*
 * Builds the setting item set for hub devices from the common items: offline hubs get nothing
 * more, non-admins get 2015 and possibly 2004, and admins get a fixed list plus the light items.
 */
package app.device.settings

import com.ai.addx.model.DeviceBean
import com.ai.addx.model.DeviceCategory

class HubSettingStrategy : DeviceSettingStrategy() {
    override fun getDeviceTypeName() = "Hub"

    override fun isSupported(device: DeviceBean) =
        device.modelCategory == DeviceCategory.HUB.value

    override fun getSupportedSettingItems(
        device: DeviceBean,
        forceShowSdCard: Boolean
    ) = getCommonSettingItems(device).apply {
        when {
            // Offline is checked before admin rights, so an offline hub keeps only the common
            // items whether or not the user is an admin.
            device.isDeviceOffline -> Unit
            !device.isAdmin -> {
                if (!device.isDeviceOffline && !device.isDeviceSleep && device.isSdCardNormal) {
                    add(2004)
                }
                add(2015)
            }

            else -> {
                add(2060)
                if (device.isSdCardNormal) {
                    add(2004)
                }
                add(2007)
                add(2061)
                addLightSettings(device, this)
                add(2009)
            }
        }
    }
}
