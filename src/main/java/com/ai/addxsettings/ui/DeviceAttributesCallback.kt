/*
 * Handles the device-attributes request for a BaseDeviceConfigActivity. Both outcomes dismiss the
 * loading dialog, and only a non-null success payload is stored in DeviceAttributes and triggers
 * updateUi.
 */
package com.ai.addxsettings.ui

import com.ai.addx.model.response.DeviceAttributesBean
import com.ai.addxbase.CodeCallback
import com.ai.addxsettings.utils.DeviceAttributes

class DeviceAttributesCallback(private val activity: BaseDeviceConfigActivity) : CodeCallback<DeviceAttributesBean> {

    /**
     * The error code and message are ignored, so the screen keeps its previous state.
     */
    override fun onError(code: Int, msg: String?) {
        activity.dismissLoadingDialog()
    }

    override fun onSuccess(code: Int, msg: String, data: DeviceAttributesBean?) {
        activity.dismissLoadingDialog()
        data?.let {
            DeviceAttributes.INSTANCE.setAttributes(it)
            activity.updateUi()
        }
    }
}
