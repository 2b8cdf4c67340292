/*
 * Sends tracking reports about live-stream sessions to the server through ApiClient and logs how
 * each request ended. The reports cover connection steps, success, failure, interruption and stop,
 * with a separate sdcard variant of several of them. Each report method drops a null entry, takes
 * the RxJava observable from ApiClient, moves the subscription onto the io scheduler and attaches
 * its own HttpSubscriber, which only logs the result code or the error message.
 * getNewLiveReportData fills or resets a ReporLiveCommonEntry from the device, account, app and
 * network state, and callers then pass that entry to the report methods. The object keeps no state
 * between calls, and no caller learns whether a report reached the server.
 */
package com.ai.addxvideo.addxvideoplay.addxplayer

import com.ai.addxnet.HttpSubscriber
import android.text.TextUtils
import com.player.ReportListener.Report
import com.belvovia.common.utils.AppPackageUtils
import com.belvovia.common.utils.DeviceInfoUtils
import com.belvovia.common.utils.LogUtils
import com.belvovia.common.utils.NetworkUtils
import com.belvovia.common.utils.Utils
import com.ai.addx.model.DeviceBean
import com.ai.addx.model.request.ReporLiveCommonEntry
import com.ai.addx.model.request.ReporLiveInterruptEntry
import com.ai.addx.model.request.ReporLiveP2pConnectEntry
import com.ai.addx.model.request.ReportGetWebRtcTicketEntry
import com.ai.addx.model.request.ReportPushEntry
import com.ai.addx.model.response.BaseResponse
import com.ai.addxbase.AccountManager
import com.ai.addxbase.BaseSdk
import com.ai.addxnet.ApiClient
import rx.schedulers.Schedulers

/**
 * Singleton with no fields, so each report call stands alone and callers need no set-up order.
 */
object LiveReportManager {
    /**
     * Logs the outcome of reportLiveStart under the tag TrackManager: errors print their stack
     * trace and then log the message, while responses log only the numeric result.
     */
    internal class LiveStartCallback : HttpSubscriber<BaseResponse>() {
        override fun doOnError(e: Throwable) {
            // The stack trace goes to standard error, and the log line below records only the
            // message, so both places are needed to see the full failure.
            e.printStackTrace()
            LogUtils.df(
                "TrackManager",
                "reportLiveStart  ,result=%s",
                e.message
            )
        }

        override fun doOnNext(baseResponse: BaseResponse) {
            LogUtils.df(
                "TrackManager",
                "reportLiveStart  ,result=%d",
                baseResponse.result
            )
        }
    }

    /**
     * Handles sdcard starts but logs the same reportLiveStart text as LiveStartCallback, so the
     * live and sdcard lines cannot be told apart by their text.
     */
    internal class SdcardLiveStartCallback : HttpSubscriber<BaseResponse>() {
        override fun doOnError(e: Throwable) {
            e.printStackTrace()
            LogUtils.df(
                "TrackManager",
                "reportLiveStart  ,result=%s",
                e.message
            )
        }

        override fun doOnNext(baseResponse: BaseResponse) {
            LogUtils.df(
                "TrackManager",
                "reportLiveStart  ,result=%d",
                baseResponse.result
            )
        }
    }

    /**
     * Handles p2p-connected reports but logs with the reportLiveInterrupt text, so these lines mix
     * with the interrupt logs when searched by text.
     */
    internal class P2pConnectedCallback : HttpSubscriber<BaseResponse>() {
        override fun doOnError(e: Throwable) {
            e.printStackTrace()
            LogUtils.df(
                "TrackManager",
                "reportLiveInterrupt  ,result=%s",
                e.message
            )
        }

        override fun doOnNext(baseResponse: BaseResponse) {
            LogUtils.df(
                "TrackManager",
                "reportLiveInterrupt  ,result=%d",
                baseResponse.result
            )
        }
    }

    /**
     * Handles data-channel start reports and logs with the reportLiveInterrupt text, like the p2p
     * and websocket callbacks.
     */
    internal class DatachannelStartCallback : HttpSubscriber<BaseResponse>() {
        override fun doOnError(e: Throwable) {
            e.printStackTrace()
            LogUtils.df(
                "TrackManager",
                "reportLiveInterrupt  ,result=%s",
                e.message
            )
        }

        override fun doOnNext(baseResponse: BaseResponse) {
            LogUtils.df(
                "TrackManager",
                "reportLiveInterrupt  ,result=%d",
                baseResponse.result
            )
        }
    }

    /**
     * Handles data-channel success reports and logs with the reportLiveInterrupt text.
     */
    internal class DatachannelSuccessCallback : HttpSubscriber<BaseResponse>() {
        override fun doOnError(e: Throwable) {
            e.printStackTrace()
            LogUtils.df(
                "TrackManager",
                "reportLiveInterrupt  ,result=%s",
                e.message
            )
        }

        override fun doOnNext(baseResponse: BaseResponse) {
            LogUtils.df(
                "TrackManager",
                "reportLiveInterrupt  ,result=%d",
                baseResponse.result
            )
        }
    }

    /**
     * Handles websocket start reports and logs with the reportLiveInterrupt text.
     */
    internal class WebsocketStartCallback : HttpSubscriber<BaseResponse>() {
        override fun doOnError(e: Throwable) {
            e.printStackTrace()
            LogUtils.df(
                "TrackManager",
                "reportLiveInterrupt  ,result=%s",
                e.message
            )
        }

        override fun doOnNext(baseResponse: BaseResponse) {
            LogUtils.df(
                "TrackManager",
                "reportLiveInterrupt  ,result=%d",
                baseResponse.result
            )
        }
    }

    /**
     * Handles websocket connected reports and logs with the reportLiveInterrupt text.
     */
    internal class WebsocketConnectedCallback : HttpSubscriber<BaseResponse>() {
        override fun doOnError(e: Throwable) {
            e.printStackTrace()
            LogUtils.df(
                "TrackManager",
                "reportLiveInterrupt  ,result=%s",
                e.message
            )
        }

        override fun doOnNext(baseResponse: BaseResponse) {
            LogUtils.df(
                "TrackManager",
                "reportLiveInterrupt  ,result=%d",
                baseResponse.result
            )
        }
    }

    /**
     * Handles send-offer reports and logs with the reportLiveInterrupt text.
     */
    internal class SendOfferCallback : HttpSubscriber<BaseResponse>() {
        override fun doOnError(e: Throwable) {
            e.printStackTrace()
            LogUtils.df(
                "TrackManager",
                "reportLiveInterrupt  ,result=%s",
                e.message
            )
        }

        override fun doOnNext(baseResponse: BaseResponse) {
            LogUtils.df(
                "TrackManager",
                "reportLiveInterrupt  ,result=%d",
                baseResponse.result
            )
        }
    }

    /**
     * Logs the outcome of reportLiveInterrupt.
     */
    internal class LiveInterruptCallback : HttpSubscriber<BaseResponse>() {
        override fun doOnError(e: Throwable) {
            e.printStackTrace()
            LogUtils.df(
                "TrackManager",
                "reportLiveInterrupt  ,result=%s",
                e.message
            )
        }

        override fun doOnNext(baseResponse: BaseResponse) {
            LogUtils.df(
                "TrackManager",
                "reportLiveInterrupt  ,result=%d",
                baseResponse.result
            )
        }
    }

    /**
     * Handles sdcard interrupts and logs with the same text as LiveInterruptCallback.
     */
    internal class SdcardLiveInterruptCallback : HttpSubscriber<BaseResponse>() {
        override fun doOnError(e: Throwable) {
            e.printStackTrace()
            LogUtils.df(
                "TrackManager",
                "reportLiveInterrupt  ,result=%s",
                e.message
            )
        }

        override fun doOnNext(baseResponse: BaseResponse) {
            LogUtils.df(
                "TrackManager",
                "reportLiveInterrupt  ,result=%d",
                baseResponse.result
            )
        }
    }

    /**
     * Logs the outcome of reportLiveSuccess.
     */
    internal class LiveSuccessCallback : HttpSubscriber<BaseResponse>() {
        override fun doOnError(e: Throwable) {
            e.printStackTrace()
            LogUtils.df(
                "TrackManager",
                "reportLiveSuccess  ,result=%s",
                e.message
            )
        }

        override fun doOnNext(baseResponse: BaseResponse) {
            LogUtils.df(
                "TrackManager",
                "reportLiveSuccess  ,result=%d",
                baseResponse.result
            )
        }
    }

    /**
     * Handles sdcard success reports and logs with the reportLiveSuccess text.
     */
    internal class SdcardLiveSuccessCallback : HttpSubscriber<BaseResponse>() {
        override fun doOnError(e: Throwable) {
            e.printStackTrace()
            LogUtils.df(
                "TrackManager",
                "reportLiveSuccess  ,result=%s",
                e.message
            )
        }

        override fun doOnNext(baseResponse: BaseResponse) {
            LogUtils.df(
                "TrackManager",
                "reportLiveSuccess  ,result=%d",
                baseResponse.result
            )
        }
    }

    /**
     * Logs the outcome of reportLiveStop.
     */
    internal class LiveStopCallback : HttpSubscriber<BaseResponse>() {
        override fun doOnError(e: Throwable) {
            e.printStackTrace()
            LogUtils.df(
                "TrackManager",
                "reportLiveStop  ,result=%s",
                e.message
            )
        }

        override fun doOnNext(baseResponse: BaseResponse) {
            LogUtils.df(
                "TrackManager",
                "reportLiveStop  ,result=%d",
                baseResponse.result
            )
        }
    }

    /**
     * Unlike most sdcard callbacks, this one logs its own reportSdcardLiveStop text.
     */
    internal class SdcardLiveStopCallback : HttpSubscriber<BaseResponse>() {
        override fun doOnError(e: Throwable) {
            e.printStackTrace()
            LogUtils.df(
                "TrackManager",
                "reportSdcardLiveStop  ,result=%s",
                e.message
            )
        }

        override fun doOnNext(baseResponse: BaseResponse) {
            LogUtils.df(
                "TrackManager",
                "reportSdcardLiveStop  ,result=%d",
                baseResponse.result
            )
        }
    }

    /**
     * Logs the outcome of reportLiveFail.
     */
    internal class LiveFailCallback : HttpSubscriber<BaseResponse>() {
        override fun doOnError(e: Throwable) {
            e.printStackTrace()
            LogUtils.df(
                "TrackManager",
                "reportLiveFail  ,result=%s",
                e.message
            )
        }

        override fun doOnNext(baseResponse: BaseResponse) {
            LogUtils.df(
                "TrackManager",
                "reportLiveFail  ,result=%d",
                baseResponse.result
            )
        }
    }

    /**
     * Handles sdcard failures and logs with the reportLiveFail text.
     */
    internal class SdcardLiveFailCallback : HttpSubscriber<BaseResponse>() {
        override fun doOnError(e: Throwable) {
            e.printStackTrace()
            LogUtils.df(
                "TrackManager",
                "reportLiveFail  ,result=%s",
                e.message
            )
        }

        override fun doOnNext(baseResponse: BaseResponse) {
            LogUtils.df(
                "TrackManager",
                "reportLiveFail  ,result=%d",
                baseResponse.result
            )
        }
    }

    /**
     * Keeps the push entry so that both the error line and the result line can name the msgId they
     * belong to.
     */
    internal class ReceiverPushCallback(private val entry: ReportPushEntry) : HttpSubscriber<BaseResponse>() {
        override fun doOnError(e: Throwable) {
            e.printStackTrace()
            LogUtils.df(
                "TrackManager",
                "report push msgId=%s ,result=%s",
                entry.msgId, e.message
            )
        }

        override fun doOnNext(baseResponse: BaseResponse) {
            LogUtils.df(
                "TrackManager",
                "report push msgId=%s ,result=%d",
                entry.msgId,
                baseResponse.result
            )
        }
    }

    /**
     * Keeps the ticket entry so that both log lines carry its liveId, although the log text labels
     * that value msgId.
     */
    internal class WebRtcTicketCallback(private val entry: ReportGetWebRtcTicketEntry) : HttpSubscriber<BaseResponse>() {
        override fun doOnError(e: Throwable) {
            e.printStackTrace()
            LogUtils.df(
                "TrackManager",
                "reportLiveGetWebRtcTicket msgId=%s ,result=%s",
                entry.liveId, e.message
            )
        }

        override fun doOnNext(baseResponse: BaseResponse) {
            LogUtils.df(
                "TrackManager",
                "reportLiveGetWebRtcTicket msgId=%s ,result=%d",
                entry.liveId,
                baseResponse.result
            )
        }
    }

    /**
     * A null entry returns at once, so nothing is sent or logged. Otherwise the request is
     * subscribed on the io scheduler and the method returns before any response arrives. The
     * returned subscription is not kept, so the request cannot be cancelled from here.
     */
    fun reportLiveStart(entry: ReporLiveCommonEntry?) {
        if (entry == null) {
            return
        }
        ApiClient.getInstance().reportLiveStart(entry)
            .subscribeOn(Schedulers.io()).subscribe(LiveStartCallback())
    }

    /**
     * Same flow as reportLiveStart, but it calls the sdcard endpoint.
     */
    fun reportSdcardLiveStart(entry: ReporLiveCommonEntry?) {
        if (entry == null) {
            return
        }
        ApiClient.getInstance().reportSdcardLiveStart(entry)
            .subscribeOn(Schedulers.io()).subscribe(SdcardLiveStartCallback())
    }

    /**
     * Takes the p2p entry type, not the common one. A null entry returns without sending.
     */
    fun reportLivep2pConnected(entry: ReporLiveP2pConnectEntry?) {
        if (entry == null) {
            return
        }
        ApiClient.getInstance().reportLivep2pConnected(entry)
            .subscribeOn(Schedulers.io()).subscribe(P2pConnectedCallback())
    }

    /**
     * Null-guarded, fire-and-forget report of the data-channel start, sent on the io scheduler.
     */
    fun reportLiveDatachannelStart(entry: ReporLiveCommonEntry?) {
        if (entry == null) {
            return
        }
        ApiClient.getInstance().reportLiveDatachannelStart(entry)
            .subscribeOn(Schedulers.io()).subscribe(DatachannelStartCallback())
    }

    /**
     * Null-guarded report of data-channel success, sent the same way as the other reports.
     */
    fun reportLiveDatachannelSuccess(entry: ReporLiveCommonEntry?) {
        if (entry == null) {
            return
        }
        ApiClient.getInstance().reportLiveDatachannelSuccess(entry)
            .subscribeOn(Schedulers.io()).subscribe(DatachannelSuccessCallback())
    }

    /**
     * Null-guarded report of the websocket start.
     */
    fun reportLiveWebsocketStart(entry: ReporLiveCommonEntry?) {
        if (entry == null) {
            return
        }
        ApiClient.getInstance().reportLiveWebsocketStart(entry)
            .subscribeOn(Schedulers.io()).subscribe(WebsocketStartCallback())
    }

    /**
     * Null-guarded report of the websocket connection. Only the layout of the subscribe call
     * differs from the methods around it.
     */
    fun reportLiveWebsocketConnected(entry: ReporLiveCommonEntry?) {
        if (entry == null) {
            return
        }
        ApiClient.getInstance().reportLiveWebsocketConnected(entry)
            .subscribeOn(Schedulers.io()).subscribe(
                WebsocketConnectedCallback()
            )
    }

    /**
     * Like reportLivep2pConnected, this method takes a ReporLiveP2pConnectEntry.
     */
    fun reportLiveSendOffer(entry: ReporLiveP2pConnectEntry?) {
        if (entry == null) {
            return
        }
        ApiClient.getInstance().reportLiveSendOffer(entry)
            .subscribeOn(Schedulers.io()).subscribe(SendOfferCallback())
    }

    /**
     * Takes the interrupt entry, which can be built with getNewLiveInterruptWhenLoaddingReportData
     * below.
     */
    fun reportLiveInterrupt(entry: ReporLiveInterruptEntry?) {
        if (entry == null) {
            return
        }
        ApiClient.getInstance().reportLiveInterrupt(entry)
            .subscribeOn(Schedulers.io()).subscribe(LiveInterruptCallback())
    }

    /**
     * Sdcard version of reportLiveInterrupt, with the same null guard.
     */
    fun reportSdcardLiveInterrupt(entry: ReporLiveInterruptEntry?) {
        if (entry == null) {
            return
        }
        ApiClient.getInstance().reportSdcardLiveInterrupt(entry)
            .subscribeOn(Schedulers.io()).subscribe(SdcardLiveInterruptCallback())
    }

    /**
     * Null-guarded report of a successful live start.
     */
    fun reportLiveSuccess(entry: ReporLiveCommonEntry?) {
        if (entry == null) {
            return
        }
        ApiClient.getInstance().reportLiveSuccess(entry)
            .subscribeOn(Schedulers.io()).subscribe(LiveSuccessCallback())
    }

    /**
     * Sdcard version of reportLiveSuccess.
     */
    fun reportSdcardLiveSuccess(entry: ReporLiveCommonEntry?) {
        if (entry == null) {
            return
        }
        ApiClient.getInstance().reportSdcardLiveSuccess(entry)
            .subscribeOn(Schedulers.io()).subscribe(SdcardLiveSuccessCallback())
    }

    /**
     * Null-guarded report of a failed live start.
     */
    fun reportLiveFail(entry: ReporLiveCommonEntry?) {
        if (entry == null) {
            return
        }
        ApiClient.getInstance().reportLiveFail(entry)
            .subscribeOn(Schedulers.io()).subscribe(LiveFailCallback())
    }

    /**
     * Sdcard version of reportLiveFail.
     */
    fun reportSdcardLiveFail(entry: ReporLiveCommonEntry?) {
        if (entry == null) {
            return
        }
        ApiClient.getInstance().reportSdcardLiveFail(entry)
            .subscribeOn(Schedulers.io()).subscribe(SdcardLiveFailCallback())
    }

    /**
     * Null-guarded report of a stopped live stream.
     */
    fun reportLiveStop(entry: ReporLiveCommonEntry?) {
        if (entry == null) {
            return
        }
        ApiClient.getInstance().reportLiveStop(entry)
            .subscribeOn(Schedulers.io()).subscribe(LiveStopCallback())
    }

    /**
     * Sdcard version of reportLiveStop. It is the only sdcard callback with its own log text.
     */
    fun reportSdcardLiveStop(entry: ReporLiveCommonEntry?) {
        if (entry == null) {
            return
        }
        ApiClient.getInstance().reportSdcardLiveStop(entry)
            .subscribeOn(Schedulers.io()).subscribe(SdcardLiveStopCallback())
    }

    /**
     * Unlike the methods above, this one builds its entry itself and has no null guard, so a null
     * serialNumber or liveId is placed in the entry as it is.
     */
    fun reportLiveGetWebRtcTicket(serialNumber: String?, liveId: String?, success: Boolean) {
        val entry = ReportGetWebRtcTicketEntry(serialNumber)
        entry.setSuccess(success)
        entry.liveId = liveId
        // Adding "" to the Boolean gives the string "true" or "false". The VPN state is read at
        // the moment of the call, not when the ticket was fetched.
        entry.setIs_open_vpn("" + NetworkUtils.isVPNConnect(Utils.getApp()))
        ApiClient.getInstance().reportLiveGetWebRtcTicket(entry)
            .subscribeOn(Schedulers.io()).subscribe(WebRtcTicketCallback(entry))
    }

    /**
     * The parameter cannot be null, so there is no guard. The same entry is handed to the callback
     * so that its msgId appears in the log.
     */
    fun reportReceiver(entry: ReportPushEntry) {
        ApiClient.getInstance().reportPush(entry)
            .subscribeOn(Schedulers.io()).subscribe(ReceiverPushCallback(entry))
    }

    /**
     * Fills the given entry in place, or a new one when it is null, and returns that same object.
     * Every field is set on each call, so an entry reused from an earlier session loses its
     * liveId, error_msg, timings and other old values. The report argument is only checked for
     * null, and this decides whether the timing fields start at 0 or null.
     */
    fun getNewLiveReportData(
        deviceBean: DeviceBean?,
        isCanPlay: Boolean,
        entry: ReporLiveCommonEntry?,
        report: Report?
    ): ReporLiveCommonEntry {
        // The local var shadows the parameter so that, after the null check, Kotlin treats it as
        // non-null for the assignments below.
        var entry: ReporLiveCommonEntry? = entry
        if (entry == null) {
            entry = ReporLiveCommonEntry()
        }
        entry.serialNumber = deviceBean?.serialNumber
        entry.liveId = null
        entry.connect_device_version = deviceBean?.firmwareId
        // TextUtils.isEmpty is true for both null and "", so a displayModelNo of "" with a modelNo
        // of "X1" stores "X1". When deviceBean is null, both branches give null.
        entry.connect_device_model = if (TextUtils.isEmpty(deviceBean?.displayModelNo)) deviceBean?.modelNo else deviceBean?.displayModelNo
        entry.connect_device = deviceBean?.serialNumber
        entry.user_id = AccountManager.getInstance().userId.toString()
        entry.country = BaseSdk.getInstance().getCountryNo()
        entry.version_name = AppPackageUtils.getAppVersionName(BaseSdk.getInstance().getmContext())
        entry.version_code = AppPackageUtils.getAppVersionCode(BaseSdk.getInstance().getmContext()).toString()
        val type = NetworkUtils.getSimpleNetworkType(BaseSdk.getInstance().getmContext())
        // Maps the network type code to text: 1 gives "wifi", 2 gives "4g", and any other value,
        // such as 0, gives "none".
        entry.network = if (type == 1) "wifi" else if (type == 2) "4g" else "none"
        entry.device_name = DeviceInfoUtils.getSystemModel()
        entry.error_msg = null
        // stream_protocol stays null when either the device or its deviceModel is null.
        val deviceModel = deviceBean?.deviceModel
        entry.stream_protocol = deviceModel?.streamProtocol
        entry.p2p_connection_type = null
        // Stored as a number: 1 when the stream can play and 0 otherwise.
        entry.live_result = if (isCanPlay) 1 else 0
        entry.property_isClick = "false"
        entry.clickid = null
        // A non-null report starts the wait time at 0L. A null report leaves it null, which marks
        // the timing as not tracked.
        entry.wait_time = if (report == null) null else 0L
        entry.download_speeds = null
        entry.connectLog = null
        entry.connect_device_state = null
        entry.cmd = null
        // Follows the same rule as wait_time: 0L when there is a report, null when there is none.
        entry.elapse = if (report == null) null else 0L
        entry.videoCodec = null
        // Gives the same "true" or "false" text as the string joining in
        // reportLiveGetWebRtcTicket.
        entry.is_open_vpn = NetworkUtils.isVPNConnect(Utils.getApp()).toString()
        return entry
    }

    /**
     * Builds an interrupt entry for a stream that failed while still loading. It passes false for
     * isCanPlay, so live_result is always 0.
     */
    fun getNewLiveInterruptWhenLoaddingReportData(
        deviceBean: DeviceBean?,
        report: Report?
    ): ReporLiveInterruptEntry {
        val interruptEntry = ReporLiveInterruptEntry()
        // The return value is ignored because getNewLiveReportData fills the object it is given.
        // This relies on ReporLiveInterruptEntry being usable as a ReporLiveCommonEntry.
        getNewLiveReportData(deviceBean, false, interruptEntry, report)
        return interruptEntry
    }
}
