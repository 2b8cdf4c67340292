/*
 * Converts a device and its settings into one attribute bundle that has three parts: fixed,
 * real-time and modifiable. The fixed and real-time parts are copied from the device bean by
 * turning it into JSON and parsing that into each target class. The modifiable part is a list of
 * named entries, each with a type and a value, and some also carry options. Several entries appear
 * only when the device reports support for that feature. The name entry is always added last, even
 * when the settings object is null.
 */
package com.ai.addxsettings.utils

import com.ai.addx.model.DeviceBean
import com.ai.addx.model.DeviceConfigBean
import com.ai.addx.model.response.DeviceAttributesBean
import com.ai.addx.model.response.DeviceAttributesResponse
import com.ai.addxbase.DeviceConfigHelper
import com.ai.settingcore.ApValues
import com.alibaba.fastjson.JSON
import java.util.Locale

object AlarmHub {
    /**
     * Builds a new DeviceAttributesBean on each call. The result depends only on the two arguments
     * and on the helper classes it calls.
     */
    @JvmStatic
    fun transformationAttributes(bean: DeviceBean?, config: DeviceConfigBean?): DeviceAttributesBean {
        val deviceAttributesBean = DeviceAttributesBean()
        deviceAttributesBean.serialNumber = bean?.serialNumber
        // The JSON round trip copies every bean property whose name matches a FixedAttributes
        // property. The safe calls on the next lines allow for a null result.
        val fixedAttributes = JSON.parseObject(JSON.toJSONString(bean), DeviceAttributesResponse.FixedAttributes::class.java)
        // supportWhiteLight is false when the bean is null or its light flag is not true, and
        // roleName is always set to admin.
        fixedAttributes?.supportWhiteLight=bean?.isSupportLight==true
        fixedAttributes?.roleName="admin"
        deviceAttributesBean.fixedAttributes = fixedAttributes
        val realTimeAttributes = JSON.parseObject(JSON.toJSONString(bean), DeviceAttributesResponse.RealTimeAttributes::class.java)
        deviceAttributesBean.realTimeAttributes = realTimeAttributes
        // Entries appear in the list in the same order as the add calls below, so moving a block
        // changes that order.
        val modifiableAttributes = arrayListOf<DeviceAttributesResponse.Modifiable>()
        // Without a settings object, the list ends up holding only the deviceName entry.
        if (config != null) {
            DeviceAttributesResponse.Modifiable().apply {
                name="pirSwitch"
                type="SWITCH"
                value=DeviceConfigHelper.isMotionDetectionOpen(config)
                modifiableAttributes.add(this)
            }
            DeviceAttributesResponse.Modifiable().apply {
                name="pirSensitivity"
                type="ENUM"
                // A missing or zero sensitivity falls back to 1
                if (config.motionSensitivity==null){
                    // The fallback writes back into the caller's config, so motionSensitivity
                    // stays set to 1 after this call returns.
                    config.motionSensitivity=1
                }else if (config.motionSensitivity==0){
                    config.motionSensitivity=1
                }
                // A lower number means higher sensitivity: 1 maps to HIGH, 2 to MID, 3 to LOW and
                // 4 to AUTO, and any other value maps to LOW. For example, a stored 0 is first
                // replaced by 1 and then shows as HIGH.
                value = when (config.motionSensitivity) {
                    3 -> ApValues.LOW
                    2 -> ApValues.MID
                    1 -> ApValues.HIGH
                    4 -> ApValues.AUTO
                    else -> ApValues.LOW
                }
                // Options use the same mapping as the value. A null option list gives HIGH, MID,
                // LOW, while an empty list gives no options.
                options = arrayListOf<String>().apply {
                    config.motionSensitivityOptionList?.forEach {
                        when (it) {
                            3 -> add(ApValues.LOW)
                            2 -> add(ApValues.MID)
                            1 -> add(ApValues.HIGH)
                            4 -> add(ApValues.AUTO)
                            else -> add(ApValues.LOW)
                        }
                    } ?: addAll(arrayListOf(ApValues.HIGH, ApValues.MID, ApValues.LOW))
                }
                modifiableAttributes.add(this)
            }
            DeviceAttributesResponse.Modifiable().apply {
                name="pirRecordTime"
                type="ENUM"
                // A null videoSeconds leaves the value null. The options come from
                // videoSecondsValues through the same duration formatter, and a null list gives an
                // empty options list.
                value= config.videoSeconds?.toInt()?.let { ApValues.getAPRecordDuration(it) }
                val options= arrayListOf<String>()
                config.videoSecondsValues?.forEach {
                    options.add(ApValues.getAPRecordDuration(it))
                }
                this.options=options
                modifiableAttributes.add(this)
            }
            // The cooldown switch and cooldown time are added only as a pair, and only when the
            // device supports cooldown.
            if (bean?.isSupportPirCooldown==true){
                DeviceAttributesResponse.Modifiable().apply {
                    name="pirCooldownSwitch"
                    type="SWITCH"
                    value= config.coolDownEnable
                    modifiableAttributes.add(this)
                }
                DeviceAttributesResponse.Modifiable().apply {
                    name="pirCooldownTime"
                    type="ENUM"
                    // This formats the cooldown value with the same duration helper used for the
                    // record time.
                    value= config.coolDownCurrentValue?.toInt()?.let { ApValues.getAPRecordDuration(it) }
                    val options= arrayListOf<String>()
                    config.coolDownValues?.forEach {
                        options.add(ApValues.getAPRecordDuration(it))
                    }
                    this.options=options
                    modifiableAttributes.add(this)
                }
            }
            if (bean?.isSupportSportAuto()==true){
                DeviceAttributesResponse.Modifiable().apply {
                    name="motionTrackingSwitch"
                    type="SWITCH"
                    value=DeviceConfigHelper.isSportTrackOpen(config)
                    modifiableAttributes.add(this)
                }
            }
            if (bean?.isDeviceSupportMirrorFlip()==true){
                DeviceAttributesResponse.Modifiable().apply {
                    name="videoFlipSwitch"
                    type="SWITCH"
                    // Only a stored 1 counts as on. Any other value means off.
                    value=config.mirrorFlip==1
                    modifiableAttributes.add(this)
                }
            }
            if (bean?.isAntiflickerSupport==true){
                DeviceAttributesResponse.Modifiable().apply {
                    name="videoAntiFlickerSwitch"
                    type="SWITCH"
                    value=DeviceConfigHelper.isAntiFlickerOpen(config)
                    modifiableAttributes.add(this)
                }
                DeviceAttributesResponse.Modifiable().apply {
                    name="videoAntiFlickerFrequency"
                    type="ENUM"
                    // The stored frequency gets a unit suffix, so 60 becomes 60Hz, which matches
                    // one of the two fixed options.
                    value= "${config.antiflicker}Hz"
                    options= arrayListOf("50Hz","60Hz")
                    modifiableAttributes.add(this)
                }
            }
            DeviceAttributesResponse.Modifiable().apply {
                name="nightVisionSwitch"
                type="SWITCH"
                value=DeviceConfigHelper.isNightVersionOpen(config)
                modifiableAttributes.add(this)
            }
            DeviceAttributesResponse.Modifiable().apply {
                name="nightVisionMode"
                type="ENUM"
                // Here the helper is given only the mode value, not the whole config. When it
                // returns true the mode is WHITE, otherwise INFRARED.
                value=if (DeviceConfigHelper.isNightVersionOpen(config.nightVisionMode)) ApValues.WHITE else ApValues.INFRARED
                modifiableAttributes.add(this)
            }
            DeviceAttributesResponse.Modifiable().apply {
                name="recLampSwitch"
                type="SWITCH"
                value=DeviceConfigHelper.isRecordIndicateLightOpen(config)
                modifiableAttributes.add(this)
            }
            DeviceAttributesResponse.Modifiable().apply {
                name="motionAlertSwitch"
                type="SWITCH"
                value=DeviceConfigHelper.isAlarmOpen(config)
                modifiableAttributes.add(this)
            }
            DeviceAttributesResponse.Modifiable().apply {
                name="alarmDuration"
                type="ENUM"
                // The seconds are formatted with Locale.ROOT so the digits do not depend on the
                // device locale. For example, 10 becomes 10s.
                value=String.format(Locale.ROOT,"%ds",config.alarmSeconds)
                options= arrayListOf("5s","10s","15s")
                modifiableAttributes.add(this)
            }
            DeviceAttributesResponse.Modifiable().apply {
                name="alarmFlashLightSwitch"
                type="SWITCH"
                value=DeviceConfigHelper.isWhiteFlashOpen(config)
                modifiableAttributes.add(this)
            }
            DeviceAttributesResponse.Modifiable().apply {
                // This entry and the two voice entries below set no type, so they keep whatever
                // type Modifiable has by default.
                name="alarmVolume"
                value=(config.alarmVolume)
                modifiableAttributes.add(this)
            }
            DeviceAttributesResponse.Modifiable().apply {
                name="voiceLanguage"
                value=(config.deviceLanguage)
                // The language options are the device's own supported list, assigned directly.
                options=(config.deviceSupportLanguage)
                modifiableAttributes.add(this)
            }
            DeviceAttributesResponse.Modifiable().apply {
                name="voiceVolume"
                value=(config.voiceVolume)
                modifiableAttributes.add(this)
            }
        }
        DeviceAttributesResponse.Modifiable().apply {
            // This entry is added whether or not config is null, and it is null when the bean is
            // null.
            name="deviceName"
            type="TEXT"
            value=(bean?.deviceName)
            modifiableAttributes.add(this)
        }

        // The finished list replaces any modifiable attributes already on the bean before it is
        // returned.
        deviceAttributesBean.modifiableAttributes = modifiableAttributes
        return deviceAttributesBean
    }
}
