/*
 * Refreshes the shared device attributes for the video settings screen. Both outcomes close the
 * loading dialog, and only a non-null bean updates DeviceAttributes and the HDR switch.
 */
package com.ai.addxsettings.ui

import com.belvovia.common.utils.LogUtils
import com.ai.addx.model.response.DeviceAttributesBean
import com.ai.addxbase.CodeCallback
import com.ai.addxsettings.utils.DeviceAttributes

class VideoSettingCallback(private val activity: DeviceVideoSettingActivity) : CodeCallback<DeviceAttributesBean> {
    override fun onSuccess(code: Int, msg: String, bean: DeviceAttributesBean?) {
        // Dismissed before the null check, so the dialog closes even when no bean arrives.
        activity.dismissLoadingDialog()
        bean?.run {
            // Assigned before updateHdrSwitchValue, so that call runs after the singleton holds
            // the new bean.
            DeviceAttributes.INSTANCE.attributes = this@run
            activity.updateHdrSwitchValue()
        }
    }

    override fun onError(code: Int, msg: String?) {
        activity.dismissLoadingDialog()
        LogUtils.e(activity.TAG, "Failed to refresh device attributes: $msg")
    }
}
