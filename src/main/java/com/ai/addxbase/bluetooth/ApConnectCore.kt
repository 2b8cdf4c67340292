/*
 * Joins the Wi-Fi access point of a stored AP device using its saved SSID and password, then sends
 * a login message over the AP socket and reports the result to a callback kept per user serial.
 * connectAp checks location permissions, stores the callback in mCallbackMap and starts a
 * 30-second timeout in mTimeoutFutureMap. If the phone is already on the target SSID it logs in at
 * once; otherwise it asks WifiOprater to join first. A login success or failure cancels the
 * timeout before reporting. Callbacks are held weakly, so one that has been collected receives
 * nothing.
 */
package com.ai.addxbase.bluetooth

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.belvovia.common.utils.LogUtils
import com.belvovia.common.utils.NetworkUtils
import com.belvovia.common.utils.RomUtils
import com.ai.addx.model.DeviceBean
import com.ai.addxbase.BaseSdk
import com.ai.addxbase.CodeCallback
import com.ai.addxbase.VideoSharePrefManager
import com.ai.addxbase.bluetooth.request.BaseRequestData
import com.ai.addxbase.bluetooth.response.BaseResponseData
import com.ai.addxbase.contentprovider.MyApp
import com.alibaba.fastjson.JSON
import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit
import kotlin.LazyThreadSafetyMode

/**
 * 通过保存在用户视频设备存放处的网络账号密码，即wifi 密码连接网络
 */
class ApConnectCore private constructor() {
    val TAG = "ApLoginManager"
    companion object {
        var TAG = "ApLoginManager"

        // 使用 by lazy 进行惰性初始化
        @JvmStatic
        val INSTANCE: ApConnectCore by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            // SYNCHRONIZED lazy init builds the single instance on first access from any thread,
            // and the private constructor blocks any other instance.
            ApConnectCore()
        }

        /*判断当前是否连接上指定的ap设备上*/
        fun isConnectedWifiToApDevice(): DeviceBean? {
            // Returns the first non-deleted AP device whose apDeviceSSID equals either the SSID
            // remembered for the current BSSID or the SSID reported by the Wi-Fi info. Returns
            // null when there is no Wi-Fi info or no device matches.
            val wifiInfo = NetworkUtils.getWifiInfo(BaseSdk.getInstance().getmContext())
            val bestDeviceSn: DeviceBean? = null
            if (wifiInfo != null) {
                // onConnected in connectAp records this BSSID-to-SSID mapping, so a join made
                // through this class can be recognised here later.
                val ssid = VideoSharePrefManager.getInstance().getApDeviceSsidByBssid(wifiInfo.bssid)
                LogUtils.d(TAG, "aplist---wifiInfo--ssid:$ssid--wifiInfo.ssid:${wifiInfo.ssid}---wifiInfo.bssid:${wifiInfo.bssid}")
                val localAPDeviceList = APDeviceManager.INSTANCE.getAPDeviceListExcludeIsDeleted()
                val it = localAPDeviceList.iterator()
                while (it.hasNext()) {
                    val local: DeviceBean = it.next()
                    LogUtils.d(TAG, "aplist---wifiInfo----local.apDeviceSSID:${local.apDeviceSSID}")
                    // Example: if the mapping gives "CamA" and a device has apDeviceSSID "CamA",
                    // that device is returned before wifiInfo.ssid is compared.
                    if (ssid == local.apDeviceSSID) { //找到当前连接的ap设备sn
                        return local
                    } else { // 用wifiInfo.ssid的判断
                        if (wifiInfo.ssid == local.apDeviceSSID) {
                            return local
                        }
                    }
                }
            } else {
                LogUtils.d(TAG, "aplist---wifiInfo is null")
            }

            return bestDeviceSn
        }
    }
    private val wifiOprater by lazy {
        WifiOprater.getInstance()
    }
    /**
     * Holds one callback per serial. A new connectAp call for the same serial replaces the entry,
     * and this class never removes entries, so later outcomes reach the latest callback.
     */
    @Volatile
    var mCallbackMap: ConcurrentHashMap<String, WeakReference<CodeCallback<String>?>> = ConcurrentHashMap()

    /**
     * Holds the pending timeout for each serial. cancelTimeoutScheduler removes and cancels it.
     */
    var mTimeoutFutureMap: ConcurrentHashMap<String, ScheduledFuture<out Any>> = ConcurrentHashMap()
    /**
     * Timeout tasks run on these three pool threads, so timeout errors arrive off the caller's
     * thread.
     */
    var mScheduledThreadPoolExecutor: ScheduledThreadPoolExecutor = ScheduledThreadPoolExecutor(3)

    fun connectAp(
        activity: Activity,
        userSn: String,
        callback: CodeCallback<String>?
    ) {
        // If there is no device info, the SSID and password are empty strings, and these are still
        // passed to the connect attempt.
        val deviceBean = APDeviceManager.INSTANCE.getLocalApDeviceInfo(userSn)
        val ssid = deviceBean?.apDeviceSSID ?: ""
        val password = deviceBean?.apDeviceSSIDPassword ?: ""
        val neededPermissions = arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
        // If either location permission is missing, the call ends with -10403 before any callback
        // is stored or timer started.
        for (permission in neededPermissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                callback?.onError(-10403, "")
                return
            }
        }
        mCallbackMap[userSn] = WeakReference(callback)
        // Cancels an earlier timer for this serial so it cannot fire into the new attempt.
        cancelTimeoutScheduler(userSn)
        LogUtils.d(TAG, "scanAndConnectWifiToLogin---requestLocationService---succ")
        // When RomUtils.isHW() is true and the socket manager does not report the target SSID as
        // the same one, the attempt fails at once with -10402. No Wi-Fi connect is tried and no
        // timer is started.
        if (RomUtils.isHW() && !APSocketManager.INSTANCE.isSSIDSameOne(ssid)) {
            val conCallback = mCallbackMap[userSn]
            if (conCallback != null) {
                conCallback.get()?.onError(-10402, "time out")
            }
        } else {
            // The timeout only reports -10402 and does not stop the Wi-Fi or login attempt, so a
            // later success can still reach the same callback.
            mTimeoutFutureMap[userSn] = mScheduledThreadPoolExecutor.schedule(Runnable {
                // 通知超时
                val timeoutCallback = mCallbackMap[userSn]
                if (timeoutCallback != null) {
                    timeoutCallback.get()?.onError(-10402, "time out")
                }
            }, 30, TimeUnit.SECONDS)
            val localWifi = NetworkUtils.getWifiInfo(BaseSdk.getInstance().getmContext())
            // When the phone is already on the target SSID, login runs directly. Passing null
            // keeps the callback stored above.
            if (localWifi != null && localWifi.ssid == ssid) { // 已连上正确的wifi
                loginWhenWifiConnected(userSn, null)
            } else {
                wifiOprater.connect(ssid, password, object : WifiOprater.ConnectCallback {
                    override fun onConnected() {
                        // Login starts first; the BSSID mapping saved afterwards lets
                        // isConnectedWifiToApDevice recognise this AP later.
                        INSTANCE.loginWhenWifiConnected(userSn, INSTANCE.mCallbackMap[userSn])
                        val localWifi = NetworkUtils.getWifiInfo(MyApp.getInstance())
                        if (localWifi != null) {
                            LogUtils.d(TAG, "scanAndConnectWifiToLogin--onConnected--userSn:" + userSn + "--bssid:" + localWifi.bssid + "--ssid:" + ssid)
                            VideoSharePrefManager.getInstance().setApDeviceSsidByBssid(localWifi.bssid, ssid)
                        }
                    }

                    // Cancelling the timeout means the callback sees only "connect fail", not a
                    // later "time out".
                    override fun onConnectFailed(errMsg: String) {
                        LogUtils.d(ApConnectCore.TAG, "WifiConnectAdapter---onConnectFailed")
                        cancelTimeoutScheduler(userSn)
                        val conCallback = mCallbackMap[userSn]
                        if (conCallback != null) {
                            conCallback.get()?.onError(-10402, "connect fail")
                        }
                    }

                    // This case is only logged, so the pending timeout is what reports the
                    // failure.
                    override fun onUnavailable(errMsg: String) {
                        LogUtils.d(ApConnectCore.TAG, "WifiConnectAdapter---onUnavailable")
                    }
                })
            }
        }
    }
    /*断开当前已连接ap*/
    fun disconnectCurrentAp() {
        WifiOprater.getInstance().releaseNetWork()
    }
    fun isConnectAp(serialNumber: String): Boolean {
        // Returns true only when the local websocket client reports a login for this serial; a
        // Wi-Fi connection alone does not count.
        if (!LocalWebSocketClient.INSTANCE.isLoginedBySerialNumber(serialNumber)) {
            return false
        }
        return true
    }

    /*登录用户视频wifi*/
    internal fun loginWhenWifiConnected(userSn: String, callback: WeakReference<CodeCallback<String>?>?) {
        LogUtils.e(TAG, "loginApDeviceWhenWifiOnConnected-----")
        val device = APDeviceManager.INSTANCE.getApDeviceInfoByCurrentWifi()
        LogUtils.e(TAG, "aplist----loginApDeviceWhenWifiOnConnected---value:" + JSON.toJSONString(device))
        // The device lookup only affects this check. An empty SSID returns without calling back,
        // which leaves the timeout to report. A null device still goes on to login.
        if (device != null) {
            val ssid = device.apDeviceSSID
            if (ssid!!.isEmpty()) {
                LogUtils.e(TAG, "aplist----loginApDeviceWhenWifiOnConnected-----ssid is error")
                return
            }
        } else {
            LogUtils.e(TAG, "aplist----loginApDeviceWhenWifiOnConnected---not has this device")
        }
        // A non-null reference replaces the stored callback; null keeps the one connectAp
        // registered.
        if (callback != null) {
            mCallbackMap[userSn] = callback
        }
        commandLoginFromDevice(userSn)
    }

    fun cancelTimeoutScheduler(userSn: String?) {
        if (TextUtils.isEmpty(userSn)) {
            return
        }
        // Removing before cancelling means a second call finds nothing. cancel(true) may interrupt
        // a timeout task that is already running.
        val future = mTimeoutFutureMap.remove(userSn)
        future?.cancel(true)
    }

    /** Reports the timeout of the connection attempt kept under [userSn]. */
    fun notifyTimeout(userSn: String) {
        // Sends the same -10402 report as the scheduled task but leaves the stored future in
        // place.
        mCallbackMap[userSn]?.get()?.onError(-10402, "time out")
    }

    /*通知用户video是否登录成功*/
    fun commandLoginFromDevice(userSn: String) {
        val config = SocketMessageConfig.defaultConfig(userSn)
        config.connectWifiWithBSSID = false
        APSocketManager.INSTANCE.sendLoginMessage(config, object : APSocketManager.Callback() {
            override fun onFailed(requestData: BaseRequestData, message: APSocketManager.Message) {
                LogUtils.d(TAG, "commandLoginFromDevice----login onFailed")
                // A login failure cancels the timeout and reports -10401 through
                // userManuallyConnect.
                cancelTimeoutScheduler(userSn)
                userManuallyConnect(userSn)
            }
            override fun onSuccessMessage(result: BaseResponseData, message: String) {
                LogUtils.d(TAG, "commandLoginFromDevice----login success")
                cancelTimeoutScheduler(userSn)
                // The callback is read when the response arrives, so if connectAp was called again
                // for this serial, the newer callback gets the success.
                val call = INSTANCE.mCallbackMap[userSn]
                if (call != null) {
                    call.get()?.onSuccess(0, "success", userSn)
                }
            }
        })
    }

    private fun userManuallyConnect(userSn: String) {
        val call = INSTANCE.mCallbackMap[userSn]
        if (call != null) {
            call.get()?.onError(-10401, "login fail")
        }
    }
}
