/*
 * Builds the set of numeric setting item IDs shown for camera devices. getSupportedSettingItems
 * starts from the getCommonSettingItems set and adds items based on admin rights, online state, 4G
 * data plan, sleep state, SD card state and per-device capability flags, and it calls
 * addLightSettings for the light items. Several branches also read app-wide switches from
 * AppFuntionHelper, AppPreferences and DeviceAttributes.INSTANCE, so the same device can yield
 * different sets when that global state differs.
 */
package app.device.settings

import com.ai.addx.model.DeviceBean
import com.ai.addx.model.DeviceCategory
import com.ai.addxbase.contentprovider.MyApp
import com.ai.addxbase.util.AppFuntionHelper
import com.ai.addxsettings.manager.DeviceSettingHelper
import com.ai.addxsettings.utils.DeviceAttributes
import taltelor.prefs.AppPreferences
import settingtypes.TypeLists

class CameraSettingStrategy : DeviceSettingStrategy() {
    override fun getDeviceTypeName() = "Camera"

    /**
     * Claims only devices whose modelCategory equals DeviceCategory.CAMERA.value.
     */
    override fun isSupported(device: DeviceBean) =
        device.modelCategory == DeviceCategory.CAMERA.value

    override fun getSupportedSettingItems(
        device: DeviceBean,
        forceShowSdCard: Boolean
    ) = getCommonSettingItems(device).apply {
        // Branches are tried in order and only the first match runs: non-admins add at most 2004
        // and 2015 to the common set, while admins fall through to the inner when.
        when {
            !device.isAdmin -> {
                // 非管理员
                if (!AppFuntionHelper.isKIWIBIT() && !device.isDeviceOffline && !device.isDeviceSleep && device.isSdCardNormal) {
                    add(2004)
                }
                add(2015)
            }
            else -> {
                when {
                    // An offline admin device keeps only the common items, and
                    // getCommonSettingItems itself leaves out 2011 when the device is offline.
                    device.isDeviceOffline -> Unit
                    // 4G设备，simThirdParty 为 0 且没有 4G 数据 VIP
                    device.is4GDevice() && device.simThirdParty?.toInt() == 0 && device.device4GDataVip != true -> {
                        // The result is a HashSet, so this 2011 merges with the one
                        // getCommonSettingItems already added for an online admin, and nothing
                        // else is added. A null simThirdParty is not equal to 0, so it skips this
                        // branch.
                        add(2011)
                    }
                    // 支持休眠且正在休眠的设备
                    device.isSupportSleep && device.isDeviceSleep -> {
                        // A sleeping device gets exactly the TypeLists.TYPE_SLEEP_CONN entries on
                        // top of the common set.
                        addAll(TypeLists.TYPE_SLEEP_CONN)
                    }
                    else -> {
                        add(2021)
                        add(2001)
                        // 2002 is added when the preferences report a VIP user or device, or
                        // whenever isUseingInSDK() is false.
                        if (AppPreferences.getInstance(MyApp.getInstance()).isVipUserOrDevice(device) || !AppFuntionHelper.isUseingInSDK()) {
                            add(2002)
                        }
                        // 存在关联设备名称时使用 2025，否则使用 2007
                        val deviceItem =
                            if (DeviceAttributes.INSTANCE.associationDevice?.deviceName.isNullOrEmpty()) {
                                2007
                            } else {
                                2025
                            }
                        // With forceShowSdCard, the SD item (2007 or 2025) is added even without
                        // supportSDCardSlot(); otherwise both that item and 2004 need a slot. In
                        // both cases 2004 also needs isSdCardNormal.
                        if (forceShowSdCard) {
                            if (device.isSdCardNormal) {
                                add(2004)
                            }
                            add(deviceItem)
                        } else {
                            if (device.supportSDCardSlot()) {
                                if (device.isSdCardNormal) {
                                    add(2004)
                                }
                                add(deviceItem)
                            }
                        }
                        // addLightSettings adds its items to this same set through the apply
                        // receiver.
                        addLightSettings(device, this)
                        add(2009)
                        if (AppFuntionHelper.isKIWIBIT()) {
                            // This condition groups as supportBirdVip != true ||
                            // (supportNuisanceAnimalAlarm() && isDeviceVip). Example: if
                            // supportBirdVip is true, nuisance alarm is supported and the device
                            // is not VIP, the result is false and 2017 is skipped. Outside
                            // KIWIBIT, 2017 is always added.
                            if (device.supportBirdVip != true
                                || device.supportNuisanceAnimalAlarm() && DeviceSettingHelper.isDeviceVip(device)
                            ) {
                                add(2017)
                            }
                        } else {
                            add(2017)
                        }
                        if (device.supportRotateCalibration()) {
                            add(2023)
                        }

                        if (device.isSupportDeviceCall())
                            add(2018)
                        //设备支持 supportIndoor 或机械门铃时添加该配置项
                        if (device.deviceSupport?.supportIndoor == true || device.isSupportMechanicalDingDong) {
                            add(2019)
                        }
                        if (device.isSupportChargeAutoPowerOn) {
                            add(2020)
                        }
                        if (AppFuntionHelper.isKIWIBIT()) {
                            if (device.supportShutterRemote()) {
                                add(2024)
                            }
                        }

                        // 2022 is added only when forceShowSdCard is false, so the forced SD view
                        // leaves it out.
                        if(!forceShowSdCard){
                            add(2022)
                        }

                        device.deviceNetType
                    }
                }
            }
        }
    }
}
