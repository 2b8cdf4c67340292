/*
 * Sends events to the server. track first adds CPU, network, device model, OS version, time and
 * notification-permission properties to the caller's map in place, then posts that same map
 * through ApiClient.reportLocalEvent on the io scheduler. A base key the caller already set is
 * kept and only logged, so caller values win. The outcome is only logged.
 */
package com.a4x.log.track

import android.annotation.SuppressLint
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import com.a4x.log.LogConstants
import com.a4x.log.Tracker
import com.belvovia.common.rxjava.BaseSubscriber
import com.belvovia.common.utils.LogUtils
import com.belvovia.common.utils.NetworkUtil
import com.belvovia.common.utils.Utils
import com.ai.addx.model.response.BaseResponse
import com.ai.addxnet.ApiClient
import com.alibaba.fastjson.JSON
import rx.schedulers.Schedulers

private const val TAG = "RegularTracker"

class RegularTracker : Tracker {

    override fun track(event: String, values: MutableMap<String, Any>) {
        // The base values must be in the map before sending, because the request uses this same
        // map object.
        setBaseValues(values)
        reportEventToServer(event, values)
    }

    /**
     * Every block follows one rule: if the key already holds a non-null value it is left as is and
     * logged, otherwise the current device value is written.
     */
    private fun setBaseValues(values: MutableMap<String, Any>){
        val app = Utils.getApp()
        //设备信息
        //设备系统信息
        if (values[LogConstants.Options.CPU] != null) {
            throwException(LogConstants.Options.CPU)
        } else {
            values[LogConstants.Options.CPU] = Build.HARDWARE
        }
        //网络信息
        if (values[LogConstants.Options.NETWORK] != null) {
            throwException(LogConstants.Options.NETWORK)
        } else {
            val type = NetworkUtil.getNetworkType(app)
            // wifi/2G/3G/4G/ethernet?
            val networkStatus = when (type) {
                NetworkUtil.NetworkType.NETWORK_NO -> "off"
                NetworkUtil.NetworkType.NETWORK_WIFI -> "WIFI"
                NetworkUtil.NetworkType.NETWORK_2G -> NetworkUtil.getCellOperator(app) +  "2G"
                NetworkUtil.NetworkType.NETWORK_3G -> NetworkUtil.getCellOperator(app) +  "3G"
                NetworkUtil.NetworkType.NETWORK_4G -> NetworkUtil.getCellOperator(app) +  "4G"
                NetworkUtil.NetworkType.NETWORK_ETHERNET -> "ethernet"
                else -> "unknow"
            }
            values[LogConstants.Options.NETWORK] = networkStatus
        }
        //手机型号
        if (values[LogConstants.Options.DEVICE_NAME] != null) {
            throwException(LogConstants.Options.DEVICE_NAME)
        } else {
            values[LogConstants.Options.DEVICE_NAME] = Build.MODEL
        }

        //手机版本
        if (values[LogConstants.Options.OS_VERSION] != null) {
            throwException(LogConstants.Options.OS_VERSION)
        } else {
            values[LogConstants.Options.OS_VERSION] = Build.VERSION.RELEASE
        }

        //当前时间 current time
        if (values[LogConstants.Options.CURRENT_TIME] != null) {
            throwException(LogConstants.Options.CURRENT_TIME)
        } else {
            // Epoch milliseconds at tracking time, stored as a Long.
            values[LogConstants.Options.CURRENT_TIME] = System.currentTimeMillis()
        }
        //通知权限开启
        if (values[LogConstants.Options.PUSH_PERMISSION] != null) {
            throwException(LogConstants.Options.PUSH_PERMISSION)
        } else {
            // Records whether the app may post notifications, as "Open" or "Close".
            values[LogConstants.Options.PUSH_PERMISSION] =
                if (NotificationManagerCompat.from(app).areNotificationsEnabled()) {
                    "Open"
                } else {
                    "Close"
                }
        }
    }

    private fun throwException(key: String) {
        // Only writes a debug log and returns, so the caller's value stays and tracking continues.
        LogUtils.d(TAG, "duplicate key : $key , please rename")
    }

    @SuppressLint("CheckResult")
    private fun reportEventToServer(key: String, values: MutableMap<String, Any>) {
        // The subscription is not kept, so the request cannot be cancelled from here. Errors reach
        // doOnError and are logged with the event name only.
        ApiClient.getInstance().reportLocalEvent(values)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(object : BaseSubscriber<BaseResponse>() {
                override fun doOnError(e: Throwable) {
                    LogUtils.e(TAG, "report error key = $key")
                }

                override fun doOnNext(t: BaseResponse) {
                    LogUtils.d(TAG, "report success key = $key value = ${JSON.toJSONString(values)}")
                }
            })
    }
}
