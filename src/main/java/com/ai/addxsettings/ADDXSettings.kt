/*
 * Holds module-wide settings state and starts the module's device screens. The companion object
 * keeps one shared FunctionBuilder of optional UI hooks and one nullable device-deletion callback,
 * both replaced through static setters. Every launcher except the friend-scan page puts the
 * DeviceBean under the "DEVICE_BEAN" extra and starts the activity directly from the given
 * context. getDeviceUpdateStatus maps the bean's firmware flags to a single DeviceUpdateStatus.
 */
package com.ai.addxsettings

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import com.belvovia.common.utils.ActivityUtils
import com.ai.addx.model.DeviceBean
import com.ai.addxsettings.ui.DeviceBaseInfoActivity
import com.ai.addxsettings.ui.DeviceSettingActivity
import com.ai.addxsettings.ui.LocalStorageManageActivity
import com.ai.addxsettings.ui.StorageManageActivity
import com.ai.addxsettings.ui.playback.PlaybackActivity

class ADDXSettings {

    interface DeviceDeleteCallback {
        fun onDeviceBeDeleteed(deviceId: String, deleted: Boolean) // 设备是否被删除
    }

    /**
     * Fluent options holder. Each setter changes this instance and returns it so calls can be
     * chained. A new instance has more-settings hidden, duration and resolution enabled, and every
     * listener null.
     */
    class FunctionBuilder {
        var showMoreSettings = false
        var moreSettingsName: Int? = null
        var moreSettingsClickListener: MoreSettingsClickListener? = null
        var activityZoneClickListener: ViewClickListener? = null

        var activitySdcardClickListener: ViewClickListener? = null

        var isDisableDurationAndResolution = false

        /**
         * Turns more-settings on and stores the listener. A later call replaces the listener, and
         * it also resets moreSettingsName to null if no name is passed.
         */
        fun ennableMoreSettings(listener: MoreSettingsClickListener, moreSettingsName: Int? = null): FunctionBuilder {
            moreSettingsClickListener = listener
            showMoreSettings = true
            this.moreSettingsName = moreSettingsName
            return this
        }

        /**
         * Only sets the flag to true. The builder has no method that clears it again.
         */
        fun disableDurationAndResolution(): FunctionBuilder {
            this.isDisableDurationAndResolution = true
            return this
        }

        // 自定义 点击活动管理 按钮回调
        fun setActivityZoneClickCallback(listener: ViewClickListener): FunctionBuilder {
            activityZoneClickListener = listener
            return this
        }

        // 自定义 点击SDCard 按钮回调
        fun setSDCardClickCallback(listener: ViewClickListener): FunctionBuilder {
            activitySdcardClickListener = listener
            return this
        }
    }

    enum class DeviceUpdateStatus {
        updating, // 正在更新
        needUpdate, // 需要更新
        forceUpdate, // 强制升级
        normal // 正常
    }
    interface MoreSettingsClickListener {
        fun onSettingsMoreClick(view: View, deviceBean: DeviceBean)
    }

    interface ViewClickListener {
        fun onViewClick(view: View, deviceBean: DeviceBean) : Boolean
    }

    companion object {
        @JvmStatic
        var sCallBack: DeviceDeleteCallback? = null

        /**
         * Starts as a builder with every option at its default. setFunctionBuilder swaps the whole
         * instance, so options set on the earlier builder no longer apply.
         */
        var builder = FunctionBuilder()

        @JvmStatic
        fun setFunctionBuilder(builder: FunctionBuilder) {
            this.builder = builder
        }

        // 设备固件更新状态
        @JvmStatic
        fun getDeviceUpdateStatus(deviceBean: DeviceBean): DeviceUpdateStatus {
            // The order of the branches decides the result. An update in progress wins first.
            // needOta is checked before needForceOta, so a bean for which both return true reports
            // needUpdate and never forceUpdate.
            return when {
                deviceBean.isFirmwareUpdateing() -> DeviceUpdateStatus.updating
                deviceBean.needOta() -> DeviceUpdateStatus.needUpdate
                deviceBean.needForceOta() -> DeviceUpdateStatus.forceUpdate
                else -> DeviceUpdateStatus.normal
            }
        }

        // OTA 更新中心页面
        @JvmStatic
        fun launchOTAInfoPage(context: Context, bean: DeviceBean) {
            val intent = Intent(context, DeviceBaseInfoActivity::class.java)
            intent.putExtra("DEVICE_BEAN", bean)
            context.startActivity(intent)
        }

        @JvmStatic
        fun launchPlaybackPage(context: Context, bean: DeviceBean) {
            val intent = Intent(context, PlaybackActivity::class.java)
            intent.putExtra("DEVICE_BEAN", bean)
            context.startActivity(intent)
        }

        // 去替好友扫码
        @JvmStatic
        fun launchScanFriendQRPageForResult(context: Activity, requestCode: Int? = null) {
            // The target is named by a class-name string, so nothing checks at compile time that
            // it exists. When ActivityUtils.canStartActivity returns false, nothing is started and
            // no error reaches the caller.
            val intent = Intent()
            intent.setClassName(context, "com.ai.addxbind.devicebind.ui.ScanQrCodeOtherActivity")
            intent.putExtra("type", 2)
            if (ActivityUtils.canStartActivity(context, intent)) {
                // With a null requestCode the page opens through plain startActivity, so no result
                // comes back to this activity.
                if (requestCode != null) {
                    context.startActivityForResult(intent, requestCode)
                } else {
                    context.startActivity(intent)
                }
            }
        }

        @JvmStatic
        fun setCallBack(callBack: DeviceDeleteCallback?) {
            // Passing null clears the stored callback.
            sCallBack = callBack
        }

        // 本地存储的写入以及管理页面
        @JvmStatic
        fun startLocalStorageManageActivity(context: Context, bean: DeviceBean) {
            val intent = Intent(context, com.ai.addxsettings.ui.LocalStorageManageActivity::class.java)
            intent.putExtra("DEVICE_BEAN", bean)
            context.startActivity(intent)
        }

        @JvmStatic
        fun startNeedOtaCheck(context: Context, bean: DeviceBean) {
            // Opens the same page as launchOTAInfoPage. The only difference is the extra
            // need_ota=true.
            val intent = Intent(context, DeviceBaseInfoActivity::class.java)
            intent.putExtra("DEVICE_BEAN", bean)
            intent.putExtra("need_ota", true)
            context.startActivity(intent)
        }

        @JvmStatic
        fun startSetting(context: Context, bean: DeviceBean) {
            val intent = Intent(context, DeviceSettingActivity::class.java)
            intent.putExtra("DEVICE_BEAN", bean)
            context.startActivity(intent)
        }

        // 存储管理页面
        @JvmStatic
        fun startStorageManageActivity(context: Context, bean: DeviceBean) {
            val intent = Intent(context, StorageManageActivity::class.java)
            intent.putExtra("DEVICE_BEAN", bean)
            context.startActivity(intent)
        }
    }
}
