/*
 * Adapts a single click callback to many setting actions. The constructor stores a target, an
 * activity and an integer index, and each click downcasts the target to the concrete type chosen
 * by that index before calling its execute with the stored activity. Whoever builds this listener
 * must pair each index with a target of exactly that type.
 */
package com.ai.addxsettings.manager

import android.app.Activity
import android.view.View

/// 封装Activity对应的点击事件
// index 决定 target 的具体类型
class ActivityClickListener(val target: SettingItemAction, val activity: Activity, val index: Int) : View.OnClickListener {
    /**
     * The clicked view is ignored, so the same target and activity run no matter which view
     * triggers the click.
     */
    override fun onClick(v: View?) {
        // For example, index 5 casts to AutoOtaSetting; a mismatched pair throws
        // ClassCastException only at click time, not at construction.
        when(index) {
            0 -> (target as RecordingDurationSetting).execute(activity)
            1 -> (target as RecordingModeSetting).execute(activity)
            2 -> (target as ShootIntervalCommand).execute(activity)
            3 -> (target as ShootIntervalSettingItem).execute(activity)
            4 -> (target as RecordDurationCommand).execute(activity)
            5 -> (target as AutoOtaSetting).execute(activity)
            6 -> (target as ChargingModeItem).execute(activity)
            7 -> (target as BatteryLevelItem).execute(activity)
            8 -> (target as FirmwareUpdateItem).execute(activity)
            9 -> (target as ConnectionTypeCommand).execute(activity)
            10 -> (target as AntiFlickerSetting).execute(activity)
            11 -> (target as EthernetConnectionTypeCommand).execute(activity)
            12 -> (target as IccidCommand).execute(activity)
            13 -> (target as ImeiItem).execute(activity)
            14 -> (target as IpAddressSetting).execute(activity)
            15 -> (target as LocationSettingCommand).execute(activity)
            16 -> (target as McuVersionSetting).execute(activity)
            17 -> (target as MacAddressSetting).execute(activity)
            18 -> (target as ModelNumberSetting).execute(activity)
            19 -> (target as BatteryModelSetting).execute(activity)
            20 -> (target as DeviceNameItem).execute(activity)
            21 -> (target as DeviceAssociationItem).execute(activity)
            22 -> (target as PirRecordingImageQualityItem).execute(activity)
            23 -> (target as DeviceWifiCommand).execute(activity)
            24 -> (target as ResolutionItem).execute(activity)
            25 -> (target as RotateImageCommand).execute(activity)
            26 -> (target as SerialNumberCommand).execute(activity)
            27 -> (target as BatterySnCommand).execute(activity)
            // Any index above 28 or below 0 falls into the else branch and needs a
            // SystemVersionSettingItem target.
            28 -> (target as SwitchEncodeSettingItem).execute(activity)
            else -> (target as SystemVersionSettingItem).execute(activity)
        }
    }
}
