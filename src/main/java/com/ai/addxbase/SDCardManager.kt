/*
 * Starts an SD card format through the server and polls for its outcome, and separately asks a
 * local access point, over its websocket, to format its card. sdCardFormat records the start time
 * and obtains a queue id. After that, sendFormatRequest and queryDelay alternate every 2 seconds
 * until the server returns 0 or -101, five minutes pass, or the network drops. Delayed polls sit
 * on a main-looper handler and requests sit in a CompositeSubscription, and cleared() empties
 * both.
 */
package com.ai.addxbase

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import com.belvovia.common.utils.NetworkUtil
import com.ai.addx.model.request.SDCardEntry
import com.ai.addx.model.response.BaseResponse
import com.ai.addx.model.response.NormalDataBaseResponse
import com.ai.addxbase.bluetooth.APRequestKey
import com.ai.addxbase.bluetooth.LocalWebSocketClient
import com.ai.addxbase.bluetooth.request.APFormatSDCard
import com.ai.addxbase.bluetooth.response.BaseResponseData
import com.ai.addxbase.contentprovider.MyApp
import com.ai.addxnet.ApiClient
import com.ai.addxnet.HttpSubscriber
import kotlin.LazyThreadSafetyMode
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription

class SDCardManager {

    /**
     * sdCard 格式化的时间
     */
    private var lastFormatTime = 0L

    private var subscriptions = CompositeSubscription()

    private val handler = Handler(Looper.getMainLooper())

    companion object {
        val sInstance: SDCardManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            SDCardManager()
        }
    }

    // 超过5分钟或网络断开时停止轮询，否则2秒后再次查询格式化结果
    private fun queryDelay(
        id: String,
        number: String,
        callBack: CodeCallback<String>
    ) {
        // Example: a format started at elapsedRealtime 1,000,000 ms. A poll at 1,250,000 is
        // 250,000 ms in and schedules another request. One at 1,301,000 is 301,000 ms in, past
        // 300,000, and ends with "timeout".
        if (SystemClock.elapsedRealtime() - lastFormatTime > 300000L
            || !NetworkUtil.isConnected(MyApp.instance.applicationContext)
        ) {
            callBack.onError(-1, "timeout")
            return
        }
        // The poll is posted to the main looper and is not held in subscriptions, so cleared()
        // removes it from the handler.
        handler.postDelayed({
            sendFormatRequest(
                id,
                number,
                callBack
            )
        }, 2000)
    }

    fun cleared() {
        // A null token removes every pending poll on this handler, so no further request is sent
        // after clearing; requests already in flight are cancelled on the next line.
        handler.removeCallbacksAndMessages(null)
        subscriptions.clear()
    }


    private fun sendFormatRequest(
        id: String,
        number: String,
        callBack: CodeCallback<String>
    ) {

        val entity = SDCardEntry()
        // The queue id comes from the startSDCardFormat response and tells the server which format
        // job to report on.
        entity.queueId = id
        entity.serialNumber = number

        val subscription =
            ApiClient.getInstance().querySDCardFormat(entity).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : HttpSubscriber<BaseResponse>() {
                    override fun doOnError(code: Int, msg: String) {
                        // Request errors do not end polling; only the time limit or a lost
                        // connection in queryDelay stops the retries.
                        queryDelay(
                            id,
                            number,
                            callBack
                        )
                    }

                    override fun doOnNext(info: BaseResponse) {
                        // -101 ends polling through onError, 0 ends it through onSuccess with an
                        // empty string, and any other result schedules another poll.
                        when (info.result) {
                            -101 -> {
                                callBack.onError(info.result, info.msg)
                                return
                            }
                            0 -> {
                                callBack.onSuccess(info.result, info.msg, "")
                                return
                            }
                            else -> queryDelay(
                                id,
                                number,
                                callBack
                            )
                        }
                    }
                })
        // Held so cleared() can cancel a poll request still in flight.
        subscriptions.add(subscription)
    }

    fun formateAPSdCard(callBack: CodeCallback<String>) {
        // Removes any listener this manager registered earlier, so only the latest call's callback
        // receives the format reply.
        LocalWebSocketClient.INSTANCE.unSubscribe(this)

        LocalWebSocketClient.INSTANCE.subscribe(
            this,
            APRequestKey.REQUEST_FORMAT_SDCARD.nameValue,
            object :
                LocalWebSocketClient.Callback<BaseResponseData>() {
                override fun onFailed() {
                    callBack.onError(-1, "error")
                }

                override fun onSuccessMessage(
                    result: BaseResponseData,
                    message: String
                ) {
                    // The outcome depends only on isSuccess; both failure paths report -1 with
                    // "error".
                    if (result.isSuccess) {
                        callBack.onSuccess(0, "success")
                    } else {
                        callBack.onError(-1, "error")
                    }
                }
            })
        // Sent after subscribing, so a listener is already registered when the reply arrives.
        LocalWebSocketClient.INSTANCE.sendMessage(APFormatSDCard())
    }

    /**
     * 格式化sdCard卡
     */
    fun sdCardFormat(
        serialNumber: String,
        callBack: CodeCallback<String>
    ) {
        // Recorded before the request, so the 5-minute polling window counts from this call.
        lastFormatTime = SystemClock.elapsedRealtime()
        val subscription = ApiClient.getInstance()
            .startSDCardFormat(SDCardEntry().apply { this.serialNumber = serialNumber })
            .subscribeOn(Schedulers.io())
            .subscribe(object : HttpSubscriber<NormalDataBaseResponse<String>>() {
                override fun doOnError(code: Int, msg: String) {
                    callBack.onError(code, msg)
                }

                override fun doOnNext(response: NormalDataBaseResponse<String>?) {
                    // A non-negative result takes data as the queue id and starts polling at once.
                    // A null response or negative result is reported with its result, or -1 and
                    // "error" when the response is null.
                    if (response != null && response.result >= 0) {
                        sendFormatRequest(response.data, serialNumber, callBack)
                        return
                    }
                    callBack.onError(response?.result ?: -1, response?.msg ?: "error")
                }
            })
        subscriptions.add(subscription)
    }
}
