/*
 * Assembles common tracking fields (user id, hardware, network type, model, OS version, timestamp
 * and notification permission) into a mutable map. It then uploads event maps to the business
 * server through ApiClient. The upload is fire-and-forget: it is subscribed on the IO scheduler,
 * and the outcome is only logged.
 */
package com.ai.addxbase.trace

import android.os.Build
import android.text.TextUtils
import com.belvovia.common.rxjava.BaseSubscriber
import com.belvovia.common.utils.LogUtils
import com.belvovia.common.utils.NetworkUtil
import com.ai.addx.model.response.BaseResponse
import com.ai.addxbase.AccountManager
import com.ai.addxbase.contentprovider.MyApp
import com.ai.addxbase.util.LocationUtils
import com.ai.addxnet.ApiClient
import com.alibaba.fastjson.JSON
import rx.schedulers.Schedulers

object TrackHelper {
    var TAG = "TrackHelper"

    // ########事件埋点##################################################
    // ########事件埋点##################################################
    // ########事件埋点##################################################
    @JvmStatic
    fun getBaseSegmentation(): HashMap<String, Any> {
        return insertCommonParams(HashMap())
    }

    @JvmStatic
    fun insertCommonParams(map: HashMap<String, Any>): HashMap<String, Any> {
        // The application instance is used as the context for the network and notification
        // queries.
        val context = MyApp.getInstance()
        map["user_id"] = AccountManager.getInstance().getUserId()
        map["cpu"] = Build.HARDWARE
        val netType: String
        // Cellular types are prefixed with the operator name from getCellOperator plus a
        // generation suffix. Any type not listed maps to "unknow".
        when (NetworkUtil.getNetworkType(context)) {
            NetworkUtil.NetworkType.NETWORK_NO -> netType = "off"
            NetworkUtil.NetworkType.NETWORK_WIFI -> netType = "WIFI"
            NetworkUtil.NetworkType.NETWORK_2G -> netType = NetworkUtil.getCellOperator(context) + "2G"
            NetworkUtil.NetworkType.NETWORK_3G -> netType = NetworkUtil.getCellOperator(context) + "3G"
            NetworkUtil.NetworkType.NETWORK_4G -> netType = NetworkUtil.getCellOperator(context) + "4G"
            NetworkUtil.NetworkType.NETWORK_ETHERNET -> netType = "ethernet"
            else -> netType = "unknow"
        }
        map["network"] = netType
        map["deviceName"] = Build.MODEL
        map["osVersion"] = Build.VERSION.RELEASE
        // The timestamp is taken on each call, so reusing a map through report() overwrites
        // earlier common values.
        map["currentTime"] = System.currentTimeMillis()
        map["push_permissions"] = if (LocationUtils.isNotificationEnabled(context)) "Open" else "Close"
        return map
    }

    /**
     * 上传事件到业务服务器
     */
    @JvmStatic
    fun reportEventToServer(key: String, inputMap: MutableMap<String, Any>?) {
        // A null or empty key sends nothing.
        if (TextUtils.isEmpty(key)) {
            return
        }
        // A null map is replaced by a new one; otherwise the caller's map is mutated.
        val map: MutableMap<String, Any> = inputMap ?: HashMap()
        // An existing event name wins over the key argument. For example, a map holding "key" →
        // "a" with key "b" still sends "a".
        if (!map.containsKey(ServerTrackManager.CountlyKey.EVENT_NAME)) {
            map[ServerTrackManager.CountlyKey.EVENT_NAME] = key
        }
        // Both subscribeOn and observeOn use io, so the callbacks run off the main thread and the
        // caller is not blocked.
        ApiClient.getInstance().reportLocalEvent(map).subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io()).subscribe(object : BaseSubscriber<BaseResponse>() {
                override fun doOnError(e: Throwable) {
                    LogUtils.e(TAG, "report error key = $key")
                }

                override fun doOnNext(t: BaseResponse) {
                    // On success the full map is serialized with fastjson for the debug log.
                    LogUtils.d(TAG, "report success key = $key value = ${JSON.toJSONString(map)}")
                }
            })
    }
}
