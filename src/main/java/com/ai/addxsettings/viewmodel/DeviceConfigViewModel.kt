/*
 * Runs the device settings requests and reports each through its own LiveData, usually as a key or
 * tag paired with LOADING, then SUCCESS, ERROR or NET_ERROR. ERROR is generally a negative result,
 * and NET_ERROR a failed call. Cloud requests are kept in configSubscriptions. OTA start and
 * status polling are kept in otaSubscriptions, so polling can be stopped or restarted without
 * cancelling other requests. onCleared clears both sets. Device removal posts LOADING first and
 * then its result through the delete callbacks, or through confirmMagicPixToggle for an
 * AP-connected device.
 */
package com.ai.addxsettings.viewmodel

import android.app.Activity
import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.ai.addx.model.DeviceBean
import com.ai.addx.model.DeviceConfigBean
import com.ai.addx.model.request.AttributesEntry
import com.ai.addx.model.request.SerialNoEntry
import com.ai.addx.model.request.WakeUpEntry
import com.ai.addx.model.response.GetSingleDeviceResponse
import com.ai.addx.model.response.BaseResponse
import com.ai.addx.model.response.GetOtaStatueResponse
import com.ai.addxbase.CodeCallback
import com.ai.addxbase.DeviceOTACore
import com.ai.addxbase.mvvm.OtaStatusCallback
import com.ai.addxbase.mvvm.RxViewModel
import com.ai.addxnet.ApiClient
import com.ai.addxnet.HttpSubscriber
import com.ai.addxsettings.ui.BaseDeviceConfigActivity
import com.ai.addxsettings.utils.DeviceAttributes
import com.ai.addxsettings.utils.SDCardFormatManager
import com.ai.settingcore.DeviceManageCore
import com.ai.settingcore.DeviceSettingCore
import com.ai.settingcore.DeviceSleepPlanCore
import com.ai.settingcore.model.response.RotateCalibrationResponse
import com.ai.addx.model.CommonSNRequest
import com.ai.settingcore.DeviceSettingApiClient
import com.ai.addx.model.SleepPlanResponse
import com.belvovia.common.utils.LogUtils
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription
import java.util.concurrent.TimeUnit

/**
 * The device settings pages' view model: attribute updates, OTA, SD-card format, pan-tilt
 * calibration, sleep plans, codec switch and device removal, all against the cloud API.
 */
class DeviceConfigViewModel(application: Application) : RxViewModel(application) {

    /** (attribute name, state) of the last attribute update. */
    val updateAttributesData = MutableLiveData<Pair<String?, RxViewModel.State>>()
    /**
     * Carries (state, device) of a removal. The device travels with every state so observers know
     * which one it concerns.
     */
    val deleteDeviceLiveData = MutableLiveData<Pair<RxViewModel.State, DeviceBean>>()
    /** (tag, state) of fetchDeviceConfig; the fetched config lands in the config cache. */
    val fetchConfigLiveData = MutableLiveData<Pair<String, RxViewModel.State?>>()
    /** (tag, state) of setDeviceConfig. */
    val setConfigLiveData = MutableLiveData<Pair<String, RxViewModel.State>>()
    /** true: calibrated and ready to start; false: calibration running. */
    val mRotateCalibrationData = MutableLiveData<Pair<Boolean, RotateCalibrationResponse?>>()
    /** (switch key, state) of updateSleepSwitchs. */
    val sleepMainLiveData = MutableLiveData<Pair<String, RxViewModel.State>>()
    /** (state, Boolean) of the timed sleep switch. */
    val sleepPlanSwitchStatusLiveData = MutableLiveData<Pair<RxViewModel.State, Any?>>()
    /** (state, List<SleepPlanResponse.DataBean>) of the sleep plans. */
    val sleepPlanLiveData = MutableLiveData<Pair<RxViewModel.State, Any?>>()
    /** (loaded, device) of getApSingleDevice / getSingleDevice. */
    val mSingleDeviceData = MutableLiveData<Pair<Boolean, DeviceBean?>>()
    /** (state, (tag of the action waiting for the wake-up, device)) of wakeupDeviceAndLoadSingleDevice. */
    val wakeUpGetDeviceLiveData = MutableLiveData<Pair<RxViewModel.State, Pair<String?, DeviceBean>?>>()
    /** (serial number, state) of updateDoorbellConfig. */
    val mDoorbellAlarmSwitchData = MutableLiveData<Pair<String, RxViewModel.State>>()
    /** (serial number, state) of audition. */
    val mAuditionData = MutableLiveData<Pair<String, RxViewModel.State>>()
    /** (codec, state) of undistracted. */
    val mCodeSwitchData = MutableLiveData<Pair<String, RxViewModel.State>>()

    /** Set once the user config was loaded from the cloud; FetchUserConfig then serves the cache. */
    var loadedOnFirstEnter = false

    /**
     * clear() unsubscribes every member while leaving the set usable, so later requests can still
     * be added.
     */
    private val configSubscriptions = CompositeSubscription()
    private val otaSubscriptions = CompositeSubscription()

    fun updateAttributes(name: String?, value: Any?, callback: CodeCallback<Boolean>? = null) {
        // The serial comes from the shared DeviceAttributes instance, with an empty string when
        // none is set.
        val serialNumber = DeviceAttributes.INSTANCE.getSerialNumber() ?: ""
        val attribute = AttributesEntry.Attribute().apply {
            this.name = name
            this.value = value
        }
        updateAttributesData.value = Pair(name, RxViewModel.State.LOADING)
        // The result goes to AttributeUpdateCallback, which gets the serial, the attribute, this
        // view model and the optional caller callback.
        configSubscriptions.add(
            DeviceSettingCore.getInstance().updateAttribute(
                serialNumber, listOf(attribute),
                AttributeUpdateCallback(serialNumber, attribute, this, callback)
            )
        )
    }

    fun fetchDeviceConfig(tag: String, serialNumber: String) {
        fetchConfigLiveData.value = Pair(tag, RxViewModel.State.LOADING)
        configSubscriptions.add(DeviceManageCore.getInstance().getDeviceSettingConfig(serialNumber, object : CodeCallback<DeviceConfigBean> {
            override fun onSuccess(code: Int, msg: String, config: DeviceConfigBean?) {
                // SUCCESS is posted whether or not the returned config is null, since the callback
                // never reads it.
                fetchConfigLiveData.value = Pair(tag, RxViewModel.State.SUCCESS)
            }

            override fun onError(code: Int, msg: String?) {
                fetchConfigLiveData.value = Pair(tag, RxViewModel.State.ERROR)
            }
        }))
    }

    fun setDeviceConfig(tag: String, config: DeviceConfigBean) {
        setConfigLiveData.value = Pair(tag, RxViewModel.State.LOADING)
        configSubscriptions.add(ApiClient.getInstance().updateUserConfig(config)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : HttpSubscriber<BaseResponse>() {
                override fun doOnNext(response: BaseResponse) {
                    // A negative result posts ERROR and skips catchDeviceConfig. That is only done
                    // after a positive reply, and before SUCCESS is posted, so it has already run
                    // when observers react.
                    if (response.result < 0) {
                        setConfigLiveData.value = Pair(tag, RxViewModel.State.ERROR)
                    } else {
                        DeviceSettingCore.getInstance().catchDeviceConfig(tag, config)
                        setConfigLiveData.value = Pair(tag, RxViewModel.State.SUCCESS)
                    }
                }

                override fun doOnError(code: Int, msg: String) {
                    setConfigLiveData.value = Pair(tag, RxViewModel.State.NET_ERROR)
                }
            }))
    }

    /** Loads the device from the cloud into mSingleDeviceData. */
    fun getSingleDevice(serialNumber: String) = getApSingleDevice(serialNumber, false)

    /**
     * Wakes a sleeping device, then reloads it; the tag (a view id or a retry key) comes back with
     * the device so the page can redo what the user asked for.
     */
    fun wakeupDeviceAndLoadSingleDevice(serialNumber: String?, tag: String?) {
        // A null serial returns without posting anything, not even LOADING.
        val sn = serialNumber ?: return
        wakeUpGetDeviceLiveData.value = Pair(RxViewModel.State.LOADING, null)
        val entry = WakeUpEntry()
        entry.serialNumber = sn
        // The device is fetched only after a wake-up with a non-negative result. A null or
        // negative wake-up reply becomes a null response, so it ends as ERROR, not NET_ERROR.
        configSubscriptions.add(ApiClient.getInstance().wakeupDevice(entry)
            .flatMap { response ->
                if (response == null || response.result < 0) Observable.just<GetSingleDeviceResponse?>(null)
                else ApiClient.getInstance().getSingleDevice(SerialNoEntry(sn))
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : HttpSubscriber<GetSingleDeviceResponse?>() {
                override fun doOnNext(response: GetSingleDeviceResponse?) {
                    val device = response?.data
                    // ERROR covers a failed wake-up, a negative fetch result and a reply without a
                    // device. Only SUCCESS carries the tag and device back.
                    wakeUpGetDeviceLiveData.value = if (response == null || response.result < 0 || device == null)
                        Pair(RxViewModel.State.ERROR, null)
                    else Pair(RxViewModel.State.SUCCESS, Pair(tag, device))
                }

                override fun doOnError(code: Int, msg: String?) {
                    wakeUpGetDeviceLiveData.value = Pair(RxViewModel.State.NET_ERROR, null)
                }
            }))
    }

    /** Loads the device from the AP connection's local record or from the cloud into mSingleDeviceData. */
    fun getApSingleDevice(serialNumber: String?, apConn: Boolean) {
        val sn = serialNumber ?: return
        val callback = object : CodeCallback<DeviceBean> {
            override fun onSuccess(code: Int, msg: String, bean: DeviceBean?) {
                // A successful call with no device is reported the same as a failure, (false,
                // null).
                mSingleDeviceData.value = Pair(bean != null, bean)
            }

            override fun onError(code: Int, msg: String?) {
                mSingleDeviceData.value = Pair(false, null)
            }
        }
        // Only the cloud query is added to configSubscriptions, so onCleared can cancel only that
        // path.
        if (apConn) {
            DeviceManageCore.getInstance().querySingleApDeviceInfo(sn, callback)
        } else {
            configSubscriptions.add(DeviceManageCore.getInstance().querySingleDeviceInfo(sn, callback))
        }
    }

    fun startOta(serialNumber: String, apConn: Boolean = false, chosen: Boolean = false, version: String? = null) {
        LogUtils.d(TAG, "startOta $serialNumber ap=$apConn chosen=$chosen version=$version")
        // START is posted with a status that carries only the serial number, before the request is
        // sent.
        mOtaData.value = RxViewModel.OtaState.START to GetOtaStatueResponse.OtaStatus().apply {
            this.serialNumber = serialNumber
        }
        // Kept in otaSubscriptions, so stopOta, onCleared or a new startCheckOtaStatueTask cancels
        // it.
        otaSubscriptions.add(DeviceOTACore.instance.otaStart(serialNumber, OtaStatusCallback(this, serialNumber)))
    }

    /** Polls the OTA status every 5 seconds (for at most 9 minutes) until stopOta. */
    fun startCheckOtaStatueTask(serialNumber: String?) {
        val sn = serialNumber ?: return
        // Clearing first stops any earlier poller, and also an otaStart request still running, so
        // repeated calls never stack.
        otaSubscriptions.clear()
        // interval(0, 5) ticks at 0, 5, … seconds. take(109) ends after the tick at 540 s, which
        // is 9 minutes. onBackpressureDrop discards ticks the main thread cannot take yet. Each
        // tick asks for the status once and reports through OtaStatusCallback.
        otaSubscriptions.add(Observable.interval(0, 5, TimeUnit.SECONDS).take(109)
            .onBackpressureDrop()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ DeviceOTACore.instance.getOtaStatus(sn, OtaStatusCallback(this, sn)) },
                { LogUtils.e(TAG, "ota status polling error", it) }))
    }

    fun stopOta() {
        // Polling is cleared before DeviceOTACore is told to stop, so no new status query starts
        // after the stop.
        otaSubscriptions.clear()
        DeviceOTACore.instance.stopOta()
    }

    /** Formats the SD card; a sleeping device makes a keep-alive host offer its wake-up dialog. */
    fun startSDCardFormat(activity: Activity, serialNumber: String?, keepAlive: Boolean) {
        val sn = serialNumber ?: return
        // When the Runnable runs is up to SDCardFormatManager. It only acts for keepAlive when the
        // activity is a BaseDeviceConfigActivity with a helper, and passes the retry key
        // RETRY_START_SD.
        SDCardFormatManager.sInstance.startSdcardFormat(sn, Runnable {
            if (keepAlive) {
                (activity as? BaseDeviceConfigActivity)?.deviceSettingHelper?.showWakeUpDialog("RETRY_START_SD")
            }
        })
    }

    fun rotateCalibration(serialNumber: String, start: Boolean, statusOnly: Boolean = false) {
        val callback = object : CodeCallback<RotateCalibrationResponse> {
            override fun onSuccess(code: Int, msg: String, response: RotateCalibrationResponse?) {
                // A negative code is dropped silently, and errors are only logged, so observers
                // see no change.
                if (code >= 0) {
                    // A missing calibrationFinished falls back to !start. A start request then
                    // reads as running (false), and a status query as ready (true).
                    mRotateCalibrationData.value = Pair(response?.data?.calibrationFinished ?: !start, response)
                }
            }

            override fun onError(code: Int, msg: String?) {
                LogUtils.e(TAG, "rotateCalibration error $code $msg")
            }
        }
        // Only start with statusOnly false starts a calibration. Every other combination just asks
        // for the status.
        configSubscriptions.add(
            if (start && !statusOnly) DeviceSettingCore.getInstance().startRotateCalibration(serialNumber, callback)
            else DeviceSettingCore.getInstance().getRotateCalibrationStatus(serialNumber, callback)
        )
    }

    /** Marks the device as calibrated and shows the calibration as running. */
    fun rotate(serialNumber: String) {
        DeviceAttributes.INSTANCE.setCalibration(true)
        // (false, null) is shown at once, and the status query that follows replaces it with the
        // device's answer.
        mRotateCalibrationData.value = Pair(false, null)
        rotateCalibration(serialNumber, false, true)
    }

    /** The device's sleep plans, as SUCCESS with the list or an error; the list page keeps its panels meanwhile. */
    fun loadSleepPlans(serialNumber: String) {
        configSubscriptions.add(DeviceSettingApiClient.sInstance.listSleepPlan(CommonSNRequest(serialNumber))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : HttpSubscriber<SleepPlanResponse>() {
                override fun doOnNext(response: SleepPlanResponse) {
                    // A negative result posts ERROR with no list, so observers must not read the
                    // second value unless the state is SUCCESS.
                    sleepPlanLiveData.value = if (response.result < 0) Pair(RxViewModel.State.ERROR, null)
                    else Pair(RxViewModel.State.SUCCESS, response.data)
                }

                override fun doOnError(code: Int, msg: String) {
                    sleepPlanLiveData.value = Pair(RxViewModel.State.NET_ERROR, null)
                }
            }))
    }

    /** Reads the timed sleep switch from the device's modifiable attributes. */
    fun loadSleepPlanSwitchStatus(serialNumber: String) {
        sleepPlanSwitchStatusLiveData.value = Pair(RxViewModel.State.LOADING, null)
        configSubscriptions.add(DeviceSettingCore.getInstance().getModifiableAttributes(serialNumber,
            object : CodeCallback<com.ai.addx.model.response.DeviceAttributesBean> {
                override fun onSuccess(code: Int, msg: String, bean: com.ai.addx.model.response.DeviceAttributesBean?) {
                    // The switch is found by attribute name among the modifiable attributes. A
                    // missing attribute counts as off.
                    val value = bean?.modifiableAttributes?.find { it.name == TIMED_SLEEP_SWITCH }?.value
                    sleepPlanSwitchStatusLiveData.value =
                        Pair(RxViewModel.State.SUCCESS, value == true || value == 1 || value == "1" || value == "true")
                }

                override fun onError(code: Int, msg: String?) {
                    sleepPlanSwitchStatusLiveData.value = Pair(RxViewModel.State.ERROR, null)
                }
            }))
    }

    /** KEY_SLEEP_TIME_SWITCH turns the timed sleep plan on or off; any other key the sleep state. */
    fun updateSleepSwitchs(serialNumber: String, isOpen: Boolean, key: String = KEY_SLEEP_STATE_SWITCH) {
        sleepMainLiveData.value = Pair(key, RxViewModel.State.LOADING)
        val callback = object : CodeCallback<BaseResponse> {
            override fun onSuccess(code: Int, msg: String, response: BaseResponse?) {
                // The response's result is used when present, otherwise the callback code.
                // Negative means ERROR.
                sleepMainLiveData.value = Pair(key, if ((response?.result ?: code) < 0) RxViewModel.State.ERROR else RxViewModel.State.SUCCESS)
            }

            override fun onError(code: Int, msg: String?) {
                sleepMainLiveData.value = Pair(key, RxViewModel.State.NET_ERROR)
            }
        }
        configSubscriptions.add(
            if (key == KEY_SLEEP_TIME_SWITCH) DeviceSettingCore.getInstance().updateAttribute(serialNumber, TIMED_SLEEP_SWITCH, isOpen, callback)
            else DeviceSleepPlanCore.getInstance().setSleep(serialNumber, isOpen, callback)
        )
    }

    /** Turns the doorbell's dismantle alarm (antiDisassemblyAlarmSwitch) on or off. */
    fun updateDoorbellConfig(serialNumber: String, isOpen: Boolean) {
        // Keyed by serial number, so an observer can tell which doorbell the result belongs to.
        mDoorbellAlarmSwitchData.value = Pair(serialNumber, RxViewModel.State.LOADING)
        configSubscriptions.add(
            DeviceSettingCore.getInstance().updateAttribute(serialNumber, "antiDisassemblyAlarmSwitch", isOpen, object : CodeCallback<BaseResponse> {
                override fun onSuccess(code: Int, msg: String, response: BaseResponse?) {
                    mDoorbellAlarmSwitchData.value = Pair(serialNumber, if ((response?.result ?: code) < 0) RxViewModel.State.ERROR else RxViewModel.State.SUCCESS)
                }

                override fun onError(code: Int, msg: String?) {
                    mDoorbellAlarmSwitchData.value = Pair(serialNumber, RxViewModel.State.NET_ERROR)
                }
            })
        )
    }

    /** Plays the doorbell's mechanical chime once (audition of the ring duration). */
    fun audition(serialNumber: String) {
        mAuditionData.value = Pair(serialNumber, RxViewModel.State.LOADING)
        configSubscriptions.add(
            DeviceSettingCore.getInstance().doorBellDingDongAudition(serialNumber, object : CodeCallback<BaseResponse> {
                override fun onSuccess(code: Int, msg: String, response: BaseResponse?) {
                    // The same rule as the other switches applies here: a negative result or code
                    // is ERROR, and a failed call is NET_ERROR.
                    mAuditionData.value = Pair(serialNumber, if ((response?.result ?: code) < 0) RxViewModel.State.ERROR else RxViewModel.State.SUCCESS)
                }

                override fun onError(code: Int, msg: String?) {
                    mAuditionData.value = Pair(serialNumber, RxViewModel.State.NET_ERROR)
                }
            })
        )
    }

    /** Switches the device's video codec (h264 / h265). */
    fun undistracted(serialNumber: String, codec: String) {
        // Keyed by the codec asked for, so the page can roll back the choice on ERROR.
        mCodeSwitchData.value = Pair(codec, RxViewModel.State.LOADING)
        configSubscriptions.add(DeviceSettingCore.getInstance().updateAttribute(serialNumber, VIDEO_CODEC, codec, object : CodeCallback<BaseResponse> {
            override fun onSuccess(code: Int, msg: String, response: BaseResponse?) {
                mCodeSwitchData.value = Pair(codec, if ((response?.result ?: code) < 0) RxViewModel.State.ERROR else RxViewModel.State.SUCCESS)
            }

            override fun onError(code: Int, msg: String?) {
                mCodeSwitchData.value = Pair(codec, RxViewModel.State.NET_ERROR)
            }
        }))
    }

    fun deleteDevices(device: DeviceBean, apConn: Boolean) {
        // Passes keepPairing false and clearVideo false.
        deleteDevice(device, apConn, false, false)
    }

    /**
     * An AP-connected device is removed locally, a shared one leaves the guest's list, an owned one
     * is unbound in the cloud (keepPairing false also drops its shares, clearVideo its footage).
     */
    fun deleteDevice(device: DeviceBean, apConn: Boolean, keepPairing: Boolean, clearVideo: Boolean) {
        // LOADING is posted before the branch, so it appears on every path, including the AP path
        // that completes at once.
        deleteDeviceLiveData.value = Pair(RxViewModel.State.LOADING, device)
        val sn = device.serialNumber ?: ""
        // apConn is tested before ownership, so an AP-connected device is removed locally even
        // when the user is not its admin.
        when {
            apConn -> {
                // userSn is preferred over the serial number. There is no callback on this path,
                // so success is reported right away.
                DeviceManageCore.getInstance().deleteApDevice(device.userSn ?: sn)
                confirmMagicPixToggle(device)
            }
            !device.isAdmin() -> configSubscriptions.add(DeviceManageCore.getInstance().deleteShareDevice(sn, DeleteDeviceCallback(this, device)))
            else -> configSubscriptions.add(DeviceManageCore.getInstance().deleteDevice(sn, DeleteDeviceResultCallback(this, device), clearVideo, !keepPairing))
        }
    }

    /** The removal went through: tell the bus, the launcher and the observers. */
    fun confirmMagicPixToggle(device: DeviceBean) {
        // A DeleteDeviceCallback is built and its onSuccess called directly with code 0, an empty
        // message and no data. This is the same success path a shared-device removal takes.
        DeleteDeviceCallback(this, device).onSuccess(0, "", null)
    }

    fun deleteError(device: DeviceBean) {
        // postValue can be called from any thread. The value reaches observers later on the main
        // thread, and a newer post before then replaces it.
        deleteDeviceLiveData.postValue(Pair(RxViewModel.State.ERROR, device))
    }

    public override fun onCleared() {
        // Both sets are cleared, so no pending reply writes to LiveData after the view model is
        // gone.
        configSubscriptions.clear()
        otaSubscriptions.clear()
        super.onCleared()
    }

    companion object {
        /**
         * The two KEY_ values only pick the branch in updateSleepSwitchs. TIMED_SLEEP_SWITCH and
         * VIDEO_CODEC are the attribute names sent to the device.
         */
        const val KEY_SLEEP_TIME_SWITCH = "KEY_SLEEP_TIME_SWITCH"
        const val KEY_SLEEP_STATE_SWITCH = "KEY_SLEEP_STATE_SWITCH"
        private const val TIMED_SLEEP_SWITCH = "timedDormancySwitch"
        private const val VIDEO_CODEC = "defaultCodec"
    }
}
