/*
 * Declares serializable holder classes for a device-attributes response whose data field is typed
 * as DeviceAttributesBean. The classes carry no logic, only mutable fields with defaults that a
 * JSON mapper fills. FixedAttributes lists model details and support flags, while
 * RealTimeAttributes holds live status such as network, battery, firmware and SD card data.
 * Modifiable describes one adjustable setting, with its value, option lists and an InitRange
 * bound. Nested types link them: FixedAttributes refers to SubDevice and AssociationDevice.
 */
package com.ai.addx.model.response

import com.ai.addx.model.DeviceBean
import com.ai.addx.model.DeviceSupportJson
import com.ai.addx.model.SDCardData
import com.alibaba.fastjson.annotation.JSONField
import java.io.Serializable
import serialization.JsonFieldName

class DeviceAttributesResponse : BaseResponse() {

    var data: DeviceAttributesBean? = null

    /**
     * Both counts default to 0 and checkables to null when the JSON omits them; the names are used
     * as they stand.
     */
    class leastAndMost : Serializable {
        var checkables: List<String>? = null
        var at_leat = 0
        var at_most = 0
    }

    class Modifiable : Serializable {
        var name = ""
        var type: String? = null
        /**
         * value and options are typed Any, so readers must cast them according to type before use.
         */
        var value: Any? = null
        var disabled = false
        var options: List<Any>? = null
        var disabledOptions: List<String>? = null
        var intRange: InitRange? = null
        /**
         * intRange prints with the default object string, because InitRange does not override
         * toString.
         */
        override fun toString(): String {
            return "Modifiable(name='$name', type=$type, value=$value, disabled=$disabled, options=$options, disabledOptions=$disabledOptions, intRange=$intRange)"
        }
    }

    /**
     * All three bounds default to 0 when absent, so a missing range reads as min = max = interval
     * = 0.
     */
    class InitRange : Serializable {
        var min = 0
        var max = 0
        var interval = 0
    }

    class FixedAttributes : Serializable {
        var subDeviceList: List<SubDevice>? = null
        var maxSubDeviceNum: Int? = null
        var macAddress: String? = null
        var wiredMacAddress: String? = null
        var modelNo: String? = null
        var displayModelNo: String? = null
        var icon: String? = null
        var smallIcon: String? = null
        var associationDevice: AssociationDevice? = null
        var iccid: String? = null
        var modelCategory = 0
        var quantityCharge = false
        var roleName: String? = null
        var supportOtaAutoUpgrade = false
        /**
         * Unlike the other support flags this one is a nullable Boolean, so it can be null as well
         * as true or false.
         */
        var support12Hours: Boolean? = false
        var supportLogoWatermark = false
        var supportTimeWatermark = false
        var supportPlanFloodlightSwitch = false
        var supportTriggerFloodlightSwitch = false
        var supportPlanFloodlightLuminance = false
        var supportManualFloodlightSwitch = false
        var supportManualFloodlightLuminance = false
        var supportPirAi = false
        var supportStarlightSensor = false
        var supportIndoor = false
        /**
         * This field and canStandby are Ints defaulting to 0, not Booleans like the neighbouring
         * support flags.
         */
        var supportNuisanceAnimalAlarm = 0
        var floodlightLuminanceRange: DeviceBean.DeviceSupportIntRange? = null
        var supportJson: DeviceSupportJson? = null
        var canStandby = 0
        var triggerFloodlightCooldownTimeOptions: List<String>? = null
        var supportWhiteLight = false
        var userSn: String? = null

    }

    class SubDevice : Serializable {
        var sn: String? = null
        var deviceName: String? = null
        var icon: String? = null
    }

    class AssociationDevice : Serializable {
        var sn: String? = null
        var deviceName: String? = null
    }

    class RealTimeAttributes : Serializable {
        var mcuNumber: String? = null
        var imei: String? = null
        var iccid: String? = null
        var batterySn: String? = null
        var batteryModelNo: String? = null
        var online = 0//设备是否在线
        var offlineTime =
            0//离线时间
        var wifiChannel: Int? = 0
        var whiteLight: Int? = null
        var signalStrength = 0//信号强度
        var signalLevel: Int? = null//信号强度级别
        var ip: String? = null
        var networkName //当前连接的wifi名称
                : String? = null
        var securityModeId: Int? = null
        /**
         * deviceStatus is non-null with default 0, while firmwareStatus is nullable and stays null
         * when absent.
         */
        var deviceStatus: Int = 0
        var firmwareId: String? = null
        var newestFirmwareId: String? = null
        var firmwareStatus: Int? = null
        var batteryLevel //电池电量
                : Int? = null
        var batteryRemoval //电池取走状态
                : Int? = null
        var solarInPresent //太阳能充电板输入状态
                : Int? = null
        var solarOutPresent //太阳能充电板输出状态
                : Int? = null
        var batteryDisplayModelNo: String? = null
        var homeId //单前设备所属住宅id
                : Int? = null

        /**
         * Both the fastjson annotation and JsonFieldName map the JSON key isCharging onto
         * charging, so either serializer uses the same key; the value is an Int, not a Boolean.
         */
        @JSONField(name = "isCharging")
        @JsonFieldName("isCharging")
        var charging = 0
        var chargingMode = 0

        var displayGitSha: String? = null
        var deviceNetType =
            0 //最终显示的网络类型
        var simStatus: Int? = null
        var simThirdParty: Int? = null
        /**
         * Both SD card fields stay null when the JSON omits them.
         */
        var associationSdCard: SDCardData? = null
        var sdCard: SDCardData? = null
    }


}
