/*
 * Routes a scanned or found device into the matching bind flow and launches the native or Flutter
 * pages for it. Each flow sets the global ADDXBind bind type before its page opens. Routing starts
 * at jumpToBindFlow: checkBindType may hand control to a Flutter page first, and the checks then
 * run in a fixed order over the BindDeviceModel capability methods. The helpers share singleton
 * state: BleWifiManager's current bind item, BindPageController's model and listener list, and
 * VHFlutterBoostUtils' cached device and callback. The remaining helpers query the device over its
 * AP socket, read SIM data over BLE and the server, and fill a device list item.
 */
package com.ai.addxbind.devicebind

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.belvovia.common.utils.JsonUtils
import com.belvovia.common.utils.RomUtils
import com.belvovia.common.utils.ViewModelUtils
import com.ai.addx.model.DeviceBean
import com.ai.addx.model.DeviceInfoSettings
import com.ai.addx.model.response.Sim4GCardResponse
import com.ai.addxbase.ADDXBind
import com.ai.addxbase.CodeCallback
import com.ai.addxbase.FlutterAcitity
import com.ai.addxbase.GlobalSwap
import com.ai.addxbase.LanguageUtils
import com.ai.addxbase.bluetooth.APDeviceManager
import com.ai.addxbase.bluetooth.APSocketManager
import com.ai.addxbase.bluetooth.SocketMessageConfig
import com.ai.addxbase.bluetooth.request.APDeviceInfoMessage
import com.ai.addxbase.bluetooth.request.BaseRequestData
import com.ai.addxbase.bluetooth.response.BaseResponseData
import com.ai.addxbase.mvvm.BaseActivity
import com.ai.addxbase.util.AppFuntionHelper
import com.ai.addxbase.util.ToastUtils
import com.ai.addxbind.devicebind.bluetooth.BleWifiManager
import com.ai.addxbind.devicebind.model.BindDeviceModel
import com.ai.addxbind.devicebind.model.WirelessDeviceModel
import com.ai.addxbind.devicebind.network.BindNetwork
import com.ai.addxbind.devicebind.ui.APSetDeviceNameActivity
import com.ai.addxbind.devicebind.ui.AddAPDevice1Activity
import com.ai.addxbind.devicebind.ui.AddDeviceQRCodeActivity
import com.ai.addxbind.devicebind.ui.BindCameraActivity
import com.ai.addxbind.devicebind.ui.CableGuideActivity
import com.ai.addxbind.devicebind.ui.CableWireChooseActivity
import com.ai.addxbind.devicebind.ui.ChooseWifiActivity
import com.ai.addxbind.devicebind.ui.ConnResultActivity
import com.ai.addxbind.devicebind.ui.Sim4GInfoCheckActivity
import com.ai.addxbind.devicebind.ui.UserOptionFragment
import com.ai.addxbind.devicebind.utils.Logger as BindLog
import com.ai.addxbind.devicebind.utils.VHFlutterBoostUtils
import com.ai.addxbind.devicebind.viewmodel.DeviceBindViewModel
import com.alibaba.fastjson.JSON
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.idlefish.flutterboost.containers.FlutterBoostActivity
import io.flutter.embedding.android.FlutterActivityLaunchConfigs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import taltelor.prefs.AppPreferences
import app.ble.info.Sim4gInfoBean
import app.bind.dialog.ToastDialog
import com.idlefish.flutterboost.FlutterBoost as ActivityTracker
import java.util.HashMap

object BindHelper {
    /**
     * Prefers the wireless device on BleWifiManager's current bind item and falls back to the
     * BindPageController model. Returns null when neither has one. Both AP-direct paths call this,
     * so they always read the same device.
     */
    private fun findWirelessDevice(): WirelessDeviceModel? {
        val bleDevice = BleWifiManager.INSTANCE.mBindItem?.wirelessDevice
        if (bleDevice != null) return bleDevice

        val cachedController = BindPageController.get().mBindModel
        return cachedController?.wirelessDevice
    }

    private fun enableFindDeviceBubble(activity: BaseActivity): Boolean {
        // A missing intent or a missing extra both give false, so the bubble is off unless the
        // launching page asked for it.
        return activity.intent?.getBooleanExtra("extra_enable_find_device_bubble", false) == true
    }

    /**
     * Handles devices that support both cable and wireless. If cable and network are both enabled,
     * the cable AP bind starts directly. If cable is enabled without network, the cable guide
     * opens with hasDevice true. If cable is not enabled, the chooser page decides according to
     * the app's supported bind way.
     */
    private fun jumpToCableAndWirelessBindFlow(activity: BaseActivity, item: BindDeviceModel) {
        if (item.cableEnabled()) {
            if (item.isNetoworkEnabled) {
                toConnectCableAp(activity, item)
                return
            }
            // The bind type is set before the guide opens so the guide and later steps see
            // CABLE_AP.
            ADDXBind.setBindType(ADDXBind.BindType.CABLE_AP)
            CableGuideActivity.start(
                activity,
                hasDevice = true,
                parentIntent = activity.intent,
                enableFindDeviceBubble = enableFindDeviceBubble(activity)
            )
            return
        }
        startCableWireChoosePage(activity, activity.intent, hasDevice = true)
    }

    /**
     * Gate that runs before routing. For devices with supportHb1BindFlow, afterCheck is not run
     * here. Instead it is stored in VHFlutterBoostUtils.selectBindTypeCallback and the device is
     * cached, so the Flutter bind-type page can resume the native routing later. For all other
     * devices afterCheck runs at once, on the caller's thread.
     */
    fun checkBindType(context: BaseActivity, scanData: BindDeviceModel, afterCheck: () -> Unit) {

        if (scanData.supportHb1BindFlow()) {
            VHFlutterBoostUtils.selectBindTypeCallback = afterCheck
            VHFlutterBoostUtils.cacheDeviceMap(scanData)
            val paramsMap: MutableMap<String?, Any?> = HashMap()
            // orEmpty sends empty strings rather than nulls to the Flutter page.
            paramsMap["userSn"] = scanData.userSn.orEmpty()
            paramsMap["bleIdentifier"] = scanData.bleIdentifier.orEmpty()
            paramsMap["serialNumber"] = scanData.serialNumber.orEmpty()
            // A serialization failure, including a null result hitting the !!, is only logged. The
            // scanData entry is then left out and the page still opens with the other three keys.
            try {
                val json = JsonUtils.toJson(scanData)!!
                paramsMap["scanData"] = json
                BindLog.d("BindHelper", "checkBindType: scanData serialized, length=${json.length}")
            } catch (e: Exception) {
                BindLog.e("BindHelper", "checkBindType: failed to serialize scanData, error=${e}")
            }
            // destroyEngineWithActivity(false) keeps the cached Flutter engine alive after this
            // page closes. The other Flutter pages in this file launch with the same setting.
            context.startActivity(
                FlutterBoostActivity.CachedEngineIntentBuilder(FlutterAcitity::class.java)
                    .backgroundMode(FlutterActivityLaunchConfigs.BackgroundMode.opaque)
                    .destroyEngineWithActivity(false)
                    .url("home_base_bind_type_page")
                    .urlParams(paramsMap)
                    .build(context)
            )
            return
        }
        afterCheck()
    }

    /**
     * Reads the SIM over BLE through BindCore, then queries the server by ICCID. The callback gets
     * server data only when stage is 0, the ICCID is longer than 10 characters and the server
     * returns non-null. Every other path passes null. The loading dialog is shown here but never
     * dismissed here, so the caller must close it.
     */
    fun checkSim4GInfo(context: BaseActivity, bindModel: BindDeviceModel, callback: (sim4gCardInfo: Sim4GCardResponse.Sim4GCardData?) -> Unit) {
        context.showLoadingDialog()
        BindCore.getInstance().getSim4gInfoOverA4xBle(bindModel,
            object : CodeCallback<Sim4gInfoBean?> {
                override fun onError(code: Int, msg: String?) {
                    callback(null)
                }

                override fun onSuccess(stage: Int, msg: String, sim4gInfo: Sim4gInfoBean?) {
                    val iccid = sim4gInfo?.sim ?: ""
                    // Example: stage 0 with sim "12345" (5 characters) calls callback(null) at the
                    // inner else without any network request. A 20-character ICCID goes on to the
                    // server query. A non-zero stage always gives null.
                    if (stage == 0 && iccid?.isNotEmpty() == true) {
                        if (iccid.length > 10) {
                            // The coroutine runs on Main, so callback runs on the main thread.
                            // Only the network call is moved to IO.
                            CoroutineScope(Dispatchers.Main).launch {
                                try {
                                    val res = withContext(Dispatchers.IO) {
                                        BindNetwork.get4GSimCardInfo(iccid)
                                    }
                                    BindLog.d("BindHelper", "response get4GSimCardInfo sim:${iccid}, simStatus:${res?.simStatus}， result：${res}")
                                    if (res == null) {
                                        callback(null)
                                    } else {
                                        // sim4gInfo is non-null here because a non-empty ICCID can
                                        // only come from it, so the !! holds on this path.
                                        BindTrack.bindSDKSelfTrack(
                                            "bind_sim_4g_info",
                                            "iccid" to iccid,
                                            "sim_status" to (res?.simStatus),
                                            "single_value" to (sim4gInfo!!.singleValue),
                                            "apn" to (res?.apn ?: ""),
                                            "mcc" to (res?.mcc ?: ""),
                                            "mnc" to (res?.mnc ?: ""),
                                        )
                                        callback(res)
                                    }
                                } catch (e: Exception) {
                                    // Exceptions from the request, the tracking call or the
                                    // callback itself are turned into callback(null).
                                    e.printStackTrace()
                                    callback(null)
                                }
                            }
                        } else {
                            callback(null)
                        }
                        return
                    } else {
                        callback(null)
                    }

                }
            })
    }

    /**
     * Where RomUtils.isHW() is true, the socket is skipped and the manual page opens, so the
     * result is always null there.
     */
    fun connectApDirect(activity: BaseActivity): APSocketManager.SendTask? {
        val isHW = RomUtils.isHW()
        if (isHW) {
            connectApDirectManual(activity)
            return null
        } else {
            // Returns the socket SendTask, or null when findWirelessDevice has no device info.
            return sendConnectApMsg(activity)
        }
    }

    /**
     * Opens UserOptionFragment with the device's AP SSID and password, using empty strings for
     * nulls. Does nothing if no wireless device or device info is found.
     */
    fun connectApDirectManual(activity: BaseActivity) {
        findWirelessDevice()?.deviceInfo?.let {
            UserOptionFragment.start(
                activity,
                it.apDeviceSSID ?: "",
                it.apDeviceSSIDPassword ?: ""
            )
        }
    }

    /**
     * True for category 4 or 0x11 (17); a null category gives false. jumpToBindFlow tests this
     * first, ahead of every capability check.
     */
    fun isHubOrStation(device: BindDeviceModel) =
        (device.modelCategory?.toInt() == 4 || device.modelCategory?.toInt() == 0x11)

    /**
     * Sets SIM4G, registers a listener on BindPageController and starts a SIM4G bind with empty
     * SSID and password. The listener removes itself on success, on progress code 10304 (which
     * opens ConnResultActivity) and on error -10304 (which shows a toast). Any other error code
     * leaves it registered.
     */
    fun jumpTo4GBindFlow(context: BaseActivity, scanData: BindDeviceModel) {
        ADDXBind.setBindType(ADDXBind.BindType.SIM4G)
        // Posted to the UI thread because this is reached from checkSim4GInfo's callback path.
        context.runOnUiThread {
            context.dismissLoadingDialog()
        }
        val iBindListener = object : BindCallbackAdapter() {
            override fun onError(errorCode: Int, message: String) {
                BindLog.e("BindHelper", "jumpTo4GBindFlow: onError:${errorCode}, message:${message}")
                if (errorCode == -10304) {
                    context.dismissLoadingDialog()
                    ToastUtils.showShort(com.ai.addxbind.R.string.network_low)
                    BindPageController.get().removeBindListener(this)
                }
            }

            override fun onSuccess(code: Int, serialNumber: String) {
                BindLog.d("BindHelper", "jumpTo4GBindFlow: onSuccess")
                BindPageController.get().removeBindListener(this)
            }

            override fun onProcess(code: Int, progress: Any?) {
                if (code == 10304) {
                    context.dismissLoadingDialog()
                    // A progress value that is not a String is passed on as an empty string.
                    ConnResultActivity.start(context, progress as? String ?: "", context.intent)
                    BindPageController.get().removeBindListener(this)
                }
            }

            override fun onGenerateQrCode(bitmap: Bitmap?, bitmap1: Bitmap?, bitmap2: Bitmap?) {}
        }
        BindPageController.get().addBindListener(iBindListener)
        BindPageController.get().startBind("", "", BindType.SIM4G, scanData)
    }

    /**
     * Routing order decides the flow, because a device can match several branches: hub or station;
     * cable-and-wireless with a wireDevice; cable with a wireDevice; 4G; two-way BLE Wi-Fi in
     * Flutter; AP direct; BLE Wi-Fi. Example: a device that supports both 4G and wireless takes
     * the 4G branch. A cable-capable device without a wireDevice falls through to the later
     * checks.
     */
    fun jumpToBindFlow(context: BaseActivity, scanData: BindDeviceModel, deviceBindViewModel: DeviceBindViewModel, needJudgeWithApDirect: Boolean = true) {
        checkBindType(context, scanData) {
            val sn = scanData.serialNumber
            val userSn = scanData.userSn
            val isHubOrStation = isHubOrStation(scanData)
            val supportWireAndWireless = scanData.supportWireAndWireless()
            val supportWire = scanData.supportWire()
            val support4GBindFlow = scanData.support4GBindFlow()
            val supportWireless = scanData.supportWireless()
            val supportAPDirectConnect = scanData.supportAPDirectConnect()
            // Log only; the branches below call the capability methods again.
            BindLog.d("BindHelper", "jumpToBindFlow  sn[$sn:${userSn}]needJudgeWithApDirect:  $needJudgeWithApDirect, isHubOrStation:  $isHubOrStation, supportWireAndWireless:  $supportWireAndWireless, supportWire:  $supportWire, support4GBindFlow: $support4GBindFlow, supportWireless: $supportWireless, supportAPDirectConnect: $supportAPDirectConnect, supportAPConnect(): ${AppFuntionHelper.supportAPConnect()}, supportTwowayBleWifiBindFlow: ${scanData.supportTwowayBleWifiBindFlow()}")
            if (isHubOrStation(scanData)) {
                jumpToHubOrStationBindFlow(context, scanData)
            } else {
                if (scanData.supportWireAndWireless() && scanData.wireDevice != null) {
                    jumpToCableAndWirelessBindFlow(context, scanData)
                } else if (scanData.supportWire() && scanData.wireDevice != null) {
                    jumpToCableBindFlow(context, scanData, deviceBindViewModel)
                } else if (scanData.support4GBindFlow()) {
                    // singleValue 14 goes straight to Sim4GInfoCheckActivity and skips the BLE and
                    // server SIM query.
                    if (scanData.singleValue == 14) {
                        Sim4GInfoCheckActivity.startWithSingleValue(context, scanData.singleValue, enableFindDeviceBubble(context))
                    } else {
                        checkSim4GInfo(context, scanData) {
                            // The dismiss is posted to the main looper. simStatus becomes -1 when
                            // no server data came back, and the 4G bind starts either way.
                            Handler(Looper.getMainLooper()).post {
                                context.dismissLoadingDialog()
                            }
                            scanData.simStatus = (it?.simStatus ?: -1)
                            jumpTo4GBindFlow(context, scanData)
                        }
                    }
                } else if (scanData.supportTwowayBleWifiBindFlow()) {
                    val params: MutableMap<String, Any> = HashMap()
                    val languageCode = LanguageUtils.getSupportLocalBySaveLocalToFlutter()
                    params["languageCode"] = languageCode

                    // The locale event goes to Flutter before the bind page is started.
                    ActivityTracker.instance().sendEventToFlutter(
                        "changeLanguage",
                        params
                    )
                    ADDXBind.setBindType(ADDXBind.BindType.BLUETOOTH)
                    val paramsMap: MutableMap<String, Any> = HashMap()
                    // The ARGB int becomes lowercase hex, so an opaque color 0xFF123456 is sent as
                    // "ff123456".
                    paramsMap["oemColor"] =
                        Integer.toHexString(ContextCompat.getColor(context, com.ai.addxbind.R.color.theme_color))

                    paramsMap["historyWifiList"] =
                        JSON.toJSONString(AppPreferences.getInstance(context).savedWifiList)
                    paramsMap["showCustomerService"] = AppFuntionHelper.shouldShowChat()
                    // Flutter receives the string "1" or "0", not a boolean.
                    paramsMap["shouldSaveWifi"] = if (AppPreferences.getInstance(context).shouldSaveWifi()) "1" else "0"
                    val model = BindPageController.get().mBindModel
                    // A model whose bleIdentifier is empty ends the lambda with no page opened,
                    // even though the bind type is already BLUETOOTH. A null bleIdentifier does
                    // not stop it, because isEmpty() == true is false for null.
                    if (model != null) {
                        if (model.bleIdentifier?.isEmpty() == true) {
                            return@checkBindType
                        }
                    }
                    // With no controller model, toString on null puts the text "null" into both
                    // entries.
                    paramsMap["userSn"] = model?.userSn.toString()
                    paramsMap["bleIdentifier"] = model?.bleIdentifier.toString()
                    context.startActivity(
                        FlutterBoostActivity.CachedEngineIntentBuilder(FlutterAcitity::class.java)
                            .backgroundMode(FlutterActivityLaunchConfigs.BackgroundMode.opaque)
                            .destroyEngineWithActivity(false).url("flutter_bind_choose_wifi_page")
                            .urlParams(
                                paramsMap
                            )
                            .build(context)
                    )
                } else if (needJudgeWithApDirect && scanData.supportAPDirectConnect() && AppFuntionHelper.supportAPConnect()) {
                    // Reached only when needJudgeWithApDirect is true, the device supports AP
                    // direct connect and the app supports AP connect. Callers pass false to skip
                    // this branch.
                    AddAPDevice1Activity.startFromWifi(context)
                } else if (scanData.supportWireless()) {
                    // The wireless branch and the final fallback both lead to BLE Wi-Fi pairing.
                    jumpToBleBindFlow(context)
                } else {
                    jumpToBleBindFlow(context)
                }
            }
        }
    }

    /**
     * Opens the same Flutter Wi-Fi page as the two-way branch but sends only shouldSaveWifi. No
     * bind type is set and no device identifiers are sent.
     */
    fun jumpToBindPage(context: Context) {

        context.startActivity(
            FlutterBoostActivity.CachedEngineIntentBuilder(FlutterAcitity::class.java)
                .backgroundMode(FlutterActivityLaunchConfigs.BackgroundMode.opaque)
                .destroyEngineWithActivity(false).url("flutter_bind_choose_wifi_page")
                .urlParams(
                    mapOf(
                        "shouldSaveWifi" to if (AppPreferences.getInstance(context).shouldSaveWifi()) "1" else "0",
                    )
                )
                .build(context),
        )
    }

    fun jumpToBleBindFlow(context: BaseActivity) {
        ADDXBind.setBindType(ADDXBind.BindType.WIFI_AP)
        // The launching intent is forwarded to the pairing page.
        ChooseWifiActivity.startBlePair(context, context.intent)
    }

    /**
     * Cable and network both enabled starts the cable AP bind. Cable enabled without network opens
     * the guide with hasDevice true. Cable off opens the guide with hasDevice false, where
     * jumpToCableAndWirelessBindFlow would open the chooser instead.
     */
    fun jumpToCableBindFlow(context: BaseActivity, scanData: BindDeviceModel, deviceBindViewModel: DeviceBindViewModel) {
        ADDXBind.setBindType(ADDXBind.BindType.CABLE_AP)
        if (scanData.cableEnabled()) {
            if (scanData.isNetoworkEnabled) {
                toConnectCableAp(context, scanData)
                return
            }
            CableGuideActivity.start(
                context,
                hasDevice = true,
                parentIntent = context.intent,
                enableFindDeviceBubble = enableFindDeviceBubble(context)
            )
        } else {
            CableGuideActivity.start(
                context,
                hasDevice = false,
                parentIntent = context.intent,
                enableFindDeviceBubble = enableFindDeviceBubble(context)
            )
        }
    }

    /**
     * Needs both cable and network enabled. It then opens the Flutter connecting page with empty
     * SSID and password, the serialized device and supportProvisioningType 4. Any other case only
     * shows the no-Ethernet message dialog.
     */
    fun jumpToHubOrStationBindFlow(context: BaseActivity, scanData: BindDeviceModel) {
        ADDXBind.setBindType(ADDXBind.BindType.CABLE_AP)
        if (scanData.cableEnabled()) {
            if (scanData.isNetoworkEnabled) {
                // The device is cached in VHFlutterBoostUtils before the page starts, as in
                // checkBindType.
                VHFlutterBoostUtils.cacheDeviceMap(scanData)
                context.startActivity(
                    FlutterBoostActivity.CachedEngineIntentBuilder(FlutterAcitity::class.java)
                        .backgroundMode(FlutterActivityLaunchConfigs.BackgroundMode.opaque)
                        .urlParams(
                            mapOf(
                                "ssid" to "",
                                "password" to "",
                                "data" to JsonUtils.toJson(scanData),
                                "supportProvisioningType" to 4
                            )
                        )
                        .destroyEngineWithActivity(false).url("flutter_bind_connecting_page")
                        .build(context)
                )
            } else {
                ToastDialog.showMessage(context, context.getString(com.ai.addxbind.R.string.bind_noethernet_popup_desc))
            }
        } else {
            ToastDialog.showMessage(context, context.getString(com.ai.addxbind.R.string.bind_noethernet_popup_desc))
        }
    }

    /**
     * Parses the AP reply as DeviceInfoSettings, copies the server info into the wireless device's
     * info, saves the bean locally and opens the naming page. A null parse result or a null info
     * skips all of it.
     */
    fun onApDirectSuccess(scanData: WirelessDeviceModel, message: String, activity: BaseActivity) {
        BindLog.d("BindHelper", "REQUEST_GET_INFO onSuccessMessage")
        val newInfo = JSON.parseObject<DeviceInfoSettings>(
            message,
            DeviceInfoSettings::class.java
        )
        newInfo?.info?.let { deviceBean ->
            deviceBean.timeZoneArea = newInfo.settings.timeZoneArea
            APDeviceManager.INSTANCE.copyServerDeviceInfo(deviceBean, scanData.deviceInfo)
            BindLog.d("BindHelper", "bind success to save deviceBean ： ${deviceBean.serialNumber}")
            APDeviceManager.INSTANCE.saveAPDeviceToLocal(deviceBean)
            APSetDeviceNameActivity.start(activity, activity.intent)
        }
    }

    /**
     * Builds the socket config from the wireless device's info, with nulls becoming empty strings,
     * and sends APDeviceInfoMessage. When there is no device info it returns null without showing
     * the loading dialog.
     */
    fun sendConnectApMsg(activity: BaseActivity): APSocketManager.SendTask? {
        val scanData = findWirelessDevice()
        scanData?.deviceInfo?.let { deviceInfo ->
            val config = SocketMessageConfig.defaultConfig(
                deviceInfo.userSn ?: "",
                deviceInfo.serialNumber ?: "",
                deviceInfo.apDeviceSSID ?: "",
                deviceInfo.apDeviceSSIDPassword ?: ""
            )
            activity.showLoadingDialog()
            return APSocketManager.sendMessage(
                APDeviceInfoMessage(),
                config,
                object :
                    APSocketManager.Callback() {
                    override fun onFailed(requestData: BaseRequestData, message: APSocketManager.Message) {
                        // A user cancel only closes the dialog; every other failure falls back to
                        // the manual connect page.
                        if (message != APSocketManager.Message.USER_CANCELED) {
                            connectApDirectManual(activity)
                        }
                        activity.dismissLoadingDialog()
                    }

                    override fun onSuccessMessage(result: BaseResponseData, message: String) {
                        activity.dismissLoadingDialog()

                        // An unsuccessful response only closes the dialog.
                        if (!result.isSuccess) {
                            return
                        }
                        onApDirectSuccess(scanData, message, activity)
                    }

                })
        }
        return null
    }

    /**
     * Fills one device list item. The signal icon shows only for 4G devices. MAC rows are hidden
     * for 4G devices, and the Wi-Fi MAC row is also hidden for hubs and stations.
     */
    fun setBindItemInfo(context: Context, view: View, item: BindDeviceModel) {
        val tvCableMacAddress: TextView = view.findViewById(com.ai.addxbind.R.id.cable_mac_address)
        val tvWireMacAddress: TextView = view.findViewById(com.ai.addxbind.R.id.wire_mac_address)
        val singleValue: ImageView = view.findViewById(com.ai.addxbind.R.id.image_sim4g_single_value)

        if (item.support4GBindFlow()) {
            singleValue.visibility = VISIBLE
        } else {
            singleValue.visibility = GONE
        }

        // This runs after the visibility set above, so an unknown value hides the icon even for a
        // 4G device. Example: singleValue 7 gives GONE, while 14 shows the same image as 0.
        when (item.singleValue) {
            0 -> singleValue.setImageResource(com.ai.addxbind.R.mipmap.ic_sim4g_value_0)
            1 -> singleValue.setImageResource(com.ai.addxbind.R.mipmap.ic_sim4g_value_1)
            2 -> singleValue.setImageResource(com.ai.addxbind.R.mipmap.ic_sim4g_value_2)
            3 -> singleValue.setImageResource(com.ai.addxbind.R.mipmap.ic_sim4g_value_3)
            4 -> singleValue.setImageResource(com.ai.addxbind.R.mipmap.ic_sim4g_value_4)
            14 -> singleValue.setImageResource(com.ai.addxbind.R.mipmap.ic_sim4g_value_0)
            else -> {
                singleValue.visibility = GONE
            }
        }

        if (item.support4GBindFlow()) {

        }

        // The cable MAC row shows only when wireMacAddress is non-empty and the device is not 4G.
        if (!item.wireMacAddress.isNullOrEmpty()) {
            if (item.support4GBindFlow()) {
                tvCableMacAddress.visibility = GONE
            } else {
                tvCableMacAddress.visibility = VISIBLE
            }
        } else {
            tvCableMacAddress.visibility = GONE
        }

        if (!item.wirelessMacAddress.isNullOrEmpty()) {
            if (item.support4GBindFlow()) {
                tvWireMacAddress.visibility = GONE
            } else {
                // hubs and stations (categories 4 and 17) hide the Wi-Fi MAC
                if (item.modelCategory?.toInt() == 4 || item.modelCategory?.toInt() == 0x11) {
                    tvWireMacAddress.visibility = GONE
                } else {
                    tvWireMacAddress.visibility = VISIBLE
                }
            }
        } else {
            tvWireMacAddress.visibility = GONE
        }

        val name = item.deviceName
        val sn = item.deviceUserSn
        val thumb = item.deviceIconUrl
        val wireMacAddress = item.wireMacAddress
        val wirelessMacAddress = item.wirelessMacAddress
        val cableEnabled = item.cableEnabled()
        val tvDeviceName: TextView = view.findViewById(com.ai.addxbind.R.id.name)
        val tvSn: TextView = view.findViewById(com.ai.addxbind.R.id.sn)
        val tvIcon: ImageView = view.findViewById(com.ai.addxbind.R.id.icon)
        // These look up the same ids as the first lookups, so they are the same views.
        val tvCableMac: TextView = view.findViewById(com.ai.addxbind.R.id.cable_mac_address)
        val tvWireMac: TextView = view.findViewById(com.ai.addxbind.R.id.wire_mac_address)
        // A null name or serial leaves whatever text the view already had.
        name?.let {
            if (tvDeviceName != null) {
                tvDeviceName.text = it
            }
        }
        sn?.let {
            if (tvSn != null) {
                tvSn.text = "S/N:$it"
            }
        }
        wireMacAddress?.let {
            // The label comes from GlobalSwap's resource config, with the MAC appended. The text
            // is set even when the row was hidden above.
            tvCableMac.text = GlobalSwap.resConfig(com.ai.addxbind.R.string.find_device_mac_wire).config() + it
        }
        wirelessMacAddress?.let {
            tvWireMac.text = GlobalSwap.resConfig(com.ai.addxbind.R.string.find_device_mac_wifi).config() + it
        }

        // The cable MAC row's selected state follows cableEnabled whatever its visibility.
        tvCableMac.isSelected = cableEnabled
        Glide.with(context)
            .load(thumb)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(tvIcon)
    }

    fun start4GQRBindFlow(context: BaseActivity) {
        // Sets SIM4G_QR, then opens the QR page with the launching intent.
        ADDXBind.setBindType(ADDXBind.BindType.SIM4G_QR)
        AddDeviceQRCodeActivity.start(context, context.intent)
    }

    fun startCableBindFlow(
        context: BaseActivity,
        deviceBindViewModel: DeviceBindViewModel,
        hasDevice: Boolean,
        enableFindDeviceBubble: Boolean = false
    ) {
        // With hasDevice, the device comes from BleWifiManager's bind item, and the call returns
        // silently if there is none. Without a device, it sets CABLE_QR and opens the guide.
        if (hasDevice) {
            val scanData = BleWifiManager.INSTANCE.mBindItem ?: return
            jumpToCableBindFlow(context, scanData, deviceBindViewModel)
        } else {
            ADDXBind.setBindType(ADDXBind.BindType.CABLE_QR)
            CableGuideActivity.start(
                context,
                hasDevice = false,
                parentIntent = context.intent,
                enableFindDeviceBubble = enableFindDeviceBubble
            )
        }
    }

    fun startCableWireChoosePage(
        context: BaseActivity,
        intent: Intent,
        hasDevice: Boolean,
        source: String? = null,
    ) {
        // Order of precedence: a non-empty explicit source, then the calling activity's type, then
        // "other". Only the BIND_ALL branch uses the result.
        val resolvedSource = when {
            !source.isNullOrEmpty() -> source
            context is BindCameraActivity -> "addCamera_find_device_show"
            context is ConnResultActivity -> "addCamera_connecting_show"
            else -> "other"
        }
        // The app-wide bind way picks the flow; any value not listed does nothing.
        when (AppFuntionHelper.supportBindWay()) {

            AppFuntionHelper.SupportBindWay.BIND_CABLE -> {
                startCableBindFlow(context, ViewModelUtils.get(DeviceBindViewModel::class.java, context), hasDevice)
            }

            AppFuntionHelper.SupportBindWay.BIND_WIFI -> startWifiApBindFlow(context, hasDevice)

            AppFuntionHelper.SupportBindWay.BIND_ALL -> {
                CableWireChooseActivity.start(
                    context, intent, isApConnect = hasDevice, pageActionFrom = resolvedSource
                )
            }

            else -> {}
        }
    }

    /**
     * hasDevice selects WIFI_AP or WIFI_QR; the same rebind page opens in both cases.
     */
    fun startWifiApBindFlow(context: BaseActivity, hasDevice: Boolean, enableFindDeviceBubble: Boolean = false) {
        if (hasDevice) {
            ADDXBind.setBindType(ADDXBind.BindType.WIFI_AP)
        } else {
            ADDXBind.setBindType(ADDXBind.BindType.WIFI_QR)
        }
        ChooseWifiActivity.startRebind(context, context.intent, enableFindDeviceBubble)
    }

    /**
     * Starts a WIRE bind with empty credentials. The listener removes itself and closes the dialog
     * on error -10304 or progress 10304. Other error codes and onSuccess leave it registered.
     */
    fun toConnectCableAp(context: BaseActivity, data: BindDeviceModel) {
        ADDXBind.setBindType(ADDXBind.BindType.CABLE_AP)
        val iBindListener = object : BindCallbackAdapter() {
            override fun onError(errorCode: Int, message: String) {
                if (errorCode == -10304) {
                    context.dismissLoadingDialog()
                    ToastUtils.showShort(com.ai.addxbind.R.string.network_low)
                    BindPageController.get().removeBindListener(this)
                }
            }

            override fun onProcess(code: Int, progress: Any?) {
                if (code == 10304) {
                    context.dismissLoadingDialog()
                    ConnResultActivity.start(context, progress as? String ?: "", context.intent)
                    BindPageController.get().removeBindListener(this)
                }
            }

            override fun onGenerateQrCode(bitmap: Bitmap?, bitmap1: Bitmap?, bitmap2: Bitmap?) {}

            override fun onSuccess(code: Int, serialNumber: String) {

            }

        }
        val controller = BindPageController.get()
        controller.startBind("", "", BindType.WIRE, data)
        // Only the listener's 10304 and -10304 paths dismiss this dialog.
        context.showLoadingDialog()
        controller.addBindListener(iBindListener)
    }
}
