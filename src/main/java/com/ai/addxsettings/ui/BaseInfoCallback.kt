/*
 * Handles the result of a device-attributes request. On success it stores the bean in the shared
 * DeviceAttributes singleton, then copies the "home" attribute's text onto the second command of
 * the activity's basic info list. Errors are only logged, and a null bean changes nothing.
 */
package com.ai.addxsettings.ui

import com.belvovia.common.utils.LogUtils
import com.ai.addx.model.response.DeviceAttributesBean
import com.ai.addxbase.CodeCallback
import com.ai.addxsettings.manager.LocationSettingCommand
import com.ai.addxsettings.utils.DeviceAttributes
import com.alibaba.fastjson.JSON

class BaseInfoCallback(private val activity: DeviceBaseInfoActivity) :
    CodeCallback<DeviceAttributesBean> {
    override fun onError(code: Int, msg: String?) {
        LogUtils.e(
            "DeviceBaseInfoActivity", "refreshDeviceAttributesData onError"
        )
    }

    override fun onSuccess(code: Int, msg: String, bean: DeviceAttributesBean?) {
        bean?.let {
            LogUtils.e(
                "DeviceBaseInfoActivity", "refreshDeviceAttributesData onSuccess"
            )
            // Stored first, because the loop below reads modifiableAttributes from this same
            // singleton.
            DeviceAttributes.INSTANCE.attributes = bean

            DeviceAttributes.INSTANCE.modifiableAttributes?.forEach {
                when (it.name) {
                    "home" -> {
                        // The value is parsed as a JSON object and its "text" field becomes the
                        // description. If slot 1 is missing or is not a LocationSettingCommand,
                        // the chain yields null and the label is left as it was.
                        it.value?.let { value ->
                            val consumer =
                                JSON.parseObject(value.toString())
                            ((activity.basicInfo.commands.getOrNull(1) as? LocationSettingCommand)?.item)?.setDescText(
                                consumer.getString("text")
                            )
                        }
                    }
                }
            }
        }
    }
}
