/*
 * Wraps the library's remote calls for recordings and events. Each request method builds a request
 * entry, calls LibraryApiClient.sInstance, runs the call on the Rx io scheduler and reports the
 * outcome to a CodeCallback on the Android main thread. Every resulting Subscription is added to
 * one shared CompositeSubscription, so cleared() or onLogout() cancels all pending calls at once.
 * Callers reach the object through the lazily created singleton sInstance. Downloads take one of
 * two routes: share downloads run on a VideoBatchTask held in shareDownloadTask, while plain
 * downloads are handed to LiveSessionManager.instance.
 */
package com.a4x.a4xlibrary

import com.a4x.a4xlibrary.model.request.LibraryOptionRequest
import com.a4x.a4xlibrary.model.request.LibraryOptionRequestBySn
import com.a4x.a4xlibrary.model.response.LibraryDeleteRecordResponse
import com.a4x.a4xlibrary.model.response.LibraryRecordEventResponse
import com.a4x.a4xlibrary.model.response.LibraryRecordResponse
import com.a4x.a4xlibrary.model.response.LibraryStatusResponse
import com.a4x.a4xlibrary.model.response.RecordBean
import com.a4x.a4xlibrary.model.response.SingleLibraryResponse
import com.a4x.a4xlibrary.utils.LibraryMode
import com.player.LocalServerPortHelper
import com.ai.addx.model.ZoneBean
import com.ai.addx.model.request.DeleteRecordEntry
import com.ai.addx.model.request.FilterEntry
import com.ai.addx.model.request.SetMarkEntry
import com.ai.addx.model.request.SetReadStatueEntry
import com.ai.addx.model.request.SplitCrossCameraEventEntry
import com.ai.addx.model.request.TraceIdEntry
import com.ai.addx.model.request.UserTimestamp
import com.ai.addx.model.response.BaseResponse
import com.ai.addx.model.response.TagBean
import com.ai.addx.model.response.UserAllAZResponse
import com.ai.addx.model.response.VideoSearchOptionResponse
import com.ai.addxbase.CodeCallback
import com.ai.addxnet.HttpSubscriber
import app.download.m3u8.BatchDownloadListener
import app.download.m3u8.LiveSessionManager
import app.download.m3u8.ShareFinishListener
import app.download.m3u8.VideoBatchTask
import java.io.File
import kotlin.LazyThreadSafetyMode
import p2p.P2PConnectionEntry
import record.EventPage
import record.RecordPage
import record.RecordQueryResult
import record.RemovalState
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription

/**
 * Keeps only a little state between calls: the shared subscription container, the share task and
 * serialNumber. Results come back through CodeCallback.onSuccess(code, message, payload) or
 * onError(code, message).
 */
class LibraryCore {
    /**
     * Holds every in-flight request. clear() unsubscribes them all but, unlike unsubscribe(),
     * leaves the container usable, so new requests can still be added after cleared().
     */
    private val subscriptions = CompositeSubscription()
    /**
     * Created on the first share download and kept afterwards, so a later share reuses this
     * instance after pausing it.
     */
    var shareDownloadTask: VideoBatchTask? = null
    /**
     * Reset to the empty string by onLogout. The request methods take their serial number as a
     * parameter instead of reading this field.
     */
    var serialNumber: String = "";


    companion object {
        /**
         * Built on first access; SYNCHRONIZED mode gives concurrent first readers the same
         * instance.
         */
        val sInstance: LibraryCore by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { LibraryCore() }
    }

    /**
     * Asks LocalServerPortHelper for the local port, then asks the server to open a P2P connection
     * for the one serial number, wrapped in a one-element list. Whatever reaches doOnNext is
     * reported as success with code 1 and empty message and data, without reading the reply.
     * callBack may be null, hence the safe calls.
     */
    fun rtcConnectionOpen(serialNumber: String, callBack: CodeCallback<String>?) {
        LocalServerPortHelper.sInstance.fetchLocalPort()
        val cloudCallback = LibraryApiClient.sInstance.openP2PConnection(P2PConnectionEntry().apply { this.serialNumber = mutableListOf(serialNumber) })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : HttpSubscriber<Any?>() {
                    override fun doOnError(code: Int, msg: String) {
                        callBack?.onError((code), msg)
                    }

                    override fun doOnNext(data: Any?) {
                        callBack?.onSuccess(1, "", "")
                    }
                })
        subscriptions.add(cloudCallback)
    }

    /**
     * Counterpart of rtcConnectionOpen for closing, without the port fetch. The reply is likewise
     * ignored and success is reported as code 1.
     */
    fun rtcConnectionClose(serialNumber: String, callBack: CodeCallback<String>?) {
        val cloudCallback = LibraryApiClient.sInstance.closeP2PConnection(P2PConnectionEntry().apply { this.serialNumber = mutableListOf(serialNumber) })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : HttpSubscriber<Any?>() {
                    override fun doOnError(code: Int, msg: String) {
                        callBack?.onError((code), msg)
                    }

                    override fun doOnNext(data: Any?) {
                        callBack?.onSuccess(1, "", "")
                    }
                })
        subscriptions.add(cloudCallback)
    }

    /**
     * Shortest overload in a chain. For example, getEventDetail(false, "k", cb) becomes (false,
     * "k", null option, cb), then (false, "k", null traceIds, null option, cb).
     */
    fun getEventDetail(isSdCard: Boolean, videoEventKey: String? = "", callBack: CodeCallback<RecordPage>) {
        getEventDetail(isSdCard, videoEventKey, null, callBack)
    }

    /**
     * Forwards with traceIds set to null; option ends up in FilterEntry.storeType in the full
     * overload.
     */
    fun getEventDetail(isSdCard: Boolean, videoEventKey: String? = "", option: String? = null, callBack: CodeCallback<RecordPage>) {
        getEventDetail(isSdCard, videoEventKey, null, option, callBack)
    }

    /**
     * Builds a FilterEntry from the four arguments and leaves its other fields at their defaults.
     * The reply is checked: only result 0 goes to onSuccess with the RecordPage. Any other result
     * goes to onError with the server's code and message, so callers see transport and server
     * failures through one path.
     */
    fun getEventDetail(isSdCard: Boolean, videoEventKey: String? = "", traceIds: List<String>? = null, option: String? = null, callBack: CodeCallback<RecordPage>) {
        val filterEntry = FilterEntry()
        filterEntry.videoEventKey = videoEventKey
        filterEntry.isFromSDCard = isSdCard
        filterEntry.traceIds = traceIds
        filterEntry.storeType = option
        val cloudCallback = LibraryApiClient.sInstance.getEventDetail(filterEntry)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : HttpSubscriber<LibraryRecordResponse>() {
                    override fun doOnError(code: Int, msg: String) {
                        callBack.onError((code), msg)
                    }

                    override fun doOnNext(response: LibraryRecordResponse) {
                        if (response.result == 0) {
                            callBack.onSuccess((response.result), response.msg, response.data)
                        } else {
                            callBack.onError(response.result, response.msg)
                        }
                    }
                })
        subscriptions.add(cloudCallback)
    }

    /**
     * Same endpoint and the same result-0 check as the overload above, but the caller supplies a
     * fully built FilterEntry, so any filter field can be set.
     */
    fun getEventDetail(filterEntry: FilterEntry, callBack: CodeCallback<RecordPage>) {

        val cloudCallback = LibraryApiClient.sInstance.getEventDetail(filterEntry)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : HttpSubscriber<LibraryRecordResponse>() {
                override fun doOnError(code: Int, msg: String) {
                    callBack.onError((code), msg)
                }

                override fun doOnNext(response: LibraryRecordResponse) {
                    if (response.result == 0) {
                        callBack.onSuccess((response.result), response.msg, response.data)
                    } else {
                        callBack.onError(response.result, response.msg)
                    }
                }
            })
        subscriptions.add(cloudCallback)
    }

    /**
     * Looks up one recording by trace id. onSuccess receives the reply's result, message and data
     * whatever the result value; onError is reached only through doOnError.
     */
    fun getLibraryByTraceId(traceId: String, callBack: CodeCallback<RecordBean>) {

        val cloudCallback =
            LibraryApiClient.sInstance.getLibraryByTraceId(TraceIdEntry(traceId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : HttpSubscriber<SingleLibraryResponse>() {
                    override fun doOnError(code: Int, msg: String) {
                        callBack.onError((code), msg)
                    }

                    override fun doOnNext(response: SingleLibraryResponse) {

                        callBack.onSuccess((response.result), response.msg, response.data)

                    }
                })
        subscriptions.add(cloudCallback)
    }

    /**
     * Sends all trace ids in one DeleteRecordEntry. The RemovalState in the reply's data goes to
     * onSuccess with the reply's result code, which is not checked here.
     */
    fun deleteRecord(traceIdList: List<String>, callBack: CodeCallback<RemovalState>) {
        val cloudCallback = LibraryApiClient.sInstance.deleteRecord(DeleteRecordEntry().apply {
            this.traceIdList = traceIdList
        })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : HttpSubscriber<LibraryDeleteRecordResponse>() {
                override fun doOnError(code: Int, msg: String) {
                    callBack.onError((code), msg)
                }

                override fun doOnNext(response: LibraryDeleteRecordResponse) {
                    callBack.onSuccess((response.result), response.msg, response.data)
                }
            })
        subscriptions.add(cloudCallback)
    }

    /**
     * traceIds is a single String rather than a list, and status is sent as the marked field. The
     * reply carries no payload that is used here, so onSuccess receives the message both as
     * message and as data.
     */
    fun setMarkStatus(
        status: Int,
        traceIds: String,
        callBack: CodeCallback<String>
    ) {
        val cloudCallback =
            LibraryApiClient.sInstance.setMarkStatus(SetMarkEntry().apply {
                this.marked = status
                this.traceIds = traceIds
            })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : HttpSubscriber<BaseResponse>() {
                    override fun doOnError(code: Int, msg: String) {
                        callBack.onError((code), msg)
                    }

                    override fun doOnNext(response: BaseResponse) {
                        callBack.onSuccess((response.result), response.msg, response.msg)
                    }
                })
        subscriptions.add(cloudCallback)
    }

    /**
     * Same shape as setMarkStatus: missing goes into the request's missing field and traceIds may
     * be null. onSuccess gets the message twice.
     */
    fun setReadStatus(
        missing: Int,
        traceIds: String?,
        callBack: CodeCallback<String>
    ) {
        val cloudCallback =
            LibraryApiClient.sInstance.setReadStatus(SetReadStatueEntry().apply {
                this.missing = missing
                this.traceIds = traceIds
            })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : HttpSubscriber<BaseResponse>() {
                    override fun doOnError(code: Int, msg: String) {
                        callBack.onError((code), msg)
                    }

                    override fun doOnNext(response: BaseResponse) {
                        callBack.onSuccess((response.result), response.msg, response.msg)
                    }
                })
        subscriptions.add(cloudCallback)
    }


    /**
     * Hands the whole LibraryStatusResponse, not just its data, to onSuccess as the payload, so
     * the caller reads the result and the status fields from one object.
     */
    fun getLibraryStatus(
        filterEntry: FilterEntry,
        callBack: CodeCallback<LibraryStatusResponse>
    ) {
        val cloudCallback =
            LibraryApiClient.sInstance.getLibraryStatus(filterEntry)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : HttpSubscriber<LibraryStatusResponse>() {
                    override fun doOnError(code: Int, msg: String) {
                        callBack.onError((code), msg)
                    }

                    override fun doOnNext(response: LibraryStatusResponse) {
                        callBack.onSuccess((response.result), response.msg, response)
                    }
                })
        subscriptions.add(cloudCallback)
    }


    /**
     * The only request method that returns its Subscription, so the caller can cancel this one
     * query without clearing the other pending requests. It is also added to the shared container,
     * so cleared() still cancels it.
     */
    fun getEventRecordByFilter(
        filterEntry: FilterEntry,
        callBack: CodeCallback<EventPage>
    ): Subscription {
        val cloudCallback = LibraryApiClient.sInstance.getEventRecordByFilter(filterEntry)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : HttpSubscriber<LibraryRecordEventResponse>() {
                override fun doOnError(code: Int, msg: String) {
                    callBack.onError((code), msg)
                }

                override fun doOnNext(response: LibraryRecordEventResponse) {
                    callBack.onSuccess((response.result), response.msg, response.data)
                }
            })
        subscriptions.add(cloudCallback)


        return cloudCallback
    }

    /**
     * Cancels every request added so far; the callbacks of cancelled requests are not called
     * afterwards.
     */
    fun cleared() {
        subscriptions.clear()
    }

    /**
     * Pending requests are cancelled first, so no callback from the old session runs after
     * serialNumber and LibraryMode have been reset.
     */
    fun onLogout() {
        cleared()
        serialNumber = ""
        LibraryMode.reset()
    }

    /**
     * Calls the same getEventDetail endpoint as the event-detail methods, but repackages the page
     * into a new RecordQueryResult holding only list and total. A null data gives a null list and
     * total 0. For example, data with total 12 and 10 items gives total 12 and those 10 items. The
     * result code is not checked before onSuccess.
     */
    fun getVideosByFilter(filterEntry: FilterEntry, callBack: CodeCallback<RecordQueryResult>) {
        val cloudCallback = LibraryApiClient.sInstance.getEventDetail(filterEntry)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : HttpSubscriber<LibraryRecordResponse>() {
                    override fun doOnError(code: Int, msg: String) {
                        callBack.onError((code), msg)
                    }

                    override fun doOnNext(response: LibraryRecordResponse) {
                        val queryResult = response.data

                        callBack.onSuccess((response.result), response.msg, RecordQueryResult().apply {
                            this.list = queryResult?.list
                            this.total = queryResult?.total ?: 0
                        })
                    }
                })
        subscriptions.add(cloudCallback)
    }

    /**
     * Public entry to the same port fetch that rtcConnectionOpen runs before opening a connection.
     */
    fun fetchLocalPort() {
        LocalServerPortHelper.sInstance.fetchLocalPort()
    }

    /**
     * The serial number goes to the client separately from the UserTimestamp body. The whole
     * BaseResponse is handed back as the payload.
     */
    fun heartbeat(
        serialNumber: String,
        request: UserTimestamp,
        callBack: CodeCallback<BaseResponse>
    ) {

        val cloudCallback =
            LibraryApiClient.sInstance.heartbeat(serialNumber, request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : HttpSubscriber<BaseResponse>() {
                    override fun doOnError(code: Int, msg: String) {
                        callBack.onError((code), msg)
                    }

                    override fun doOnNext(response: BaseResponse) {
                        callBack.onSuccess((response.result), response.msg, response)
                    }
                })
        subscriptions.add(cloudCallback)
    }

    /**
     * @function 搜索
     */
    fun queryVideoTagsByCloud(serialNumber: String, callBack: CodeCallback<TagBean>) {
        // Builds the option request from the serial number alone, without the SD card and store
        // fields that queryVideoSearchOption sets, and passes the reply's TagBean data to
        // onSuccess.
        val optionBySn = LibraryOptionRequestBySn(
            serialNumber
        )
        val cloudCallback = LibraryApiClient.sInstance.queryVideoSearchOptionBySn(optionBySn)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : HttpSubscriber<VideoSearchOptionResponse>() {
                    override fun doOnError(code: Int, msg: String) {
                        callBack.onError(code, msg)
                    }

                    override fun doOnNext(response: VideoSearchOptionResponse) {
                        callBack.onSuccess(response.result, response.msg, response.data)
                    }
                })
        subscriptions.add(cloudCallback)
    }

    /**
     * Both branches call the same endpoint. For example, serial S1 with isSDCard false sends
     * (false, "S1", "cloud"), while isSDCard true sends (true, "", "local"). The reply's TagBean
     * goes to onSuccess.
     */
    fun queryVideoSearchOption(isSDCard: Boolean, serialNumber: String, callBack: CodeCallback<TagBean>) {
        // SD card queries use the "local" store and no serial number
        val optionEntry = LibraryOptionRequest(
            isSDCard,
            if (isSDCard) "" else serialNumber,
            if (isSDCard) "local" else "cloud"
        )
        val cloudCallback = LibraryApiClient.sInstance.queryVideoSearchOption(optionEntry)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : HttpSubscriber<VideoSearchOptionResponse>() {
                    override fun doOnError(code: Int, msg: String) {
                        callBack.onError(code, msg)
                    }

                    override fun doOnNext(response: VideoSearchOptionResponse) {
                        callBack.onSuccess(response.result, response.msg, response.data)
                    }
                })
        subscriptions.add(cloudCallback)
    }

    /**
     * Takes no filter or serial number. The reply's list of ZoneBean goes straight to onSuccess.
     */
    fun queryUserActivityZone(callBack: CodeCallback<List<ZoneBean>>) {
        val cloudCallback = LibraryApiClient.sInstance.queryUserActivityZone()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : HttpSubscriber<UserAllAZResponse>() {
                    override fun doOnError(code: Int, msg: String) {
                        callBack.onError(code, msg)
                    }

                    override fun doOnNext(response: UserAllAZResponse) {
                        callBack.onSuccess(response.result, response.msg, response.data)
                    }
                })
        subscriptions.add(cloudCallback)
    }

    fun cancelDownload(serialNumber: String?) {
    }

    /**
     * Chooses the download route by isShare. Share downloads run on shareDownloadTask and report
     * local file paths. Other downloads replace LiveSessionManager's single downloadListener and
     * queue the tasks there, so only the latest caller's listener receives events for that route.
     */
    fun downloadSource(tasks: List<RecordBean>, isShare: Boolean, downloadResultListener: BatchDownloadListener) {
        if (isShare) {
            // Sharing uses its own task; the downloaded files are removed once sharing is done
            if (null != shareDownloadTask) {
                // An existing task is paused rather than replaced, so the same VideoBatchTask then
                // takes the new listener and task list below.
                shareDownloadTask?.pause()
            } else {
                shareDownloadTask = VideoBatchTask()
            }
            shareDownloadTask?.setDownloadListener(object : BatchDownloadListener {
                override fun onFinish(isSuccess: Boolean, model: MutableList<String>?, listener: ShareFinishListener?) {
                    // Paths are rebuilt from this call's tasks, in their order, instead of from
                    // the model list the task reports. An entry is null when shareDownloadTask or
                    // its getFileLocalPath gives no path.
                    val tempFiles = mutableListOf<String?>()
                    tasks.forEach {
                        tempFiles.add(shareDownloadTask?.getFileLocalPath(it))
                    }
                    // The ShareFinishListener given to the caller deletes exactly the paths in
                    // tempFiles and skips null entries. The caller triggers it by calling
                    // isShareFinish.
                    downloadResultListener.onFinish(isSuccess, tempFiles, object : ShareFinishListener {
                        override fun isShareFinish() {
                            tempFiles.forEach { file -> file?.let { File(it).delete() } }
                        }
                    })
                }

                // Progress is passed through unchanged to the caller's listener.
                override fun onProgress(downloadCount: Int, totalSize: Int, progress: Float) {
                    downloadResultListener.onProgress(downloadCount, totalSize, progress)
                }
            })
            // The task list is assigned last, after the paused task has received its new listener.
            shareDownloadTask?.tasks = tasks
        } else {
            LiveSessionManager.instance.downloadListener = downloadResultListener;
            LiveSessionManager.instance.addTasks(tasks)
        }
    }

    /**
     * Stops and clears only the LiveSessionManager route; a share download on shareDownloadTask is
     * not touched.
     */
    fun stopDownload() {
        LiveSessionManager.instance.stopAndClear()
    }


    /**
     * Sends the video event, device serial and trace id as one SplitCrossCameraEventEntry. The
     * whole BaseResponse is returned as the payload without a check of its result code.
     */
    fun splitCrossCameraEvent(
        videoEvent: String,
        deviceSn: String,
        traceId: String,
        callBack: CodeCallback<BaseResponse>
    ) {

        val cloudCallback = LibraryApiClient.sInstance.splitCrossCameraEvent(
            SplitCrossCameraEventEntry(
                videoEvent,
                deviceSn,
                traceId
            )
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : HttpSubscriber<BaseResponse>() {
                override fun doOnError(code: Int, msg: String) {
                    callBack.onError((code), msg)
                }

                override fun doOnNext(response: BaseResponse) {
                    callBack.onSuccess((response.result), response.msg, response)
                }
            })
        subscriptions.add(cloudCallback)
    }
}
