package com.ai.addxbind.devicebind

import android.content.Context
import com.a4x.ble.A4xBluetoothManager
import com.ai.addx.model.request.DeviceVersionEntry
import com.ai.addxbase.Callback2
import com.ai.addxbase.CoroutineDispatchers
import com.ai.addxbase.contentprovider.MyApp
import com.ai.addxbind.devicebind.bluetooth.DeviceSearcher
import com.ai.addxnet.ApiClient
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class BindCore {
    private var bindJob: Job? = null

    private var apDirectJob: Job? = null
    private var bxSupportJob: Job? = null
    private var bindJob2: Job? = null

    private val scope: CoroutineScope = MainScope()

    companion object {
        private const val TAG = "BindCore"

        @JvmStatic
        val instance: BindCore by lazy { BindCore() }
    }

    /**
     * 设备发现分类执行方法
     * 执行发现方法对外统一接口
     */
    fun discoverDevice(callBack: DeviceDiscoveryListener) {
        SmartBindLogger.i(TAG, "discoverDevice() called with callBack: $callBack")
        SmartBindLogger.i(TAG, "discoverDevice: starting device discovery process")

        // while get bindcode unavailable
        if (BindManager.bindCodeLocal.isEmpty()) {
            BindManager.bindCodeLocal = BindUtil.instance.bindCodeByLocal
        }
        BindUtil.instance.bindSDKSelfTrack("bind_find_start")
        val context: Context = MyApp.holder.getInstance()

        // 权限检测
        SmartBindLogger.i(TAG, "discoverDevice: checking permissions")
        // A failed permission check returns without starting any search.
        if (!checkBleScanPermission(context, callBack)) {
            SmartBindLogger.e(TAG, "discoverDevice: permission check failed, aborting discovery")
            return
        }
        SmartBindLogger.i(TAG, "discoverDevice: permissions verified, proceeding with discovery")
        SmartBindLogger.i(TAG, "discoverDevice: starting internal device search with ALL search type")
        DeviceSearcher.instance.get()
            .startSearchInternal(AllDeviceSearchListener(callBack), DeviceSearcher.StartType.ALL)
        SmartBindLogger.i(TAG, "discoverDevice: search initiated successfully")
    }


    /**
     *  仅蓝牙搜索A4X设备
     */
    fun discoverDeviceByBLE(callBack: DeviceDiscoveryListener) {
        // no local bind code yet, take the one generated locally
        if (BindManager.bindCodeLocal.isEmpty()) {
            BindManager.bindCodeLocal = BindUtil.instance.bindCodeByLocal
        }
        SmartBindLogger.i(TAG, "discoverDeviceByBLE ${2}")
        BindUtil.instance.bindSDKSelfTrack("bind_find_start")
        if (!checkBleScanPermission(MyApp.holder.getInstance(), callBack)) return
        DeviceSearcher.instance.get()
            .startSearchInternal(DeviceSearchListener(callBack), DeviceSearcher.StartType.BLUETOOTH)
    }

    //扫描有线设备
    fun discoverDeviceByWire(callBack: DeviceDiscoveryListener) {
        SmartBindLogger.i(TAG, "discoverDeviceByWire")
        // Wired discovery goes through the same scan permission check as BLE.
        if (!checkBleScanPermission(MyApp.holder.getInstance(), callBack)) return
        DeviceSearcher.instance.get()
            .startSearchInternal(WireDeviceSearchListener(callBack), DeviceSearcher.StartType.WIRE)
    }


    /**
     * 4G设备获取获取卡状态
     */
    suspend fun get4GInfoAndQuerySimCardStatus(listener: BindListener) {
        withContext(Dispatchers.IO) {
            try {
                val deviceInfo = get4GDeviceInfo()
                // A null result goes to handleNoDeviceInfo, and any thrown exception goes to
                // handleDeviceError.
                deviceInfo?.let {
                    processDeviceInfo(it, listener)
                } ?: run {
                    handleNoDeviceInfo(listener)
                }
            } catch (e: Exception) {
                handleDeviceError(e, listener)
            }
        }
    }


    /**
     * Reads the current firmware id over BLE, then asks the server for the minimum supported
     * version for it.
     */
    fun getBxSupportMinVersion(
        userSN: String?,bleIdentifier: String?, serialNumber: String?, callback: Callback2<String>) {
        SmartBindLogger.i(TAG, "getBxSupportMinVersion start, userSN: $userSN serialNumber:$serialNumber serialNumber:$serialNumber")

        // Cancels any earlier request first, so only the latest call goes on to query and report
        // to its callback.
        bxSupportJob?.cancel(CancellationException("cancel previous getBxSupportMinVersion request"))
        bxSupportJob = scope.launch(CoroutineDispatchers.instance.worker()) {
            val firmwareId = getCurrVersionA4xBLE(userSN, bleIdentifier)
            // With no firmware id the version query is skipped: the GATT link is closed and the
            // fallback answers instead.
            if (firmwareId.isNullOrEmpty()) {
                A4xBluetoothManager.getInstance().closeGATT()
                // The fallback runs on the main dispatcher, the same thread the network result is
                // observed on.
                launch(CoroutineDispatchers.instance.main()) {
                    MinVersionFallback(callback)()
                }
                // Ends only this coroutine; the launched fallback still runs as its child.
                return@launch
            }

            SmartBindLogger.d(TAG, "getBxSupportMinVersion current firmwareId=$firmwareId")

            val versionEntry = DeviceVersionEntry().apply {
                setSerialNumber(serialNumber)
                setFirmwareId(firmwareId)
            }
            // Network work runs on the Rx io scheduler, and the result is delivered on the Android
            // main thread.
            ApiClient.getInstance().queryBxSupportMinVersion(versionEntry)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(BxSupportMinVersionCallback(this@BindCore, callback))
        }
    }

}
