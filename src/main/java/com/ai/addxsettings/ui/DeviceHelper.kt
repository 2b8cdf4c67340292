/*
 * Gathers static helpers for device settings screens. They turn a DeviceBean's state into a status
 * label and decide which numbered setting items are shown. They also run the remove-device dialog,
 * open SD-card playback, and format option lists into display text. Status and item choice depend
 * only on device flags, SharePreManager preferences and whether the app runs in SDK mode. The
 * unbind helper links a dialog click to DeviceConfigViewModel.deleteDevices and closes the screen
 * when deleteDeviceLiveData reports success.
 */
package com.ai.addxsettings.ui

import com.ai.addxbase.BaseSdk

import android.app.Dialog
import android.content.Context
import android.content.Intent
import com.belvovia.common.utils.LogUtils
import com.ai.addx.model.DeviceBean
import com.ai.addx.model.response.SettingOptionsResponse.CooldownInSBean
import com.ai.addxbase.A4xContext
import com.ai.addxbase.GlobalSwap
import com.ai.addxbase.contentprovider.MyApp
import com.ai.addxbase.helper.SharePreManager
import com.ai.addxbase.mvvm.BaseActivity
import com.ai.addxbase.mvvm.RxViewModel
import com.ai.addxbase.percentVisibleText
import com.ai.addxbase.theme.ThemeClickType
import com.ai.addxbase.timeVisibleText
import com.ai.addxbase.trace.AddxTrack
import com.ai.addxbase.trace.setting.SettingTrackManager
import com.ai.addxbase.util.AppFuntionHelper
import com.ai.addxbase.view.dialog.CommonCornerDialog
import com.ai.addxsettings.R
import com.ai.addxsettings.manager.DeviceSettingHelper
import com.ai.addxsettings.ui.playback.PlaybackActivity
import com.ai.addxsettings.viewmodel.DeviceConfigViewModel
import com.ai.addxvideo.addxvideoplay.addxplayer.LiveManagerInstance
import com.blankj.rxbus.RxBus
import java.io.Serializable

class DeviceHelper {
    companion object {
        @JvmStatic
        @JvmOverloads
        fun getStateString(c: Context, device: DeviceBean, isApConn: Boolean = false): String {
            return if (device.isDeviceOffline) {
                if (isApConn)
                    c.getString(R.string.set_info_status1)
                else c.getString(R.string.offline)
            } else if (device.isDeviceSleep) {
                c.getString(R.string.sleep_mode)
            } else if (!device.isSupportBattery()) {
                getApDeviceStatus(isApConn, c)
            } else if (device.awake == 1) {
                getApDeviceStatus(isApConn, c)
            } else {
                c.getString(R.string.sleep)
            }
        }

        /**
         * Picks the AP-specific online text when connected through AP, and the generic online text
         * otherwise.
         */
        private fun getApDeviceStatus(
            isApConn: Boolean,
            c: Context
        ) = if (isApConn)
            c.getString(R.string.set_info_status2)
        else c.getString(R.string.online)

        @JvmStatic
        fun buildSettingItemVisibleOrNot(device: DeviceBean): HashSet<Int> {
            val settingItems = HashSet<Int>()
            settingItems.clear()
            if (device.isAdmin()) {

                // An offline admin device adds nothing here, so by falling through it can only
                // gain 2012 from the final check.
                if (device.isDeviceOffline) {
                } else if (device.isSupportSleep && device.isDeviceSleep) {
                    if (SharePreManager.getInstance(BaseSdk.getInstance().getmContext())
                            .shouldHideDeleteDeviceFuntion()
                    ) {
                        LogUtils.d("d", "JUMP_TO_DELETE_DEVICE-----visibility = View.GONE")
                    } else {
                        LogUtils.d("d", "JUMP_TO_DELETE_DEVICE-----visibility = View.VISIBLE")
                        settingItems.add(2012)
                    }
                    // This path returns early with the 2012 decision and the TYPE_SLEEP_CONN ids,
                    // so the final check below is skipped for sleeping devices.
                    ThemeClickType.TYPE_SLEEP_CONN.forEach { settingItems.add(it) }
                    return settingItems
                } else {
                    if (device.isSdCardNormal()) {
                        settingItems.add(2004)
                    }
                    // 2002 is added for VIP users or devices, according to preferences, and always
                    // when the app is not running in SDK mode.
                    if (SharePreManager.getInstance(MyApp.getInstance())
                            .isVipUserOrDevice(device) || !AppFuntionHelper.isUseingInSDK()
                    ) {
                        settingItems.add(2002)
                    }
                    settingItems.add(2021)
                    settingItems.add(2001)
                    settingItems.add(2007)
                    settingItems.add(2008)
                    settingItems.add(2009)
                    settingItems.add(2011)
                    settingItems.add(2022)
                    if (device.supportRotateCalibration()) {
                        settingItems.add(2023)
                    }
                    if (device.isSupportDoorBellAlarm()) {
                        settingItems.add(2017)
                    }
                    if (device.isSupportDeviceCall()) {
                        settingItems.add(2018)
                    }
                    // Only an explicit true from doorbellDevice adds 2019.
                    if (device.doorbellDevice() == true) {
                        settingItems.add(2019)
                    }
                    if (device.isSupportChargeAutoPowerOn) {
                        settingItems.add(2020)
                    }
                }
            } else {
                // For non-admins, 2004 needs the device to be online, awake and to have a normal
                // SD card at the same time.
                if (!device.isDeviceOffline && !device.isDeviceSleep && device.isSdCardNormal()) {
                    settingItems.add(2004)
                }
                settingItems.add(2015)
            }

            // This preference is read again on every call, so a change takes effect the next time
            // the set is built.
            if (SharePreManager.getInstance(BaseSdk.getInstance().getmContext())
                    .shouldHideDeleteDeviceFuntion()
            ) {
                LogUtils.d("d", "JUMP_TO_DELETE_DEVICE-----visibility = View.GONE")
            } else {
                LogUtils.d("d", "JUMP_TO_DELETE_DEVICE-----visibility = View.VISIBLE")
                settingItems.add(2012)
            }
            return settingItems
        }

        @JvmStatic
        fun showUnbindDialogAndExcDeleteIfNeed(
            deviceBean: DeviceBean,
            model: DeviceConfigViewModel,
            lifeOwner: BaseActivity,
            isApConn: Boolean
        ): Dialog {
            // Earlier observers on this owner are removed first, so repeated calls do not stack
            // observers that would each finish the screen and post the refresh event.
            model.deleteDeviceLiveData.removeObservers(lifeOwner)
            val dialog = CommonCornerDialog(lifeOwner)
            dialog.setTitleText(GlobalSwap.resConfig(R.string.sure_to_remove_device).configDevice())
            // The dialog does not close by itself on confirm; the click handler starts the
            // deletion and then dismisses the dialog explicitly.
            dialog.dismissAfterRightClick = false
            dialog.setMessage(GlobalSwap.resConfig(R.string.remove_device_des).configDevice())
            dialog.setRightClickListener {
                model.deleteDevices(deviceBean, isApConn)
                dialog.dismiss()
            }
            dialog.show()
            // Only SUCCESS is handled. Other states leave the screen open. On success the activity
            // is finished, a REFRESH_DEVICE_LIST event is posted on RxBus, and the device's live
            // session is destroyed.
            model.deleteDeviceLiveData.observe(lifeOwner) {
                if (it.first == RxViewModel.State.SUCCESS) {
                    lifeOwner.finish()
                    RxBus.getDefault().post((Any()), "REFRESH_DEVICE_LIST")
                    LiveManagerInstance.getInstance().destroyLive(deviceBean)
                }
            }
            return dialog
        }

        @JvmStatic
        fun toPlaybackIfCan(
            context: BaseActivity,
            device: DeviceBean,
            helper: DeviceSettingHelper
        ) {
            // The !! throws if no SettingTrackManager is registered. The click is traced before
            // the checks, so blocked attempts are recorded too.
            val instance =
                AddxTrack.getInstance<Any>().getTrackInstance(SettingTrackManager::class.java)!!
            instance.trace("sdcardPlaybackEnterClick")
            // While an update is in progress the click is silently ignored. A device that needs a
            // forced OTA gets the OTA dialog instead of playback.
            if (helper.isUpdating()) return
            if (device.needForceOta()) {
                helper.showNeedOtaDialog()
                return
            }
            Intent(context, PlaybackActivity::class.java).apply {
                // Uses the same "DEVICE_BEAN" key that the device screens in this package read.
                this.putExtra("DEVICE_BEAN", device as Serializable)
                context.startActivity(this)
            }
        }

        /**
         * Maps each option to a (label, enabled) pair, where a null enabled counts as false. The
         * cast throws if value is not an Int.
         */
        @JvmStatic
        fun parseSettingShootintIntervalData(list: List<CooldownInSBean>): Array<Pair<String, Boolean>> =
            list.map { opt ->
                Pair(parseTimeSecond(opt.value as Int), opt.enabled ?: false)
            }.toTypedArray()

        @JvmStatic
        fun parseSettingVideoTimeData(list: List<CooldownInSBean>): Array<Pair<String, Boolean>> =
            list.map { opt ->
                Pair(
                    (if (opt.value == -1) GlobalSwap.resConfig(R.string.auto)
                        .config() else parseTimeSecond(opt.value as Int)),
                    opt.enabled ?: false
                )
            }.toTypedArray()

        /**
         * Returns a copy without the options whose enabled is false. Options with a null enabled
         * are kept, and the input list is not modified.
         */
        @JvmStatic
        fun parseSettingVideoTimeDataRemoveEnabled(list: List<CooldownInSBean>): List<CooldownInSBean> {
            val temp = ArrayList(list)
            // Iterating backwards keeps removeAt from shifting the indices that are still to be
            // visited.
            for (i in (temp.size - 1) downTo 0) {
                if (temp[i].enabled == false) {
                    temp.removeAt(i)
                }
            }
            return temp
        }

        /**
         * Null gives "-". Otherwise the timeVisibleText map is used, and a value with no entry
         * there, such as 45, falls back to "45s".
         */
        fun parseTimeSecond(second: Int?) = if (second == null) "-"
        else timeVisibleText()[second] ?: "${second}s"

        /**
         * Works like parseTimeSecond but uses percentVisibleText, so an unmapped 80 becomes "80%".
         */
        fun parsePercent(second: Int?) =
            if (second == null) "-"
            else percentVisibleText()[second] ?: "${second}%"
    }

}
