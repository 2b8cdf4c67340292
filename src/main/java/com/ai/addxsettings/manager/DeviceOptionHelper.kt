/*
 * Decides whether one device's settings can be changed now, using its online and sleep state and
 * GlobalViewHelper's firmware-update and SD-format flags, and tells the user why with toasts or
 * dialogs when it cannot. Instance methods wrap one DeviceBean, open its info pages and send
 * wake-up requests through the optional view model. Companion helpers need no instance: they gate
 * actions on a device passed in, turn raw config values into display strings, and hide or lock
 * setting rows.
 */
package com.ai.addxsettings.manager

import com.ai.addxbase.helper.SharePreManager
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import com.ixlevan.PayManager
import com.a4x.tracker_core.Tracker
import com.belvovia.common.utils.LogUtils
import com.ai.addx.model.DeviceBean
import com.ai.addx.model.DeviceConfigBean
import com.ai.addx.model.response.DeviceAttributesResponse
import com.ai.addxbase.DeviceConfigHelper
import com.ai.addxbase.DeviceUtil
import com.ai.addxbase.GlobalSwap
import com.ai.addxbase.contentprovider.MyApp
import com.ai.addxbase.util.LocationUtils
import com.ai.addxbase.util.ToastUtils
import com.ai.addxbase.view.CommonChooseItemView
import com.ai.addxbase.view.CommonSettingItemView
import com.ai.addxbase.view.NotificationDialog
import com.ai.addxbase.view.dialog.CommonCornerDialog
import com.ai.addxsettings.R
import com.ai.addxsettings.ui.BaseDeviceConfigActivity
import com.ai.addxsettings.ui.DeviceBaseInfoActivity
import com.ai.addxsettings.ui.DeviceVersionInfoActivity
import com.ai.addxsettings.ui.DeviceSettingsUtils
import com.ai.addxsettings.viewmodel.DeviceConfigViewModel
import java.util.Locale

/**
 * The context shows dialogs and starts activities; when deviceConfigViewModel is null, the wake-up
 * button does nothing.
 */
class DeviceOptionHelper(
    val deviceBean: DeviceBean,
    val context: Context,
    val deviceConfigViewModel: DeviceConfigViewModel?,
) {

    /**
     * True only when the device is online and awake; it ignores update and format state.
     */
    fun isEnabled() = deviceBean.isDeviceOnLine() && !deviceBean.isDeviceSleep

    /**
     * A null serial number is looked up as an empty key.
     */
    fun isFireUpdating() = GlobalViewHelper.getInstance().isFireUpdating(deviceBean.serialNumber ?: "")

    fun isSDCardFormatting() = GlobalViewHelper.getInstance().isSDUpdating(deviceBean.serialNumber ?: "")

    /**
     * Returns true when an action must be blocked. SD formatting is checked before firmware, so
     * when both are true only the SD toast appears.
     */
    fun isUpdating(): Boolean {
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

    /**
     * One-button notice with the firmware version in the message; the button only dismisses it.
     */
    fun showNeedAdminOtaDialog() {
        NotificationDialog(context).apply {
            setMessage(MyApp.getInstance().getString(R.string.forck_update_share, deviceBean.firmwareVersionString))
            setBtnText(R.string.got_it)
            setOnButtonClickedListener { dismiss() }
        }.show()

    }

    /**
     * The right button opens the base info page using this helper's context, not the dialog's.
     */
    fun showNeedOtaDialog() {
        CommonCornerDialog(context).apply {
            setTitleText(
                MyApp.getInstance().getString(R.string.fireware_need_update_tips, deviceBean.firmwareVersionString)
            )
            setMessage(R.string.fireware_need_force_update_tips)
            setRightText(R.string.go_set)
            setRightClickListener { toDeviceBaseInfo(this@DeviceOptionHelper.context, deviceBean) }
        }.show()

    }

    /**
     * The message joins the sleep tips with the device's state string. The right button sends a
     * wake-up request, and the left one runs onCancel if one was given.
     */
    fun showWakeUpDialog(tag: String?, onCancel: Runnable? = null) {
        CommonCornerDialog(context).apply {
            setMessage(
                GlobalSwap.resConfig(R.string.sleep_tips)
                    .append(DeviceSettingsUtils.getStateString(this@DeviceOptionHelper.context, deviceBean))
                    .build()
            )
                .setRightText(R.string.camera_wake_up)
                .setRightClickListener { wakeUpDevice(tag) }
                .setLeftClickListener { onCancel?.run() }
                .show()

        }
    }

    /**
     * Does nothing without a view model; tag is passed through to the reload.
     */
    private fun wakeUpDevice(tag: String?) {
        deviceConfigViewModel?.wakeupDeviceAndLoadSingleDevice(deviceBean.serialNumber ?: "", tag)
    }

    /**
     * Offline is checked first, so a device that is both offline and asleep gets the network
     * toast. Null means online and awake, so callers can leave the view's normal click handling in
     * place.
     */
    fun sleepClickListener(tag: String?) =
        when {
            !deviceBean.isDeviceOnLine() -> View.OnClickListener { showNoNetworkToast() }
            deviceBean.isDeviceSleep -> View.OnClickListener { showWakeUpDialog(tag, null) }
            else -> null
        }

    /**
     * The message is configured with the device's category.
     */
    private fun showNoNetworkToast() {
        ToastUtils.showShort(
            GlobalSwap.resConfig(R.string.no_network_cannot_set)
                .configWith(DeviceUtil.getDeviceCategray(deviceBean))
        )
    }

    /**
     * The bean goes under the "DEVICE_BEAN" extra and may be null.
     */
    fun toDeviceBaseInfo(context: Context, bean: DeviceBean?) {
        context.startActivity(Intent(context, DeviceBaseInfoActivity::class.java).apply {
            putExtra("DEVICE_BEAN", bean)
        })
    }

    /** Opens the firmware version page for the bean (extra key "DEVICE_BEAN"). */
    fun toDeviceVersionInfo(context: Context, bean: DeviceBean?) {
        context.startActivity(Intent(context, DeviceVersionInfoActivity::class.java).apply {
            putExtra("DEVICE_BEAN", bean)
        })
    }

    /**
     * Stateless helpers; the status constants name the checks that the list overload of
     * checkDeviceStatus may skip.
     */
    companion object {

        val TAG = "DeviceSettingHelper"

        // Status codes that callers of checkDeviceStatus may choose to ignore
        val UPDATEING_STATUS = 1
        val OFFLINE_STATUS = 2
        val SLEEP_STATUS = 3
        val SDCARD_FORMAT_STATUS = 4

        /**
         * Fallback returned by the text mappers for unmapped or unresolvable values.
         */
        val NULL = ""

        /**
         * PayManager's isV4Pay picks the target class; setPackage keeps the intent inside this
         * app, and Tracker attaches referrer data taken from the view.
         */
        fun buildPayPageIntent(view: View, activity: Activity): Intent {
            val cloudPayClassName =
                if (PayManager.get().isV4Pay) "com.a4x.payment.activity.AwarenessActivity" else "com.a4x.payment.fragment.CloudSaveFragment"
            val intent = Intent().apply {
                setPackage(activity.packageName)
                setClassName(activity, cloudPayClassName)
            }

            return Tracker.putReferrerTrackNode(intent, view)
        }

        /**
         * Checks run in order: offline, firmware update, sleep, SD format. The first match returns
         * false. Only sleep returns without a toast, and here firmware is checked before SD, the
         * reverse of isUpdating.
         */
        fun checkDeviceStatus(device: DeviceBean): Boolean {
            if (device.isDeviceOffline) {
                ToastUtils.showShort(
                    GlobalSwap.resConfig(R.string.no_network_cannot_set)
                        .configWith(DeviceUtil.getDeviceCategray(device))
                )
                return false
            }
            if (GlobalViewHelper.getInstance().isFireUpdating(device.serialNumber ?: "")) {
                ToastUtils.showShort(R.string.fireware_is_updating)
                return false
            }
            if (device.isDeviceSleep) {
                return false
            }
            if (GlobalViewHelper.getInstance().isSDUpdating(device.serialNumber ?: "")) {
                ToastUtils.showShort(R.string.sd_card_formating)
                return false
            }
            return true
        }

        /**
         * list holds status codes to skip. For example, [SLEEP_STATUS] lets a sleeping device that
         * is online, not updating and not formatting return true. Firmware state comes from the
         * bean's isFirmwareUpdateing here, not GlobalViewHelper, so an empty list can still differ
         * from the one-argument overload.
         */
        fun checkDeviceStatus(device: DeviceBean, list: ArrayList<Int>): Boolean {
            if (!list.contains(OFFLINE_STATUS) && device.isDeviceOffline) {
                ToastUtils.showShort(
                    GlobalSwap.resConfig(R.string.no_network_cannot_set)
                        .configWith(DeviceUtil.getDeviceCategray(device))
                )
                return false
            }
            if (!list.contains(UPDATEING_STATUS) && device.isFirmwareUpdateing()) {
                ToastUtils.showShort(R.string.fireware_is_updating)
                return false
            }
            if (!list.contains(SLEEP_STATUS) && device.isDeviceSleep) {
                return false
            }
            if (!list.contains(SDCARD_FORMAT_STATUS)) {
                if (GlobalViewHelper.getInstance().isSDUpdating(device.serialNumber ?: "")) {
                    ToastUtils.showShort(R.string.sd_card_formating)
                    return false
                }
            }
            return true
        }

        /**
         * Returns SharePreManager's VIP answer unchanged and logs it; bean defaults to null.
         */
        fun isDeviceVip(bean: DeviceBean? = null): Boolean {
            return SharePreManager.getInstance(MyApp.getInstance())
                .isVipUserOrDevice(bean).apply { LogUtils.df("DeviceSettingHelper", "vipUserOrDevice %s", this) }
        }

        /**
         * Maps 1 to high, 2 to medium, 3 to low and 4 to auto; any other value gets the fallback.
         */
        fun getMotionSensitivity(context: Context, ms: Int): String {
            return when (ms) {
                1 -> context.getString(R.string.high)
                2 -> context.getString(R.string.medium)
                3 -> context.getString(R.string.low)
                4 -> context.getString(R.string.auto)
                else -> NULL
            }
        }

        /**
         * Only the keys "1" to "3" map to tone names.
         */
        fun getRingKeyName(context: Context, key: String): String {
            return when (key) {
                "1" -> context.getString(R.string.setting_db_tone1)
                "2" -> context.getString(R.string.setting_db_tone2)
                "3" -> context.getString(R.string.setting_db_tone3)
                else -> NULL
            }
        }

        /**
         * If the context is a BaseDeviceConfigActivity whose device lists key as a high-framerate
         * resolution, the slow-motion label wins whatever stringKey is. Otherwise it builds a
         * resource name; for example, stringKey "nuisanceAnimalAlarmDuration" and key "10" become
         * "alarmDuration_options_10". A missing resource gives id 0, getString then throws, and
         * the catch returns the fallback.
         */
        fun getTextByOption(context: Context, stringKey: String, key: String?): String {
            if (stringKey.isEmpty()) return NULL
            val alarmDurationKey = if (stringKey == "nuisanceAnimalAlarmDuration") "alarmDuration" else stringKey
            return try {
                val list =
                    if (context is BaseDeviceConfigActivity) {
                        context.device.deviceSupport?.supportHighFramerateResolution
                    } else null
                if (list != null && key != null && list.contains(key)) {
                    context.getString(R.string.slow_motion)
                } else {
                    val resId =
                        context.resources.getIdentifier("${alarmDurationKey}_options_${key ?: ""}", "string", context.packageName)
                    context.getString(resId)
                }
            } catch (e: Exception) {
                NULL
            }
        }

        /**
         * Reads only the cached config; a null bean, no cached config or a null flag all give
         * false.
         */
        fun isDeviceAutoOta(bean: DeviceBean?): Boolean {
            if (bean != null) {
                val config: DeviceConfigBean? = DeviceConfigHelper.getCacheConfigOrNull(bean.serialNumber ?: "")
                if (config != null && config.getOtaAutoUpgrade() != null) {
                    LogUtils.df(TAG, "isDeviceCallToggleOn" + config.getOtaAutoUpgrade())
                    return config.getOtaAutoUpgrade()!!
                }
            }
            return false
        }

        /**
         * Counts options that are not in disabledOptions. For example, options [a, b] with b
         * disabled leave one, so the arrow and click are removed but the row stays. Null options
         * leave zero, which also hides the row.
         */
        fun setDialogArrow(modifiable: DeviceAttributesResponse.Modifiable, view: CommonSettingItemView?) {
            val arrayList = ArrayList<String>()
            modifiable.options?.forEach { option ->
                val disabledOptions = modifiable.disabledOptions
                if (disabledOptions == null || !disabledOptions.contains(option)) {
                    arrayList.add(option.toString())
                }
            }
            if (arrayList.size < 2) {
                view?.setArrowVisible(View.GONE)
                view?.setOnClickListener(null)
            }
            if (arrayList.size < 1) {
                view?.visibility = View.GONE
            }
        }

        //设置radioButton展示效果
        fun setRadioClick(isCheck: Boolean, item: CommonChooseItemView?) {
            item?.setChecked(isCheck)
        }

        /**
         * Modes 1 and 2 get their label, plus a suffix when the device was shut down by key press
         * or low power; any other mode hides the row.
         */
        fun setDeviceChargingMode(context: Context, device: DeviceBean, mode: CommonSettingItemView) {
            val ePower = if (device.isShutDownPressKey || device.isShutDownLowPower) context.getString(R.string.setting_e_status) else ""
            when (device.chargingMode) {
                1 -> mode.setDescText(context.getString(R.string.setting_db_chargetype1) + ePower)
                2 -> mode.setDescText(context.getString(R.string.setting_db_chargetype2) + ePower)
                else -> mode.visibility = View.GONE
            }
        }

        /**
         * Passing true makes the row read-only. Passing false does not restore an arrow or
         * listener.
         */
        fun setTextIsCheck(isCheck: Boolean, item: CommonSettingItemView?) {
            if (isCheck) {
                item?.setArrowVisible(View.GONE)
                item?.setOnClickListener(null)
            }
        }

        /**
         * Passing true hides the row and drops its listener; false leaves it as it is.
         */
        fun setTextIsShow(isCheck: Boolean, item: CommonSettingItemView?) {
            if (isCheck) {
                item?.visibility = View.GONE
                item?.setOnClickListener(null)
            }
        }

        /**
         * A negative level shows the unavailable text. Otherwise "%d%%%s" gives, for level 75,
         * "75%" followed by the offline suffix when online is 0. The text is always set, and the
         * row is then hidden if the device has no battery support.
         */
        fun setDevicePower(context: Context, device: DeviceBean, llDevicePower: CommonSettingItemView) {
            val online = if (device.online == 0) context.getString(R.string.before_offline) else ""
            val calculateBatteryLevel = LocationUtils.calculateBatteryLevel(device)
            val power =
                if (calculateBatteryLevel < 0) context.getString(R.string.b_battery_level_unavailable) + online else String.format(
                    Locale.getDefault(),
                    "%d%%%s",
                    calculateBatteryLevel,
                    online
                )
            llDevicePower.setDescText(power)
            if (!device.isSupportBattery()) llDevicePower.visibility = View.GONE
        }

    }
}
