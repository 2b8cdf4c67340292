/*
 * Adds device, network, permission and time fields to each tracked event and passes it to
 * ApiClient.reportLocalEvent on an RxJava IO scheduler, with ReportSubscriber handling the
 * outcome. At most once every 30 seconds it also launches reportQueuedEvents in a coroutine. track
 * changes the caller's map in place, and that same map object is the request body.
 */
package com.belvovia.log.track

import android.app.Application
import android.os.Build
import android.os.SystemClock
import androidx.core.app.NotificationManagerCompat
import com.belvovia.common.utils.DateUtils
import com.belvovia.common.utils.LogUtils
import com.belvovia.common.utils.NetworkUtil
import com.belvovia.common.utils.NetworkUtil.NetworkType
import com.belvovia.common.utils.NetworkUtils
import com.belvovia.common.utils.Utils
import com.ai.addxnet.ApiClient
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import rx.schedulers.Schedulers
import com.a4x.log.Tracker

class RetryingEventTracker : Tracker, app.track.AnalyticsTracker {
    /**
     * Holds elapsedRealtime in milliseconds at the last launch. Because it starts at 0, the first
     * track call more than 30 seconds after boot launches at once.
     */
    private var lastReportTime: Long = 0
    private var scope: CoroutineScope = MainScope()
    /**
     * Coroutines run in MainScope but on the IO dispatcher, so reportQueuedEvents stays off the
     * main thread.
     */
    private var dispatcher: CoroutineDispatcher = Dispatchers.IO
    private fun warnDuplicateKey(key: String) {
        LogUtils.d(
            "RegularTracker",
            "duplicate key : $key , please rename"
        )
    }

    /**
     * A base field is added only when the caller has not set it: a caller's value wins and only a
     * debug warning is logged. is_open_vpn is the exception and is always overwritten.
     */
    override fun track(event: String, values: MutableMap<String, Any>) {
        // add base info
        val context: Application = Utils.getApp()
        if (values["cpu"] != null) {
            warnDuplicateKey("cpu")
        } else {
            values["cpu"] = Build.HARDWARE
        }
        if (values["network"] != null) {
            warnDuplicateKey("network")
        } else {
            // Any network type not matched below keeps "unknow". Cellular types combine the
            // getCellOperator string with the generation, such as that string followed by "4G".
            var netType = "unknow"
            when (NetworkUtil.getNetworkType(context)) {
                NetworkType.NETWORK_NO -> netType = "off"
                NetworkType.NETWORK_WIFI -> netType = "WIFI"
                NetworkType.NETWORK_4G -> netType = NetworkUtil.getCellOperator(context) + "4G"
                NetworkType.NETWORK_3G -> netType = NetworkUtil.getCellOperator(context) + "3G"
                NetworkType.NETWORK_2G -> netType = NetworkUtil.getCellOperator(context) + "2G"
                NetworkType.NETWORK_ETHERNET -> netType = "ethernet"
                else -> {}
            }
            values["network"] = netType
        }
        if (values["deviceName"] != null) {
            warnDuplicateKey("deviceName")
        } else {
            values["deviceName"] = Build.MODEL
        }
        if (values["osVersion"] != null) {
            warnDuplicateKey("osVersion")
        } else {
            values["osVersion"] = Build.VERSION.RELEASE
        }
        // One timestamp feeds both currentTime, as epoch milliseconds in text, and
        // current_user_time, so both fields describe the same instant.
        val currentTime = System.currentTimeMillis()
        if (values["currentTime"] != null) {
            warnDuplicateKey("currentTime")
        } else {
            values["currentTime"] = currentTime.toString()
        }

        if (values["push_permissions"] != null) {
            warnDuplicateKey("push_permissions")
        } else {
            val getSupport = NotificationManagerCompat.from(context)
                .areNotificationsEnabled()
            values["push_permissions"] = if (getSupport) "Open" else "Close"
        }

        if (values["current_user_time"] != null) {
            warnDuplicateKey("current_user_time")
        } else {
            values["current_user_time"] = DateUtils.formatDetailTime(currentTime)
        }
        // 是否被翻墙
        values["is_open_vpn"] = NetworkUtils.isVPNConnect(Utils.getApp()).toString()
        // Subscribing on Schedulers.io lets track return without waiting for the response, while
        // all the field stamping above runs on the caller's thread.
        ApiClient.getInstance()
            .reportLocalEvent(values)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(
                ReportSubscriber(
                    event,
                    values,
                    values
                )
            )

        //30s上报一次
        if (SystemClock.elapsedRealtime() - lastReportTime > 30 * 1000) {
            // Limits reportQueuedEvents to one launch per 30 seconds of elapsedRealtime, which
            // wall-clock changes do not affect.
            lastReportTime = SystemClock.elapsedRealtime()
            // The launch does not depend on whether the report above succeeds.
            scope.launch(dispatcher) {
                reportQueuedEvents()
            }
        }
    }

}
