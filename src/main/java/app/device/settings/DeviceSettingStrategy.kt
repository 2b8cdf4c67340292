/*
 * Base class for per-category setting strategies, giving subclasses two helpers in a protected
 * companion object. getCommonSettingItems creates a fresh HashSet of the items that the Camera and
 * Hub strategies start from, and those strategies extend it with apply. addLightSettings then adds
 * the light items into that same set. Both helpers read global state (AppPreferences and
 * DeviceAttributes.INSTANCE) as well as the DeviceBean passed in.
 */
package app.device.settings

import com.belvovia.common.utils.LogUtils
import com.ai.addx.model.DeviceBean
import com.ai.addxbase.contentprovider.MyApp
import com.ai.addxsettings.utils.DeviceAttributes
import taltelor.prefs.AppPreferences

abstract class DeviceSettingStrategy : DeviceSettingSupport {

    protected companion object {
        /**
         * 添加灯光相关配置项：
         * 1.设备支持 RecLamp，或服务器数据 supportOverallLightSwitch 为 true，
         *   或本地可修改属性中存在 recLampSwitch / overallLightSwitch 时，添加 2008
         * 2.设备支持 supportManualFloodlightSwitch 时，添加 20081
         */
        fun addLightSettings(
            device: DeviceBean,
            items: HashSet<Int>
        ) {
            //开关灯灯效recLampSwitch字段存在可用属性
            val hasRecLampSwitch = DeviceAttributes.INSTANCE.modifiableAttributes?.any {
                // The modifiable attributes come from the shared DeviceAttributes.INSTANCE, not
                // from the device argument, and a null list counts as no match.
                it.name == "recLampSwitch"
            } ?: false
            //正常灯效overallLightSwitch字段存在可用属性
            val hasOverallLightSwitch = DeviceAttributes.INSTANCE.modifiableAttributes?.any {
                it.name == "overallLightSwitch"
            } ?: false

            // 调试日志
            LogUtils.d(
                "DeviceSettingStrategy", "deviceSn ${device.serialNumber}" +
                        " addLightSettings isSupportRecLamp: ${device.isSupportRecLamp()}, " +
                        "supportOverallLightSwitch: ${device.deviceSupport?.supportOverallLightSwitch}, " +
                        "hasRecLampSwitch: $hasRecLampSwitch, hasOverallLightSwitch: $hasOverallLightSwitch"
            )

            // 如下服务器数据或者本地存在对应字段则显示该功能，没有则不显示该功能
            if (!device.isSupportRecLamp()) {
                // A device without RecLamp support still gets 2008 if the server flag or either
                // local attribute is present, while a RecLamp device always gets it.
                val supportOverallLightSwitch =
                    device.deviceSupport?.supportOverallLightSwitch == true
                if (supportOverallLightSwitch || hasRecLampSwitch || hasOverallLightSwitch) {
                    items.add(2008)
                }
            } else {
                items.add(2008)
            }

            //数据表字段supportManualFloodlightSwitch
            val isSupportPircLight = device.deviceSupport?.supportManualFloodlightSwitch == true
            // 20081 is decided independently of 2008, so a device can get either one, both or
            // neither.
            if (isSupportPircLight) {
                items.add(20081)
            }
        }

        /**
         * 添加公用配置项
         */
        fun getCommonSettingItems(device: DeviceBean): HashSet<Int> {
            // Each call returns a new set, so callers can change the returned set freely.
            val configList = HashSet<Int>()

            // 2051 is added for every device, whatever its state.
            configList.add(2051)

            // [移除设备]配置项
            val isHideDeleteDeviceFunction = AppPreferences.getInstance(MyApp.getInstance())
                .shouldHideDeleteDeviceFuntion()
            // 2012 is left out when the app preference asks to hide device removal.
            if (!isHideDeleteDeviceFunction) {
                configList.add(2012)
            }

            // 管理员且设备在线
            if (device.isAdmin && !device.isDeviceOffline) {
                // 2011 needs both admin rights and an online device.
                configList.add(2011)
            }

            return configList
        }

    }

}
