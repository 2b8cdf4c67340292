/*
 * Holds one device's settings-screen helpers: shared companion functions plus instance methods
 * bound to a DeviceBean, a Context and an optional DeviceConfigViewModel. The companion functions
 * turn device state and cached config into setting-row text and visibility, and map sensitivity
 * and record-duration values between numbers and text. checkDeviceStatus gates any edit on
 * offline, firmware-update, sleep and SD-format state, showing a toast for each case except sleep.
 * The instance methods build click listeners and dialogs for sleep, wake-up and firmware updates,
 * and start the version-info and base-info screens.
 */
package com.ai.addxsettings.manager

import android.content.Context
import android.content.Intent
import android.view.View
import com.belvovia.common.utils.LogUtils
import com.ai.addx.model.DeviceBean
import com.ai.addx.model.response.DeviceAttributesResponse
import com.ai.addxbase.getCacheConfigOrNull
import com.ai.addxbase.DeviceUtil
import com.ai.addxbase.GlobalSwap.resConfig
import com.ai.addxbase.contentprovider.MyApp
import com.ai.addxbase.helper.SharePreManager
import com.ai.guard.taltelor.utils.AppUtils
import com.ai.addxbase.util.ToastUtils
import com.ai.addxbase.view.CommonSettingItemView
import com.ai.addxbase.view.NotificationDialog
import com.ai.addxbase.view.dialog.CommonCornerDialog
import com.ai.addxsettings.R
import com.ai.addxsettings.ui.DeviceBaseInfoActivity
import com.ai.addxsettings.ui.DeviceHelper
import com.ai.addxsettings.ui.DeviceVersionInfoActivity
import com.ai.addxsettings.viewmodel.DeviceConfigViewModel
import java.io.Serializable
import java.util.ArrayList
import java.util.Locale

/**
 * Binds the helpers to one device; deviceConfigViewModel may be null, and then the wake-up
 * dialog's button does nothing.
 */
class DeviceSettingHelper(
    val deviceBean: DeviceBean,
    val context: Context,
    val deviceConfigViewModel: DeviceConfigViewModel?
) {

    companion object {
        val TAG = "DeviceSettingHelper"

        /**
         * Status codes that callers put in the list of checkDeviceStatus(device, list) to skip the
         * matching check.
         */
        val UPDATEING_STATUS = 1
        val OFFLINE_STATUS = 2
        val SLEEP_STATUS = 3
        val SDCARD_FORMAT_STATUS = 4

        /**
         * Text tokens that getAPMotionByText turns into sensitivity numbers 1 to 4.
         */
        val HIGH: String = "high"
        val LOW: String = "low"
        val MID: String = "mid"
        val AUTO: String = "auto"

        /**
         * Record duration that stands for auto: getAPRecordDuration turns -1 into "auto" and
         * getAPRecordDurationText turns "auto" back into -1.
         */
        val USERCONFIG_AUTO = -1

        val NULL = ""

        /**
         * With the default null bean, the answer depends only on SharePreManager's handling of a
         * null device.
         */
        fun isDeviceVip(bean: DeviceBean? = null): Boolean {
           val vipUserOrDevice = SharePreManager.getInstance(MyApp.getInstance()).isVipUserOrDevice(bean)
            LogUtils.df(TAG, "vipUserOrDevice %s", vipUserOrDevice)
            return vipUserOrDevice
        }

        fun isUserVip(): Boolean {
            val vipUserOrDevice = SharePreManager.getInstance(MyApp.getInstance()).isUserVip()
            LogUtils.df(TAG, "vipUserOrDevice %s", vipUserOrDevice)
            return vipUserOrDevice
        }

        /**
         * The offline suffix goes after any text, so an offline device at 80 percent shows "80%"
         * followed by the before_offline string.
         */
        fun setDevicePower(
            context: Context,
            device: DeviceBean,
            ll_device_power: CommonSettingItemView
        ) {
            var beforeOfflineText = ""
            if (device.online == 0) {
                beforeOfflineText = context.getString(R.string.before_offline)
            }
            // When isCharging is non-zero, charging text (1 charging, else completed) replaces the
            // battery percentage.
            if (device.isCharging != 0) {
                if (device.isCharging == 1) {
                    ll_device_power.setDescText(context.getString(R.string.charging) + beforeOfflineText)
                } else {
                    ll_device_power.setDescText(context.getString(R.string.charging_completed) + beforeOfflineText)
                }
            } else {
                // "%d%%%s" prints the level, a literal percent sign, then the suffix, which is
                // empty when the device is online.
                val s = String.format(Locale.getDefault(), "%d%%%s",
                    com.ai.addxbase.util.LocationUtils.calculateBatteryLevel(device), beforeOfflineText)
                ll_device_power.setDescText(s)
            }
            // Text is still set before hiding, so a row for a device without a battery ends up
            // GONE.
            if (!device.isSupportBattery()) {
                ll_device_power.visibility = View.GONE
            }
        }

        fun setDeviceChargingMode(
            context: Context,
            device: DeviceBean,
            mode: CommonSettingItemView
        ) {
            var beforeOfflineText = ""
            // The setting_e_status suffix is added when the device was shut down either by key
            // press or by low power.
            if (device.isShutDownPressKey || device.isShutDownLowPower) {
                beforeOfflineText = context.getString(R.string.setting_e_status)
            }
            // Only modes 1 and 2 have a label; any other mode hides the row instead of leaving
            // stale text.
            when (device.chargingMode) {
                1 -> mode.setDescText(context.getString(R.string.setting_db_chargetype1) + beforeOfflineText)
                2 -> mode.setDescText(context.getString(R.string.setting_db_chargetype2) + beforeOfflineText)
                else -> mode.visibility = View.GONE
            }
        }

        /**
         * Reverse of getAPMotionByText: 1 high, 2 medium, 3 low, 4 auto; any other value yields an
         * empty string.
         */
        fun getMotionSensitivity(context: Context, value: Int): String {
            when (value) {
                1 -> return context.getString(R.string.high)
                2 -> return context.getString(R.string.medium)
                3 -> return context.getString(R.string.low)
                4 -> return context.getString(R.string.auto)
            }
            return ""
        }

        /**
         * Unknown text falls back to 1, the same number as "high".
         */
        fun getAPMotionByText(value: String): Int {
            when (value) {
                HIGH -> return 1
                MID -> return 2
                LOW -> return 3
                AUTO -> return 4
                else -> {
                    return 1
                }
            }
        }

        fun getAPRecordDuration(value: Int): String {

            if (value == USERCONFIG_AUTO) {
                return AUTO
            }
            // For example 30 becomes "30s".
            return value.toString() + "s"
        }

        fun getAPRecordDurationText(value: String): Int {
            if (value == AUTO) {
                return USERCONFIG_AUTO
            }
            // Every "s" is removed before parsing, so "30s" gives 30; text that is still not a
            // number throws NumberFormatException.
            return value.replace("s", "").toInt()
        }

        fun getAntiFlickerRateBy(descText: String?): Int? {
            // Strips "Hz" and parses, so "50Hz" gives 50 and null gives null; other text that is
            // not a number throws NumberFormatException.
            return descText?.replace("${"Hz"}", "")?.toInt()
        }

        /**
         * A null device or a missing cached config counts as open; otherwise needMotion must be
         * exactly 1.
         */
        fun isMotionDetectOpen(device: DeviceBean?): Boolean {
            if (device == null) {
                return true;
            }
            val serialNumber = device.serialNumber
            val cacheConfigOrNull = getCacheConfigOrNull(serialNumber ?: "") ?: return true
            val open = (cacheConfigOrNull.needMotion != null) && (cacheConfigOrNull.needMotion == 1)
            LogUtils.df(TAG, "isMotionDetectOpen %s", open)

            return (cacheConfigOrNull.needMotion != null) && (cacheConfigOrNull.needMotion == 1)
        }

        /**
         * Unlike isMotionDetectOpen, a null device or missing config counts as off.
         */
        fun isDeviceCallOpen(device: DeviceBean?): Boolean {
            if (device == null) {
                return false
            }
            val serialNumber = device.serialNumber
            val cacheConfigOrNull = getCacheConfigOrNull(serialNumber ?: "") ?: return false
            LogUtils.df(TAG, "isDeviceCallToggleOn" + cacheConfigOrNull.isDeviceCallToggleOn)

            return cacheConfigOrNull.isDeviceCallToggleOn
        }

        fun isDeviceAutoOta(device: DeviceBean?): Boolean {
            if (device == null) {
                return false
            }
            val serialNumber = device.serialNumber
            val cacheConfigOrNull = getCacheConfigOrNull(serialNumber ?: "") ?: return false
            // A null otaAutoUpgrade counts as off, the same as a missing config.
            if (cacheConfigOrNull.otaAutoUpgrade != null) {
                LogUtils.df(TAG, "isDeviceCallToggleOn" + cacheConfigOrNull.otaAutoUpgrade)
                return cacheConfigOrNull.otaAutoUpgrade

            }
            return false
        }

        fun getTextByOption(context: Context, stringKey: String, stringValue: String): String {
            if (stringKey.isEmpty()) {
                return ""
            }

            // The resource name is stringKey + "_options_" + stringValue, so key "night_mode" with
            // value "auto" looks up night_mode_options_auto.
            var text = ""
            try {
                // getIdentifier returns 0 when no such string exists, and getString(0) then throws
                // Resources.NotFoundException. The catch turns that into an empty result.
                text = context.getString(
                    context.resources.getIdentifier(
                        stringKey + "_options_" + stringValue,
                        "string",
                        context.packageName
                    )
                )
            } catch (e: java.lang.Exception) {
            }

            return text
        }

        /**
         * 检验设备状态，true 表示允许继续操作，false 表示中断操作并显示错误提示
         */
        fun checkDeviceStatus(
            device: DeviceBean
        ): Boolean {
            //断网check
            if (device.isDeviceOffline) {
                // The message is adjusted for the device's category through configWith.
                ToastUtils.showShort(
                    resConfig(R.string.no_network_cannot_set)
                        .configWith(DeviceUtil.getDeviceCategray(device))
                )
                return false
            }
            //fw update check
            if (GlobalViewHelper.getInstance().isFireUpdating(device.serialNumber)) {
                ToastUtils.showShort(R.string.fireware_is_updating)
                return false
            }
            //sleep check
            if (device.isDeviceSleep) {
                // Sleep blocks the action without a toast; callers such as sleepClickListener show
                // their own wake-up prompt.
                return false
            }
            //sdcard formate check
            if (GlobalViewHelper.getInstance().isSDUpdating(device.serialNumber)) {
                ToastUtils.showShort(R.string.sd_card_formating)
                return false
            }
            return true
        }


        /**
         * 检验设备状态，true 表示允许继续操作，false 表示中断操作并显示错误提示；list 中的状态不做检验
         */
        fun checkDeviceStatus(
            device: DeviceBean,
            list: ArrayList<Int>
        ): Boolean {
            //断网check
            if (!list.contains(OFFLINE_STATUS) && device.isDeviceOffline) {
                // Checks run in the same order as the other overload: offline, firmware, sleep, SD
                // format. The first failing check that is not skipped decides which toast is
                // shown.
                ToastUtils.showShort(
                    resConfig(R.string.no_network_cannot_set)
                        .configWith(DeviceUtil.getDeviceCategray(device))
                )
                return false
            }
            //fw update check
            if (!list.contains(UPDATEING_STATUS) && device.isFirmwareUpdateing()) {
                ToastUtils.showShort(R.string.fireware_is_updating)
                return false
            }
            //sleep check
            if (!list.contains(SLEEP_STATUS) && device.isDeviceSleep) {
                return false
            }
            //sdcard formate check
            if (!list.contains(SDCARD_FORMAT_STATUS)) {
                if (GlobalViewHelper.getInstance().isSDUpdating(device.serialNumber)) {
                    ToastUtils.showShort(R.string.sd_card_formating)
                    return false
                }
            }

            return true
        }

        fun setDialogArrow(
            modifiable: DeviceAttributesResponse.Modifiable,
            item: CommonSettingItemView?
        ) {
            // A null options list leaves the row untouched; an empty or single-option list leaves
            // nothing to choose, so the arrow and click handler are removed.
            val options: List<Any>? = modifiable.options
            if (options != null && options.size < 2) {
                if (item != null) {
                    item.setArrowVisible(View.GONE)
                }
                if (item != null) {
                    item.setOnClickListener(null)
                }
            }
        }

        /**
         * A true isCheck turns the row read-only by hiding the arrow and dropping its click
         * listener; false changes nothing.
         */
        fun setTextIsCheck(isCheck: Boolean, item: CommonSettingItemView?) {
            if (isCheck) {
                if (item != null) {
                    item.setArrowVisible(View.GONE)
                }
                if (item != null) {
                    item.setOnClickListener(null)
                }
            }
        }

        /**
         * Hides the row and drops its listener when isHide is true; false does not make a hidden
         * row visible again.
         */
        fun setTextIsShow(isHide: Boolean, item: CommonSettingItemView?) {
            if (isHide) {
                if (item != null) {
                    item.visibility = View.GONE
                }
                if (item != null) {
                    item.setOnClickListener(null)
                }
            }
        }


    }

    /**
     * Offline is checked before sleep, so an offline sleeping device gets the network toast rather
     * than the wake-up dialog. Null is returned for an online, awake device.
     */
    fun sleepClickListener(tag: String?): View.OnClickListener? {
        if (!deviceBean.isDeviceOnLine()) {
            return View.OnClickListener {
                ToastUtils.showShort(
                    resConfig(R.string.no_network_cannot_set)
                        .configWith(DeviceUtil.getDeviceCategray(deviceBean))
                )
            }
        }
        if (deviceBean.isDeviceSleep) {
            return View.OnClickListener { showWakeUpDialog(tag) }
        }
        return null
    }

    fun showWakeUpDialog(tag: String?) {
        CommonCornerDialog(context)
            .setMessage(
                resConfig(R.string.sleep_tips)
                    .append(DeviceHelper.getStateString(context, deviceBean))
                    .build()
            )
            .setRightText(R.string.camera_wake_up)
            .setRightClickListener {
                // The tag goes to the view model together with the serial number; with no view
                // model the tap does nothing.
                deviceConfigViewModel?.wakeupDeviceAndLoadSingleDevice(deviceBean.serialNumber, tag)
            }
            .show()
    }

    /**
     * 设备有新的更新，提示用户更新设备
     */
    fun showNeedOtaDialog() {
        val dialog = CommonCornerDialog(context)
        // The title shows the device's current firmwareVersionString through a format argument.
        dialog.setTitleText(
            MyApp.getInstance().getString(
                R.string.fireware_need_update_tips,
                deviceBean.firmwareVersionString
            )
        )
        dialog.setMessage(R.string.fireware_need_force_update_tips)
        dialog.setRightText(R.string.go_set)
        dialog.setRightClickListener {
            // Passes the helper's own device, so the fallback in toDeviceVersionInfo is not needed
            // here.
            toDeviceVersionInfo(
                context,
                deviceBean
            )
        }
        dialog.show()
    }

    /**
     * 跳转至 DeviceVersionInfoActivity
     */
    fun toDeviceVersionInfo(context: Context, device: DeviceBean?) {
        val intent = Intent(context, DeviceVersionInfoActivity::class.java)
        // A null device argument falls back to the helper's deviceBean, so the extra is never
        // null.
        intent.putExtra("DEVICE_BEAN", (device ?: deviceBean) as Serializable)
        context.startActivity(intent)
    }

    fun toDeviceBaseInfo(context: Context, device: DeviceBean?) {
        val intent = Intent(context, DeviceBaseInfoActivity::class.java)
        // No fallback here: a null device is put into the intent as a null extra.
        intent.putExtra("DEVICE_BEAN", device as Serializable?)
        context.startActivity(intent)
    }

    /**
     * 共享用户面对可更新的设备，只能提示无法修改，需要让主用户更新
     */
    fun showNeedAdminOtaDialog() {
        // Shared users get a notice-only dialog whose one button just dismisses it, with no link
        // to the update screen.
        val dialog = NotificationDialog(context)
        dialog.setMessage(
            MyApp.getInstance().getString(
                R.string.forck_update_share,
                deviceBean.firmwareVersionString
            )
        )
        dialog.setBtnText(R.string.got_it)
        dialog.setOnButtonClickedListener { dialog.dismiss() }
        dialog.show()
    }

    fun isUpdating(): Boolean {
        // SD formatting is checked first, so when both are in progress only the SD-format toast is
        // shown.
        if (isSDCardFormatting()) {
            ToastUtils.showShort(R.string.sd_card_formating)
            return true
        }
        if (isFireUpdating()) {
            ToastUtils.showShort(R.string.fireware_is_updating)
            return true
        }

        return false
    }

    fun isSDCardFormatting(): Boolean {
        return GlobalViewHelper.getInstance().isSDUpdating(deviceBean.serialNumber)
    }

    fun isFireUpdating(): Boolean {
        return GlobalViewHelper.getInstance().isFireUpdating(deviceBean.serialNumber)
    }

    /**
     * Looks only at online and sleep state; firmware updates and SD formatting are checked
     * separately by isUpdating and checkDeviceStatus.
     */
    fun isEnabled() = deviceBean.isDeviceOnLine() && !deviceBean.isDeviceSleep
}
