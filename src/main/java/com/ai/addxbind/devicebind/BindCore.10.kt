package com.ai.addxbind.devicebind

import app.ble.info.DeviceConfig
import app.ble.info.EnvConfigBean
import callbacks.Callback2
import com.a4x.ble.A4xBluetoothManager
import com.ixreno.utils.BindUtils
import com.belvovia.common.utils.LogUtils
import com.belvovia.common.utils.Utils
import com.ai.addx.model.response.BindCableResponse
import com.ai.addxbase.contentprovider.MyApp
import com.ai.addxbase.init.BuildEnv
import com.ai.addxbase.TrackUtils
import com.ai.addxbind.devicebind.model.BindDeviceModel
import com.ai.addxnet.DnsParser
import com.ai.addxnet.NodePreferences
import com.ai.addxbase.AccountManager
import kotlinx.coroutines.Job
import java.util.TimeZone
import kotlin.LazyThreadSafetyMode

class BindCore {

    companion object {
        @JvmStatic
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            BindCore()
        }
    }

    private var bindJob: Job? = null
    private var apDirectJob: Job? = null
    private var logJob: Job? = null

    private val callbacks = mutableMapOf<String, Any>()

    /**
     * 发送第二包数据
     */
    private suspend fun sendSecondPackageData(
        bindInfo: DeviceConfig,
        version: String,
        listener: BindListener,
        attemptCount: Int,
        onTransferComplete: Callback2<Unit>
    ): Boolean {
        LogUtils.i("BindCore", "sendSecondPackageData")
        // A fresh config is built so that the second packet carries only these eight fields from
        // bindInfo and nothing else it holds.
        val deviceConfig = DeviceConfig().apply {
            this.bcl = bindInfo.bcl
            this.tid = bindInfo.tid
            this.tAddr = bindInfo.tAddr
            this.lan = bindInfo.lan
            this.wm = bindInfo.wm
            this.uid = bindInfo.uid
            this.tz = bindInfo.tz
            this.env = bindInfo.env
        }

        // If the second packet fails, false is returned and continueBindInfoTransfer is never
        // reached.
        if (!requestUpdateInfoOverA4xBle(deviceConfig, 2, listener, attemptCount)) {
            return false
        }

        return continueBindInfoTransfer(bindInfo, listener, attemptCount, onTransferComplete)
    }

    /**
     * 新版本更新绑定信息
     */
    private suspend fun updateBindInfoNewProtocol(
        deviceInfo: BindDeviceModel,
        cableData: BindCableResponse.BindCableData,
        version: String,
        listener: BindListener
    ): Boolean {
        // 第一步
        val deviceConfig1 = DeviceConfig().apply {
            this.opId = cableData.operationId
            this.node = AccountManager.getInstance().node
            this.type = 3
            // The ip field is set only when the device firmware is 2.0.3 or newer and the build is
            // not running in PRE; otherwise the packet omits it.
            if (BindUtils.compareVersions(version, BindUtils.BleVersion.VERSION_2_0_3.version) >= 0) {
                if(BuildEnv.currentEnv(Utils.getApp()) != BuildEnv.PRE){
                    this.ip = DnsParser.defaultIPAddress
                }
            }
        }

        val response1 = A4xBluetoothManager.getInstance()
            .requstUpdateInfoOverA4xBle("updateInfo", deviceConfig1)
        // The three packets go out strictly in order, and a failed response stops the sequence, so
        // later packets are never sent.
        if (!handleUpdateResponse(response1, 1, listener, 3)) return false

        // 第二步
        val deviceConfig2 = DeviceConfig().apply {
            this.bcl = BindManager.getBindCodeLocal()
            this.tid = TrackUtils.getInstance().getmTenantId()
            this.tAddr = NodePreferences.getInstance(MyApp.getInstance()).trackUrl
            val language = TrackUtils.getInstance().language
            // The language code "zh" is sent as "cn"; every other code is sent unchanged.
            this.lan = if (language == "zh") "cn" else language
            this.wm = 1
            this.uid = AccountManager.getInstance().userId
            this.tz = TimeZone.getDefault().id
            this.env = BindUtils.getEnv()
        }

        val response2 = A4xBluetoothManager.getInstance()
            .requstUpdateInfoOverA4xBle("updateInfo", deviceConfig2)
        if (!handleUpdateResponse(response2, 2, listener, 3)) return false

        // 第三步
        val deviceConfig3 = DeviceConfig().apply {
            this.cAddr = NodePreferences.getInstance(MyApp.getInstance()).baseUrl
            this.bxsn = ""
            this.lname = ""
            this.lpwd = ""
            this.mcc = deviceInfo.mcc
            this.mnc = deviceInfo.mnc
            this.apn = deviceInfo.apn
            this.apnv = deviceInfo.apnv
            // Only the third packet sets end to 1.
            this.end = 1
        }

        val response3 = A4xBluetoothManager.getInstance()
            .requstUpdateInfoOverA4xBle("updateInfo", deviceConfig3)
        return handleUpdateResponse(response3, 3, listener, 3)
    }

    /**
     * 旧版本更新绑定信息（4G设备）
     */
    private suspend fun updateBindInfoOldProtocol(listener: BindListener, cableData: BindCableResponse.BindCableData): Boolean {
        val envBean = EnvConfigBean().apply {
            val language = TrackUtils.getInstance().language
            this.language = if (language == "zh") "cn" else language
            this.env = BindUtils.getEnv()
            this.opreationId = cableData.operationId
        }

        val response = A4xBluetoothManager.getInstance().requstUpdateInfoOverA4xBle("update4GBindInfo", envBean)
        // The single legacy packet is handled with the same step number as the last new-protocol
        // packet.
        return handleUpdateResponse(response, 3, listener, 3)
    }


}
