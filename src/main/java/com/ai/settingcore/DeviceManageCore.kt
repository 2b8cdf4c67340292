/*
 * Routes device management requests for the settings layer: cloud devices go through Rx network
 * calls, and local AP devices go through a local web socket client or a local store. Each network
 * call subscribes on the IO scheduler and delivers on the Android main thread. Most calls also add
 * their Subscription to one shared CompositeSubscription, so cleared() can cancel them together.
 * Results reach callers through CodeCallback, either directly or through the nested subscriber
 * classes, which map responses to onSuccess or onError. Successful cloud device fetches also
 * refresh the DeviceManager cache and DeviceSessionBridge.
 */
package com.ai.settingcore

import com.belvovia.common.rxjava.BaseSubscriber
import com.ai.addx.model.DeviceBean
import com.ai.addx.model.DeviceConfigBean
import com.ai.addx.model.DeviceInfoSettings
import com.ai.addx.model.request.BaseEntry
import com.ai.addx.model.request.SerialNoEntry
import com.ai.addx.model.request.WakeUpEntry
import com.ai.addx.model.response.AllDeviceV4Response
import com.ai.addx.model.response.BaseResponse
import com.ai.addx.model.response.CloudStoragePolicy
import com.ai.addx.model.response.DeviceStorageModeResponse
import com.ai.addx.model.response.FreeTierResponse
import com.ai.addx.model.response.GetSingleDeviceResponse
import com.ai.addxbase.AccountManager
import com.ai.addxbase.CodeCallback
import com.ai.addxbase.DeviceConfigHelper
import com.ai.addxbase.DeviceManager
import com.ai.addxbase.bluetooth.APDeviceManager
import com.ai.addxbase.bluetooth.APRequestKey
import com.ai.addxbase.bluetooth.LocalWebSocketClient
import com.ai.addxbase.bluetooth.request.APDeviceInfoMessage
import com.ai.addxbase.bluetooth.request.APUnBind
import com.ai.addxbase.bluetooth.response.BaseResponseData
import com.ai.addxbase.frp.DeviceSessionBridge
import com.ai.addxnet.ApiClient
import com.ai.addxnet.HttpSubscriber
import com.alibaba.fastjson.JSON
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription
import kotlin.LazyThreadSafetyMode

/**
 * Meant to be reached through getInstance, but the constructor is public, and any extra instance
 * would keep its own subscription set.
 */
class DeviceManageCore {
    /**
     * clear() on this composite unsubscribes what it holds and leaves it usable for later adds.
     */
    private val subscriptions = CompositeSubscription()

    companion object {
        // SYNCHRONIZED makes concurrent first calls to getInstance build exactly one instance.
        private val lazyInstance = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            DeviceManageCore()
        }

        fun getInstance() : DeviceManageCore {
            return lazyInstance.value
        }
    }

    /**
     * Requires a non-null serialNumber, or the !! throws. The name and icon are copied from the
     * local AP record, and both become null if no record exists for that serial.
     */
    private fun setIsOnLine(deviceBean: DeviceBean) {
        val deviceStatus = deviceBean.deviceStatus
        // Only status 1001 counts as online and also forces awake to 1. For example, status 1002
        // gives online 0 and leaves awake as it was.
        if (deviceStatus != 1001) {
            deviceBean.online = 0
        } else {
            deviceBean.online = 1
            deviceBean.awake = 1
        }
        deviceBean.deviceName = APDeviceManager.INSTANCE.getLocalApDeviceInfoBySn(deviceBean.serialNumber!!)?.deviceName
        deviceBean.icon = APDeviceManager.INSTANCE.getLocalApDeviceInfoBySn(deviceBean.serialNumber!!)?.icon
    }

    /**
     * Callbacks of the tracked calls stop firing after this, and new calls can still be added
     * afterwards.
     */
    fun cleared() {
        subscriptions.clear()
    }

    /**
     * The local record is removed first in every case. The unbind message, carrying the current
     * user id, is sent only when a socket session for userSn is logged in; otherwise the device is
     * removed locally only.
     */
    fun deleteApDevice(userSn: String) {
        APDeviceManager.INSTANCE.deleteApDeviceFromLocal(userSn)

        if (LocalWebSocketClient.INSTANCE.isLogined(userSn)) {
            val request = APUnBind(AccountManager.getInstance().userId.toString())
            LocalWebSocketClient.INSTANCE.sendMessage(request, false)
        }
    }

    /**
     * clearData and clearShare go to the server inside SerialNoEntry and default to false.
     * Requires DeviceSettingApiClient.sInstance to be set, or the final !! throws.
     */
    fun deleteDevice(
        serialNumber: String,
        callBack: CodeCallback<BaseResponse>,
        clearData: Boolean = false,
        clearShare: Boolean = false
    ): Subscription {
        val subscription = DeviceSettingApiClient.sInstance?.let {
            it.unbindDevice(
                SerialNoEntry(
                    serialNumber,
                    clearData,
                    clearShare
                )
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(UnbindDeviceSubscriber(callBack))
        }
        subscriptions.add(subscription)
        return subscription!!
    }

    /**
     * Uses the shared ApiClient rather than DeviceSettingApiClient, so it does not depend on
     * sInstance.
     */
    fun deleteShareDevice(serialNumber: String, callback: CodeCallback<Any>): Subscription {
        val subscription = ApiClient.getInstance().guestDeleteDevice(SerialNoEntry(serialNumber))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(DeleteShareDeviceSubscriber(callback))
        subscriptions.add(subscription)
        return subscription!!
    }

    fun getApDeviceInfo(serialNumber: String, callBack: CodeCallback<DeviceBean>) {
        // Accepts a login under either key. If neither exists, it reports -10401 at once and sends
        // nothing.
        if (!LocalWebSocketClient.INSTANCE.isLogined(serialNumber) && !LocalWebSocketClient.INSTANCE.isLoginedBySerialNumber(
                serialNumber
            )
        ) {
            callBack.onError(-10401, "ap device not login")
            return
        }
        val callBackTmp: LocalWebSocketClient.Callback<BaseResponseData> =
            object : LocalWebSocketClient.Callback<BaseResponseData>() {
                override fun onFailed() {
                    callBack.onError(-10405, "getApDeviceInfo error")
                }

                // Both a failed send and a reply whose isSuccess is false report -10405.
                override fun onSuccessMessage(result: BaseResponseData, message: String) {
                    if (result.isSuccess) {
                        // The whole message text is parsed again as DeviceInfoSettings, whose info
                        // must be non-null for the !! below.
                        val response =
                            JSON.parseObject<DeviceInfoSettings>(
                                message,
                                DeviceInfoSettings::class.java
                            )
                        val deviceBean = response.info
                        // The local store is updated before settings are attached, so it receives
                        // the bean without them.
                        APDeviceManager.INSTANCE.updateAPDeviceFromDevcieToLocal(deviceBean!!)
                        try {
                            // Stamps the settings with the device serial before caching. Any
                            // exception while caching is swallowed, and the device is then
                            // reported without settings.
                            response.settings?.serialNumber = deviceBean.serialNumber
                            DeviceConfigHelper.cacheConfig(
                                response.settings
                            )
                            deviceBean.settings = response.settings
                        } catch (e: java.lang.Exception) {
                            // do nothing
                        }

                        setIsOnLine(response.info)
                        callBack.onSuccess(0, "success", deviceBean)
                    } else {
                        callBack.onError(-10405, "getApDeviceInfo error")
                    }
                }
            }

        // Registers the reply listener before sending, so a fast reply to REQUEST_GET_INFO is not
        // missed.
        LocalWebSocketClient.INSTANCE.addListener(APRequestKey.REQUEST_GET_INFO.nameValue, callBackTmp)


        val request = APDeviceInfoMessage()
        LocalWebSocketClient.INSTANCE.sendMessage(request)
    }

    fun getDeviceSettingConfig(
        serialNumber: String,
        callBack: CodeCallback<DeviceConfigBean>
    ): Subscription {
        val observable = ApiClient.getInstance().getUserConfig(SerialNoEntry(serialNumber))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        val subscription = observable.subscribe(
            {
                // Result 0 caches the config and reports success. Any other result is passed on
                // with the server's code and message, and transport errors become -99999 with the
                // throwable's message.
                if (it.result == 0) {
                    DeviceConfigHelper.cacheConfig(it?.data)
                    callBack.onSuccess(it.result, "success", it.data)
                } else {
                    callBack.onError(it.result, it.msg)
                }
            }, { callBack.onError(-99999, it.message) }
        )
        subscriptions.add(subscription)
        return subscription!!
    }

    /**
     * Sends an empty BaseEntry and hands the whole response to the caller through
     * StorageModeSubscriber.
     */
    fun getStorageModeConfig(callBack: CodeCallback<DeviceStorageModeResponse?>): Subscription {
        val subscription = DeviceSettingApiClient.sInstance?.let {
            it.showLocalTab(BaseEntry())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(StorageModeSubscriber(callBack))
        }
        subscriptions.add(subscription)
        return subscription!!
    }

    /**
     * Answers synchronously on the caller's thread from the local store, skipping devices marked
     * deleted, and always reports code 0.
     */
    fun queryApDeviceList(callBack: CodeCallback<List<DeviceBean>>) {
        callBack.onSuccess(
            0,
            "success",
            APDeviceManager.INSTANCE.getAPDeviceListExcludeIsDeleted()
        )
    }

    fun queryDeviceList(callBack: CodeCallback<List<DeviceBean>>): Subscription {
        val subscription = DeviceSettingApiClient.sInstance?.let {
            it.listDeviceV4(BaseEntry())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : HttpSubscriber<AllDeviceV4Response>() {
                    override fun doOnError(code: Int, msg: String) {
                        callBack.onError(code, msg)
                    }

                    override fun doOnNext(response: AllDeviceV4Response) {
                        if (response.result == 0) {

                            // Null data becomes an empty list, so the cache and bridge are still
                            // refreshed with zero devices.
                            val list = response.data?.sortedDeviceList ?: emptyList()
                            DeviceManager.getInstance().putOrUpdate(list)
                            // Replaces, rather than merges, the bridge's device set with this
                            // list.
                            DeviceSessionBridge.replaceDevices(list)

                            // Runs in GlobalScope without being awaited, so the callback below can
                            // fire before the node lookup ends, and cleared() does not cancel it.
                            GlobalScope.launch { //添加DDPS 节点
                                DeviceSessionBridge.getDdpsNodes(list)
                            }

                            callBack.onSuccess(response.result, response.msg, list)
                        } else {
                            callBack.onError(response.result, response.msg)
                        }
                    }
                })
        }
        subscriptions.add(subscription)
        return subscription!!
    }

    /**
     * If sInstance is null, nothing is sent and the callback is never called. The subscription is
     * neither returned nor added to the composite.
     */
    fun queryFreeTier(callBack: CodeCallback<CloudStoragePolicy>) {
        DeviceSettingApiClient.sInstance?.let {
            it.queryFreeTier()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(FreeTierSubscriber(callBack))
        }
    }

    fun querySingleApDeviceInfo(serialNumber: String, callBack: CodeCallback<DeviceBean>) {
        // Reports code 0 even when no local record exists, in which case the bean is null.
        callBack.onSuccess(0, "success", APDeviceManager.INSTANCE.getLocalApDeviceInfoBySn(serialNumber))
    }

    fun querySingleDeviceInfo(serialNumber: String, callBack: CodeCallback<DeviceBean>): Subscription {
        val subscription = DeviceSettingApiClient.sInstance?.let {
            it.getSingleDevice(SerialNoEntry(serialNumber))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(SingleDeviceSubscriber(callBack))
        }
        subscriptions.add(subscription)
        return subscription!!
    }

    fun updateApDeviceName(serialNumber: String, deviceName: String) {
        // With no local record for the serial, userSn is null and is passed on as such.
        val userSn = APDeviceManager.INSTANCE.getLocalApDeviceInfoBySn(serialNumber)?.userSn
        APDeviceManager.INSTANCE.updateLocalApDeviceName(userSn, deviceName)
    }

    fun wakeUpDevice(serialNo: String, callBack: CodeCallback<Boolean?>) {
        // Checks run in order: an empty serial gives -10401, then an unknown device or one not in
        // kill-keepalive state gives -10402. Only after both pass is the request sent.
        if (serialNo.isEmpty()) {
            callBack.onError(-10401, "Serial number is empty or null")
            return
        }

        val deviceInfo = DeviceManager.getInstance()[serialNo]
        if (deviceInfo == null || !deviceInfo.isKillKeepAlive()) {
            callBack.onError(-10402, "Device not found or not in Kill KeepAlive state")
            return
        }

        val apiClient = ApiClient.getInstance()
        val entry = WakeUpEntry().apply { serialNumber = serialNo }
        // The subscription is tracked for cleared() but not returned to the caller.
        val subscription = apiClient.wakeupDevice(entry)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(WakeUpSubscriber(callBack))

        subscriptions.add(subscription)
    }

    /**
     * Forwards every parsed response to onSuccess with the server's result code, even a non-zero
     * one, so the caller must check the code.
     */
    class UnbindDeviceSubscriber(private val callBack: CodeCallback<BaseResponse>) :
        HttpSubscriber<BaseResponse>() {
        override fun doOnError(code: Int, msg: String) {
            callBack.onError(code, msg)
        }

        override fun doOnNext(response: BaseResponse) {
            callBack.onSuccess(response.result, response.msg, response)
        }
    }

    /**
     * Maps any transport throwable to -10000000. A result of 0 is success; any other result goes
     * to onError with the server's code.
     */
    class DeleteShareDeviceSubscriber(private val callBack: CodeCallback<Any>) :
        BaseSubscriber<BaseResponse>() {
        override fun doOnError(e: Throwable) {
            callBack.onError(-10000000, "deleteShareDevice network error")
        }

        public override fun doOnNext(baseResponse: BaseResponse) {
            if (baseResponse.result == 0) {
                callBack.onSuccess(baseResponse.result, "success deleted")
            } else {
                callBack.onError(baseResponse.result, "deleteShareDevice error")
            }
        }
    }

    /**
     * Like UnbindDeviceSubscriber, it passes the response through unchecked with its result code.
     */
    class StorageModeSubscriber(private val callBack: CodeCallback<DeviceStorageModeResponse?>) :
        HttpSubscriber<DeviceStorageModeResponse>() {
        override fun doOnError(code: Int, msg: String) {
            callBack.onError(code, msg)
        }

        override fun doOnNext(response: DeviceStorageModeResponse) {
            callBack.onSuccess(response.result, response.msg, response)
        }
    }

    /**
     * Ignores the response body, so any delivered response counts as success with code 0 and value
     * true.
     */
    class WakeUpSubscriber(private val callBack: CodeCallback<Boolean?>) :
        HttpSubscriber<BaseResponse?>() {
        override fun doOnError(e: Throwable?) {
            // Calls the base handling first. The caller then gets -1 with the throwable's message,
            // or a fixed text if there is none.
            super.doOnError(e)
            val errorMessage = e?.message ?: "Wakeup device failed"
            callBack.onError(-1, errorMessage)
        }

        override fun doOnNext(response: BaseResponse?) {
            callBack.onSuccess(0, "Wakeup device success", true)
        }
    }

    /**
     * Passes only the data part of the response, along with the server's result code and message.
     */
    class FreeTierSubscriber(private val callBack: CodeCallback<CloudStoragePolicy>) : HttpSubscriber<FreeTierResponse>() {
        override fun doOnError(code: Int, msg: String) {
            callBack.onError(code, msg)
        }

        override fun doOnNext(response: FreeTierResponse) {
            callBack.onSuccess(response.result, response.msg, response.data)
        }
    }

    class SingleDeviceSubscriber(private val callBack: CodeCallback<DeviceBean>) :
        HttpSubscriber<GetSingleDeviceResponse>() {
        override fun doOnError(code: Int, msg: String) {
            callBack.onError(code, msg)
        }

        override fun doOnNext(response: GetSingleDeviceResponse) {
            // The cache and bridge are updated only for result 0, and the bridge only when data is
            // non-null. The callback fires in every case with the server's code.
            if (response.result == 0) {
                DeviceManager.getInstance().update(response.data)
                response.data?.let {
                    DeviceSessionBridge.updateDevices(listOf(it))
                }
            }

            callBack.onSuccess(response.result, response.msg, response.data)
        }
    }
}
