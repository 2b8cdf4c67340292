/*
 * Defines bit flags for how a device was discovered, so one Int can carry several sources at once.
 * The is* helpers test a single bit of such a mask, and parse maps only an exact single value back
 * to a constant.
 */
package com.ai.addxbind.devicebind.model

enum class DiscoveredType(var type: Int) {
    /**
     * DNSSD Matter设备
     */
    DNS_MATTER(0x01),

    /**
     * DNSSD 自有设备
     */
    DNS_A4X(0x02),

    /**
     * Matter BLE 设备
     */
    BLE_MATTER(0x04),

    /**
     * 自有 BLE 设备
     */
    BLE_A4X(0x08),

    /**
     * QRCode 设备
     */
    QR_CODE_MATTER(0x10),

    /**
     * SoftAP Matter设备
     */
    SOFT_AP_MATTER(0x20),

    ;

    /**
     * Each helper treats null as 0, so null always yields false. A mask such as 0x05 passes both
     * isMatterDNSType and isMatterBLEType. No helper here tests SOFT_AP_MATTER.
     */
    companion object {
        /**
         * 是否是Matter DNSSD 设备类型
         */
        @JvmStatic
        fun isMatterDNSType(integer: Int?): Boolean =
            (integer ?: 0).and(DNS_MATTER.type) == DNS_MATTER.type

        /**
         * 是否是自有 DNSSD设备类型
         */
        @JvmStatic
        fun isA4XDNSType(integer: Int?): Boolean =
            (integer ?: 0).and(DNS_A4X.type) == DNS_A4X.type

        /**
         * 是否是 Matter BLE 设备类型
         */
        @JvmStatic
        fun isMatterBLEType(integer: Int?): Boolean =
            (integer ?: 0).and(BLE_MATTER.type) == BLE_MATTER.type

        /**
         * 是否是自有 BLE 设备类型
         */
        @JvmStatic
        fun isA4xBLEType(integer: Int?): Boolean =
            (integer ?: 0).and(BLE_A4X.type) == BLE_A4X.type

        /**
         * QRCode 扫码的设备类型
         */
        @JvmStatic
        fun isQRCodeType(integer: Int?): Boolean =
            (integer ?: 0).and(QR_CODE_MATTER.type) == QR_CODE_MATTER.type

        /**
         * Matches by equality rather than by bit, so a combined mask such as 0x05, or null,
         * returns null.
         */
        @JvmStatic
        fun parse(integer: Int?): DiscoveredType? {
            values().forEach {
                if (it.type == integer) {
                    return it
                }
            }
            return null
        }
    }
}
