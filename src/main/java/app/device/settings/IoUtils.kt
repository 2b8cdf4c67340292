/*
 * Chooses a settings strategy for a device: each listed strategy is asked in order and the first
 * that supports it wins, or else a new camera strategy is returned.
 */
package app.device.settings

import com.belvovia.common.utils.LogUtils
import com.ai.addx.model.DeviceBean
import com.ai.addx.model.DeviceCategory

// get device setting strategy
object IoUtils {
    // Checked in order; the camera strategy is also the fallback
    private val listenerLock = listOf<DeviceSettingStrategy>(
        HubSettingStrategy(),
        CameraSettingStrategy()
    )

    /**
     * A device that both strategies accept gets the hub strategy, because the hub strategy is
     * checked first.
     */
    fun getStrategy(device: DeviceBean): DeviceSettingSupport {
        for (strategy in listenerLock) {
            if (strategy.isSupported(device)) {
                LogUtils.d("SettingStrategyFactory", "选择策略: ${strategy.getDeviceTypeName()} for device: ${device.serialNumber}")
                return strategy
            }
        }
        LogUtils.w("SettingStrategyFactory", "未找到匹配策略，使用默认相机策略 for device: ${device.serialNumber}")
        return CameraSettingStrategy()
    }

    fun getDeviceTypeName(device: DeviceBean):String{
        return getStrategy(device).getDeviceTypeName()
    }

    fun isHubDevice(device: DeviceBean):Boolean{
        // A missing model category counts as not a hub.
        val modelCategory = device.modelCategory ?: return false
        return modelCategory == DeviceCategory.HUB.value
    }
}
