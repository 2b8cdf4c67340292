/*
 * Routes each library request to one of three Retrofit-built LibraryApi clients: the cloud client
 * on ApiClient's base URL, an SD-card client on loopback HTTPS at the LocalServerPortHelper port,
 * and a local proxy client on the A4xLocalHttpServer port. Listeners registered in init rebuild
 * the cloud and SD-card clients when their URL or port changes, so later calls go to the new
 * address. Filter-style requests go to the SD-card client when the entry is from the SD card and
 * its storeType is not "local"; otherwise the entry is passed through ApiClient.wrapBaseEntry and
 * sent to the cloud. The proxy client is created lazily and used only for heartbeat, and one
 * shared instance is exposed through sInstance.
 */
package com.a4x.a4xlibrary

import com.a4x.a4xlibrary.model.request.LibraryOptionRequest
import com.a4x.a4xlibrary.model.request.LibraryOptionRequestBySn
import com.a4x.a4xlibrary.model.response.LibraryDeleteRecordResponse
import com.a4x.a4xlibrary.model.response.LibraryRecordEventResponse
import com.a4x.a4xlibrary.model.response.LibraryRecordResponse
import com.a4x.a4xlibrary.model.response.LibraryStatusResponse
import com.a4x.a4xlibrary.model.response.SingleLibraryResponse
import com.a4x.localserver.A4xLocalHttpServer
import com.player.LocalServerPortHelper
import com.belvovia.common.utils.LogUtils
import com.ai.addx.model.request.DeleteRecordEntry
import com.ai.addx.model.request.FilterEntry
import com.ai.addx.model.request.SetMarkEntry
import com.ai.addx.model.request.SetReadStatueEntry
import com.ai.addx.model.request.SplitCrossCameraEventEntry
import com.ai.addx.model.request.TraceIdEntry
import com.ai.addx.model.request.UserTimestamp
import com.ai.addx.model.response.BaseResponse
import com.ai.addx.model.response.UserAllAZResponse
import com.ai.addx.model.response.VideoSearchOptionResponse
import com.ai.addxnet.ApiClient
import com.ai.addxnet.UrlChangeListener
import p2p.P2PConnectionEntry

class LibraryApiClient : LibraryApi {
    /**
     * Built at construction with the current base URL and replaced by the URL-change listener
     * below.
     */
    private var cloudApi: LibraryApi = ApiClient.getInstance().getRetrofit(ApiClient.getInstance().getmBaseUrl()).create(LibraryApi::class.java)
    /**
     * Built with the loopback port known at construction and replaced whenever the port listener
     * fires.
     */
    private var sdCardApi: LibraryApi = ApiClient.getInstance().getSDCardRetrofit("https://127.0.0.1:${LocalServerPortHelper.sInstance.localPort}").create(LibraryApi::class.java)
    /**
     * Stays null until the local HTTP server reports a running port; only heartbeat uses it.
     */
    private var localProxyApi: LibraryApi? = null

    init {
        ApiClient.getInstance().registerUrlChangeCallback(object : UrlChangeListener {
            override fun onUrlChange(newUrl: String) {
                cloudApi = ApiClient.getInstance()
                    .getRetrofit(ApiClient.getInstance().getmBaseUrl())
                    .create(LibraryApi::class.java)
            }
        })
        LocalServerPortHelper.sInstance.addLocalServerPortListener(object : LocalServerPortHelper.UrlChangeListener {
            override fun onUrlChange(port: Int) {
                LogUtils.i("LibraryApiClient", "addLocalServerPortListener 端口变化 $port")
                sdCardApi = ApiClient.getInstance()
                    .getSDCardRetrofit("https://127.0.0.1:$port")
                    .create(LibraryApi::class.java)
            }
        })
        // Tries the proxy once at construction; if the server is not running yet, getProxyAPI
        // retries on demand.
        initLocalProxy()
    }

    override fun heartbeat(
        serialNumber: String,
        request: UserTimestamp
    ): rx.Observable<BaseResponse> {
        // Heartbeat goes only through the local proxy and does not call wrapBaseEntry.
        val proxyAPI = getProxyAPI()
        // A missing proxy becomes an error Observable rather than a thrown exception, so the
        // subscriber's onError receives the IllegalStateException.
        return proxyAPI?.heartbeat(serialNumber, request)
            ?: rx.Observable.error(IllegalStateException("ProxyAPI not available"))
    }

    override fun openP2PConnection(entry: P2PConnectionEntry): rx.Observable<Any> {
        // P2P open and close always use the SD-card client, whatever the entry holds.
        return sdCardApi.openP2PConnection(entry)
    }

    override fun closeP2PConnection(entry: P2PConnectionEntry): rx.Observable<Any> {
        return sdCardApi.closeP2PConnection(entry)
    }

    override fun deleteRecord(entry: DeleteRecordEntry): rx.Observable<LibraryDeleteRecordResponse> {
        // Cloud-bound entries pass through wrapBaseEntry before sending; SD-card-bound entries in
        // the routing methods skip this step.
        ApiClient.getInstance().wrapBaseEntry(entry)
        return cloudApi.deleteRecord(entry)
    }

    override fun getEventDetail(entry: FilterEntry): rx.Observable<LibraryRecordResponse> {
        // Routing rule: isFromSDCard=true with storeType "sd" or null goes to the SD-card client;
        // isFromSDCard=true with storeType "local" goes to the cloud, as does any entry with
        // isFromSDCard=false.
        if (entry.isFromSDCard && entry.storeType != "local") {
            return sdCardApi.getEventDetail(entry)
        } else {
            ApiClient.getInstance().wrapBaseEntry(entry)
            return cloudApi.getEventDetail(entry)
        }
    }

    override fun getEventRecordByFilter(entry: FilterEntry): rx.Observable<LibraryRecordEventResponse> {
        // Same SD-card-or-cloud rule as getEventDetail.
        if (entry.isFromSDCard && entry.storeType != "local") {
            return sdCardApi.getEventRecordByFilter(entry)
        } else {
            ApiClient.getInstance().wrapBaseEntry(entry)
            return cloudApi.getEventRecordByFilter(entry)
        }
    }

    override fun getLibraryByTraceId(entry: TraceIdEntry): rx.Observable<SingleLibraryResponse> {
        ApiClient.getInstance().wrapBaseEntry(entry)
        return cloudApi.getLibraryByTraceId(entry)
    }

    override fun getLibraryStatus(entry: FilterEntry): rx.Observable<LibraryStatusResponse> {
        // Same SD-card-or-cloud rule as getEventDetail.
        if (entry.isFromSDCard && entry.storeType != "local") {
            return sdCardApi.getLibraryStatus(entry)
        } else {
            ApiClient.getInstance().wrapBaseEntry(entry)
            return cloudApi.getLibraryStatus(entry)
        }
    }

    override fun queryUserActivityZone(): rx.Observable<UserAllAZResponse> {
        // Takes no entry, so there is nothing to wrap before the cloud call.
        return cloudApi.queryUserActivityZone()
    }

    override fun queryVideoSearchOption(entry: LibraryOptionRequest): rx.Observable<VideoSearchOptionResponse> {
        // Same SD-card-or-cloud rule, applied to the option request's own flags.
        if (entry.isFromSDCard && entry.storeType != "local") {
            return sdCardApi.queryVideoSearchOption(entry)
        } else {
            ApiClient.getInstance().wrapBaseEntry(entry)
            return cloudApi.queryVideoSearchOption(entry)
        }
    }

    override fun queryVideoSearchOptionBySn(entry: LibraryOptionRequestBySn): rx.Observable<VideoSearchOptionResponse> {
        // Unlike queryVideoSearchOption, the by-serial-number variant always goes to the cloud.
        ApiClient.getInstance().wrapBaseEntry(entry)
        return cloudApi.queryVideoSearchOptionBySn(entry)
    }

    override fun setMarkStatus(entry: SetMarkEntry): rx.Observable<BaseResponse> {
        ApiClient.getInstance().wrapBaseEntry(entry)
        return cloudApi.setMarkStatus(entry)
    }

    override fun setReadStatus(entry: SetReadStatueEntry): rx.Observable<BaseResponse> {
        ApiClient.getInstance().wrapBaseEntry(entry)
        return cloudApi.setReadStatus(entry)
    }

    override fun splitCrossCameraEvent(entry: SplitCrossCameraEventEntry): rx.Observable<BaseResponse> {
        ApiClient.getInstance().wrapBaseEntry(entry)
        return cloudApi.splitCrossCameraEvent(entry)
    }

    /**
     * Retries initLocalProxy on every call while the proxy is null; once it is set, nothing here
     * rebuilds it.
     */
    fun getProxyAPI(): LibraryApi? {
        if (localProxyApi == null) {
            initLocalProxy()
        }
        return localProxyApi
    }

    private fun initLocalProxy() {
        // If the server reports no running port, localProxyApi keeps its previous value.
        A4xLocalHttpServer.instance.runningPort?.let {
            val baseUrl = "https://127.0.0.1:${it}"
            localProxyApi =
                ApiClient.getInstance().getSDCardRetrofit(baseUrl).create(LibraryApi::class.java)
        }
    }


    companion object {
        /**
         * Synchronized lazy init means the clients are built and the listeners registered only
         * once.
         */
        val sInstance: LibraryApiClient by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            LibraryApiClient()
        }
    }
}
