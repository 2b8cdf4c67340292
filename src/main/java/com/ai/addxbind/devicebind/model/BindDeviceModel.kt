/*
 * Holds one device that is being bound. The device data comes from either a wired record
 * (wireDevice) or a wireless record (wirelessDevice), alongside BLE, network, SIM and matter
 * fields. Derived getters usually prefer the wireDevice value and fall back to wirelessDevice, or
 * to the inherited displayModelNo. Capability checks decode bit flags in supportBindFlow and
 * supportedBindType, and the BLE-based flows also require a non-empty bleIdentifier. equals and
 * hashCode key on the userSn of the record that deviceType selects, so set deviceType and that
 * record before storing instances in sets or maps.
 */
package com.ai.addxbind.devicebind.model

import android.bluetooth.BluetoothDevice
import com.a4x.ble.utils.sensitive.toDesensitizedString

/**
 * deviceType 0 makes identity follow wirelessDevice and 1 makes it follow wireDevice; null or any
 * other value makes equals return false even for the same instance.
 */
open class BindDeviceModel constructor(var deviceType: Int? = 0) : BaseDeviceModel() {

    companion object

    //设备是否已经被重置过
    var isReseted: Int? = 0

    var isFirstFind: Boolean = true

    /*********************用于构建有线的数据 or 无线传递过来的数据 start********************/

    var wirelessDevice: WirelessDeviceModel? = null

    var wireDevice: WireDeviceModel? = null

    /*********************用于构建有线的数据 or 无线传递过来的数据 end********************/

    //一些公共的属性参数
    var wireDeviceBindEnabled = false

    var wireNetworkEnabled = false

    var userSn: String? = null

    var serialNumber: String = ""

    //ble相关数据
    var discoveredType = 0
    var productId = 0

    var bleDevice: BluetoothDevice? = null
    var isShortDiscriminator = false
    var discriminator = 0
    var setupPinCode: Long? = null
    var version = 0
    var vendorId = 0
    var currentBleInfo = false

    //wifi的蓝牙配网
    var supportApSetWifi : Int? = null

    //网络连接性
    var net: Int? = null
    var networkConnectivity = 0
    var hostAddress: String? = null
    var port: Int? = null
    var operationId: String? = null
    var bleIdentifier: String? = null
    var supportBindFlow = 0

    var preBindDeviceList: List<BindDeviceModel>? = null
    var subDeviceMaxNum = 0

    var simStatus = -1
    var iccid: String = ""
    var mcc: String = ""
    var mnc: String = ""
    var apn: String = ""

    //matter相关数据
    var matterQRCode: String? = null
    var singleValue = -1
    var commissioningFlow = 0
    val isNetoworkEnabled: Boolean
        get() = wireNetworkEnabled

    /**
     * True only when modelCategory is 18 or 19; a null modelCategory gives false.
     */
    val isCsForNode: Boolean
        get() = (modelCategory != null && modelCategory == 18) || (modelCategory == 19)

    var supportedBindType = 0

    /**
     * Any single signal is enough: a QR code, or a positive vendorId or version. Both numbers
     * default to 0, so a model with no matter data reads false.
     */
    val isMatterDevice: Boolean
        get() = matterQRCode != null || vendorId > 0 || version > 0

    var supportApConnect : Int? = null

    /**
     * Types 0 and 1 run the same check: either record reporting cable support. Null or unknown
     * deviceType gives false.
     */
    fun supportWire() : Boolean = if (deviceType != null && deviceType == 0) {
            if ((wireDevice != null && wireDevice!!.supportCable()) || (wirelessDevice != null && wirelessDevice!!.supportCable())) true else false
        } else if(deviceType != null && deviceType == 1){
            if ((wireDevice != null && wireDevice!!.supportCable()) || (wirelessDevice != null && wirelessDevice!!.supportCable())) true else false
        }else{
            false
        }

    /**
     * Same check as supportWire for wireless support, except that a null or unknown deviceType
     * gives true.
     */
    fun supportWireless() : Boolean = if (deviceType != null && deviceType == 0) {
            if ((wireDevice != null && wireDevice!!.surpportWireLess()) || (wirelessDevice != null && wirelessDevice!!.surpportWireLess())) true else false
        } else if(deviceType != null && deviceType == 1){
            if ((wireDevice != null && wireDevice!!.surpportWireLess()) || (wirelessDevice != null && wirelessDevice!!.surpportWireLess())) true else false
        }else{
            true
        }

    /**
     * Needs bit 7 of supportBindFlow (value 128), a modelCategory of 18 or 19, and a BLE
     * identifier. For example, supportBindFlow 130 passes the bit test; 2 does not.
     */
    fun supportCsBindFlow(): Boolean {
       return supportBindFlow and (1 shl 7) != 0 && isCsForNode && !bleIdentifier.isNullOrEmpty()
    }

    /**
     * Also needs bit 3 of supportedBindType. For example, 9 shr 3 is 1, so it passes; 7 shr 3 is
     * 0, so it fails.
     */
    fun supportHb1BindFlow(): Boolean {
        return supportBindFlow and (1 shl 7) != 0 && supportedBindType shr 3 and 1 != 0 && !bleIdentifier.isNullOrEmpty()
    }

    /**
     * Tests bit 1 of supportBindFlow (value 2). For example, 3 shr 1 and 1 is 1, so it passes; 4
     * gives 0, so it fails.
     */
    fun support4GBindFlow(): Boolean {
        return !bleIdentifier.isNullOrEmpty() && supportBindFlow shr 1 and 1 != 0
    }

    fun support5G(): Boolean {
        return wirelessDevice?.support5GWifi == true
    }

    fun supportAPDirectConnect(): Boolean {
        return wirelessDevice?.supportApConnect == true
    }

    fun supportWireAndWireless(): Boolean {
        // Even when both wired and wireless are supported, modelCategory 4 or 17 returns false.
        return supportWire() && supportWireless() && (modelCategory != 4 && modelCategory != 17)
    }

    fun supportTwowayBleWifiBindFlow() : Boolean{
        // Needs a BLE identifier and either bit 4 together with bit 2 or bit 3, or the 4G flow.
        // For example, 20 (16+4) passes, 16 alone fails, and 18 passes through the 4G check.
        return !bleIdentifier.isNullOrEmpty() && (supportBindFlow shr 4 and 1 != 0 && (supportBindFlow shr 2 and 1 != 0 || supportBindFlow shr 3 and 1 != 0) || support4GBindFlow())
    }

    var bindConnectionStatus = 0

    /**
     * Has no storage of its own; reads and writes go straight to bindConnectionStatus.
     */
    var matterDeviceStateInfo : Int
        get() = bindConnectionStatus
        set(value) {
            bindConnectionStatus = value
        }

    fun cableEnabled(): Boolean {
        return this.wireDeviceBindEnabled
    }

    //用于描述所属当前设备的指令
    var apRuleTextDeviceStatePosition: String? = null

    var apnv = 0

    val deviceIconUrl : String?
        get() = when{
            // Falls back to the wireless access-point icon when the wired record is missing or has
            // an empty local icon; the result may then be null.
            wireDevice?.localIcon.isNullOrEmpty() -> wirelessDevice?.userApInfo?.icon
            else -> wireDevice?.localIcon
        }

    /**
     * Checks sources in this order: the wireless access-point info (displayModelNo, then modelNo),
     * then the wired customModel, then the inherited displayModelNo. It never returns null, and an
     * empty string is the last resort.
     */
    val deviceName : String
        get() = when{
            wirelessDevice != null && wirelessDevice!!.userApInfo != null -> {
                when{
                    wirelessDevice?.userApInfo?.displayModelNo.isNullOrEmpty() -> wirelessDevice?.userApInfo?.modelNo?:""
                    else ->wirelessDevice?.userApInfo?.displayModelNo?:""
                }
            }
            wireDevice != null -> {
                when{
                    wireDevice?.customModel.isNullOrEmpty() -> {
                        // Reached when wireDevice exists with no custom model; gives "" if
                        // wirelessDevice is absent.
                        wirelessDevice?.name?:""
                    }
                    else -> wireDevice?.customModel?:""
                }
            }
            else -> displayModelNo?:""
        }

    /**
     * Unlike the plain userSn field, this reads the records, preferring the wired serial and then
     * the wireless one, else "".
     */
    val deviceUserSn : String
        get() = when{
            wireDevice?.userSn.isNullOrEmpty() -> wirelessDevice?.userSn?:""
            else ->wireDevice?.userSn?:""
        }

    //设备的型号名称
    val userModelNo: String
        get() = when{
            wirelessDevice != null && wirelessDevice!!.userApInfo != null -> wirelessDevice?.userApInfo?.modelNo?:""
            // When only the wired record exists, this still reads wirelessDevice's name, which
            // yields "" when wirelessDevice is null.
            wireDevice != null -> wirelessDevice?.name?:""
            else -> displayModelNo?:""
        }

    val wireMacAddress : String?
        get() = when{
            // A wired record's own non-empty MAC wins; otherwise the wireless record is asked,
            // which may give null.
            wireDevice?.wiredMac.isNullOrEmpty() -> wirelessDevice?.getWireMacAddress()
            else -> wireDevice?.wiredMac
        }

    val wirelessMacAddress : String?
        get() = when{
            wireDevice?.wirelessMac.isNullOrEmpty() -> wirelessDevice?.getWirelessMacAddress()
            else -> wireDevice?.wirelessMac
        }

    /**
     * A non-BindDeviceModel argument casts to null, so it is equal only when this side's userSn is
     * also null; likewise two instances without the selected record compare equal.
     */
    override fun equals(other: Any?): Boolean {
        return when(deviceType){
            0 -> wirelessDevice?.userSn == (other as? BindDeviceModel)?.wirelessDevice?.userSn
            1 -> wireDevice?.userSn == (other as? BindDeviceModel)?.wireDevice?.userSn
            else -> false
        }
    }

    override fun hashCode(): Int {
        return when(deviceType){
            // The nullable hashCode extension gives 0 for a null userSn, which matches equals
            // treating two nulls as equal.
            0 -> wirelessDevice?.userSn.hashCode()
            1 -> wireDevice?.userSn.hashCode()
            else -> System.identityHashCode(this)
        }
    }

    /**
     * Covers both this class's fields and inherited ones (apInfo, icons, MAC addresses,
     * modelCategory), passing every value through toDesensitizedString, with a per-field flag on
     * some of them.
     */
    override fun toString(): String {
        return StringBuilder("BindDeviceModel(")
            .append(toDesensitizedString("deviceType", deviceType)).append(", (")
            .append(toDesensitizedString("wirelessDevice", wirelessDevice)).append("), (")
            .append(toDesensitizedString("wireDevice", wireDevice)).append("), ")
            .append(toDesensitizedString("userSn", userSn)).append(", ")
            .append(toDesensitizedString("serialNumber", serialNumber, false)).append(", ")
            .append(toDesensitizedString("wireDeviceBindEnabled", wireDeviceBindEnabled)).append(", ")
            .append(toDesensitizedString("wireNetworkEnabled", wireNetworkEnabled)).append(", ")
            .append(toDesensitizedString("isFirstFind", isFirstFind)).append(", ")
            .append(toDesensitizedString("apInfo", apInfo, true)).append(", ")
            .append(toDesensitizedString("icon", icon, false)).append(", ")
            .append(toDesensitizedString("smallIcon", smallIcon, false)).append(", ")
            .append(toDesensitizedString("apRuleTextDeviceStatePosition", apRuleTextDeviceStatePosition, false)).append(", ")
            .append(toDesensitizedString("displayModelNo", displayModelNo, false)).append(", ")
            .append(toDesensitizedString("supportApConnect", supportApConnect)).append(", ")
            .append(toDesensitizedString("wiredMacAddress", wiredMacAddress, true)).append(", ")
            .append(toDesensitizedString("macAddress", macAddress, true)).append(", ")
            .append(toDesensitizedString("supportApSetWifi", supportApSetWifi)).append(", ")
            .append(toDesensitizedString("net", net)).append(", ")
            .append(toDesensitizedString("bleIdentifier", bleIdentifier, true)).append(", ")
            .append(toDesensitizedString("supportBindFlow", supportBindFlow)).append(", ")
            .append(toDesensitizedString("networkConnectivity", networkConnectivity)).append(", ")
            .append(toDesensitizedString("singleValue", singleValue)).append(", ")
            .append(toDesensitizedString("bindConnectionStatus", bindConnectionStatus)).append(',')
            .append(toDesensitizedString("modelCategory", modelCategory)).append(',')
            .append(toDesensitizedString("isReset", isReseted)).append(')')
            .toString()
    }

    /**
     * Sets both flags in one call; cableEnabled and isNetoworkEnabled read them back.
     */
    fun updateCommonParams(wireDeviceBindEnabled: Boolean, wireNetworkEnabled: Boolean) {
        this.wireDeviceBindEnabled = wireDeviceBindEnabled
        this.wireNetworkEnabled = wireNetworkEnabled
    }
}
