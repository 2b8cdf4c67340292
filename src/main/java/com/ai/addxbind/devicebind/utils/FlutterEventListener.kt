/*
 * Routes events sent from Flutter pages through FlutterBoost's EventListener to native code, and
 * the constructor's kind picks which set of handlers applies. Kind 0 reads args["eventType"] to
 * drive device discovery, binding, Wi-Fi scans, saved Wi-Fi entries, feedback, help articles,
 * redeem codes and log forwarding. Kinds 1 to 3 pass the event to FlutterBoostUtils or
 * VHFlutterBoostUtils, kind 4 handles actions from the bind result page, and any other kind
 * handles launching the native bind page. Most branches get the front Activity from FlutterBoost
 * and start screens from it, so they need a current activity. Discovery, binding, Wi-Fi scans and
 * feedback report their results through callback objects from FlutterBoostUtils, not through a
 * return value.
 */
package com.ai.addxbind.devicebind.utils

import android.app.Activity
import android.content.Intent
import com.belvovia.common.utils.JsonUtils
import com.belvovia.common.utils.LogUtils
import com.belvovia.common.utils.SharedPrefs
import com.ai.addx.model.WiFiBean
import com.ai.addxbase.ADDXBind
import com.ai.addxbase.BaseSdk
import com.ai.addxbase.addxmonitor.AddxMonitor
import com.ai.addxbase.contentprovider.MyApp
import com.ai.addxbind.devicebind.BindCore
import com.ai.addxbind.devicebind.BindPageController
import com.ai.addxbind.devicebind.BindType
import com.ai.addxbind.devicebind.NetworkIotManager
import com.ai.addxbind.devicebind.model.BindDeviceModel
import com.ai.addxbind.devicebind.ui.AddDevice1Activity
import com.ai.addxbind.devicebind.ui.ChooseWifiActivity
import com.ai.addxbind.devicebind.ui.ConnResultActivity
import com.ai.feedbackcore.FeedbackCore
import com.ai.feedbackcore.FeedbackTicket
import com.ai.feedbackcore.Question
import com.ai.feedbackui.FeedbackUI
import com.ai.webpage.WebViewManager
import com.a4x.payment.activity.ExchangeActivity
import com.idlefish.flutterboost.FlutterBoost as ActivityTracker
import com.idlefish.flutterboost.EventListener as EventListener2
import taltelor.prefs.AppPreferences

/**
 * kind is fixed for the life of the instance and sends every event to one branch of onEvent; any
 * value outside 0 to 4 goes to the last branch.
 */
class FlutterEventListener(val kind: Int) : EventListener2 {
    /**
     * Routing depends only on args["eventType"], and key is used only for logging. In kind 0 the
     * value is compared with == while still typed Any?, so a non-String eventType never matches
     * and falls through to the "not def" log.
     */
    override fun onEvent(key: String, args: Map<String, Any?>) {
        when (kind) {
            0 -> {
                // 日志中隐藏 Wi-Fi 密码
                val safeArgs = args.mapValues { (k, v) -> if (k == "password") "***" else v }
                LogUtils.i("FlutterBoostUtils", "onEvent key $key,  args $safeArgs")
                val eventType = args["eventType"]
                if (eventType == "discoverDevice") {
                    // Each discovery request gets a new callback instance, and BindCore reports
                    // found devices through it.
                    val callback = FlutterBoostUtils.DiscoverDeviceCallback()
                    BindCore.getInstance().discoverDevice(callback)
                } else if (eventType == "stopDiscoverDevice") {
                    BindCore.getInstance().stopDiscoverDevice()
                } else if (eventType == "startBind") {
                    // ssid and password use plain casts, which throw if a non-String value is
                    // sent, while bindType uses a safe cast that turns any non-Int value into
                    // null.
                    val ssid = args["ssid"] as String?
                    val pass = args["password"] as String?
                    val bindType = args["bindType"] as? Int
                    // Only an Int exactly 0 selects QR. A missing value, 1, or a value of another
                    // type, such as the Double 0.0, all select BLUETOOTH.
                    val bindType2 = if (bindType == 0) {
                        BindType.QR
                    } else {
                        BindType.BLUETOOTH
                    }
                    // For QR binds the model stays null, so deviceType falls back to 0 and the
                    // bleIdentifier check below cannot stop the bind.
                    var mBindModel: BindDeviceModel? = null
                    if (bindType2 == BindType.BLUETOOTH) {
                        mBindModel = if (args["data"] is String) {
                            JsonUtils.fromJson(args["data"] as String, BindDeviceModel::class.java)
                        } else {
                            //未传 data 时使用绑定页当前的设备信息
                            BindPageController.get().mBindModel
                        }
                    }
                    //如果传的设备信息不为空，但是 bleIdentifier 为空，则不进行绑定
                    if (mBindModel != null && mBindModel.bleIdentifier?.isEmpty() == true) return
                    // The check above stops only when a model exists and its bleIdentifier is the
                    // empty string. A null model or a null identifier still proceeds. A missing
                    // ssid is sent as "", and the password is passed on as it is, even if null.
                    BindCore.getInstance().startBind(
                        ssid ?: "",
                        pass,
                        mBindModel,
                        bindType2,
                        deviceType = mBindModel?.deviceType ?: 0,
                        listener = FlutterBoostUtils.StartBindCallback())
                } else if (eventType == "stopBind") {
                    BindCore.getInstance().stopBind()
                } else if (eventType == "getCurrentSSID") {
                    // The non-null assertion throws if no activity is in front. The Wi-Fi name is
                    // reported through CurrentSsidListener, not returned.
                    val context = ActivityTracker.instance().currentActivity()!!
                    NetworkIotManager(context).getWifiName(CurrentSsidListener)
                } else if (eventType == "toConnectAnotherNetwork") {
                    // The global ADDXBind.bindType is set to BLUETOOTH before ChooseWifiActivity
                    // opens, and it keeps that value for any later code that reads it.
                    ADDXBind.bindType = ADDXBind.BindType.BLUETOOTH
                    val context = ActivityTracker.instance().currentActivity()
                    val intent = Intent()
                    intent.setClass(context, ChooseWifiActivity::class.java)
                    ActivityTracker.instance().currentActivity().startActivity(intent)
                } else if (eventType == "pushToBindConnect") {
                    // 支持传参：ssid / password / shouldSave(0/1)
                    val targetSsid = args["ssid"] as? String
                    val targetPassword = args["password"] as? String
                    // shouldSave 为字符串 "0"/"1"；默认保存（1）
                    val shouldSaveStr = args["shouldSave"] as? String
                    // Only a String that parses to 0 (such as "0" or "00") turns saving off. "1",
                    // "2", "abc", a missing key or a non-String value such as the Int 0 all give a
                    // value other than 0, which means save.
                    val shouldSave = (shouldSaveStr?.toIntOrNull() ?: 1)

                    // 打印传入的 ssid 与 shouldSave
                    Logger.i(
                        "FlutterBoostUtils",
                        "pushToBindConnect -> ssid: ${targetSsid}, shouldSave: ${shouldSave}"
                    )

                    // The saved-Wi-Fi flag and the optional removal below both run before
                    // startActivity at the end of this branch, so they finish before
                    // ConnResultActivity opens.
                    val context = ActivityTracker.instance().currentActivity()
                    val intent = Intent(context, ConnResultActivity::class.java)
                    intent.putExtra("SSID", targetSsid)
                    intent.putExtra("PASSWORD", targetPassword)

                    // 记录是否保存 Wi‑Fi 信息（0/1）
                    AppPreferences.getInstance(ActivityTracker.instance().currentActivity())
                        .setShouldSaveWifi(shouldSave != 0)

                    // 若 shouldSave=0，则移除该 ssid 对应的保存项
                    if (shouldSave == 0 && !targetSsid.isNullOrEmpty()) {
                        Logger.i(
                            "FlutterBoostUtils",
                            "pushToBindConnect -> remove saved wifi for ssid: ${targetSsid}"
                        )
                        // The removal is keyed on a new WiFiBean that carries the target ssid and
                        // password, with isDelete set to true.
                        AppPreferences.getInstance(MyApp.getInstance())
                            .saveOrDeleteWifi(
                                com.ai.addx.model.WiFiBean().apply {
                                    setSsid(targetSsid)
                                    password = targetPassword
                                },
                                /* isDelete = */ true
                            )
                    }
                    ActivityTracker.instance().currentActivity().startActivity(intent)
                } else if (eventType == "scanWifiList") {
                    // This uses the same data-or-controller lookup as startBind. Here, though, a
                    // null model and a null identifier both stop the branch, not only an empty
                    // one.
                    val mBindModel1 = if (args["data"] is String) {
                        JsonUtils.fromJson(args["data"] as String, BindDeviceModel::class.java)
                    } else {
                        BindPageController.get().mBindModel
                    }
                    //如果设备信息为空，或者 bleIdentifier 为空，则不进行扫描
                    if (mBindModel1 == null || mBindModel1.bleIdentifier.isNullOrEmpty()) return
                    // A null serial is sent as an empty string.
                    BindCore.getInstance().getScanedWifiListOverA4xBle(
                        mBindModel1?.bleIdentifier.toString(),
                        mBindModel1?.userSn ?: "",
                        FlutterBoostUtils.ScanWifiListCallback()
                    )
                } else if (eventType == "deleteWifiInfo") {
                    // Unlike saveWifiInfo, this branch does not check ssid, so a missing or
                    // non-String ssid is passed to the delete as a null ssid.
                    AppPreferences.getInstance(MyApp.getInstance()).saveOrDeleteWifi(
                        com.ai.addx.model.WiFiBean().apply {
                            setSsid(args["ssid"] as? String)
                            password = args["password"] as? String
                        },
                        /* isDelete = */ true
                    )
                } else if (eventType == "saveWifiInfo") {
                    // An empty or missing ssid is logged and skipped. Otherwise the entry is
                    // written with isDelete false, and its password may be null.
                    val targetSsid = args["ssid"] as? String
                    if (targetSsid.isNullOrEmpty()) {
                        Logger.w("FlutterBoostUtils", "saveWifiInfo missing or empty ssid, skip")
                        return
                    }
                    AppPreferences.getInstance(MyApp.getInstance()).saveOrDeleteWifi(
                        com.ai.addx.model.WiFiBean().apply {
                            setSsid(targetSsid)
                            password = args["password"] as? String
                        },
                        /* isDelete = */ false
                    )
                    Logger.i("FlutterBoostUtils", "saveWifiInfo upserted ssid=$targetSsid")
                } else if (eventType == "toFeedBack") {
                    // This opens the same BINDING feedback flow, with source "BIND", as the
                    // toFeedBack action handled in kind 4.
                    FeedbackUI.getInstance()
                        .toQuestionScanOrSelectDeviceActivity(
                            ActivityTracker.instance().currentActivity(),
                            Question.BINDING,
                            "BIND"
                        )
                } else if (eventType == "feedBack") {
                    // The single tags string becomes a one-element list, so a missing tags value
                    // sends [""]. category becomes the ticket's text content.
                    val tags = args["tags"] as? String ?: ""
                    var category = args["category"] as? String ?: "Add decive issue"

                    Logger.d("FlutterBoostUtils", "toFeedBackDirect tags: $tags category: $category")

                    // 应用层拼装 FeedbackTicket，仅将 Tag 追加到末尾，其余按默认
                    val feedbackTicket = FeedbackTicket.Builder()
                        .setAppendTags(mutableListOf(tags))
                        .setQuestion(Question.BINDING)
                        .setTextContent(category)
                        .build()
                    // The outcome of the submission is reported through FeedBackCallback.
                    FeedbackCore.getInstance().commitFeedback(feedbackTicket, FlutterBoostUtils.FeedBackCallback())
                } else if (eventType == "toSaveWifiInfoPage") {
                    // A fixed article id is opened, and nothing is read from args.
                    WebViewManager.getInstance().showArticles(
                        ActivityTracker.instance().currentActivity(),
                        360058327333L
                    )
                } else if (eventType == "showArticles") {
                    // Only a value already boxed as Long passes the safe cast. An Int such as 123
                    // gives null, and the branch then does nothing.
                    val articleId = args["id"] as? Long
                    if (articleId != null) {
                        WebViewManager.getInstance().showArticles(
                            ActivityTracker.instance().currentActivity(),
                            articleId
                        )
                    }
                } else if (eventType == "redeemCode") {
                    // 1. 解析并兜底
                    val from: String = (args["from"] as? String) ?: "userInfo"
                    // Each value has a fallback (from "userInfo", tier 0, serial ""), so all three
                    // extras are always put on the intent.
                    val redeemTierId: Int = (args["redeemTierId"] as? Int) ?: 0
                    val serialNumber: String = (args["serialNumber"] as? String) ?: ""

                    // 2. 组装跳转 ExchangeActivity 的参数
                    val context = ActivityTracker.instance().currentActivity()
                    val intent = Intent(context, ExchangeActivity::class.java)

                    intent.putExtra("from", from)
                    intent.putExtra("redeemTierId", redeemTierId)
                    intent.putExtra("serialNumber", serialNumber)

                    // 3. 启动 Activity
                    ActivityTracker.instance().currentActivity().startActivity(intent)
                } else if (eventType == "bindLog") {
                    // 解析参数：level/tag/message
                    val level = (args["level"] as? String) ?: "D"
                    // The level match is exact and case-sensitive, so "d" or an unknown level logs
                    // nothing. "UPLOAD" ignores tag and message and uploads the binding log
                    // through AddxMonitor.
                    val tag = (args["tag"] as? String) ?: "FlutterBoostUtils"
                    val message = args["message"] as? String ?: ""
                    when (level) {
                        "V" -> Logger.v(tag, message)
                        "D" -> Logger.d(tag, message)
                        "I" -> Logger.i(tag, message)
                        "W" -> Logger.w(tag, message)
                        "E" -> Logger.e(tag, message)
                        "UPLOAD" -> {
                            // 上传日志
                            val addxMonitor = AddxMonitor.getInstance(BaseSdk.getInstance().getmContext())
                            addxMonitor.uploadBindingLog()
                        }
                    }
                } else {
                    // This is reached for any eventType that no branch above matches, including a
                    // missing one.
                    Logger.d("FlutterBoostUtils", "Error: onFlutter listener eventType not def")
                }
            }

            1 -> {
                // The whole event is passed on without reading eventType here.
                FlutterBoostUtils.onNativeSettingEvent(key, args)
            }
            2 -> {
                // The cast is not checked at runtime, so null values in args still reach a handler
                // typed for non-null Any.
                @Suppress("UNCHECKED_CAST")
                VHFlutterBoostUtils.handleFlutterEvent(key, args as Map<String, Any>)
            }
            3 -> {
                // Same unchecked cast as kind 2, but forwarded to the setting handler.
                @Suppress("UNCHECKED_CAST")
                VHFlutterBoostUtils.handleSettingEvent(key, args as Map<String, Any>)
            }
            4 -> { // Events sent from the Flutter bind result page.
                LogUtils.i("VHFlutterBoostUtils", "BindResultEvent key $key args $args")
                // A missing or non-String eventType becomes "" and ends in the else branch's log.
                val eventType: String = args["eventType"] as? String ?: ""
                //拿到打开的Activity后，根据 eventType 判断执行什么操作
                when (eventType) {
                    "toGoBack", "retryBind" -> { // 返回或重新绑定：回到添加设备页
                        // Going back and retrying both restart at AddDevice1Activity, from
                        // whichever activity is in front.
                        AddDevice1Activity.start(ActivityTracker.instance().currentActivity())
                    }
                    "toFeedBack" -> {
                        FeedbackUI.getInstance()
                            .toQuestionScanOrSelectDeviceActivity(
                                ActivityTracker.instance().currentActivity(),
                                Question.BINDING,
                                "BIND"
                            )
                    }
                    "bindCompleted" -> { // 绑定成功
                        // A new empty Intent and the full args map are passed on, and
                        // BindJumpUtils builds the success navigation from them.
                        BindJumpUtils.jumpToBindSuccess(
                            ActivityTracker.instance().currentActivity(),
                            Intent(),
                            args
                        )
                    }
                    "updateHomeLocation" -> { // 更新 home & location
                        // The value is converted through its text: the Int 12 or the String "12"
                        // gives 12, the Double 12.0 gives "12.0" and fails to parse, and a missing
                        // key also gives -666, which is then stored.
                        val homeId: Int = (args["homeId"] as? Any)
                            ?.toString()
                            ?.toIntOrNull()
                            ?: -666
                        SharedPrefs.getInstance(ActivityTracker.instance().currentActivity())
                            .put("KEY_LAST_HOME_LOCATION", homeId)
                    }
                    else -> {
                        LogUtils.d(
                            "VHFlutterBoostUtils",
                            "Error: onFlutter listener eventType not def"
                        )
                    }
                }
            }
            else -> {
                // Only launchBindPage is handled here; any other eventType is logged above and
                // then ignored.
                LogUtils.i("VHFlutterBoostUtils", "flutterToNativePage onEvent key $key args $args")
                val eventType: String = args["eventType"] as? String ?: ""
                when (eventType) {
                    "launchBindPage" -> {
                        val context = ActivityTracker.instance().currentActivity()
                        val intent = Intent()
                        // The target activity is named by a string, so it is resolved only at
                        // runtime. The "data" extra carries the ordinal of START_BIND, not its
                        // name.
                        intent.setClassName(
                            ActivityTracker.instance().currentActivity(),
                            "com.ai.addxbind.devicebind.ui.BlankFinishActivity"
                        )
                        intent.putExtra("data", ADDXBind.Companion.Type.START_BIND.ordinal)
                        // bindFlowType falls back to "camera". isWifiBind is true only for a
                        // Boolean true, so the String "true" or a missing key gives false.
                        val bindFlowType = args["bindFlowType"] as? String ?: "camera"
                        val isWifiQualityEnabled = (args["isWifiBind"] as? Boolean) == true
                        intent.putExtra("bind_flow_type", bindFlowType)
                        intent.putExtra("bind_type_wifi", isWifiQualityEnabled)
                        // The launch uses the activity fetched at the start of this branch.
                        context.startActivity(intent)
                    }
                }
            }
        }
    }
}
