/*
 * Holds the mutable settings used to connect one device: network credentials, Matter pairing data,
 * tokens, user identity, work mode and NSD endpoint. The companion factory sets only the work mode
 * and user SN. Callers fill the other properties afterwards, so most of them stay null, zero or
 * empty until set. cloudMode() reads workMode, and toString() prints every property, one per line.
 */
package belvivo

import com.ai.addxbase.matter.WorkMode

/**
 * 设备接入配置数据类
 */
class DeviceConfig {

    companion object Factory {
        /**
         * 创建设备配置
         * @param workMode 工作模式
         * @param userSn 用户SN
         * @return DeviceConfig
         */
        fun create(workMode:Int, userSn: String): DeviceConfig {
            // Builds a fresh instance, so workMode and userSn are the only non-default values; any
            // Int is accepted as workMode without being checked against WorkMode.
            return DeviceConfig().also {
                it.workMode = workMode
                it.userSn = userSn
            }
        }
    }

    // 通用参数
    var operationId: String? = null
    var serialNumber: String? = null
    var modelNo: String? = null

    // 配网相关字段
    var passwordForNet: String? = null
    var ssidForNet: String? = null
    var localAccount: String? = null
    var localPassword: String? = null

    /**
     * Defaults to 0 rather than null, so an unset id cannot be told apart from 0.
     */
    var bleConnectId: Int = 0

    // matter设备专用
    var matterDiscriminator: Int? = null
    /**
     * Reads true unless a caller sets it to false.
     */
    var matterUsePase: Boolean = true
    var matterPinCode: Long = 0       // PIN码
    var matterQRCode: String? = null       // 二维码
    var matterDeviceId: Long = 0

    var iotLocalRequestToken: String? = null
    var linkToken: String? = null

    // 用户相关
    var userSn: String? = null
    /**
     * Nullable, but it starts at 0 rather than null.
     */
    var userId: Int? = 0

    // 工作模式
    var workMode: Int = WorkMode.IOT_CLOUD.modeValue

    // 其他字段
    var bxUserSN: String = ""
    var bxAPSSID: String? = null
    var bxAPPassword: String? = null
    var currentCXDevice: Boolean = false

    // NSD 主机地址与端口
    var nsdHostAddress: String = ""
    /**
     * Together with nsdHostAddress, holds 0 and "" until a caller fills in the NSD result.
     */
    var nsdPort: Int = 0
    var imageUrl: String? = null  // 设备图标URL

    /**
     * True only when workMode equals IOT_CLOUD's modeValue. A default instance returns true,
     * because workMode starts at that value, while create() replaces it with its argument.
     */
    fun cloudMode(): Boolean {
        return workMode == WorkMode.IOT_CLOUD.modeValue
    }

    override fun toString(): String {
        // Each entry ends with a space and CRLF; unset nullable properties print as "null".
        return  "operationId: $operationId \r\n" +
                "serialNumber: $serialNumber \r\n" +
                "linkToken: $linkToken \r\n" +
                "modelNo: $modelNo \r\n" +
                "iotLocalRequestToken: $iotLocalRequestToken \r\n" +
                "bxAPSSID: $bxAPSSID \r\n" +
                "bxAPPassword: $bxAPPassword \r\n" +
                "matterDiscriminator: $matterDiscriminator \r\n" +
                "matterUsePase: $matterUsePase \r\n" +
                "workMode: $workMode \r\n" +
                "passwordForNet: $passwordForNet \r\n" +
                "ssidForNet: $ssidForNet \r\n" +
                "localAccount: $localAccount \r\n" +
                "localPassword: $localPassword \r\n" +
                "nsdPort: $nsdPort \r\n" +
                "nsdHostAddress: $nsdHostAddress \r\n" +
                "matterPinCode: $matterPinCode \r\n" +
                "matterDeviceId: $matterDeviceId \r\n" +
                "userSn: $userSn \r\n" +
                "imageUrl: $imageUrl \r\n" +
                "bleConnectId: $bleConnectId \r\n" +
                "currentCXDevice: $currentCXDevice \r\n" +
                "matterQRCode: $matterQRCode \r\n" +
                "bxUserSN: $bxUserSN \r\n" +
                "userId: $userId \r\n"
    }
}
