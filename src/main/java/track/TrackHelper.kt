/*
 * Builds and sends analytics events. insertCommonParams writes user id, hardware, network
 * description, model, OS version, time and notification state into a map, and getBaseSegmentation
 * applies it to an empty map. reportEventToServer takes such a map, makes sure it has a "key",
 * turns every value into a String and posts it through ApiClient on an IO thread, only logging the
 * result.
 */
package track

import android.annotation.SuppressLint
import android.os.Build
import com.belvovia.common.rxjava.BaseSubscriber
import com.belvovia.common.utils.LogUtils
import com.belvovia.common.utils.NetworkUtil
import com.ai.addx.model.response.BaseResponse
import com.ai.addxbase.AccountManager
import com.ai.addxbase.contentprovider.MyApp
import com.ai.addxbase.permission.PermissionStepHelper
import com.ai.addxnet.ApiClient
import com.alibaba.fastjson.JSON
import rx.schedulers.Schedulers

object TrackHelper {
    var TAG = "TrackHelper"

    @JvmStatic
    fun reportEventToServer(eventKey: String?, eventPair: MutableMap<String, Any>?) {
        // A null or empty key drops the event with no request and no log.
        if (eventKey.isNullOrEmpty()) {
            return
        }
        val finalEventPair = eventPair ?: hashMapOf()
        // An existing "key" entry wins, so a map holding "a" with eventKey "b" sends "a" but logs
        // "b".
        if (!finalEventPair.containsKey("key")) {
            finalEventPair["key"] = eventKey
        }

        // Only existing keys are reassigned, so the map's size does not change. A null becomes
        // "none", and a Long such as currentTime 1700000000000 becomes "1700000000000".
        finalEventPair.forEach { (key, value) ->
            finalEventPair[key] = if (value == null) "none" else if (value !is String) value.toString() else value
        }
        // subscribeOn makes the call return at once. A failure is only logged and the event is not
        // resent.
        ApiClient.getInstance().reportLocalEvent(finalEventPair)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(object : BaseSubscriber<BaseResponse>() {
                    override fun doOnError(e: Throwable) {
                        LogUtils.e(TAG, "report error key = $eventKey")
                    }

                    override fun doOnNext(t: BaseResponse) {
                        LogUtils.d(TAG, "report success key = $eventKey value = ${JSON.toJSONString(finalEventPair)}")
                    }
                })
    }

    @JvmStatic
    fun getBaseSegmentation(): HashMap<String, Any> {
        return insertCommonParams(HashMap<String, Any>())
    }

    @SuppressLint("MissingPermission")
    @JvmStatic
    fun insertCommonParams(map: HashMap<String, Any>): HashMap<String, Any> {
        val context = MyApp.holder.getInstance()
        map.put("property_user_id", AccountManager.getInstance().userId.toString())
        map.put("cpu", Build.HARDWARE)
        map.put("network", when (NetworkUtil.getNetworkType(context)) {
            NetworkUtil.NetworkType.NETWORK_NO -> "off"
            NetworkUtil.NetworkType.NETWORK_WIFI -> "WIFI"
            // On cellular networks the operator name goes before the generation, so 4G on an
            // operator named X gives "X4G".
            NetworkUtil.NetworkType.NETWORK_2G -> NetworkUtil.getCellOperator(context) + "2G"
            NetworkUtil.NetworkType.NETWORK_3G -> NetworkUtil.getCellOperator(context) + "3G"
            NetworkUtil.NetworkType.NETWORK_4G -> NetworkUtil.getCellOperator(context) + "4G"
            NetworkUtil.NetworkType.NETWORK_ETHERNET -> "ethernet"
            else -> "unknow"
        })
        map.put("deviceName", Build.MODEL)
        map.put("osVersion", Build.VERSION.RELEASE)
        map.put("currentTime", System.currentTimeMillis())
        val enabled: Boolean = PermissionStepHelper.isNotificationEnabled(context)
        map.put("push_permissions", if (enabled) "Open" else "Close")
        return map
    }


}
