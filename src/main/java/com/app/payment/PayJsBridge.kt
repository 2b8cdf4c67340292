/*
 * Exposes methods that JavaScript in a payment WebView calls to close screens, open a link, return
 * a card-update or payment result, trigger logout, log, and report tracking events. Several
 * entries look up the current top activity and act only when it is a PayCardWebViewActivity or a
 * RemovePayCardWebViewActivity, returning data through setResult and finish. Link, result and
 * tracking payloads arrive with escaped quotes and slashes, so they are unescaped before use. The
 * result and tracking handlers catch and log parse errors rather than raising them. sourcePage and
 * slotName are set in the constructor or by updateTrackingParams and are appended to PV, EXP and
 * CLK events.
 */
package com.app.payment

import android.app.Activity
import android.content.Intent
import android.view.View
import android.webkit.JavascriptInterface
import com.a4x.payment.activity.PayCardWebViewActivity
import com.a4x.payment.activity.RemovePayCardWebViewActivity
import com.ixlevan.track.PaymentTrack
import com.ixlevan.track.payClickTrack
import com.ixlevan.track.payPVTrack
import com.ixlevan.track.paySPMCTrack
import com.a4x.tracker_core.SpmEventType
import com.a4x.tracker_core.Tracker
import com.belvovia.common.utils.LogUtils
import com.belvovia.common.utils.Utils
import com.ai.addxbase.contentprovider.MyApp
import com.ai.addxbase.mvvm.WebViewActivity
import com.ai.addxnet.ApiClient
import org.json.JSONObject

/**
 * Both constructor arguments are optional, and while either is null it is simply left out of
 * tracking properties.
 */
class PayJsBridge(private var sourcePage: String? = null, private var slotName: String? = null) {
    val TAG = "PayJsBridge"
    /**
     * A payment result code equal to this makes payResult copy extra error fields into the result
     * and send an error event.
     */
    val airPayErrorCode = -9120

    /**
     * 更新跟踪参数
     */
    fun updateTrackingParams(sourcePage: String?, slotName: String?) {
        this.sourcePage = sourcePage
        this.slotName = slotName
    }

    /**
     * 添加跟踪参数到properties中
     */
    private fun appendTrackingParams(properties: Array<Pair<String, Any>>): Array<Pair<String, Any>> {
        // Returns a new array with the tracking pairs added last. For example, two page properties
        // with both fields set become four pairs, while a null field adds nothing.
        val list = properties.toMutableList()

        // sourcePage不为空时添加source_page
        if (sourcePage != null) {
            list.add(Pair("source_page", sourcePage!!))
        }

        // slotName不为空时添加slot_name
        if (slotName != null) {
            list.add(Pair("slot_name", slotName!!))
        }

        return list.toTypedArray()
    }

    @JavascriptInterface
    fun back(data: Any?) {
        LogUtils.d(TAG, "back call")
        // Only a RemovePayCardWebViewActivity on top is closed, with RESULT_CANCELED. Any other
        // top activity ignores the call, and data is never read.
        val activity = Utils.getTopActivityOrAppNew()
        if (activity is RemovePayCardWebViewActivity) {
            activity.setResult(Activity.RESULT_CANCELED)
            activity.finish()
        }
    }

    @JavascriptInterface
    fun closePayPopup() {
        LogUtils.d(TAG, "closePayPopup")
        val activity = Utils.getTopActivityOrAppNew()
        if (activity is PayCardWebViewActivity) {
            activity.finish()
        }
    }

    @JavascriptInterface
    fun openExternalLink(url: String) {
        val trimChar = charArrayOf()
        // Escapes are undone in this order: \" to ", then \/ to /, then \\ to \. For example, a\/b
        // becomes a/b. The raw url is what gets logged.
        val toUrl = url.replace("\\\"", "\"")
            .replace("\\/", "/")
            .replace("\\\\", "\\")
            .trim(*trimChar)
        LogUtils.d(TAG, "url: $url")
        val activity = Utils.getTopActivityOrAppNew()
        WebViewActivity.start(activity, toUrl, "")
    }

    @JavascriptInterface
    fun updateResult(data: String) {
        val trimChar = charArrayOf()
        val toData = data.replace("\\\"", "\"")
            .replace("\\/", "/")
            .replace("\\\\", "\\")
            .trim(*trimChar)
        LogUtils.d(TAG, "updateResult: $data $toData")
        try {
            // A missing code or message throws, and the exception is caught, so no result is set
            // and the activity stays open.
            val jsonObject = JSONObject(toData)
            val intent = Intent()
            intent.putExtra("code", jsonObject.getInt("code"))
            intent.putExtra("msg", jsonObject.getString("message"))
            val activity = Utils.getTopActivityOrAppNew()
            // The result is delivered only when a PayCardWebViewActivity is on top. Otherwise the
            // parsed values are dropped.
            if (activity is PayCardWebViewActivity) {
                activity.setResult(Activity.RESULT_OK, intent)
                activity.finish()
            }
        } catch (e: Exception) {
            LogUtils.e(TAG, "updateResult error: ${e.message}")
        }
    }

    @JavascriptInterface
    fun payResult(data: String) {
        val trimChar = charArrayOf()
        val toData = data.replace("\\\"", "\"")
            .replace("\\/", "/")
            .replace("\\\\", "\\")
            .trim(*trimChar)
        LogUtils.d(TAG, "payResult: $data $toData")
        try {
            val jsonObject = JSONObject(toData)
            // The same code drives both the extra error extras and the later tracking call.
            val code = jsonObject.getInt("code")
            val intent = Intent()
            intent.putExtra("code", jsonObject.getInt("code"))
            intent.putExtra("msg", jsonObject.getString("message"))

            // 处理AirPay错误码 -9120 的特殊逻辑
            if (code == airPayErrorCode) {
                // 提取错误详情
                val airwallexError = if (jsonObject.has("airwallexError")) {
                    jsonObject.getJSONObject("airwallexError")
                } else null

                // 提取错误码和响应码
                if (airwallexError != null) {
                    // Each sub-field is optional here and an absent key just leaves its extra
                    // unset, unlike trackAirPayError, which needs all of them.
                    val errorCode = if (airwallexError.has("code")) {
                        airwallexError.getString("code")
                    } else null

                    val providerCode = if (airwallexError.has("provider_original_response_code")) {
                        airwallexError.getString("provider_original_response_code")
                    } else null

                    // 将错误信息传递到Intent中
                    if (errorCode != null) {
                        intent.putExtra("airwallex_error_code", errorCode)
                    }
                    if (providerCode != null) {
                        intent.putExtra("airwallex_provider_code", providerCode)
                    }
                }
            }

            // The result is set and the activity finished before tracking, so a tracking failure
            // cannot hold back the result.
            val activity = Utils.getTopActivityOrAppNew()
            if (activity is PayCardWebViewActivity) {
                activity.setResult(Activity.RESULT_OK, intent)
                activity.finish()
            }

            if (code == airPayErrorCode) {
                trackAirPayError(jsonObject)
            }
        } catch (e: Exception) {
            LogUtils.e(TAG, "payResult error: ${e.message}")
        }
    }

    /**
     * 处理AirPay错误跟踪
     */
    private fun trackAirPayError(jsonObject: JSONObject) {
        try {
            // Every field is read with a strict getter, so if trace_id, code, message,
            // provider_original_response_code or details is missing, the whole event is skipped
            // and only logged.
            val airwallexError = jsonObject.getJSONObject("airwallexError")
            val traceId = airwallexError.getString("trace_id")
            val code = airwallexError.getString("code")
            val message = airwallexError.getString("message")
            val providerCode = airwallexError.getString("provider_original_response_code")
            val details = airwallexError.getJSONObject("details").toString()

            val commonParams = PaymentTrack.get().getPayCommon(mutableMapOf())
            val map = hashMapOf<String, Any>(
                "trace_id" to traceId,
                "code" to code,
                "message" to message,
                "provider_original_response_code" to providerCode,
                "details" to details
            )
            // The common payment properties are merged last, so a common key with the same name as
            // an error field overwrites that field.
            map.putAll(commonParams)
            Tracker.postSelfEventTrack("airwallex_pay_error", map)
        } catch (e: Exception) {
            LogUtils.e(TAG, "trackAirPayError error: ${e.message}")
        }
    }

    @JavascriptInterface
    fun accountError(code: Int) {
        LogUtils.e(TAG, "accountError ${code}")
        // The page's code is passed straight to logoutWhenError with true, and that method decides
        // what the code means.
        ApiClient.getInstance().logoutWhenError(code, true)
    }

    @JavascriptInterface
    fun webLog(data: String) {
        LogUtils.e(TAG, "webLog info: $data")
    }

    /**
     * 埋点上报
     * 支持 PV / EXP / CLK / SELF_EVENT
     */
    @JavascriptInterface
    fun webTrack(data: String) {
        // Unlike the other handlers, surrounding double quotes are also trimmed, so a payload sent
        // as a quoted JSON string still parses as an object.
        val trimChar = charArrayOf('"')
        val toData = data.replace("\\\"", "\"")
            .replace("\\/", "/")
            .replace("\\\\", "\\")
            .trim(*trimChar)
        LogUtils.d(TAG, "webTrack data: $data")
        try {
            val json = JSONObject(toData)
            val type = json.getString("")
            val obj = json.getJSONObject("params")
            val keys = obj.keys().asSequence()
            // Every top-level key of params becomes a key and value pair. Values keep their parsed
            // JSON types, so a nested object stays a JSONObject.
            val properties = keys.map { it to obj[it] }.toList().toTypedArray()
            // Any type other than the four handled below falls into else and is ignored without
            // logging.
            val trackType = SpmEventType.fromString(type)

            when (trackType) {
                SpmEventType.PV -> {
                    val finalProperties = appendTrackingParams(properties)
                    // A new View built on the application instance is passed as the View argument
                    // these helpers take; it is never shown.
                    payPVTrack(
                        View(MyApp.instance),
                        *finalProperties
                    )
                }

                SpmEventType.EXP -> {
                    val finalProperties = appendTrackingParams(properties)
                    paySPMCTrack(
                        View(MyApp.instance),
                        *finalProperties
                    )
                }

                SpmEventType.CLK -> {
                    val finalProperties = appendTrackingParams(properties)
                    payClickTrack(
                        View(MyApp.instance),
                        *finalProperties
                    )
                }

                SpmEventType.SELF_EVENT -> {
                    // Self events need an eventKey at the top level of the payload and do not get
                    // source_page or slot_name appended.
                    val eventName = json.getString("eventKey")
                    val properties = properties.associateTo(HashMap()) {
                        it.first to it.second
                    }
                    PaymentTrack.get().getPayCommon(properties)
                    Tracker.postSelfEventTrack(eventName, properties)
                }

                else -> {}
            }
        } catch (e: Exception) {
            LogUtils.e(TAG, "webTrack error: ${e.message}")
        }
    }
}
