package com.ai.addxbind.devicebind

import com.a4x.ble.A4xBluetoothManager
import com.ixreno.utils.DeviceCodeGenerator
import com.belvovia.common.utils.LogUtils
import com.ai.addxbase.CoroutineDispatchers
import com.ai.addxbind.devicebind.model.BindDeviceModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class BindCore private constructor() {

    companion object {
        private const val TAG = "BindCore"

        @JvmStatic
        val instance: BindCore by lazy {
            BindCore()
        }
    }

    private var bindJob: Job? = null
    private var apDirectJob: Job? = null
    private var bindJob3: Job? = null
    /**
     * Launches from this scope run on the worker dispatcher, not on Main.
     */
    private var scope: CoroutineScope = MainScope()

    fun startBindOver4G(deviceInfo: BindDeviceModel, listener: BindListener) {
        SmartBindLogger.i(TAG, "startBindOver4G")
        // Called before the userSN check, so an earlier bind is stopped even when this one is
        // rejected.
        stopBind()

        val userSN = deviceInfo.userSn
        if (userSN.isNullOrEmpty()) {
            notifyBindError(listener, -10050, "userSN is null")
            return
        }

        // Shared between the bind coroutine and the connection callbacks
        val bindSuccess = Ref.BooleanRef()
        bindJob3 = scope.launch(CoroutineDispatchers.worker()) {
            val bindInfo = getBindInfo(listener) ?: return@launch

            val bluetoothManager = A4xBluetoothManager.getInstance()
            // The callback is registered before autoConnectA4xGatt, so connection-state events
            // raised while connecting reach the listener.
            bluetoothManager.setConnectionStateCallback(BindOver4gConnectionListener(bindSuccess, this@BindCore, listener))
            // userSn was checked non-empty above, so the empty fallback only satisfies the
            // nullable type.
            val isConnectSuccess: Boolean = bluetoothManager.autoConnectA4xGatt(deviceInfo.bleIdentifier, deviceInfo.userSn ?: "")
            if (!isConnectSuccess) {
                notifyBindError(listener, -404, "scan and auto select device error")
                return@launch
            }
            startBindOver4GInternal(deviceInfo, bindInfo, listener, BindOver4gResultCallback(bindSuccess))
        }

    }

    fun startBindToBxOverA4xBLE(
        bxSerialNumber: String,
        bxSsid: String,
        bxPassword: String,
        deviceInfo: BindDeviceModel,
        bindType: BindType,
        listener: BindListener
    ) {
        LogUtils.i(
            TAG,
            "startBindToBxOverA4xBLE start - bxSerialNumber: $bxSerialNumber, " +
            "userSN: ${deviceInfo.userSn}, serialNumber: ${deviceInfo.serialNumber}, " +
            "bleIdentifier: ${deviceInfo.bleIdentifier}"
        )
        stopBind()

        // Session state is written before validation, so it is set even when the bind fails the
        // checks below.
        BindManager.bindType = bindType
        BindManager.bindSession = DeviceCodeGenerator.generateRandomString(16)
        BindManager.bindDeviceInfo = deviceInfo
        BindUtil.bindSDKSelfTrack("bind_start")

        val cxUserSN = deviceInfo.userSn
        val bleIdentifier = deviceInfo.bleIdentifier
        // bxSerialNumber must be non-empty, but bleIdentifier and cxUserSN are only checked for
        // null.
        if (bleIdentifier == null || cxUserSN == null || bxSerialNumber.isEmpty()) {

            notifyBindError(listener, -10410, "bleIdentifier or bxSerialNumber or cxUserSn is null")
            return
        }

        // Shared between the bind coroutine and the connection callbacks
        val bindSuccess = Ref.BooleanRef()
        val retryCount = Ref.IntRef()
        val dataTransferComplete = Ref.BooleanRef()
        bindJob3 = scope.launch(CoroutineDispatchers.worker()) {
            val result =
                getWirelessInfo(bxSsid, bxPassword, listener) ?: return@launch
            A4xBluetoothManager.getInstance()
                .setConnectionStateCallback(BindToBxConnectionListener(dataTransferComplete, bindSuccess, retryCount, this@BindCore, listener))

            val updateInfoBean = createUpdateInfoBean(
                bxSsid,
                bxPassword,
                result.operationId,
                7,
                bxSerialNumber,
                1
            )
            val configSuccess = tryConnectAndConfigureDevice(deviceInfo, updateInfoBean, listener, BindToBxOnRetryCallback(retryCount), BindToBxOnTransferCompleteCallback(dataTransferComplete))
            if (!configSuccess) {
                return@launch
            }
            // coroutineScope suspends until every coroutine started inside the completion step
            // finishes, so bindJob3 stays active until then.
            coroutineScope {
                runBindToBxCompletion(result, bxSsid, bxPassword, this@BindCore, listener, bindSuccess)
            }
        }
    }

}
