/*
 * Handles clicks on the local storage page, with the action chosen by clickType. Type 0 logs a
 * format click with the SD free and total sizes, then asks for confirmation in a dialog unless an
 * update is running. That dialog's confirm button is another instance of this class with type 2,
 * which requests the format. Type 1 builds a bean for the associated hub from DeviceAttributes and
 * opens its storage page, or shows a not-found toast when there is no associated device.
 */
package com.ai.addxsettings.ui

import android.view.View
import com.belvovia.common.utils.SdCardUtils
import com.ai.addx.model.DeviceBean
import com.ai.addx.model.DeviceCategory
import com.ai.addx.model.SDCardData
import com.ai.addxbase.util.ToastUtils
import com.ai.addxbase.view.dialog.CommonCornerDialog
import com.ai.addxsettings.ADDXSettings
import com.ai.addxsettings.R
import com.ai.addxsettings.utils.DeviceAttributes
import app.settings.track.DefaultTrackerRegistry
import track.TrackManager

class LocalStorageClickListener(val activity: LocalStorageManageActivity, val clickType: Int):View.OnClickListener {
    override fun onClick(v: View?) {
        when(clickType){
            0->{
                val zeroValue = LocalStorageManageActivity.INITIAL_VALUE
                // The !! throws if getTrackInstance returns null for DefaultTrackerRegistry.
                TrackManager.getInstance<Any>().getTrackInstance(DefaultTrackerRegistry::class.java)!!
                        .trace("sdcardFormatClick", "${SdCardUtils.getSDFreeSize()}/${SdCardUtils.getSDAllSize()}")
                // While the device is updating, no dialog appears, so formatting cannot be started
                // from here.
                if (!activity.deviceSettingHelper.isUpdating()) {
                    CommonCornerDialog(activity)
                            .setMessage(R.string.sd_card_format_remind)
                            .setLeftText(R.string.confirm)
                            .setRightText(R.string.cancel)
                            .setLeftClickListener(LocalStorageClickListener(activity, 2))
                            .setRightClickListener(SdCardFormatCancelClickListener(0))
                            .show()
                }
            }
            1->{
                val zeroValue = LocalStorageManageActivity.INITIAL_VALUE
                val associationDevice = DeviceAttributes.INSTANCE.associationDevice
                val associationSdCard = DeviceAttributes.INSTANCE.associationSdCard
                if (null != associationDevice) {
                    // Open the storage page of the associated hub
                    val deviceBean = DeviceBean().apply {
                        serialNumber = associationDevice.sn
                        deviceName = associationDevice.deviceName
                        modelCategory = DeviceCategory.HUB.value
                        // SD card data is copied only when an associated SD card exists; otherwise
                        // the bean's sdCard stays null.
                        sdCard = if (null != associationSdCard) SDCardData().apply {
                            formatStatus = associationSdCard.getFormatStatus()
                            total = associationSdCard.getTotal()
                            used = associationSdCard.getUsed()
                        } else null
                        // Online state is taken from this page's device, not from the hub, and is
                        // stored as 1 or 0.
                        online = if (activity.device.isDeviceOnLine()) 1 else 0
                    }
                    ADDXSettings.startStorageManageActivity(activity, deviceBean)
                } else {
                    ToastUtils.showShort(com.base.resmodule.R.string.device_not_found)
                }
            }
            else->{
                LocalStorageManageActivity.requestSdCardFormat(activity)
            }
        }
    }
}
