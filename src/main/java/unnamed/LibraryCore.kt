/*
 * Routes plugin calls, chosen by a method-name string, to the `LibraryCore.sInstance` singleton
 * and relays the asynchronous results back through `SDKPlugin.callbackMethod`. Arguments are read
 * by position from `list`, with safe casts that fall back to `false`, `""`, `0` or an empty list,
 * while filters and record lists arrive as JSON strings parsed with Gson `TypeToken`s. Each reply
 * carries the caller's `eventId`, a callback name, a list of type-name strings and a parallel list
 * of values, so the plugin side can match the reply to its request. Structured results are
 * serialized to JSON before sending, and a method name that matches no branch does nothing.
 */
package unnamed

import app.download.m3u8.BatchDownloadListener
import app.download.m3u8.ShareFinishListener
import com.a4x.a4xlibrary.LibraryCore
import com.a4x.a4xlibrary.model.response.LibraryStatusResponse
import com.a4x.a4xlibrary.model.response.RecordBean
import com.belvovia.common.utils.JsonUtils
import com.belvovia.common.utils.LogUtils
import com.ai.addx.model.ZoneBean
import com.ai.addx.model.request.FilterEntry
import com.ai.addx.model.response.TagBean
import com.ai.addxbase.CodeCallback
import com.google.gson.reflect.TypeToken
import com.sdk.sdk.SDKPlugin

/**
 * Forwards a plugin method call to [LibraryCore] and reports each result back
 * to the plugin under the given event id.
 */
fun libraryCoreCall(that: SDKPlugin, methodName: String, eventId: String, list: List<Any?>?) {
    // The branches are separate `if`s rather than `else if`s, but the names are distinct, so at
    // most one runs per call. The first argument must be a JSON string; if it is not a `String`,
    // `fromJson` receives null.
    if (methodName == "getLibraryStatus") {
        val filter: FilterEntry = JsonUtils.fromJson(
            list?.get(0) as? String,
            object : TypeToken<FilterEntry?>() {}.type
        )
        // Returns before the result arrives; the callback fires later and reuses the captured
        // `eventId`.
        LibraryCore.sInstance.getLibraryStatus(filter,
            object : CodeCallback<LibraryStatusResponse> {
                override fun onError(errCode: Int, errMsg: String?) {
                    // The type-name list runs parallel to the value list: entry i of the first
                    // names the type of entry i of the second.
                    that.callbackMethod("onError", eventId, listOf("Int","String"), listOf(errCode,errMsg) as List<Any>)
                }

                override fun onSuccess(
                    code: Int,
                    msg: String,
                    response: LibraryStatusResponse?
                ) {
                    // Only the inner list is sent, wrapped under a `"list"` key so the payload is
                    // a JSON object such as {"list":[...]}. A null response or null data yields a
                    // null list value.
                    that.callbackMethod("onSuccess", eventId, listOf("Int","String",
                        "Any"), listOf(code,msg,JsonUtils.toJson(mapOf("list" to response?.data?.list))) as List<Any>)
                }
            })
    }
    if (methodName == "getEventRecordByFilter") {
        val filter: FilterEntry = JsonUtils.fromJson(
            list?.get(0) as? String,
            object : TypeToken<FilterEntry?>() {}.type
        )
        LibraryCore.sInstance.getEventRecordByFilter(filter,
            object : CodeCallback<record.EventPage> {
                override fun onError(errCode: Int, errMsg: String?) {
                    that.callbackMethod("onError", eventId, listOf("Int","String"), listOf(errCode,errMsg) as List<Any>)
                }

                override fun onSuccess(
                    code: Int,
                    msg: String,
                    eventPage: record.EventPage?
                ) {
                    // The whole page object is serialized, unlike the status branch, which keeps
                    // only its list.
                    that.callbackMethod("onSuccess", eventId, listOf("Int","String",
                        "Any"), listOf(code,msg,JsonUtils.toJson(eventPage)) as List<Any>)
                }
            })
    }
    if (methodName == "getEventDetail") {
        // Booleans default to false when missing or of another type, so the string "true" also
        // becomes false.
        val unShareDevice = list?.get(0) as? Boolean ?: false
        val eventCode = list?.get(1) as? String ?: ""
        LibraryCore.sInstance.getEventDetail(unShareDevice, eventCode,
            object : CodeCallback<record.RecordPage> {
                override fun onError(errCode: Int, errMsg: String?) {
                    that.callbackMethod("onError", eventId, listOf("Int","String"), listOf(errCode,errMsg) as List<Any>)
                }

                override fun onSuccess(
                    code: Int,
                    msg: String,
                    detail: record.RecordPage?
                ) {
                    that.callbackMethod("onSuccess", eventId, listOf("Int","String",
                        "Any"), listOf(code,msg,JsonUtils.toJson(detail)) as List<Any>)
                }
            })
    }
    if (methodName == "setReadStatus") {
        // Only a boxed `Int` passes `as? Int`; a `Long` or `Double` such as 5L or 5.0 falls back
        // to 0. `getLibraryByTraceId` below reads its trace id as a `String` instead.
        val traceId = list?.get(0) as? Int ?: 0
        val logIds = list?.get(1) as? String ?: ""
        LibraryCore.sInstance.setReadStatus(traceId, logIds, object : CodeCallback<String> {
            override fun onError(errCode: Int, errMsg: String?) {
                that.callbackMethod("onError", eventId, listOf("Int","String"), listOf(errCode,errMsg) as List<Any>)
            }

            override fun onSuccess(code: Int, msg: String, `object`: String?) {
                that.callbackMethod("onSuccess", eventId, listOf("Int","String",
                    "Any"), listOf(code,msg,`object`) as List<Any>)
            }
        })
    }
    if (methodName == "setMarkStatus") {
        val markFlag = list?.get(0) as? Int ?: 0
        val shareCode = list?.get(1) as? String ?: ""
        LibraryCore.sInstance.setMarkStatus(markFlag, shareCode, object : CodeCallback<String> {
            override fun onError(errCode: Int, errMsg: String?) {
                that.callbackMethod("onError", eventId, listOf("Int","String"), listOf(errCode,errMsg) as List<Any>)
            }

            override fun onSuccess(code: Int, msg: String, `object`: String?) {
                that.callbackMethod("onSuccess", eventId, listOf("Int","String",
                    "Any"), listOf(code,msg,`object`) as List<Any>)
            }
        })
    }
    if (methodName == "deleteRecord") {
        // Because of type erasure, `as? List<String>` checks only that the value is a `List`, not
        // the type of its elements.
        val records = list?.get(0) as? List<String> ?: listOf()
        LibraryCore.sInstance.deleteRecord(records,
            object : CodeCallback<record.RemovalState> {
                override fun onError(errCode: Int, errMsg: String?) {
                    that.callbackMethod("onError", eventId, listOf("Int","String"), listOf(errCode,errMsg) as List<Any>)
                }

                override fun onSuccess(
                    code: Int,
                    msg: String,
                    removalState: record.RemovalState?
                ) {
                    // The removal state is not forwarded; the third value is always an empty
                    // string.
                    that.callbackMethod("onSuccess", eventId, listOf("Int","String",
                        "Any"), listOf(code,msg,"") as List<Any>)
                }
            })
    }
    if (methodName == "getLibraryByTraceId") {
        val traceId = list?.get(0) as? String ?: ""
        LibraryCore.sInstance.getLibraryByTraceId(traceId,
            object : CodeCallback<RecordBean> {
                override fun onError(errCode: Int, errMsg: String?) {
                    that.callbackMethod("onError", eventId, listOf("Int","String"), listOf(errCode,errMsg) as List<Any>)
                }

                override fun onSuccess(
                    code: Int,
                    msg: String,
                    recordBean: RecordBean?
                ) {
                    that.callbackMethod("onSuccess", eventId, listOf("Int","String",
                        "Any"), listOf(code,msg,JsonUtils.toJson(recordBean)) as List<Any>)
                }
            })
    }
    if (methodName == "queryVideoSearchOption") {
        val unShareDevice = list?.get(0) as? Boolean ?: false
        val eventCode = list?.get(1) as? String ?: ""
        LibraryCore.sInstance.queryVideoSearchOption(unShareDevice, eventCode,
            object : CodeCallback<TagBean> {
                override fun onError(errCode: Int, errMsg: String?) {
                    that.callbackMethod("onError", eventId, listOf("Int","String"), listOf(errCode,errMsg) as List<Any>)
                }

                override fun onSuccess(code: Int, msg: String, tagBean: TagBean?) {
                    that.callbackMethod("onSuccess", eventId, listOf("Int","String",
                        "Any"), listOf(code,msg,JsonUtils.toJson(tagBean)) as List<Any>)
                }
            })
    }
    if (methodName == "downloadSource") {
        // The first argument is a JSON array that is decoded into the records to download.
        val recordBeans: List<RecordBean> = JsonUtils.fromJson(
            list?.get(0) as? String,
            object : TypeToken<List<RecordBean>>() {}.type
        )
        // The watermark flag is the second positional argument and defaults to false.
        val watermark = list?.get(1) as? Boolean ?: false
        LibraryCore.sInstance.downloadSource(recordBeans, watermark,
            object : BatchDownloadListener {
                // A null path list is replaced by [""], so the JSON sent is `[""]` rather than
                // `null`.
                override fun onFinish(
                    isSuccess: Boolean,
                    bitmapPath: MutableList<String>?,
                    shareFinishListener: ShareFinishListener?
                ) {
                    LogUtils.d("LibraryCore", "isSuccess:$isSuccess")
                    that.callbackMethod("onFinish", eventId, listOf("Boolean","String")
                        , listOf(isSuccess,JsonUtils.toJson(bitmapPath?: listOf(""))) as List<Any>)
                }

                // Progress is relayed on every call under the same `eventId`, so one download
                // request can produce many `onProgress` replies before `onFinish`.
                override fun onProgress(
                    curNum: Int,
                    allSum: Int,
                    progress: Float
                ) {
                    LogUtils.d("LibraryCore", "progress:$progress")
                    that.callbackMethod("onProgress", eventId, listOf("Int","Int","Float")
                        , listOf(curNum,allSum,progress) as List<Any>)
                }
            })
    }
    if (methodName == "queryUserActivityZone") {
        // Takes no arguments from `list`. Zones are wrapped under `"list"` in the same way as the
        // library status result.
        LibraryCore.sInstance.queryUserActivityZone(object : CodeCallback<List<ZoneBean>> {
            override fun onError(errCode: Int, errMsg: String?) {
                that.callbackMethod("onError", eventId, listOf("Int","String"), listOf(errCode,errMsg) as List<Any>)
            }

            override fun onSuccess(
                code: Int,
                msg: String,
                zoneBeans: List<ZoneBean>?
            ) {
                that.callbackMethod("onSuccess", eventId, listOf("Int","String",
                    "Any"), listOf(code,msg, JsonUtils.toJson(mapOf("list" to zoneBeans))) as List<Any>)
            }
        })
    }
    // No callback is registered, so the caller gets no reply under `eventId` for this method.
    if (methodName == "stopDownload") {
        LibraryCore.sInstance.stopDownload()
    }
    // `openP2PConnection` maps to `rtcConnectionOpen`, with the camera code as the only argument.
    if (methodName == "openP2PConnection") {
        val cameraCode = list?.get(0) as? String ?: ""
        LibraryCore.sInstance.rtcConnectionOpen(cameraCode, object : CodeCallback<String> {
            override fun onError(errCode: Int, errMsg: String?) {
                // A null message is replaced by "", so the value list holds no nulls.
                that.callbackMethod("onError", eventId, listOf("Int","String"), listOf(errCode,errMsg ?: ""))
            }

            override fun onSuccess(code: Int, msg: String, `object`: String?) {
                // Only code and message are sent; the returned string is dropped and the type list
                // has two entries.
                that.callbackMethod("onSuccess", eventId, listOf("Int","String"), listOf(code,msg))
            }
        })
    }
    if (methodName == "closeP2PConnection") {
        val cameraCode = list?.get(0) as? String ?: ""
        // Mirrors the open branch, including the empty-string fallback and the two-value success
        // reply.
        LibraryCore.sInstance.rtcConnectionClose(cameraCode, object : CodeCallback<String> {
            override fun onError(errCode: Int, errMsg: String?) {
                that.callbackMethod("onError", eventId, listOf("Int","String"), listOf(errCode,errMsg ?: ""))
            }

            override fun onSuccess(code: Int, msg: String, `object`: String?) {
                that.callbackMethod("onSuccess", eventId, listOf("Int","String"), listOf(code,msg))
            }
        })
    }

}
