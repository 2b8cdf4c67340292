/*
 * Holds one wired device announced on the LAN; DeviceSearcher copies its address, port, serial,
 * reset flag, discovered type and discriminator into a BindDeviceModel.
 */
package com.ai.addxbind.devicebind.model

import com.a4x.ble.utils.sensitive.toDesensitizedString

/**
 * A wired device found on the LAN (NSD/DNS-SD): its address, serial number and the capability
 * bits it announces.
 */
class WireDeviceModel : BaseDeviceModel() {
    var userSn: String = ""
    var ip: String? = null
    var port: String? = null
    var reset: Int = 0
    var discriminator: Int = 0
    var discoveredType: Int = 0
    var localIcon: String? = null
    var customModel: String? = null
    var wiredMac: String? = null
    var wirelessMac: String? = null

    //	网络能力位：1 支持无线，2 支持网线，4 网线已启用，8 网络已启用
    var cableState: Int? = null

    /**
     * False when cableState is null; otherwise it checks bit 1, so 3 gives true and 2 gives false.
     */
    fun surpportWireLess(): Boolean = cableState != null && cableState!! and 1 == 1

    /**
     * A null cableState counts as cable-capable; otherwise bit 2 decides, so 1 gives false and 6
     * gives true.
     */
    fun supportCable(): Boolean = cableState == null || cableState!! and 2 == 2

    /**
     * Equality and the hash use only userSn, so two announcements of the same serial from
     * different addresses are equal.
     */
    override fun equals(other: Any?): Boolean = other is WireDeviceModel && userSn == other.userSn

    override fun hashCode(): Int = userSn.hashCode()

    override fun toString(): String {
        return StringBuilder("WireDeviceModel(")
            .append(toDesensitizedString(key = "userSn", value = userSn)).append(", ")
            .append(toDesensitizedString("ip", ip, true)).append(", ")
            .append(toDesensitizedString("port", port)).append(", ")
            .append(toDesensitizedString("reset", reset)).append(", ")
            .append(toDesensitizedString("discoveredType", discoveredType)).append(')')
            .toString()
    }
}
