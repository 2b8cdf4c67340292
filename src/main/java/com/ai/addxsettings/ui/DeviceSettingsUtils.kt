/*
 * Collects device-settings helpers in a singleton whose @JvmStatic methods forward to one
 * SettingsVisibilityHelper, so Java callers can use them as static calls. The helper turns a
 * DeviceBean into a status label and into the set of settings item IDs to show, either through a
 * registry strategy or through older hard-coded rules. It also decides navigation: whether Flutter
 * Wi-Fi switching is allowed, how a device is removed and how playback is entered. Hub-specific
 * paths share supportsNewFirmwareFeatures as a firmware-version gate. Removal either hands hubs
 * with sub-devices to a dedicated screen or shows a confirmation dialog whose result
 * DeleteDeviceObserver receives.
 */
package com.ai.addxsettings.ui

import android.app.Dialog
import android.content.Context
import android.content.Intent
import com.idlefish.flutterboost.FlutterBoost as ActivityTracker
import com.ixreno.utils.BindUtils
import com.belvovia.common.utils.LogUtils
import com.ai.addx.model.DeviceBean
import com.ai.addx.model.DeviceCategory
import com.ai.addxbase.GlobalSwap
import com.ai.addxbase.contentprovider.MyApp
import com.ai.addxbase.mvvm.BaseActivity
import com.ai.addxbase.util.AppFuntionHelper
import com.ai.addxbase.view.dialog.CommonCornerDialog
import com.ai.addxsettings.R
import com.ai.addxsettings.manager.DeviceOptionHelper
import com.ai.addxsettings.ui.playback.PlaybackActivity
import com.ai.addxsettings.utils.DeviceAttributes
import com.ai.addxsettings.viewmodel.DeviceConfigViewModel
import com.blankj.rxbus.RxBus
import devicesettings.DeviceSettingsRegistry
import taltelor.prefs.AppPreferences
import settingtypes.TypeLists
import track.TrackManager
import app.settings.track.DefaultTrackerRegistry

object DeviceSettingsUtils {
    private val impl = SettingsVisibilityHelper()

    /**
     * Kotlin calls with two arguments resolve to this overload rather than the defaulted one
     * below, and both reach the same helper method with isSetting false.
     */
    @JvmStatic
    fun getStateString(context: Context, bean: DeviceBean): String = impl.getStateString(context, bean)
    @JvmStatic
    fun getStateString(context: Context, bean: DeviceBean, isSetting: Boolean = false): String = impl.getStateString(context, bean, isSetting)
    /**
     * The current rules come from a per-device registry strategy, while the Old variant keeps the
     * hard-coded rules.
     */
    @JvmStatic
    fun buildSettingItemVisibleOrNot(bean: DeviceBean, supportSdCardSlot: Boolean): HashSet<Int> = impl.buildSettingItemVisibleOrNot(bean, supportSdCardSlot)
    @JvmStatic
    fun buildSettingItemVisibleOrNotOld(bean: DeviceBean, supportSdCardSlot: Boolean): HashSet<Int> = impl.buildSettingItemVisibleOrNotOld(bean, supportSdCardSlot)
    @JvmStatic
    fun canEnterFlutterSwitchWifi(bean: DeviceBean?): Boolean = impl.canEnterFlutterSwitchWifi(bean)
    /**
     * Returns null when a hub is sent to its own removal screen instead of getting a dialog.
     */
    @JvmStatic
    fun showUnbindDialogAndExcDeleteIfNeed(bean: DeviceBean, viewModel: DeviceConfigViewModel, activity: BaseActivity, isFrom: Boolean): Dialog? = impl.showUnbindDialogAndExcDeleteIfNeed(bean, viewModel, activity, isFrom)

    @JvmStatic
    fun supportsNewFirmwareFeatures(bean: DeviceBean?): Boolean = impl.supportsNewFirmwareFeatures(bean)

    @JvmStatic
    fun toPlaybackIfCan(activity: BaseActivity, device: DeviceBean, deviceOptionHelper: DeviceOptionHelper) = impl.toPlaybackIfCan(activity, device, deviceOptionHelper)

    /**
     * Has no fields, so the single instance held in impl can serve every call.
     */
    class SettingsVisibilityHelper {

        /**
         * 获取当前设备状态字符串
         */
        fun getStateString(context: Context, device: DeviceBean, isSetting: Boolean = false): String {
            // Checks run in priority order: offline, sleep mode, models that cannot stand by, and
            // then the awake flag. For example, an online, not-sleeping device whose model can
            // stand by gets the sleep string when awake is null or 0, and the online string only
            // when awake is exactly 1. isSetting only swaps the offline and online strings for
            // their settings-page variants.
            return if (device.isDeviceOffline) {
                if (isSetting) {
                    context.getString(R.string.set_info_status1)
                } else {
                    context.getString(R.string.offline)
                }
            } else {
                if (device.isDeviceSleep) {
                    context.getString(R.string.sleep_mode)
                } else {
                    // A null deviceModel, or canStandby anything other than false, falls through
                    // to the awake check.
                    if (device.deviceModel?.canStandby == false) {
                        if (isSetting) {
                            context.getString(R.string.set_info_status2)
                        } else {
                            context.getString(R.string.online)
                        }
                    } else {
                        if (device.awake == null || device.awake!!.toInt() != 1) {
                            context.getString(R.string.sleep)
                        } else {
                            if (isSetting) {
                                context.getString(R.string.set_info_status2)
                            } else {
                                context.getString(R.string.online)
                            }
                        }
                    }
                }
            }
        }

        /**
         * 构建设置页面项可见性
         */
        fun buildSettingItemVisibleOrNot(device: DeviceBean, supportSdCardSlot: Boolean): HashSet<Int> {
            // The strategy is chosen for this particular device, and it receives the caller's slot
            // flag unchanged.
            return DeviceSettingsRegistry.getStrategy(device).getSupportedSettingItems(device, supportSdCardSlot)
        }

        // 数字为设置页面项的 ID
        fun buildSettingItemVisibleOrNotOld(device: DeviceBean, supportSdCardSlot: Boolean): HashSet<Int> {
            // A non-admin gets 2015, plus 2004 when the device is online, awake, has a normal card
            // and the app is not KIWIBIT. An admin of an offline device gets nothing from the
            // branches. In both cases, 2012 is then decided by the shared check at the end.
            var set = HashSet<Int>()
            set.clear()
            if (device.isAdmin()) {
                //offline 离线不显示
                if (!device.isDeviceOffline) {
                    // 4G 设备且未开通 4G 套餐
                    if (device!!.is4GDevice() && device.simThirdParty != null && device.simThirdParty == 0 && device.device4GDataVip != true) {
                        // A 4G device whose third-party SIM value is 0 and that has no 4G data VIP
                        // gets only this item, plus the delete item from the end check.
                        set.add(2011)
                    } else {
                        // A sleeping device that supports sleep returns early with the
                        // TYPE_SLEEP_CONN items and, unless deletion is hidden, 2012. Because this
                        // return skips the shared delete check below, that check is repeated here.
                        if (device.isSupportSleep && device.isDeviceSleep) {
                            if (AppPreferences.getInstance(MyApp.getInstance()).shouldHideDeleteDeviceFuntion()) {
                                LogUtils.d("d", "JUMP_TO_DELETE_DEVICE-----visibility = View.GONE")
                            } else {
                                LogUtils.d("d", "JUMP_TO_DELETE_DEVICE-----visibility = View.VISIBLE")
                                set.add(2012)
                            }
                            for (temp in TypeLists.TYPE_SLEEP_CONN) {
                                set.add(temp)
                            }
                            return set
                        }

                        // When the caller reports slot support, only the card state matters;
                        // otherwise the device must also report a slot itself. The same rule gates
                        // 2007 below.
                        if (supportSdCardSlot) {
                            if (device.isSdCardNormal()) {
                                set.add(2004)
                            }
                        } else {
                            if (device.isSdCardNormal() && device.supportSDCardSlot()) {
                                set.add(2004)
                            }
                        }

                        // Shown to VIP users or devices, and outside SDK use it is always shown.
                        if (AppPreferences.getInstance(MyApp.getInstance()).isVipUserOrDevice(device)
                            || !AppFuntionHelper.isUseingInSDK()
                        ) {
                            set.add(2002)
                        }

                        // Every admin of an online device that is neither a restricted 4G device
                        // nor asleep gets 2021, 2001, 2009 and 2011.
                        set.add(2021)
                        set.add(2001)
                        if (supportSdCardSlot) {
                            set.add(2007)
                        } else {
                            if (device.supportSDCardSlot()) {
                                set.add(2007)
                            }
                        }
                        if (device!!.isSupportRecLamp()) {
                            set.add(2008)
                        }

                        // 手动开关照明灯
                        if (device?.deviceSupport != null && device.deviceSupport?.supportManualFloodlightSwitch == true) {
                            set.add(20081)
                        }

                        //timer
                        set.add(2009)
                        set.add(2011)

                        if (!supportSdCardSlot) {
                            set.add(2022)
                        }

                        // KIWIBIT builds add 2024 only for devices with shutter-remote support,
                        // and add 2017 only under the condition below; other builds always add
                        // 2017.
                        if (AppFuntionHelper.isKIWIBIT()) {
                            if (device.supportShutterRemote()) {
                                set.add(2024)
                            }
                            // Because && binds tighter than ||, 2017 is added when supportBirdVip
                            // is not true, or when the device supports the nuisance-animal alarm
                            // and is a VIP device.
                            if (device.supportBirdVip != true || device.supportNuisanceAnimalAlarm() && DeviceOptionHelper.isDeviceVip(device)) {
                                set.add(2017)
                            }
                        } else {
                            set.add(2017)
                        }
                        if (device.supportRotateCalibration()) {
                            set.add(2023)
                        }
                        if (device.isSupportDeviceCall()) {
                            set.add(2018)
                        }

                        // Either indoor support or mechanical ding-dong support enables 2019.
                        if (device?.deviceSupport?.supportIndoor == true || device.isSupportMechanicalDingDong) {
                            set.add(2019)
                        }
                        if (device.isSupportChargeAutoPowerOn) {
                            set.add(2020)
                        }
                    }
                }
            } else {
                if (!AppFuntionHelper.isKIWIBIT()) {
                    if (!device.isDeviceOffline && !device.isDeviceSleep) {
                        if (device.isSdCardNormal()) {
                            set.add(2004)
                        }
                    }
                }
                set.add(2015)
            }

            // 隐藏删除设备按钮
            if (AppPreferences.getInstance(MyApp.getInstance()).shouldHideDeleteDeviceFuntion()) {
                // When the preference hides deletion, 2012 is only logged as gone and is not
                // added.
                LogUtils.d("d", "JUMP_TO_DELETE_DEVICE-----visibility = View.GONE")
            } else {
                LogUtils.d("d", "JUMP_TO_DELETE_DEVICE-----visibility = View.VISIBLE")
                set.add(2012)
            }
            return set
        }

        fun canEnterFlutterSwitchWifi(bean: DeviceBean?): Boolean {
            if (bean == null) {
                return false
            }
            // True only for a non-null hub that is online and passes the firmware check; a null
            // modelCategory fails immediately.
            return bean.modelCategory != null && bean.modelCategory!!.toInt() == DeviceCategory.HUB.getValue() && bean.isDeviceOnLine() && supportsNewFirmwareFeatures(bean)
        }


        fun showUnbindDialogAndExcDeleteIfNeed(deviceBean: DeviceBean, viewModel: DeviceConfigViewModel, activity: BaseActivity, isFrom: Boolean): Dialog? {
            // Observers left from an earlier call are removed first, so repeated calls do not
            // stack several DeleteDeviceObservers that would each finish the activity and post a
            // refresh for one result.
            viewModel.deleteDeviceLiveData.removeObservers(activity)

            //HUB处理子设备
            if (deviceBean.modelCategory != null && deviceBean.modelCategory!!.toInt() == DeviceCategory.HUB.getValue() && ((deviceBean.subDeviceList != null && deviceBean.subDeviceList!!.isNotEmpty()) || DeviceAttributes.INSTANCE.getSubDeviceCount() > 0) && supportsNewFirmwareFeatures(deviceBean)) {
                // A hub qualifies when its own sub-device list is non-empty or DeviceAttributes
                // reports more than zero sub-devices, and its firmware passes the version check.
                // Removal then runs in RemoveHubDeviceActivity, while a BackgroundDeleteSubscriber
                // bound to this activity listens for DELETE_DEVICE events; no dialog is built.
                RxBus.getDefault().subscribe(activity, "DELETE_DEVICE", BackgroundDeleteSubscriber(activity, deviceBean))
                RemoveHubDeviceActivity.start(activity, deviceBean, isFrom)
                return null
            }


            val builder = CommonCornerDialog(activity)
            builder.setTitleText(if (AppFuntionHelper.isKIWIBIT()) GlobalSwap.resConfig(R.string.remove_device_title).configCamera()
            else GlobalSwap.resConfig(R.string.sure_to_remove_device).configDevice())
            // Clicking confirm does not dismiss the dialog on its own; the listener below starts
            // the deletion first and then dismisses it.
            builder.dismissAfterRightClick = false
            builder.setMessage(GlobalSwap.resConfig(R.string.remove_device_des).configDevice())
            builder.setRightClickListener {
                // The outcome arrives through deleteDeviceLiveData and is handled by the observer
                // registered below.
                viewModel.deleteDevices(deviceBean, isFrom)
                builder.dismiss()
            }

            if (AppFuntionHelper.isKIWIBIT()) {
                builder.setRightTextColor(GlobalSwap.colorInt(R.color.error));
                builder.setRightBackgroundResource(R.drawable.kb_bg_suface_container_circle);
                builder.setRightText(GlobalSwap.string(R.string.b_general_delete_btn, activity));
            } else {
                builder.setRightText(GlobalSwap.string(R.string.confirm, activity));
            }
            // The observer is registered before the dialog is shown, so the confirm click's result
            // reaches it, and it is tied to the activity's lifecycle.
            viewModel.deleteDeviceLiveData.observe(activity, DeleteDeviceObserver(activity, deviceBean))
            builder.show()


            // The caller receives the showing dialog and can dismiss it itself.
            return builder;
        }


        /**
         * 检查固件版本是否支持新功能
         * @param bean 设备信息
         * @return 是否支持新功能
         */
        fun supportsNewFirmwareFeatures(bean: DeviceBean?): Boolean {
            // Returns false for a null bean or an empty firmware id. Otherwise the version passes
            // when compareVersions reports it equal to or above the threshold, and any exception
            // thrown by the comparison also yields false.
            val firmwareVersion = bean?.firmwareId
            if (firmwareVersion.isNullOrEmpty()) {
                return false
            }
            // 设置支持新功能的固件版本号
            val SupportHubOffline= "1.0.0"
            return runCatching {
                BindUtils.compareVersions(firmwareVersion,SupportHubOffline) >= 0
            }.getOrDefault(false)
        }


        fun toPlaybackIfCan(activity: BaseActivity, mDevice: DeviceBean, deviceOptionHelper: DeviceOptionHelper) {
            // The click is traced before any check, so attempts that are blocked below are
            // recorded too.
            TrackManager.getInstance<Any>()
                .getTrackInstance(DefaultTrackerRegistry::class.java)!!
                .trace("sdcardPlaybackEnterClick")
            // Nothing happens while an update is in progress, and a device that needs a forced OTA
            // gets the OTA dialog instead of playback.
            if (deviceOptionHelper.isUpdating()) return
            if (mDevice.needForceOta()) {
                deviceOptionHelper.showNeedOtaDialog()
                return
            }

            // Devices with SD-card cooldown support, and hubs, take the older review path. Flutter
            // is told to close the portrait live page, the device is posted on EVENT_OLD_SD_REVIEW
            // and this activity finishes.
            if (mDevice.isSupportSdCardCooldown() || (mDevice.modelCategory != null && mDevice.modelCategory!!.toInt() == DeviceCategory.HUB.getValue())) {
                ActivityTracker.instance().sendEventToFlutter("closePortaitLivePage", emptyMap<String, Any>())
                RxBus.getDefault().post(mDevice, "EVENT_OLD_SD_REVIEW")
                activity.finish()
                return
            }
            // Every other device opens PlaybackActivity with the bean passed under DEVICE_BEAN,
            // and the current activity stays open.
            val p = Intent(activity, PlaybackActivity::class.java)
            p.putExtra("DEVICE_BEAN", mDevice)
            activity.startActivity(p)
        }
    }
}
