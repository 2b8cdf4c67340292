/*
 * Reads and changes a camera's settings, either through HTTP APIs or over a local WebSocket when
 * the phone is on the device's access point. Each HTTP method builds a request and runs it on the
 * IO scheduler. The answer goes to a CodeCallback on the Android main thread. Every Subscription
 * is kept in one shared CompositeSubscription so that cleared() can cancel all of them. The AP
 * path runs updateApDeviceInfo, then getNewConfig, then catchDeviceConfig, then the WebSocket
 * send, reading and rewriting the local config cache in DeviceConfigHelper along the way.
 */
package com.ai.settingcore

import com.belvovia.common.utils.combineSydwCore
import com.ai.addx.model.CommonSNRequest
import com.ai.addx.model.DeviceConfigBean
import com.ai.addx.model.GetAttributesRequest
import com.ai.addx.model.request.AttributesEntry
import com.ai.addx.model.request.NamedValue
import com.ai.addx.model.response.BaseResponse
import com.ai.addx.model.response.DeviceAttributesBean
import com.ai.addx.model.response.DeviceAttributesResponse
import com.ai.addx.model.response.DeviceCoverImageModel
import com.ai.addx.model.response.DeviceThumbImageResponse
import com.ai.addxbase.CodeCallback
import com.ai.addxbase.DeviceConfigHelper
import com.ai.addxbase.bluetooth.APDeviceManager
import com.ai.addxbase.bluetooth.APRequestKey
import com.ai.addxbase.bluetooth.LocalWebSocketClient
import com.ai.addxbase.bluetooth.request.APSetDeviceMessage
import com.ai.addxbase.bluetooth.response.BaseResponseData
import com.ai.addxnet.ApiClient
import com.ai.addxnet.HttpSubscriber
import com.ai.settingcore.model.request.RotateCalibrationRequest
import com.ai.settingcore.model.response.RotateCalibrationResponse

import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription

class DeviceSettingCore {

    companion object {
        /**
         * The instance is created on the first getInstance() call. SYNCHRONIZED mode means only
         * one thread runs the initializer while the others wait, so every caller gets the same
         * object.
         */
        private val instance: Lazy<DeviceSettingCore> =
            lazy(LazyThreadSafetyMode.SYNCHRONIZED) { DeviceSettingCore() }

        fun getInstance(): DeviceSettingCore {
            return instance.value
        }
    }

    /**
     * Holds the subscription of every request this class starts. Because the object is a
     * singleton, every caller of getInstance() shares this one set.
     */
    private val subscriptions: CompositeSubscription = CompositeSubscription()

    /**
     * clear() on a CompositeSubscription unsubscribes every member and empties the set, but the
     * set stays usable, so new requests can start afterwards. A request still pending when this
     * runs never reaches its callback.
     */
    fun cleared(){
        subscriptions.clear()
    }

    /**
     * Reads the cached config for config.serialNumber, copies only the one field that tag names
     * from config into it, and writes the whole object back. An unknown tag copies nothing, but
     * the cache is still written with the serial number set. Example: tag "KEY_VIDEO_SECONDS" with
     * videoSeconds 20 changes only videoSeconds to 20, and every other cached field keeps its old
     * value.
     */
    fun catchDeviceConfig(tag: String, config: DeviceConfigBean) {
        val cacheConfig =
            DeviceConfigHelper.getCacheConfig(config.serialNumber)
        // Set explicitly so the entry that cacheConfig writes back carries the serial number even
        // if the cached object lacked it.
        cacheConfig.serialNumber = config.serialNumber
        when (tag) {
            "KEY_SHOOTING_INTERVAL" -> {
                // In AP mode the cooldown lives in flat fields, otherwise in the nested cooldown
                // object. The connection state therefore decides which of the two shapes gets
                // updated.
                if (APDeviceManager.INSTANCE.apConn) {
                    cacheConfig.coolDownCurrentValue = config.coolDownCurrentValue
                } else {
                    cacheConfig.cooldown.value = config.cooldown.value
                }
            }
            "KEY_SHOOTING_INTERVAL_SWITCH" -> {
                if (APDeviceManager.INSTANCE.apConn) {
                    cacheConfig.coolDownEnable = config.coolDownEnable
                } else {
                    cacheConfig.cooldown?.userEnable = config.cooldown.userEnable
                }
            }
            "KEY_SPORT_TRACK" -> {
                cacheConfig.motionTrack = config.motionTrack
                // The mode is copied only when non-null, so switching tracking on or off without a
                // mode keeps the cached mode. KEY_SPORT_TRACK_MODE below copies even a null.
                config.motionTrackMode?.run {
                    cacheConfig.motionTrackMode = this
                }
            }
            "KEY_SPORT_TRACK_MODE" -> {
                cacheConfig.motionTrackMode = config.motionTrackMode
            }
            "KEY_NEED_MOTION" -> {
                cacheConfig.needMotion = config.needMotion
                // Same rule as motion tracking: a null sensitivity leaves the cached one alone,
                // while KEY_MOTION_SENSITIVITY overwrites it with whatever config holds.
                config.motionSensitivity?.run {
                    cacheConfig.motionSensitivity = this
                }
            }
            "KEY_VIDEO_REVERSE_SWITCH" -> {
                cacheConfig.mirrorFlip = config.mirrorFlip
            }
            "KEY_ANTI_FLICKER" -> {
                cacheConfig.antiflickerSwitch = config.antiflickerSwitch
            }
            "KEY_ANTI_FLICKER_RATE" -> {
                cacheConfig.antiflicker = config.antiflicker
            }
            "KEY_DEVICE_TIME_ZONE" -> {
                cacheConfig.timeZone = config.timeZone
            }
            "KEY_VIDEO_SECONDS" -> {
                cacheConfig.videoSeconds = config.videoSeconds
            }
            "KEY_ALARM_SECONDS" -> {
                cacheConfig.alarmSeconds = config.alarmSeconds
            }
            "KEY_SETUP_DEVICE_VOICE" -> {
                cacheConfig.voiceVolumeSwitch = config.voiceVolumeSwitch
            }
            "KEY_SETUP_DEVICE_VOICE_SIZE" -> {
                cacheConfig.voiceVolume = config.voiceVolume
            }
            "KEY_MOTION_SENSITIVITY" -> {
                cacheConfig.motionSensitivity = config.motionSensitivity
            }
            "KEY_SETUP_DEVICE_RING_SIZE" -> {
                cacheConfig.alarmVolume = config.alarmVolume
            }
            "KEY_NIGHT_SENSITIVITY" -> {
                cacheConfig.nightThresholdLevel = config.nightThresholdLevel
            }
            "KEY_NIGHT_MODE" -> {
                cacheConfig.nightVisionMode = config.nightVisionMode
            }
            "KEY_RECORD_LIGHT_SET" -> {
                cacheConfig.recLamp = config.recLamp
            }
            "KEY_FLASH_ENABLE" -> {
                cacheConfig.whiteLightScintillation = config.whiteLightScintillation
            }
            "KEY_AUTO_ON" -> {
                cacheConfig.chargeAutoPowerOnSwitch = config.chargeAutoPowerOnSwitch
            }
            "KEY_AUTO_ON_CAPACITY" -> {
                cacheConfig.chargeAutoPowerOnCapacity = config.chargeAutoPowerOnCapacity
            }
            "KEY_AUTO_OTA" -> {
                cacheConfig.otaAutoUpgrade = config.otaAutoUpgrade
            }
            "KEY_RING_TONE" -> {
                cacheConfig.mechanicalDingDongSwitch = config.mechanicalDingDongSwitch
            }
            "KEY_RING_RONE_VOICE_SIZE" -> {
                cacheConfig.mechanicalDingDongDuration = config.mechanicalDingDongDuration
            }
            "KEY_LANGUAGE" -> {
                cacheConfig.deviceLanguage = config.deviceLanguage
            }
            "KEY_DEVICE_CALL"->{
                cacheConfig.deviceCallToggleOn = config.deviceCallToggleOn
            }
            "KEY_NEED_VIDEO"->{
                cacheConfig.needVideo = config.needVideo
            }
            "KEY_NEED_ALARM"->{
                cacheConfig.needAlarm = config.needAlarm
            }
            "KEY_NEED_NIGHT_VISION"->{
                cacheConfig.needNightVision = config.needNightVision
            }
            "KEY_PERSON_DETECTION_ENABLE"->{
                cacheConfig.devicePersonDetect = config.devicePersonDetect
            }
            "KEY_CRY_DETECTION_SWITCH"->{
                cacheConfig.cryDetect = config.cryDetect
            }
            "KEY_CRY_DETECTION_LEVEL"->{
                cacheConfig.cryDetectLevel = config.cryDetectLevel
            }
        }
        DeviceConfigHelper.cacheConfig(cacheConfig)
    }

    /**
     * Returns the request Observable without subscribing, so the caller picks the schedulers. The
     * three flags choose which attribute groups the request asks for, and all default to true.
     */
    fun getDeviceAttributes(
        serialNumber: String,
        includeFixed: Boolean = true,
        includeRealTime: Boolean = true,
        includeModifiable: Boolean = true
    ): Observable<DeviceAttributesResponse> {
        return DeviceSettingApiClient.sInstance
            .getDeviceAttributes(GetAttributesRequest(serialNumber, includeFixed, includeRealTime, includeModifiable))
    }

    /**
     * Asks for all three groups. The callback is optional: with null the request still runs and
     * its result is dropped.
     */
    fun getDeviceAttributes(serialNumber: String, callBack: CodeCallback<DeviceAttributesBean>?): Subscription {
        val requestObservable = getDeviceAttributes(serialNumber)
        val subscription = requestObservable.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : HttpSubscriber<DeviceAttributesResponse>() {
                override fun doOnError(code: Int, msg: String) {
                    callBack?.onError(code, msg)
                }

                override fun doOnNext(response: DeviceAttributesResponse) {
                    callBack?.onSuccess(response.result, response.msg, response.data)
                }
            })
        // Tracked so cleared() can cancel it. The same Subscription is returned so a caller can
        // cancel just this request.
        subscriptions.add(subscription)
        return subscription
    }

    fun getFixedAttributes(serialNumber: String, callBack: CodeCallback<DeviceAttributesBean>?): Subscription {
        // Flags are fixed=true, realTime=false, modifiable=false.
        val requestObservable = getDeviceAttributes(serialNumber,true,false,false)
        val subscription = requestObservable.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : HttpSubscriber<DeviceAttributesResponse>() {
                override fun doOnError(code: Int, msg: String) {
                    callBack?.onError(code, msg)
                }

                override fun doOnNext(response: DeviceAttributesResponse) {
                    callBack?.onSuccess(response.result, response.msg, response.data)
                }
            })
        subscriptions.add(subscription)
        return subscription
    }

    fun getModifiableAttributes(serialNumber: String, callBack: CodeCallback<DeviceAttributesBean>?): Subscription {
        // Only the modifiable group: false, false, true.
        val requestObservable = getDeviceAttributes(serialNumber,false,false,true)
        val subscription = requestObservable.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : HttpSubscriber<DeviceAttributesResponse>() {
                override fun doOnError(code: Int, msg: String) {
                    callBack?.onError(code, msg)
                }

                override fun doOnNext(response: DeviceAttributesResponse) {
                    callBack?.onSuccess(response.result, response.msg, response.data)
                }
            })
        subscriptions.add(subscription)
        return subscription
    }

    fun getRealTimeAttributes(serialNumber: String, callBack: CodeCallback<DeviceAttributesBean>?): Subscription {
        // Only the real-time group: false, true, false.
        val requestObservable = getDeviceAttributes(serialNumber,false,true,false)
        val subscription = requestObservable.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : HttpSubscriber<DeviceAttributesResponse>() {
                override fun doOnError(code: Int, msg: String) {
                    callBack?.onError(code, msg)
                }

                override fun doOnNext(response: DeviceAttributesResponse) {
                    callBack?.onSuccess(response.result, response.msg, response.data)
                }
            })
        subscriptions.add(subscription)
        return subscription
    }

    /**
     * Wraps one name/value pair in a one-element modifiableAttributes list. The value is sent as
     * given, with no type check, so its runtime type decides how it is serialized.
     */
    fun updateAttribute(serialNumber: String, name: String, value: Any, callBack: CodeCallback<BaseResponse>): Subscription {
        val sInstance = DeviceSettingApiClient.sInstance
        val requestBody = AttributesEntry().apply {
            this.serialNumber = serialNumber
            this.modifiableAttributes = listOf(AttributesEntry.Attribute().apply {
                this.name = name
                this.value = value
            })
        }
        val requestObservable = sInstance
            .modifyDeviceAttributes(requestBody)
        // Callbacks run on the main thread because of observeOn, while the network work runs on
        // the IO scheduler.
        val subscription = requestObservable.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : HttpSubscriber<BaseResponse>() {
                override fun doOnError(code: Int, msg: String) {
                    callBack.onError(code, msg)
                }

                override fun doOnNext(response: BaseResponse) {
                    // The whole BaseResponse is handed back as the data argument, along with its
                    // result code and message.
                    callBack.onSuccess(response.result, response.msg, response)
                }
            })
        subscriptions.add(subscription)
        return subscription
    }

    /**
     * Sends the caller's list unchanged, so several attributes go in one request. An empty list is
     * sent as is.
     */
    fun updateAttribute(serialNumber: String, modifiable: List<AttributesEntry.Attribute>, callBack: CodeCallback<BaseResponse>): Subscription {
        val sInstance = DeviceSettingApiClient.sInstance
        val requestBody = AttributesEntry().apply {
            this.serialNumber = serialNumber
            this.modifiableAttributes = modifiable
        }
        val requestObservable = sInstance
            .modifyDeviceAttributes(requestBody)
        val subscription = requestObservable.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : HttpSubscriber<BaseResponse>() {
                override fun doOnError(code: Int, msg: String) {
                    callBack.onError(code, msg)
                }

                override fun doOnNext(response: BaseResponse) {
                    callBack.onSuccess(response.result, response.msg, response)
                }
            })
        subscriptions.add(subscription)
        return subscription
    }

    /**
     * Goes through ApiClient.updateUserConfig, not DeviceSettingApiClient. The body is a fresh
     * DeviceConfigBean with only serialNumber and deviceLanguage set, and the local cache is not
     * touched here.
     */
    fun updateDeviceLanguage(serialNumber: String, language:String, callBack: CodeCallback<BaseResponse>):Subscription{
        val deviceConfig = DeviceConfigBean()
        deviceConfig.serialNumber = serialNumber
        deviceConfig.deviceLanguage = language
        val requestObservable = ApiClient.getInstance().updateUserConfig(deviceConfig)
        val subscription = requestObservable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : HttpSubscriber<BaseResponse>() {
                override fun doOnError(code: Int, msg: String) {
                    callBack.onError(code, msg)
                }

                override fun doOnNext(response: BaseResponse) {
                    callBack.onSuccess(response.result, response.msg, response)
                }
            })
        subscriptions.add(subscription)
        return subscription
    }

    /**
     * Both calibration methods call the same endpoint. needCalibration=false only asks for the
     * current status, while startRotateCalibration sends true.
     */
    fun getRotateCalibrationStatus(serialNumber: String, callBack: CodeCallback<RotateCalibrationResponse>): Subscription {
        val subscription = DeviceSettingApiClient.sInstance.rotateCalibration(RotateCalibrationRequest(serialNumber = serialNumber,
            needCalibration = false)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : HttpSubscriber<RotateCalibrationResponse>() {
            override fun doOnError(errOr: Int, errMsg: String) {
                callBack.onError(errOr, errMsg)
            }

            override fun doOnNext(response: RotateCalibrationResponse) {
                callBack.onSuccess(response.result, response.msg, response)
            }
        })
        subscriptions.add(subscription)
        return subscription
    }

    fun startRotateCalibration(serialNumber: String, callBack: CodeCallback<RotateCalibrationResponse>): Subscription {
        val subscription = DeviceSettingApiClient.sInstance.rotateCalibration(RotateCalibrationRequest(serialNumber = serialNumber,
            needCalibration = true)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : HttpSubscriber<RotateCalibrationResponse>() {
            override fun doOnError(errOr: Int, errMsg: String) {
                callBack.onError(errOr, errMsg)
            }

            override fun doOnNext(response: RotateCalibrationResponse) {
                callBack.onSuccess(response.result, response.msg, response)
            }
        })
        subscriptions.add(subscription)
        return subscription
    }

    /**
     * The request carries only the serial number.
     */
    fun doorBellDingDongAudition(serialNumber: String, callBack: CodeCallback<BaseResponse>): Subscription {
        val subscription = DeviceSettingApiClient.sInstance.audition(CommonSNRequest(serialNumber)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : HttpSubscriber<BaseResponse>() {
            override fun doOnError(errOr: Int, errMsg: String) {
                callBack.onError(errOr, errMsg)
            }

            override fun doOnNext(response: BaseResponse) {
                callBack.onSuccess(response.result, response.msg, response)
            }
        })
        subscriptions.add(subscription)
        return subscription
    }

    /**
     * Fetches cover images for all devices. If sns is non-null it keeps only entries whose
     * serialNumber is in sns, and a null sns returns the full list. Example: sns ["A"] with data
     * for A and B yields only A, and an empty sns yields an empty list.
     */
    fun getRecentCoverImage(sns: List<String>?, callBack: CodeCallback<List<DeviceCoverImageModel>>): Subscription {
        val subscription = DeviceSettingApiClient.sInstance.deviceThumbImage().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : HttpSubscriber<DeviceThumbImageResponse>() {
            override fun doOnError(errOr: Int, errMsg: String) {
                callBack.onError(errOr, errMsg)
            }

            override fun doOnNext(response: DeviceThumbImageResponse) {
                // A negative result or missing data goes to onError, with the server's result code
                // and message, even though the HTTP call itself succeeded.
                if (response.result< 0 || response.data == null) {
                    callBack.onError(response.result, response.msg)
                } else {
                    callBack.onSuccess(
                        response.result,
                        response.msg,
                        sns?.let {
                            response.data?.filter { bean ->
                                bean.serialNumber in sns
                            } ?: listOf()
                        } ?: response.data
                    )
                }
            }
        })
        subscriptions.add(subscription)
        return subscription
    }

    /**
     * true is sent as motionTrack 1 and false as 0, in a config that otherwise carries only the
     * serial number.
     */
    fun setMotionTrack(serialNumber: String, jumpState: Boolean, callBack: CodeCallback<BaseResponse>): Subscription {
        val deviceConfig = DeviceConfigBean()
        deviceConfig.serialNumber = serialNumber
        deviceConfig.motionTrack = if (jumpState) 1 else 0
        val configObserver = ApiClient.getInstance().updateUserConfig(deviceConfig)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : HttpSubscriber<BaseResponse>() {
                override fun doOnError(code: Int, msg: String) {
                    callBack.onError(code, msg)
                }

                override fun doOnNext(response: BaseResponse) {
                    callBack.onSuccess(response.result, response.msg, response)
                }
            })
        subscriptions.add(configObserver)
        return configObserver
    }

    /**
     * Sends one changed setting to the device over the local WebSocket instead of the cloud.
     * Nothing is returned, and the outcome arrives only through callBack.
     */
    fun updateApDeviceInfo(serialNumber: String, modifiable: NamedValue, callBack: CodeCallback<String>) {
        // With no open socket the method fails at once with -10401 and an empty message, and
        // nothing is built, cached or sent.
        if (!LocalWebSocketClient.INSTANCE.isConnected()) {
            callBack.onError(-10401, "")
            return
        }
        // onFailed maps to -10404. Any reply on the key reports success with code 0 and an empty
        // message, whatever the reply holds.
        val callback = object : LocalWebSocketClient.Callback<BaseResponseData>() {
            override fun onFailed() {
                callBack.onError(-10404, "")
            }

            override fun onSuccessMessage(result: BaseResponseData, message: String) {
                callBack.onSuccess(0, "")
            }
        }
        // The listener is registered before the message is sent, so a fast reply on the
        // REQUEST_SET_INFO key cannot arrive with nobody listening.
        LocalWebSocketClient.INSTANCE.addListener(APRequestKey.REQUEST_SET_INFO.nameValue, callback)
        // Built from the changed value together with the cached config, so the device receives a
        // whole settings object rather than a single field.
        val deviceData = getNewConfig(serialNumber, modifiable)
        // Runs before the send and does not wait for the reply, so any cache write here happens
        // even if the device later reports failure.
        catchDeviceConfig(serialNumber, deviceData)
        // The config from getNewConfig becomes the message body.
        val message = APSetDeviceMessage(deviceData)
        LocalWebSocketClient.INSTANCE.sendMessage(message)
    }

    /**
     * Starts from a blank config holding only sn and sets the single field that modifiable.name
     * maps to. It then passes that config, with the cached config for sn, to combineSydwCore. The
     * result is cast to DeviceConfigBean, and the cast throws if it is another type. Names not
     * matched below leave the blank config untouched.
     */
    fun getNewConfig(sn: String, modifiable: NamedValue): DeviceConfigBean {
        val oldConfig = DeviceConfigBean()
        oldConfig.serialNumber = sn
        when (modifiable.name) {
            "recordingAudioSwitch", "liveAudioSwitch", "antiDisassemblyAlarmSwitch" -> {
                // these attributes leave the config unchanged
            }
            "nightVisionSwitch" -> {
                // Switch values go to ApValues.getAPBooleanByText uncast, so any value type
                // reaches the converter.
                oldConfig.needNightVision = ApValues.getAPBooleanByText(modifiable.value)
            }
            "nightVisionSensitivity" -> {
                // The `as String` casts throw when the value is null or not a String, so callers
                // must send text for these names.
                oldConfig.nightThresholdLevel = ApValues.getAPMotionByText(modifiable.value as String)
            }
            "nightVisionMode" -> {
                oldConfig.nightVisionMode =
                    ApValues.getAPNightVisionModeByText(modifiable.value as String)
            }
            "motionAlertSwitch" -> {
                oldConfig.needAlarm = ApValues.getAPBooleanByText(modifiable.value)
            }
            "pirSensitivity" -> {
                oldConfig.motionSensitivity = ApValues.getAPMotionByText(modifiable.value as String)
            }
            "pirSwitch" -> {
                oldConfig.needMotion = ApValues.getAPBooleanByText(modifiable.value)
            }
            "recLampSwitch" -> {
                oldConfig.recLamp = ApValues.getAPBooleanByText(modifiable.value)
            }
            "pirRecordTime" -> {
                // Duration names go through ApValues.getAPRemoveSecondsText, and the same
                // converter serves pirRecordTime, pirCooldownTime and alarmDuration.
                oldConfig.videoSeconds = ApValues.getAPRemoveSecondsText(modifiable.value as String)
            }
            "pirCooldownSwitch" -> {
                // as? yields null instead of throwing, so a non-Boolean value leaves
                // coolDownEnable null.
                oldConfig.coolDownEnable = modifiable.value as? Boolean
            }
            "pirCooldownTime" -> {
                oldConfig.coolDownCurrentValue = ApValues.getAPRemoveSecondsText(modifiable.value as String)
            }
            "alarmDuration" -> {
                oldConfig.alarmSeconds = ApValues.getAPRemoveSecondsText(modifiable.value as String)
            }
            "alarmFlashLightSwitch" -> {
                oldConfig.whiteLightScintillation = ApValues.getAPBooleanByText(modifiable.value)
            }
            "alarmVolume" -> {
                // Only an actual Int passes. Value 5 sets alarmVolume to 5, while "5" or 5L gives
                // null.
                oldConfig.alarmVolume = modifiable.value as? Int
            }
            "voiceVolume" -> {
                oldConfig.voiceVolume = modifiable.value as? Int
            }
            "videoAntiFlickerSwitch" -> {
                oldConfig.antiflickerSwitch = ApValues.getAPBooleanByText(modifiable.value)
            }
            "videoAntiFlickerFrequency" -> {
                // The frequency text is converted by ApValues.getAntiFlickerRateBy and throws on
                // non-String values like the casts above.
                oldConfig.antiflicker = ApValues.getAntiFlickerRateBy(modifiable.value as String)
            }
            "motionTrackingSwitch" -> {
                oldConfig.motionTrack = ApValues.getAPBooleanByText(modifiable.value)
            }
        }
        return combineSydwCore(
            oldConfig,
            DeviceConfigHelper.getCacheConfig(oldConfig.serialNumber)
        ) as DeviceConfigBean
    }

}
