/*
 * Bridges the Flutter bind pages and the native bind code through FlutterBoost events.
 * startListenEvent registers listeners for four event keys. handleFlutterEvent switches on the
 * eventType in an args map and starts discovery, binding, Wi-Fi history, permission, feedback or
 * navigation work, while handleSettingEvent only sets enablePush. Native results go back through
 * the nested callback classes, which send maps under the key "flutter" holding eventType, subType
 * and either data or errorCode and errorMsg. Discovery fills two caches: map, keyed by MAC
 * address, and deviceMap, keyed by user serial or Matter QR code. The startBind and
 * startBindNodeDevice events read deviceMap, so binding from the cache needs a prior discovery.
 */
package com.ai.addxbind.devicebind.utils

import com.belvovia.common.steps.PageStep
import kotlin.jvm.internal.Ref
import taltelor.prefs.AppPreferences
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import androidx.annotation.VisibleForTesting
import com.idlefish.flutterboost.FlutterBoost as ActivityTracker
import com.idlefish.flutterboost.ListenerRemover as EventListenerHandle
import com.a4x.payment.activity.ExchangeActivity
import com.a4x.tracker_core.SpmEventType
import com.ai.addx.model.WiFiBean
import com.ai.addxbase.ADDXBind
import com.ai.addxbase.AccountManager
import com.ai.addxbase.ActivityJumper
import com.ai.addxbase.BaseSdk
import com.ai.addxbase.CodeCallback
import com.ai.addxbase.addxmonitor.AddxMonitor
import com.ai.addxbase.contentprovider.MyApp
import com.ai.addxbase.permission.PermissionStepHelper
import com.ai.addxbase.util.AppFuntionHelper
import com.ai.addxbind.devicebind.BindCallbackAdapter
import com.ai.addxbind.devicebind.BindCore
import com.ai.addxbind.devicebind.BindTrack
import com.ai.addxbind.devicebind.BindType
import com.ai.addxbind.devicebind.BindCodeHolder
import com.ai.addxbind.devicebind.DeviceDiscoveryListener
import com.ai.addxbind.devicebind.DeviceFoundListener
import com.ai.addxbind.devicebind.model.BindDeviceModel
import com.ai.addxbind.devicebind.ui.ChooseWifiActivity
import com.ai.feedbackcore.FeedbackCore
import com.ai.feedbackcore.FeedbackTicket
import com.ai.feedbackcore.Question
import com.ai.feedbackui.FeedbackUI
import com.ai.webpage.WebViewManager
import com.alibaba.fastjson.JSON
import com.belvovia.common.utils.JsonUtils
import com.belvovia.common.utils.LogUtils
import java.lang.ref.WeakReference

/**
 * State lives in the object itself, so the caches, hook and flags are shared by every Flutter page
 * for the life of the process.
 */
object VHFlutterBoostUtils {
    /**
     * Stores a discovered model in two places. For example, a model with userSn "A1" and
     * discoveredType 8 lands in map under its MAC and in deviceMap["A1"]["8"]. A later model of
     * the same type for "A1" replaces it, and a model with neither userSn nor Matter QR code is
     * kept only by MAC.
     */
    fun cacheDeviceMap(bindDeviceModel: BindDeviceModel){
        // Also keyed by MAC for pickCachedDeviceModel.
        map[bindDeviceModel.macAddress] = bindDeviceModel
        Logger.listenerLock.d(tag, "cacheDeviceMap .. mac:" + bindDeviceModel.macAddress + " data: " + bindDeviceModel)
        val userSn = bindDeviceModel.userSn
        val matterQrCode = bindDeviceModel.matterQRCode
        // userSn is chosen over the Matter QR code when a model has both.
        if (userSn != null) {
            val map = deviceMap[userSn] ?: mutableMapOf()
            map[bindDeviceModel.discoveredType.toString()] = bindDeviceModel
            LogUtils.i("VHFlutterBoostUtils", "cacheMap: ${bindDeviceModel.discoveredType}, $bindDeviceModel")
            deviceMap[userSn] = map
        } else if (matterQrCode != null) {
            val map = deviceMap[matterQrCode] ?: mutableMapOf()
            map[bindDeviceModel.discoveredType.toString()] = bindDeviceModel
            LogUtils.i("VHFlutterBoostUtils", "cacheMap ${bindDeviceModel.discoveredType} $bindDeviceModel")
            deviceMap[matterQrCode] = map
        }
    }

    /**
     * Returns the model cached under the same MAC address, or the given model when none is cached;
     * a null MAC matches whatever was last cached under a null key.
     */
    fun pickCachedDeviceModel(data: BindDeviceModel): BindDeviceModel {
        val model = map[data.macAddress]
        Logger.listenerLock.d(tag, "pickCachedDeviceModel .. model:$model")
        return model ?: data
    }

    /**
     * Handed to BindCore.discoverDevice by the discoverDevice event. Every discovered model is
     * cached; models with a MAC, and all errors, are sent to Flutter under eventType
     * discoverDevice.
     */
    internal class DiscoverCallback : DeviceDiscoveryListener {

        override fun onDiscoverDevice(model: BindDeviceModel) {
            Logger.listenerLock.i(tag, "onDiscoverDevice  $model")
            VHFlutterBoostUtils.cacheDeviceMap(model)
            // Models without a MAC stay in deviceMap but are not reported to Flutter.
            if (model.macAddress != null && model.macAddress.length > 0) {
                ActivityTracker.instance().sendEventToFlutter(
                    "flutter", mutableMapOf(
                        "eventType" to "discoverDevice", // 事件类型
                        "subType" to "onDiscoverDevice", // 回调方法
                        "data" to JsonUtils.toJson(model)
                    )
                )
            }

        }

        /**
         * Unlike onDiscoverDevice, which sends from the calling thread, the error is first posted
         * to the main looper.
         */
        override fun onDiscoverError(code: Int, message: String) {
            Logger.listenerLock.e(tag, "onDiscoverError  $code $message")
            // 回到主线程通知flutter端
            Handler(Looper.getMainLooper()).post {
                ActivityTracker.instance().sendEventToFlutter(
                    "flutter", mutableMapOf(
                        "eventType" to "discoverDevice", // 事件类型
                        "subType" to "onDiscoverError", // 回调方法
                        "errorCode" to code,
                        "errorMsg" to message
                    )
                )
            }
        }
    }

    /**
     * Reports node devices from the startQueryKxNodeDevices event to Flutter. It caches nothing,
     * so startBindNodeDevice still depends on models cached by discovery.
     */
    internal class DeviceFoundCallback : DeviceFoundListener {

        override fun onDeviceFound(model: BindDeviceModel) {
            Logger.listenerLock.i(tag, "onDeviceFound  $model")
            ActivityTracker.instance().sendEventToFlutter(
                "flutter", mutableMapOf(
                    "eventType" to "startQueryKxNodeDevices", // 事件类型
                    "subType" to "onDeviceFound", // 回调方法
                    "data" to JsonUtils.toJson(model)
                )
            )
        }

        override fun onError(code: Int, msg: String) {
            Logger.listenerLock.i(tag, "onError  $code, $msg")
            ActivityTracker.instance().sendEventToFlutter(
                "flutter", mutableMapOf(
                    "eventType" to "startQueryKxNodeDevices", // 事件类型
                    "subType" to "onError", // 回调方法
                    "errorCode" to code,
                    "errorMsg" to msg
                )
            )
        }
    }

    /**
     * Reports the result of a feedback ticket. Success sends only the code, dropping msg and data,
     * and a null error message becomes an empty string.
     */
    internal class FeedbackCallback : CodeCallback<Any?> {
        override fun onSuccess(code: Int, msg: String, data: Any?) {
            Logger.listenerLock.d(tag, "toFeedBackDirect onSuccess code: $code msg: $msg")
            ActivityTracker.instance().sendEventToFlutter(
                "flutter", mutableMapOf(
                    "eventType" to "feedBack", // 事件类型
                    "subType" to "onSuccess", // 回调方法
                    "data" to mutableMapOf(
                        "code" to code,
                    )
                )
            )
        }


        override fun onError(code: Int, msg: String?) {
            Logger.listenerLock.d(tag, "toFeedBackDirect onError code: $code message: $msg")
            ActivityTracker.instance().sendEventToFlutter(
                "flutter", mutableMapOf(
                    "eventType" to "feedBack", // 事件类型
                    "subType" to "onError", // 回调方法
                    "errorCode" to code,
                    "errorMsg" to (msg ?: "")
                )
            )
        }
    }

    /**
     * Passed to each bind started by the startBind event. Step changes and success put their
     * values inside "data", while errors go at the top level as errorCode and errorMsg. The QR
     * code and process callbacks send nothing.
     */
    internal class BindStepCallback : BindCallbackAdapter() {

        override fun onStepChange(step: Int) {
            ActivityTracker.instance().sendEventToFlutter(
                "flutter", mutableMapOf(
                    "eventType" to "startBind", // 事件类型
                    "subType" to "onStepChange", // 回调方法
                    "data" to HashMap<String, Any>().apply {
                        put("code", step)
                    }
                )
            )
        }

        override fun onError(code: Int, message: String) {

            ActivityTracker.instance().sendEventToFlutter(
                "flutter", mutableMapOf(
                    "eventType" to "startBind", // 事件类型
                    "subType" to "onError", // 回调方法
                    "errorCode" to code,
                    "errorMsg" to message
                )
            )
        }

        /**
         * nextStep is sent as data.code, the same field that carries the step in onStepChange,
         * alongside the serial number.
         */
        override fun onSuccess(nextStep: Int, serialNumber: String) {
            ActivityTracker.instance().sendEventToFlutter(
                "flutter", mutableMapOf(
                    "eventType" to "startBind", // 事件类型
                    "subType" to "onSuccess", // 回调方法
                    "data" to HashMap<String, Any>().apply {
                        put("code", nextStep)
                        put("serialNumber", serialNumber)
                    }
                )
            )
        }

        override fun onGenerateQrCode(bitmap: Bitmap?, bitmap1: Bitmap?, bitmap2: Bitmap?) {}

        override fun onProcess(step: Int, data: Any?) {}
    }

    private const val tag = "VHFlutterBoostUtils"


    /**
     * Keyed by MAC address, with null allowed. The discoverDevice event clears deviceMap but not
     * this map, so its entries persist across scans.
     */
    private val map: MutableMap<String?, BindDeviceModel> = mutableMapOf()

    /**
     * The outer key is a user serial or Matter QR code and the inner key is the string form of
     * discoveredType, so one device holds one model per discovery type.
     */
    var deviceMap = mutableMapOf<String, MutableMap<String, BindDeviceModel>>()

    // Keep track of active listeners to remove them when needed
    private val eventListeners = mutableListOf<EventListenerHandle>()

    /**
     * Public hook run by the selectBindTypeCallBack event.
     */
    var selectBindTypeCallback: (() -> Unit)? = null


    /**
     * Held weakly so a finished activity is not kept alive; requestPermission and checkPermission
     * do nothing until setCurrentActivity has stored a live one.
     */
    private var currentActivityRef: WeakReference<Activity>? = null

    @JvmStatic
    fun setCurrentActivity(activity: Activity) {
        currentActivityRef = WeakReference(activity)
    }


    /**
     * Starts true and changes only through the setPushEnable setting event.
     */
    var enablePush: Boolean = true

        private set

    /**
     * Existing registrations are removed first, so repeated calls never register the same listener
     * twice; each handle is kept for stopListenEvent.
     */
    fun startListenEvent() {
        eventListeners.forEach { it.remove() }
        eventListeners.clear()

        eventListeners.add(ActivityTracker.instance().addEventListener("ScanWifiListPage", scanWifiListListener))
        eventListeners.add(ActivityTracker.instance().addEventListener("NativeSetting", nativeSettingListener))
        eventListeners.add(ActivityTracker.instance().addEventListener("FlutterToNativePage", flutterToNativeListener))
        eventListeners.add(ActivityTracker.instance().addEventListener("BindResultEvent", bindResultListener))
    }


    fun stopListenEvent() {
        eventListeners.forEach { it.remove() }
        eventListeners.clear()
        // Also calls SwitchNetworkManager.release, the same call the onlineSwitchNetworkRelease
        // event makes.
        SwitchNetworkManager.release()
    }

    /**
     * Built once with the object, so every startListenEvent registers these same four instances.
     */
    private val scanWifiListListener = FlutterEventListener(2)

    private val nativeSettingListener = FlutterEventListener(3)

    private val bindResultListener = FlutterEventListener(4)

    private val flutterToNativeListener = FlutterEventListener(5)

    fun handleSettingEvent(key: String, args: Map<String, Any>) {
        LogUtils.i("VHFlutterBoostUtils", "NativeSetting onEvent key $key args $args")
        // A missing or non-string eventType becomes "" and falls to the logging branch.
        // setPushEnable with a missing or non-Boolean enable sets true.
        val eventType = args["eventType"] as? String ?: ""
        when (eventType) {
            "setPushEnable" -> {
                enablePush = args["enable"] as? Boolean ?: true
            }
            else -> {
                LogUtils.d("VHFlutterBoostUtils", "Error: onFlutter listener eventType not def")
            }
        }
    }

    /**
     * Dispatches one Flutter event by eventType, and unknown types are only logged. Several
     * branches leave the whole method through return when a required string arg is missing.
     * Results reach Flutter only through the callbacks or sendEventToFlutter.
     */
    fun handleFlutterEvent(key: String, args: Map<String, Any>) {
        LogUtils.i("VHFlutterBoostUtils", "onEvent key $key,  args $args")
        val eventType = args["eventType"] as? String ?: ""
        when (eventType) {
            "startBind" -> {
                val bindStepCallback = BindStepCallback()
                val userSn = args["userSn"] as? String
                val matterQRCode = args["matterQRCode"] as? String
                val cacheDevice = getCacheDevice(userSn, matterQRCode)
                // These use hard casts, so a present value of another type throws instead of
                // becoming null.
                val ssid = args["ssid"] as String?
                val password = args["password"] as String?
                val bindType = args["bindType"] as Int?
                val dataType = args["dataType"] as? Int ?: 2
                Logger.instance.d("VHFlutterBoostUtils", "dataType=$dataType")
                if (cacheDevice != null) {
                    // Keys are tried in a fixed order: "1" or "9" binds as MATTER_DNS, then "2" or
                    // "10" as WIRE, then "8" as BLUETOOTH, then "4" as MATTER_QR. A cache holding
                    // "8" and "4" therefore starts a BLUETOOTH bind with the "8" model.
                    val bindDeviceModelMdns = cacheDevice["1"] ?: cacheDevice["9"]
                    val bindDeviceModelA4xMdns = cacheDevice["2"] ?: cacheDevice["10"]
                    val bindDeviceModelBle = cacheDevice["8"]
                    val bindDeviceModelQr = cacheDevice["4"]

                    if (bindDeviceModelMdns != null) {
                        Logger.instance.d("VHFlutterBoostUtils", "mdns bind: $bindDeviceModelMdns $bindDeviceModelQr")
                        Logger.instance.d("VHFlutterBoostUtils", "[绑定] user token present: ${AccountManager.getInstance().getUser()?.getToken() != null}")
                        BindCore.getInstance().startBind(ssid, password, bindDeviceModelMdns, BindType.MATTER_DNS, dataType, bindStepCallback)
                    } else if (bindDeviceModelA4xMdns != null) {
                        Logger.instance.d("VHFlutterBoostUtils", "a4x mdns bind: $bindDeviceModelA4xMdns")
                        BindCore.getInstance().startBind(ssid, password, bindDeviceModelA4xMdns, BindType.WIRE, dataType, bindStepCallback)
                    } else if (bindDeviceModelBle != null) {
                        Logger.instance.d("VHFlutterBoostUtils", "blue bind: $bindDeviceModelBle")
                        BindCore.getInstance().startBind(ssid, password, bindDeviceModelBle, BindType.BLUETOOTH, dataType, bindStepCallback)
                    } else if (bindDeviceModelQr != null) {
                        Logger.instance.d("VHFlutterBoostUtils", "code bind: $bindDeviceModelQr")
                        BindCore.getInstance().startBind(ssid, password, bindDeviceModelQr, BindType.MATTER_QR, dataType, bindStepCallback)
                    } else {
                        //无镜头
                        val errors = listOf<Any>("Int", "String")
                        val typeValues = listOf<Any>(0, "no device")
                        // With none of those keys the bind fails at once through the callback's
                        // onError, which sends code 12345 with an empty message to Flutter.
                        bindStepCallback.onError(12345, "")
                    }
                } else {
                    // Fall back to a model passed from Flutter as JSON
                    val bindDeviceModelJson = (args["bindDeviceModel"] as? String)?.takeIf { it.isNotBlank() }
                    // Blank, absent or unparseable JSON gives null and the same 12345 error; a
                    // parsed model is always bound as BLUETOOTH.
                    val fallbackModel = bindDeviceModelJson?.let {
                        runCatching { JsonUtils.fromJson(it, BindDeviceModel::class.java) as BindDeviceModel }.getOrNull()
                    }
                    if (fallbackModel != null) {
                        Logger.instance.d("VHFlutterBoostUtils", "fallback bind from args bindDeviceModel: $fallbackModel")
                        BindCore.getInstance().startBind(ssid, password, fallbackModel, BindType.BLUETOOTH, dataType, bindStepCallback)
                    } else {
                        bindStepCallback.onError(12345, "")
                    }
                }
            }
            "getCurrentSSID" -> {
            }
            "gotoHome" -> {

            }
            "popToHome" -> {
                Logger.instance.i("VHFlutterBoostUtils", "popToHome: clearing task stack and navigating to HomeActivity")
                // Jumps from the activity that FlutterBoost reports as current.
                ActivityJumper.jumpToMainClearTask(ActivityTracker.instance().currentActivity())
            }
            "saveWifiInfo" -> {
                val ssid = args["ssid"] as? String
                // A missing or empty ssid is skipped. Otherwise the Wi-Fi is stored with false as
                // the delete flag, the same call that deleteWifiInfo makes with true.
                if (ssid.isNullOrEmpty()) {
                    Logger.instance.w("VHFlutterBoostUtils", "saveWifiInfo missing or empty ssid, skip")
                } else {
                    val password = args["password"] as? String
                    val instance = AppPreferences.getInstance(MyApp.holder.getInstance())
                    val wifiBean = WiFiBean().apply {
                        this.ssid = ssid
                        this.password = password
                    }
                    instance.saveOrDeleteWifi(wifiBean, false)
                    Logger.instance.i("VHFlutterBoostUtils", "saveWifiInfo upserted ssid=$ssid")
                }
            }
            "getHistoryWifiList" -> {
                val data = hashMapOf<String, Any>()
                // The saved Wi-Fi list goes as one fastjson string, together with whether chat
                // should show, in the reply under eventType getHistoryWifiList.
                data["historyWifiList"] = JSON.toJSONString(AppPreferences.getInstance(MyApp.holder.getInstance()).getSavedWifiList())
                data["showCustomerService"] = AppFuntionHelper.shouldShowChat()
                ActivityTracker.instance().sendEventToFlutter("flutter", mutableMapOf("eventType" to "getHistoryWifiList", "subType" to "onEvent", "data" to data))
            }
            "deleteWifiInfo" -> {
                // ssid is not checked here, so a missing ssid is passed as null to the delete
                // call.
                val instance = AppPreferences.getInstance(MyApp.holder.getInstance())
                val wifiBean = WiFiBean().apply {
                    this.ssid = args["ssid"] as? String
                    this.password = args["password"] as? String
                }
                instance.saveOrDeleteWifi(wifiBean, true)
            }
            "onlineSwitchNetworkSetup" -> {
                // The return leaves handleFlutterEvent entirely, so a missing serialNumber ends
                // the event with no reply.
                val serialNumber = args["serialNumber"] as? String ?: return
                Logger.instance.d("VHFlutterBoostUtils", "onlineSwitchNetworkSetup serialNumber=$serialNumber")
                SwitchNetworkManager.setup(serialNumber, SwitchNetworkConnected, SwitchNetworkSetupError)
            }
            "onlineSwitchNetworkSend" -> {
                val serialNumber = args["serialNumber"] as? String ?: return
                val message = args["message"] as? String ?: return
                Logger.instance.d("VHFlutterBoostUtils", "onlineSwitchNetworkSend serialNumber=$serialNumber")
                // message must parse as a fastjson object; a missing message or a parse failure
                // drops the event silently.
                val jsonObject = runCatching { JSON.parseObject(message) }.getOrNull() ?: return
                SwitchNetworkManager.send(jsonObject, SwitchNetworkSendData, SwitchNetworkSendError)
            }
            "onlineSwitchNetworkRelease" -> {
                Logger.instance.d("VHFlutterBoostUtils", "onlineSwitchNetworkRelease")
                SwitchNetworkManager.release()
            }
            "showArticles" -> {
                val activity: Activity? = ActivityTracker.instance().currentActivity()
                // Only a Long id opens an article; an id of any other type, or no current
                // activity, does nothing.
                val id = args["id"] as? Long
                if (activity != null) {
                    if (id != null) {
                        WebViewManager.getInstance().showArticles(activity, id)
                    }
                }
            }
            "toSaveWifiInfoPage" -> {
                val activity: Activity? = ActivityTracker.instance().currentActivity()
                if (activity != null) {
                    WebViewManager.getInstance().showArticles(activity, 360058327333)
                }
            }

            "bindTrack" -> {
                handleBindTrack(args)
            }
            "bindLog" -> {
                // level defaults to "D" and tag to this class name. An unknown level logs nothing,
                // and "UPLOAD" uploads the binding log instead of logging message.
                val level = args["level"] as? String ?: "D"
                val tag = args["tag"] as? String ?: "VHFlutterBoostUtils"
                val msg = args["message"] as? String ?: ""
                when (level) {
                    "V" -> Logger.instance.v(tag, msg)
                    "D" -> Logger.instance.d(tag, msg)
                    "I" -> Logger.instance.i(tag, msg)
                    "W" -> Logger.instance.w(tag, msg)
                    "E" -> Logger.instance.e(tag, msg)
                    "UPLOAD" -> {
                        AddxMonitor.getInstance(BaseSdk.getInstance().getmContext()).uploadBindingLog()
                    }
                }
            }
            "startQueryKxNodeDevices" -> {
                val deviceFoundCallback = DeviceFoundCallback()
                val serialNumber = args["serialNumber"] as? String
                val hubType = args["hubType"] as? Int
                // hubType 0 calls startQueryKxNodeDevices and 1 calls startHbPreBind, both
                // reporting to the same DeviceFoundCallback. Any other or missing hubType, or a
                // missing serialNumber, does nothing.
                if (serialNumber != null) {
                    when (hubType) {
                        0 -> BindCore.getInstance().startQueryKxNodeDevices(serialNumber, deviceFoundCallback)
                        1 -> BindCore.getInstance().startHbPreBind(serialNumber, deviceFoundCallback)
                    }
                }
            }
            "stopQueryKxNodeDevices" -> {
                BindCore.getInstance().stopQueryKxNodeDevices()
            }
            "getThreadConfig" -> {
                val serialNumber = args["serialNumber"] as? String
                if (serialNumber != null) {
                    BindCore.getInstance().getThreadConfig(serialNumber)
                }
            }
            "startBindNodeDevice" -> {
                val bindNodeDeviceCallback = BindNodeDeviceCallback()
                val hubSerialNumber = args["hubSerialNumber"] as? String
                val nodeUserSn = args["nodeUserSn"] as? String
                val ssid = args["ssid"] as? String
                val password = args["password"] as? String
                val stopDiscovery = args["stopDiscovery"] as? Boolean ?: false
                // nodeUserSn is required. Because it is non-null, getCacheDevice looks up by it
                // and ignores the empty QR argument, and models are then tried under keys "1", "9"
                // and "8".
                if (nodeUserSn == null) return
                val cacheDevice = getCacheDevice(nodeUserSn, "")
                if (cacheDevice != null) {
                    val bindDeviceModel = cacheDevice["1"] ?: cacheDevice["9"] ?: cacheDevice["8"]
                    if (bindDeviceModel != null) {
                        println("bind nodeDevice: $bindDeviceModel")
                        println("[绑定] user token present: ${AccountManager.getInstance().getUser()?.getToken() != null}")
                        if (stopDiscovery) {
                            BindCore.getInstance().stopDiscoverDevice()
                        }
                        // When supportCsBindFlow() is true, the model goes to startBindNodeDevice.
                        // Otherwise, when supportHb1BindFlow() is true, Wi-Fi saving is turned off
                        // and the model goes to startBindToBxOverA4xBLE, with a missing hub
                        // serial, ssid or password sent as an empty string. Any other model is
                        // only logged.
                        if (bindDeviceModel.supportCsBindFlow()) {
                            BindCore.getInstance().startBindNodeDevice(bindDeviceModel, bindNodeDeviceCallback)
                        } else if (bindDeviceModel.supportHb1BindFlow()) {
                            println("bind supportHb1BindFlow")
                            AppPreferences.getInstance(MyApp.holder.getInstance()).setShouldSaveWifi(false)
                            BindCore.getInstance().startBindToBxOverA4xBLE(hubSerialNumber ?: "", ssid ?: "", password ?: "", bindDeviceModel, BindType.BLUETOOTH, bindNodeDeviceCallback)
                        } else {
                            Logger.instance.i("VHFlutterBoostUtils", "unknow bind flow")
                        }
                    }
                }

            }
            "stopBindNodeDevice" -> {
                BindCore.getInstance().stopBindNodeDevice()
            }
            "discoverDevice" -> {
                val discoverCallback = DiscoverCallback()
                val isScanMatter = args["isScanMatter"] as? Boolean ?: false
                // Only deviceMap is cleared, so a new scan drops the models that startBind and
                // startBindNodeDevice read, while map keeps its entries by MAC.
                deviceMap.clear()
                BindCore.getInstance().discoverDevice(discoverCallback)
            }
            "stopDiscoverDevice" -> {
                BindCore.getInstance().stopDiscoverDevice()
            }
            "getBxSupportMinVersion" -> {
                val userSn = args["userSn"] as? String ?: ""
                val bleIdentifier = args["bleIdentifier"] as? String ?: ""
                val serialNumber = args["serialNumber"] as? String ?: ""
                Logger.instance.d("VHFlutterBoostUtils", "getBxSupportMinVersion userSn=$userSn bleIdentifier=$bleIdentifier serialNumber=$serialNumber")
                // Missing ids are sent as empty strings, and the result comes back through
                // BxMinVersionCallback.
                BindCore.getInstance().getBxSupportMinVersion(userSn, bleIdentifier, serialNumber, BxMinVersionCallback())
            }
            "cancelGetBxSupportMinVersion" -> {
                Logger.instance.d("VHFlutterBoostUtils", "cancelGetBxSupportMinVersion execute")
                BindCore.getInstance().cancelGetBxSupportMinVersion()
            }
            "getHomeBaseDevice" -> {
                Logger.instance.d("VHFlutterBoostUtils", "getHomeBaseDevice execute")
                BindCore.getInstance().getHomeBaseDevice(HomeBaseDeviceCallback())
            }
            "cancelGetHomeBaseDevice" -> {
                Logger.instance.d("VHFlutterBoostUtils", "cancelGetHomeBaseDevice execute")
                BindCore.getInstance().cancelGetHomeBaseDevice()
            }
            "requestPermission" -> {
                val activity = currentActivityRef?.get()
                if (activity != null) {
                    // The handler chains the next steps (BLE scan permission, Bluetooth on) with
                    // itself as their callback, through the holder filled right after it is built.
                    val ref = Ref.ObjectRef<PageStep.StepResultCallback>()
                    val listener = StepPermissionHandler(activity, ref)
                    ref.element = listener
                    PermissionStepHelper.requestLocationServiceForBleScan(activity, listener)
                    // The reply with code 0 is sent right after the request call returns, not from
                    // the permission result.
                    ActivityTracker.instance().sendEventToFlutter("flutter", mutableMapOf("eventType" to "requestPermission", "subType" to "onEvent", "data" to mapOf("code" to 0)))
                }
            }
            "checkPermission" -> {
                val activity = currentActivityRef?.get()
                if (activity != null) {
                    // Replies with granted set to whether BLE scan permission is currently held.
                    val allow = PermissionStepHelper.isBleScanPermissionOk(activity)
                    ActivityTracker.instance().sendEventToFlutter("flutter", mutableMapOf("eventType" to "checkPermission", "subType" to "onEvent", "data" to mapOf("granted" to allow)))
                }
            }
            "setInBindFlow" -> {
                // Anything but a Boolean true, including a missing value, sets the flag to false.
                val isInBindFlow = (args["isInBindFlow"] as? Boolean) == true
                ADDXBind.setInBindFlow(isInBindFlow)
            }
            "checkBindFlow" -> {
                // The reply key is spelled isInBinFlow, and the Flutter side must read that exact
                // key.
                val data = mapOf<String, Any>("isInBinFlow" to ADDXBind.isInBindFlow())
                val args = mutableMapOf<String, Any>(
                    "eventType" to "checkBindFlow",
                    "subType" to "onEvent",
                    "data" to data,
                )
                ActivityTracker.instance().sendEventToFlutter("flutter", args)
            }
            "toFeedBack" -> {
                FeedbackUI.instance.toQuestionScanOrSelectDeviceActivity(ActivityTracker.instance().currentActivity(), Question.BINDING,"BIND")
            }
            "feedBack" -> {
                // Missing tags become a single empty tag in the list. The category, which defaults
                // to a fixed text, becomes the ticket's text content.
                val tags = args["tags"] as? String ?: ""
                val category = args["category"] as? String ?: "Add decive issue"
                Logger.instance.d("VHFlutterBoostUtils", "toFeedBackDirect tags: $tags category: $category")
                val feedback = FeedbackTicket.Builder()
                    .setAppendTags(mutableListOf(tags))
                    .setQuestion(Question.BINDING)
                    .setTextContent(category)
                    .build()
                FeedbackCore.getInstance().commitFeedback(feedback, FeedbackCallback())
            }
            "selectBindTypeCallBack" -> {
                Logger.instance.d("VHFlutterBoostUtils", "selectBindTypeCallBack triggered")
                // The hook is cleared even when it was null, so each callback that is set fires at
                // most once.
                selectBindTypeCallback?.let { cb ->
                    cb.invoke()
                }
                selectBindTypeCallback = null
            }
            "scanWifiList" -> {
                val userSn = args["userSn"] as? String
                val bleIdentifier = args["bleIdentifier"] as? String
                // Both userSn and bleIdentifier are needed, and the Wi-Fi list comes back through
                // WifiScanCallback.
                if (userSn != null && bleIdentifier != null) {
                    BindCore.getInstance().getScanedWifiListOverA4xBle(bleIdentifier, userSn, WifiScanCallback())
                }
            }
            "redeemCode" -> {
                val topActivity = ActivityTracker.instance().currentActivity()
                if (topActivity != null) {
                    val topApp = topActivity
                    val intent = Intent(topApp, ExchangeActivity::class.java)
                    // Missing values default to "userInfo", tier 0 and an empty serial.
                    intent.putExtra("from", args["from"] as? String ?: "userInfo")
                    intent.putExtra("redeemTierId", args["redeemTierId"] as? Int ?: 0)
                    intent.putExtra("serialNumber", args["serialNumber"] as? String ?: "")
                    topApp.startActivity(intent)
                }
            }
            "toConnectAnotherNetwork" -> {
                val topActivity = ActivityTracker.instance().currentActivity()
                if (topActivity != null) {
                    // The bind type is set to BLUETOOTH before the Wi-Fi page opens, and the page
                    // gets no extras.
                    ADDXBind.setBindType(ADDXBind.BindType.BLUETOOTH)
                    val intent = Intent(topActivity, ChooseWifiActivity::class.java)
                    topActivity.startActivity(intent)
                }
            }
            "startCameraGuideByH5" -> {
                // The map cast is unchecked. A map that BindCodeHolder cannot convert passes a
                // null bean, whose serial then goes as an empty string.
                val deviceBeanMap = args["deviceBean"] as Map<String, Any>?
                if (deviceBeanMap != null) {
                    val deviceBean = BindCodeHolder.mapToDeviceBean(deviceBeanMap)
                    val activity = ActivityTracker.instance().currentActivity()
                    BindJumpUtils.onHomeBaseCameraBindSuccessToGuide(activity, deviceBean, CameraGuideResult)
                }
            }
            "stopBind" -> {
                BindCore.getInstance().stopBind()
            }
            else -> {
                Logger.instance.d("VHFlutterBoostUtils", "Error: onFlutter listener eventType not def")
            }
        }
    }


    fun clearSelectBindTypeCallback() {
        selectBindTypeCallback = null
    }


    /**
     * userSn wins even when it has no entry. For example, userSn "A" and QR "Q" with only
     * deviceMap["Q"] filled returns null; the QR code is used only when userSn is null.
     */
    fun getCacheDevice(userSn: String?, matterQRCode: String?): Map<String, BindDeviceModel>? {
        return when {
            userSn != null -> deviceMap[userSn]
            matterQRCode != null -> deviceMap[matterQRCode]
            else -> null
        }
    }

    @VisibleForTesting
    internal fun handleBindTrack(args: Map<String, Any>) {
        val spmType = args["spmType"] as? String ?: "pv"
        val trackType = SpmEventType.fromString(spmType)
        val showPage = args["showPage"] as? Boolean ?: true
        val params = mutableListOf<Pair<String, Any?>>()
        (args["spmB"] as? String)?.let { params.add("spmB" to it) }
        (args["spmC"] as? String)?.let { params.add("spmC" to it) }
        (args["click_type"] as? String)?.let { params.add("click_type" to it) }
        (args["selected_type"] as? String)?.let { params.add("selected_type" to it) }
        (args["device_sn"] as? String)?.let { params.add("device_sn" to it) }
        (args["home_base_sn"] as? String)?.let { params.add("home_base_sn" to it) }
        (args["index"] as? Int)?.let { params.add("index" to it) }
        (args["online"] as? Boolean)?.let { params.add("online" to it) }
        (args["error_type"] as? String)?.let { params.add("error_type" to it) }
        (args["error_code"] as? String)?.let { params.add("error_code" to it) }
        (args["child_sn"] as? String)?.let { params.add("child_sn" to it) }
        (args["parent_sn"] as? String)?.let { params.add("parent_sn" to it) }
        (args["location_type"] as? String)?.let { params.add("location_type" to it) }
        BindTrack.bindTrack(trackType, *params.toTypedArray(), countIndex = showPage)
    }

}
