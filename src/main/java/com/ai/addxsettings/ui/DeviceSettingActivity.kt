/*
 * Builds the device settings hub and routes its taps. visibleItems joins the ids
 * DeviceSettingsUtils reports for the device with ids added by the user's role and the device
 * kind. updateUi then adds one row for each visible id, in the fixed order of rows(), and may add
 * a last row configured on the ADDXSettings builder. Each row's tap goes to onClickListener. That
 * opens a page carrying the device extras, a setting fragment when the helper allows it, a page
 * started through ADDXSettings, or the unbind dialog. refreshing and refreshDeviceInfo reload the
 * device config, which draws the rows again.
 */
package com.ai.addxsettings.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.device.settings.IoUtils
import com.ai.addx.model.DeviceBean
import com.ai.addxbase.mvvm.BaseFragment
import com.ai.addxsettings.ADDXSettings
import com.ai.addxsettings.R
import com.ai.addxsettings.ui.aiassistant.CarMarkActivity
import com.ai.addxsettings.ui.fragment.AlarmSettingFragment
import com.ai.addxsettings.ui.fragment.AutoOnSettingV1Fragment
import com.ai.addxsettings.ui.fragment.CryDetectionFragment
import com.ai.addxsettings.ui.fragment.DeviceCallFragment
import com.ai.addxsettings.ui.fragment.DoorbellDismantleFragment
import com.ai.addxsettings.ui.fragment.PackageGuideFragment
import com.ai.addxsettings.ui.fragment.RingtoneSettingFragment
import com.ai.addxsettings.ui.fragment.RotateCalibrationFragment
import com.ai.addxsettings.ui.fragment.SleepSettingMainFragment
import com.ai.addxsettings.ui.share.batch.HB1BatchShareActivity
import com.ai.addxsettings.ui.wireless_shutter.WirelessShutterActivity
import com.ai.addxsettings.utils.DeviceAttributes
import com.ai.addxsettings.utils.getTextUI

/**
 * The device settings hub: one row per setting page the device supports (as
 * DeviceSettingsUtils.buildSettingItemVisibleOrNot tells), each opening its page or fragment.
 * The fragments find the device here and call refreshing() when they close.
 */
class DeviceSettingActivity : DeviceBaseInfoActivity() {

    override fun getToolBarTitle(): String = getString(R.string.device_settings)

    override fun getLayoutId2(): Int = R.layout.activity_device_setting

    /** Rows by item id, in display order: (item id, title). */
    private fun rows(): List<Pair<Int, Int>> = listOf(
        ITEM_DEVICE_INFO to R.string.device_info,
        ITEM_MOTION to R.string.motion_detection,
        ITEM_ZONE to R.string.b_detection_area,
        ITEM_AI to R.string.ai_analysis,
        ITEM_NOTIFICATION to R.string.b_notification_settings,
        ITEM_VEHICLE to R.string.familiar_vehicle,
        ITEM_VIDEO to R.string.video_settings,
        ITEM_SHOOT to R.string.interval_time,
        ITEM_AUDIO to R.string.audio_setting,
        ITEM_ALARM to R.string.alarm_setting,
        ITEM_LIGHT to R.string.light_setting,
        ITEM_FLOODLIGHT to R.string.device_settings_floodlight_btn,
        ITEM_RINGTONE to R.string.setting_db_tone,
        ITEM_DISMANTLE to R.string.setting_db_remove,
        ITEM_CALL to R.string.setting_call_switch,
        ITEM_CRY to R.string.crying_detection,
        ITEM_PACKAGE_GUIDE to R.string.user_guide_package,
        ITEM_POWER to R.string.set_power_settings,
        ITEM_SLEEP to R.string.sleep_setting,
        ITEM_CALIBRATION to R.string.set_pan_tilt_settings,
        ITEM_SD_PLAYBACK to R.string.b_sd_card_video,
        ITEM_SD_CARD to R.string.b_sd_card_management,
        ITEM_LOCAL_STORAGE to R.string.local_storage,
        ITEM_FIRMWARE to R.string.firmware_info,
        ITEM_SHUTTER to R.string.Setting_Shutter_Remote_Title,
        ITEM_SHARE to R.string.b_share_title,
        ITEM_AI_BOT to R.string.ai_assistant_name,
        ITEM_REMOVE to R.string.remove_device
    )

    /** The item ids this device shows, besides those every device has. */
    private fun visibleItems(): Set<Int> {
        // Copied into a HashSet so the ids added below join the helper's ids; an id added twice is
        // kept once.
        val set = HashSet(DeviceSettingsUtils.buildSettingItemVisibleOrNot(device, device.supportSDCardSlot()))
        // Device info is the only row added for every user; all the other additions below need an
        // admin.
        set.add(ITEM_DEVICE_INFO)
        // A non-admin sees only the helper's ids plus device info, with no firmware, alarm, camera
        // pages, vehicle, doorbell extras, crying detection or share rows.
        if (device.isAdmin()) {
            set.add(ITEM_FIRMWARE)
            set.add(ITEM_ALARM)
            // a camera's own pages: a hub's rows are those of its rule (HubSettingStrategy)
            if (!IoUtils.isHubDevice(device)) {
                set.add(ITEM_AUDIO)
                set.add(ITEM_SHOOT)
                set.add(ITEM_AI_BOT)
                set.add(ITEM_NOTIFICATION)
            }
            // Vehicle marking follows AI analysis. If the helper returned ITEM_AI, an admin also
            // gets ITEM_VEHICLE; without ITEM_AI there is no vehicle row.
            if (set.contains(ITEM_AI)) set.add(ITEM_VEHICLE)
            // The anti-dismantle and package-guide rows appear only next to the ringtone row, so
            // only for devices where the helper reports ringtone support.
            if (set.contains(ITEM_RINGTONE)) {
                set.add(ITEM_DISMANTLE)
                set.add(ITEM_PACKAGE_GUIDE)
            }
            if (device.isSupportCryDetection()) set.add(ITEM_CRY)
            // Sharing from this page is offered only for hub devices.
            if (IoUtils.isHubDevice(device)) set.add(ITEM_SHARE)
        }
        return set
    }

    override fun updateUi() {
        findViewById<TextView>(R.id.tv_device_name)?.text = device.deviceName
        findViewById<TextView>(R.id.tv_device_statue)?.text = DeviceSettingsUtils.getStateString(this, device, true)
        // The rows go into the hub's own grid: ll_device_base belongs to the setting fragments
        // opened over this page.
        val group = findViewById<ViewGroup>(R.id.grid_container) ?: return
        // Every reload redraws the grid, so the old rows are removed first to avoid showing each
        // row twice.
        group.removeAllViews()
        val visible = visibleItems()
        // Rows come out in the order of rows(), not the set's order. A visible id with no entry in
        // rows(), such as ITEM_SHARED_INFO, gets no row.
        for ((item, title) in rows()) {
            if (!visible.contains(item)) continue
            // When no row view can be made for the group, that item is skipped and the rest are
            // still added.
            val row = getTextUI(group) ?: continue
            // The assistant's row title is a format that takes the assistant's name.
            row.setContentText(if (item == ITEM_AI_BOT) getString(title, getString(R.string.vico_assistant_name)) else getString(title))
            // The item id is stored as the row's tag; the tap itself captures the id directly in
            // the listener below.
            row.tag = item
            row.setOnClickListener { onClickListener(it, item) }
            group.addView(row)
        }
        val builder = ADDXSettings.builder
        // The extra row is added after all others, with the builder's title resource or
        // R.string.more_info when none is set.
        if (builder.showMoreSettings) {
            getTextUI(group)?.let { row ->
                row.setContentText(getString(builder.moreSettingsName ?: R.string.more_info))
                row.setOnClickListener { onClickListener(it, ITEM_MORE) }
                group.addView(row)
            }
        }
    }

    /** Opens the page of one hub row; 2051 is the toolbar's chat button. */
    fun onClickListener(view: View?, code: Int) {
        // Each code must match an id in the companion. Codes with no branch, such as an unknown
        // id, do nothing.
        when (code) {
            ITEM_DEVICE_INFO, ITEM_SHARED_INFO -> startDevicePage(DeviceBaseInfoActivity::class.java)
            ITEM_MOTION -> startDevicePage(MotionDetectionV1Activity::class.java)
            // A host-supplied zone listener can take over the tap: ZoneActivity is skipped only
            // when it returns true. It is also opened when the view is null, no listener is set,
            // or the listener returns false.
            ITEM_ZONE -> if (view == null || ADDXSettings.builder.activityZoneClickListener?.onViewClick(view, device) != true) {
                startDevicePage(ZoneActivity::class.java)
            }
            ITEM_AI -> startDevicePage(AISettingActivity::class.java)
            ITEM_NOTIFICATION -> startDevicePage(NotificationSettingActivity::class.java)
            ITEM_VEHICLE -> startDevicePage(CarMarkActivity::class.java)
            ITEM_VIDEO -> startDevicePage(DeviceVideoSettingActivity::class.java)
            ITEM_SHOOT -> startDevicePage(DeviceShootActivity::class.java)
            ITEM_AUDIO -> startDevicePage(DeviceVoiceSettingV1Activity::class.java)
            ITEM_LIGHT -> startDevicePage(LightManageV1Activity::class.java)
            ITEM_FLOODLIGHT -> startDevicePage(FloodLightSettingActivity::class.java)
            ITEM_SD_CARD -> ADDXSettings.startStorageManageActivity(this, device)
            ITEM_LOCAL_STORAGE -> ADDXSettings.startLocalStorageManageActivity(this, device)
            // Works the same way as the zone row: the host's sdcard listener wins only by
            // returning true, and otherwise the playback page opens.
            ITEM_SD_PLAYBACK -> if (view == null || ADDXSettings.builder.activitySdcardClickListener?.onViewClick(view, device) != true) {
                ADDXSettings.launchPlaybackPage(this, device)
            }
            // The more-settings tap is passed to the host listener only when a view exists; with a
            // null view nothing happens.
            ITEM_MORE -> view?.let { ADDXSettings.builder.moreSettingsClickListener?.onSettingsMoreClick(it, device) }
            ITEM_FIRMWARE -> startDevicePage(DeviceVersionInfoActivity::class.java)
            ITEM_SHUTTER -> startDevicePage(WirelessShutterActivity::class.java)
            ITEM_SHARE -> startDevicePage(HB1BatchShareActivity::class.java)
            ITEM_AI_BOT -> startDevicePage(AiBotActivity::class.java)
            ITEM_ALARM -> openFragment(AlarmSettingFragment())
            ITEM_RINGTONE -> openFragment(RingtoneSettingFragment())
            // the fragment shows the switch as the device holds it (its "doorbellswitch" argument)
            ITEM_DISMANTLE -> openFragment(DoorbellDismantleFragment().apply {
                arguments = Bundle().apply {
                    // Reads the last cached "antiDisassemblyAlarmSwitch" entry. Only a Boolean
                    // true value counts, so a missing list, a missing entry or any other value
                    // gives false.
                    putBoolean("doorbellswitch", DeviceAttributes.INSTANCE.modifiableAttributes?.lastOrNull { it.name == "antiDisassemblyAlarmSwitch" }?.value == true)
                }
            })
            ITEM_CALL -> openFragment(DeviceCallFragment())
            ITEM_CRY -> openFragment(CryDetectionFragment())
            ITEM_PACKAGE_GUIDE -> openFragment(PackageGuideFragment())
            ITEM_POWER -> openFragment(AutoOnSettingV1Fragment())
            ITEM_SLEEP -> openFragment(SleepSettingMainFragment())
            ITEM_CALIBRATION -> openFragment(RotateCalibrationFragment())
            ITEM_REMOVE -> DeviceSettingsUtils.showUnbindDialogAndExcDeleteIfNeed(device, deviceConfigViewModel, this, apConn)
            // The chat code is handed to DeviceSettingClickListener with code 1, using the toolbar
            // as the view when the caller gave none.
            ITEM_CHAT -> DeviceSettingClickListener(this, 1).onClick(view ?: myToolBar)
        }
    }

    /** The pages read the device (DEVICE_BEAN) or its serial number (DEVICE_SERIAL_NO: zones, shutter test). */
    private fun startDevicePage(page: Class<out Activity>) {
        // Both extras are set on every page started here, whichever of them the page reads.
        startActivity(Intent(this, page).putExtra("DEVICE_BEAN", device).putExtra("DEVICE_SERIAL_NO", device.serialNumber))
    }

    private fun openFragment(fragment: BaseFragment) {
        // When the helper reports the device is not enabled, the fragment is not opened and
        // checkDeviceNotHasSleep runs instead.
        if (deviceSettingHelper.isEnabled()) {
            jumpToPage(fragment)
        } else {
            checkDeviceNotHasSleep()
        }
    }

    /** A setting fragment closed: reload the attributes it may have changed. */
    fun refreshing() {
        loadDeviceConfigAndUpdateUI()
    }

    fun refreshDeviceInfo(device: DeviceBean?) {
        // A null device keeps the current one but still reloads the config.
        device?.let { this.device = it }
        refreshing()
    }

    companion object {
        /**
         * Each id must differ from all the others, because it is both a row's tag and the value
         * onClickListener matches on.
         */
        const val ITEM_MOTION = 2001
        const val ITEM_ZONE = 2002
        const val ITEM_SD_PLAYBACK = 2004
        const val ITEM_SD_CARD = 2007
        const val ITEM_LIGHT = 2008
        const val ITEM_FLOODLIGHT = 20081
        const val ITEM_SLEEP = 2009
        const val ITEM_DEVICE_INFO = 2011
        const val ITEM_REMOVE = 2012
        const val ITEM_SHARED_INFO = 2015
        const val ITEM_AI = 2017
        const val ITEM_CALL = 2018
        const val ITEM_RINGTONE = 2019
        const val ITEM_POWER = 2020
        const val ITEM_VIDEO = 2021
        const val ITEM_LOCAL_STORAGE = 2022
        const val ITEM_CALIBRATION = 2023
        const val ITEM_SHUTTER = 2024
        const val ITEM_CHAT = 2051
        const val ITEM_VEHICLE = 3001
        const val ITEM_SHOOT = 3002
        const val ITEM_AUDIO = 3003
        const val ITEM_ALARM = 3004
        const val ITEM_DISMANTLE = 3006
        const val ITEM_CRY = 3007
        const val ITEM_PACKAGE_GUIDE = 3008
        const val ITEM_FIRMWARE = 3009
        const val ITEM_SHARE = 3010
        const val ITEM_AI_BOT = 3011
        const val ITEM_MORE = 3012
        const val ITEM_NOTIFICATION = 3013

        @JvmStatic
        fun startSetting(context: Context, bean: DeviceBean) {
            // Opening the hub goes through ADDXSettings.startSetting instead of building the
            // intent here.
            ADDXSettings.startSetting(context, bean)
        }
    }
}
