/*
 * Holds the state of one wireless device seen during binding: scan result, serial, AP credentials,
 * bind stage and capability bits. setSupportBindFlowByBleParse decodes the raw supportBindFlow
 * mask, together with networkConnectivity and singleValue, into the boolean support flags and the
 * cableState bitmask. The four cable/network getters then read that bitmask. The MAC accessors
 * store into fields of BaseDeviceModel. Equality and hashing depend only on userSn.
 */
package com.ai.addxbind.devicebind.model

import android.bluetooth.le.ScanResult
import com.a4x.ble.utils.sensitive.toDesensitizedString
import com.ai.addx.model.DeviceBean
import com.ai.addx.model.UserSnResponseData
import com.ai.addxbind.devicebind.bluetooth.BleDeviceSearcher
import com.ai.addxnet.model.QueryDeviceResponse

class WirelessDeviceModel : BaseDeviceModel() {
    var localDataString: String = ""

    var isDeviceOnServer: Boolean = true

    //BT连接实例
    var data: ScanResult? = null

    var time: Long = 0

    //连接状态,显示设备按钮是否可以点击
    var loadState: Int = 0
    var loadingStartTime: Long = 0 //点击连接后，记录开始时间
    var loadDeviceStateIndex: IntArray? = null //用于记录连接状态
    var totalBTStr: String = ""
    var loadCableStateIndex: IntArray? = null //用于记录网线连接状态

    //	当前设备绑定阶段
    var bindState: BleDeviceSearcher.BindState? = null
    /**
     * Used here only in toString.
     */
    var bindConnectionStatus: Int = 0

    //	网络能力位：1 支持无线，2 支持网线，4 网线已启用，8 网络已启用
    var cableState: Int? = null

    //	wifi状态 1有连接 0:未连接
    var networkConnectivity: Int = 0

    //	设备单通道 0：双通 >0 单通道
    var singleValue: Int = 0

    var isReset: Int = 0
    var name: String = ""
    var userSn: String = ""
    var apSSID: String = ""
    var apPassword: String = ""
    var userApInfo: UserSnResponseData.DeviceApInfo? = null

    // 热点设备在本地保存的设备信息（AP 直连时使用）
    var deviceInfo: DeviceBean? = null

    var safePassword: String = ""
    var preBindDeviceList: List<QueryDeviceResponse.DeviceInfo>? = null

    //	是否支持4G绑定流程
    var support4GBindFlow: Boolean = false

    //	是否支持热点连接
    var supportApConnect: Boolean = false

    //    是否支持热点配对
    var supportApPaired: Boolean = true

    //	是否支持5G wifi
    var support5GWifi: Boolean = false


    /**
     * Packs the four flags into bits 1, 2, 4 and 8 in argument order. For example, LAN support
     * plus a connected WiFi gives 1 or 4 = 5.
     */
    private fun calculateNetValue(
        isSupportLan: Boolean,
        isSupportWifi: Boolean,
        isWifiConnected: Boolean,
        isSingleChannel: Boolean
    ): Int {
        return ((if (isSupportLan) 1 else 0)
                or (if (isSupportWifi) 2 else 0)
                or (if (isWifiConnected) 4 else 0)
                or (if (isSingleChannel) 8 else 0))
    }

    /**
     * Like the three getters below, returns false while cableState is null, which holds until
     * setSupportBindFlowByBleParse or another writer sets it; otherwise it tests bit 1.
     */
    fun surpportWireLess(): Boolean {
        return this.cableState != null && this.cableState!! and 1 == 1
    }

    fun supportCable(): Boolean {
        return this.cableState != null && this.cableState!! and 2 == 2
    }

    fun cableEnabled(): Boolean {
        return this.cableState != null && this.cableState!! and 4 == 4
    }

    fun isNetoworkEnabled(): Boolean {
        return this.cableState != null && this.cableState!! and 8 == 8
    }

    /**
     * Builds one space-separated line of label/value pairs through toDesensitizedString.
     * cableEnabled(), isNetoworkEnabled() and the MAC getters are evaluated at call time, so the
     * text reflects the current bits.
     */
    override fun toString(): String {
        return StringBuilder()
            .append("" + "name".toDesensitizedString(this.name))
            .append(" " + "sn".toDesensitizedString(this.userSn))
            .append(" " + "localDataString".toDesensitizedString(this.localDataString))
            .append(" " + "bindState".toDesensitizedString(this.bindState))
            .append(" " + "apSSID".toDesensitizedString(this.apSSID, true))
            .append(" " + "apPassword".toDesensitizedString(this.apPassword, true))
            .append(" " + "userApInfo".toDesensitizedString(this.userApInfo?.serialNumber))
            .append(" " + "cableState".toDesensitizedString(this.cableState))
            .append(" " + "cableEnabled()".toDesensitizedString(this.cableEnabled()))
            .append(" " + "isNetoworkEnabled()".toDesensitizedString(this.isNetoworkEnabled()))
            .append(" " + "wirelessMacAddress".toDesensitizedString(this.getWirelessMacAddress(), true))
            .append(" " + "wireMacAddress".toDesensitizedString(this.getWireMacAddress(), true))
            .append(" " + "supportApConnect".toDesensitizedString(this.supportApConnect))
            .append(" " + "supportBindFlow".toDesensitizedString(this.supportBindFlow))
            .append(" " + "networkConnectivity".toDesensitizedString(this.networkConnectivity))
            .append(" " + "bindConnectionStatus".toDesensitizedString(this.bindConnectionStatus))
            .append(" " + "singleValue".toDesensitizedString(this.singleValue))
            .toString()
    }

    /**
     * Raw capability mask; it does not affect the flags above until setSupportBindFlowByBleParse
     * is called.
     */
    var supportBindFlow: Int = 0
    /**
     * Must run after supportBindFlow, networkConnectivity and singleValue are set. Bit 4 feeds
     * both supportApPaired and the LAN flag of cableState. Example: supportBindFlow 0x45,
     * networkConnectivity 1 and singleValue 0 make supportApConnect and supportApPaired true and
     * support4GBindFlow and support5GWifi false. cableState becomes 1 + 2 + 4 = 7, so
     * cableEnabled() is true and isNetoworkEnabled() is false.
     */
    fun setSupportBindFlowByBleParse() {
        this.support4GBindFlow = (supportBindFlow and 2) != 0
        this.supportApConnect = (supportBindFlow and 64) != 0
        this.supportApPaired = (supportBindFlow and 4) != 0
        this.support5GWifi = (supportBindFlow and 8) != 0
        this.cableState = calculateNetValue(
            (supportBindFlow and 4) != 0,
            (supportBindFlow and 1) != 0,
            (networkConnectivity and 1) != 0,
            singleValue > 0
        )
    }

    /**
     * The wireless MAC lives in the inherited macAddress field, the wired one in wiredMacAddress.
     */
    fun setWirelessMacAddress(macAddress: String?) {
        this.macAddress = macAddress
    }

    fun getWirelessMacAddress(): String? {
        return macAddress
    }

    fun setWireMacAddress(macAddress: String?) {
        this.wiredMacAddress = macAddress
    }

    fun getWireMacAddress(): String? {
        return wiredMacAddress
    }

    //由绑定能力位计算网络能力值
    fun getCableNetValue(): Int {
        // Returns the same value setSupportBindFlowByBleParse stores, but leaves cableState
        // unchanged.
        return calculateNetValue(
            (supportBindFlow and 4) != 0,
            (supportBindFlow and 1) != 0,
            (networkConnectivity and 1) != 0,
            singleValue > 0
        )
    }

    /**
     * Compares userSn only, so two models with the same serial are equal whatever their other
     * fields; hashCode uses the same key.
     */
    override fun equals(other: Any?): Boolean {
        val other = other as? WirelessDeviceModel ?: return false
        return this.userSn == other.userSn
    }

    override fun hashCode(): Int = userSn.hashCode()


}
