/*
 * Implements DeviceSessionAPI by turning RxJava Observable calls into suspend calls with await and
 * wrapping each outcome in a Result. The sd start/end and DDPS node requests go through ApiClient
 * after wrapBaseEntry has been applied to the request. Heartbeat and P2P open/close go through
 * LibraryApiClient. A nonzero result code is thrown as DeviceSessionException inside runCatching,
 * so callers get it back as a failed Result rather than an exception. Every runCatching call
 * except sdStart and DDPS node also logs a warning on failure, and the two library delete methods
 * only log.
 */
package com.ai.addxbase.frp

import kotlinx.coroutines.suspendCancellableCoroutine
import rx.Observable
import rx.schedulers.Schedulers
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import android.util.Log
import com.a4x.a4xlibrary.LibraryApiClient
import com.a4x.devicesessionmanager.DdpsNode
import com.a4x.devicesessionmanager.DeleteLibraryRequest
import com.a4x.devicesessionmanager.DeviceSessionAPI
import com.a4x.devicesessionmanager.DeviceSessionException
import com.player.LocalServerPortHelper
import com.ai.addx.model.request.FrpDdpsNodeRequest
import com.ai.addx.model.request.FrpSdEndRequest
import com.ai.addx.model.request.FrpSdStartRequest
import com.ai.addx.model.request.UserTimestamp
import com.ai.addx.model.response.BaseResponse
import com.ai.addx.model.response.FrpDdpsNodeResponse
import com.ai.addx.model.response.FrpSdStartResponse
import com.ai.addxnet.ApiClient
import io.sentry.android.core.SentryLogcatAdapter
import p2p.P2PConnectionEntry

/**
 * Subscribes on the io scheduler and resumes with the first value. The isActive checks stop a
 * later value or error from resuming the coroutine a second time.
 */
suspend fun <T : Any> Observable<T>.await(): T = suspendCancellableCoroutine { cont ->
    val subscription = subscribeOn(Schedulers.io()).subscribe(
        { value -> if (cont.isActive) cont.resume(value) },
        { error -> if (cont.isActive) cont.resumeWithException(error) }
    )
    // Cancelling the coroutine unsubscribes, which drops the pending Rx request.
    cont.invokeOnCancellation { subscription.unsubscribe() }
}

/**
 * DeviceSessionAPI implementation for G0 series devices.
 *
 * DDPS node and sd start/end requests go through [ApiClient];
 * heartbeat and P2P connection requests go through [LibraryApiClient].
 *
 * Heartbeat timestamps are in **UTC milliseconds**.
 */
class G0DeviceSessionAPI : DeviceSessionAPI {

    /** Timeout sent along with each sd-start request, in milliseconds. */
    var sdStartTimeoutMillis: Int = 15000

    // region — Session Lifecycle

    override suspend fun requestSdStart(
        serialNumber: String,
        hubWakeupId: String?
    ): Result<DdpsNode> = runCatching {
        // The timeout comes from sdStartTimeoutMillis, which defaults to 15000, or 15 seconds.
        // hubWakeupId may be null.
        val request = FrpSdStartRequest(serialNumber, hubWakeupId, sdStartTimeoutMillis)
        ApiClient.getInstance().wrapBaseEntry(request)

        val response: FrpSdStartResponse =
            ApiClient.getInstance().sdStart(request).await()

        if (response.result != 0) {
            throw DeviceSessionException(
                response.result,
                "requestSdStart failed: result=${response.result}"
            )
        }

        // Unlike requestDdpsNode, a null data field counts as success here. It yields
        // ddpsConnected false, null endpoints and routeTokenExpiredTime 0.
        val data = response.data
        DdpsNode(
            ddpsConnected = data?.ddpsConnected ?: false,
            ddpsEndpoint = data?.ddpsEndpoint,
            ddpsGaEndpoint = data?.ddpsGaEndpoint,
            routeTokenExpiredTime = data?.routeTokenExpiredTime ?: 0L
        )
    }

    override suspend fun requestSdEnd(
        serialNumber: String,
        hubWakeupId: String?
    ): Result<Boolean> = runCatching {
        val request = FrpSdEndRequest(serialNumber, hubWakeupId)
        ApiClient.getInstance().wrapBaseEntry(request)

        val response: BaseResponse =
            ApiClient.getInstance().sdEnd(request).await()

        if (response.result != 0) {
            throw DeviceSessionException(
                response.result,
                "requestSdEnd failed: result=${response.result}"
            )
        }

        // onFailure only logs and returns the same Result, so the caller still sees the failure.
        true
    }.onFailure {
        SentryLogcatAdapter.w("G0DeviceSessionAPI", "requestSdEnd error: ${it.message}")
    }

    override suspend fun requestHeartbeat(
        serialNumber: String,
        hubSn: String?,
        userId: Long
    ): Result<Boolean> = runCatching {
        val timestamp = UserTimestamp().apply {
            this.userId = userId
            // Wall-clock milliseconds since the epoch, paired with the userId passed in by the
            // caller.
            this.timestamp = System.currentTimeMillis() // UTC ms
        }

        val response: BaseResponse =
            LibraryApiClient.sInstance
                .heartbeat(serialNumber, timestamp).await()

        if (response.result != 0) {
            throw DeviceSessionException(
                response.result,
                "heartbeat failed: result=${response.result}, sn=$serialNumber"
            )
        }

        true
    }.onFailure {
        SentryLogcatAdapter.w("G0DeviceSessionAPI",
            "heartbeat error: sn=$serialNumber error=${it.message}")
    }

    // region — Cloud DDPS Node Request

    override suspend fun requestDdpsNode(
        serialNumber: String,
        hubWakeupId: String?
    ): Result<DdpsNode> = runCatching {
        val request = FrpDdpsNodeRequest(serialNumber, hubWakeupId)
        ApiClient.getInstance().wrapBaseEntry(request)

        val response: FrpDdpsNodeResponse =
            ApiClient.getInstance().getDdpsNode(request).await()

        // Both cases raise the same exception. A response with result 0 but no data fails with
        // code 0.
        if (response.result != 0 || response.data == null) {
            throw DeviceSessionException(
                response.result,
                "requestDdpsNode failed: result=${response.result}"
            )
        }

        // Relies on the null check just above.
        val data = response.data!!
        DdpsNode(
            ddpsConnected = data.ddpsConnected ?: false,
            ddpsEndpoint = data.ddpsEndpoint,
            ddpsGaEndpoint = data.ddpsGaEndpoint,
            routeTokenExpiredTime = data.routeTokenExpiredTime ?: 0L
        )
    }

    // region — Library Cloud / Device

    override suspend fun requestDeleteLibraryCloud(
        request: DeleteLibraryRequest
    ): Result<Boolean> {
        // Nothing is sent, and the call always reports success whatever the request holds.
        Log.d("G0DeviceSessionAPI",
            "requestDeleteLibraryCloud: sn=${request.serialNumber} " +
                "count=${request.traceIdList.size}")
        return Result.success(true)
    }

    override suspend fun requestDeleteLibraryDevice(
        request: DeleteLibraryRequest
    ): Result<Boolean> {
        Log.d("G0DeviceSessionAPI",
            "requestDeleteLibraryDevice: sn=${request.serialNumber} " +
                "count=${request.traceIdList.size}")
        return Result.success(true)
    }

    override suspend fun requestRtcConnectionOpen(
        serialNumbers: List<String>,
        hubSn: String?
    ): Result<Boolean> = runCatching {
        // Refresh the local port before opening P2P connections.
        LocalServerPortHelper.sInstance.fetchLocalPort()

        // The serials are copied into a new mutable list for the entry. hubSn is used only in the
        // failure log.
        val entry = P2PConnectionEntry(serialNumbers.toMutableList())
        // The emitted value is discarded, so any value means success and an Rx error becomes a
        // failed Result.
        LibraryApiClient.sInstance
            .openP2PConnection(entry).await()

        true
    }.onFailure {
        SentryLogcatAdapter.w("G0DeviceSessionAPI",
            "requestRtcConnectionOpen error: sns=$serialNumbers hubSn=$hubSn " +
                "error=${it.message}")
    }

    override suspend fun requestRtcConnectionClose(
        serialNumbers: List<String>,
        hubSn: String?
    ): Result<Boolean> = runCatching {
        // Unlike open, close does not refresh the local port first.
        val entry = P2PConnectionEntry(serialNumbers.toMutableList())
        LibraryApiClient.sInstance
            .closeP2PConnection(entry).await()

        true
    }.onFailure {
        SentryLogcatAdapter.w("G0DeviceSessionAPI",
            "requestRtcConnectionClose error: sns=$serialNumbers hubSn=$hubSn " +
                "error=${it.message}")
    }
}
