/*
 * Drives one step of an access-point binding flow. The screen shows a Wi-Fi name and saved
 * password and, on tap, makes sure the device uses that password before logging in to its Wi-Fi.
 * initListener validates the intent extras and fills the screen. setPassword either goes straight
 * to connectWifi or first sends a ChangePasswordRequest over the AP socket and connects two
 * seconds after it succeeds. connectWifi then routes to the device list, closes the bind screens
 * through RxBus, or hands off to UserOptionFragment. The two pending socket calls and the delayed
 * handler work are cancelled in onDestroy.
 */
package com.ai.addxbind.devicebind.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Handler
import android.widget.TextView
import com.belvovia.common.utils.StatusBarUtils
import com.ai.addxbase.ActivityJumper
import com.ai.addxbase.bluetooth.APDeviceManager
import com.ai.addxbase.bluetooth.APSocketManager
import com.ai.addxbase.bluetooth.LocalWebSocketClient
import com.ai.addxbase.bluetooth.SocketMessageConfig
import com.ai.addxbase.bluetooth.request.BaseRequestData
import com.ai.addxbase.bluetooth.response.BaseResponseData
import com.ai.addxbase.util.ToastUtils
import com.ai.addxbind.R
import com.ai.addxbind.devicebind.utils.Logger
import com.ai.addxbind.devicebind.viewmodel.BaseBindToolBarActivity
import com.blankj.rxbus.RxBus

class APSetPasswordActivity : BaseBindToolBarActivity(){

    /**
     * start only sets the target class on the caller's intent, so the extras the caller already
     * put there are what initListener reads.
     */
    companion object Launcher {
        const val DEFAULT_MODE = 0
        fun start(context: Context, intent: Intent) {
            intent.setClass(context, APSetPasswordActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * A value of 1 sends a successful login to the AP device list; any other value closes the bind
     * activities instead.
     */
    private var apListMode: Int = DEFAULT_MODE
    private var deviceSerialNo: String?= null
    private var userSn: String?= null
    private var wifiSsid: String? = null
    private var wifiPassword: String? = null
    private var savedWifiPassword: String?= null
    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, so
     * delayed connectWifi calls run there.
     */
    private var handler: Handler = Handler()

    /**
     * Each call is kept so a repeat tap can cancel the request still in flight before starting a
     * new one.
     */
    private var messageCall: APSocketManager.Call ?= null
    private var loginCall: APSocketManager.Call?= null

    override fun getLayoutId2(): Int {
        return R.layout.activity_ap_set_password
    }
    override fun getToolBarTitle(): String? {
        return null
    }

    @SuppressLint("InflateParams")
    override fun initListener() {
        apListMode = intent.getIntExtra("EXTRA_APLIST", DEFAULT_MODE)
        userSn = intent.getStringExtra("USERSN")
        deviceSerialNo = intent.getStringExtra("DEVICE_SERIAL_NO")
        wifiSsid = intent.getStringExtra("WIFI_SSID")
        wifiPassword = intent.getStringExtra("WIFI_PASSWORD")
        savedWifiPassword = intent.getStringExtra("WIFI_SAVE_PASSWORD")
        // wifiPassword is the only extra not required here; setPassword substitutes an empty value
        // when it is null.
        if (userSn.isNullOrEmpty() || deviceSerialNo.isNullOrEmpty() || wifiSsid.isNullOrEmpty() || savedWifiPassword.isNullOrEmpty()) {
            Logger.e("intent args is error")
            finish()
            return
        }
        StatusBarUtils.setStatusBarColor(this, -591879)
        myToolBar.setBgColor(Color.TRANSPARENT).setLeftShowDrawable(false)
        findViewById<TextView>(R.id.tv_next).setOnClickListener { setPassword() }
        findViewById<TextView>(R.id.ap_ssid_password).text = savedWifiPassword
        findViewById<TextView>(R.id.ap_ssid_name).text = wifiSsid
        // Overwrites the locally stored AP password for this user on every screen start, before
        // setPassword compares against it.
        APDeviceManager.INSTANCE.updateAPPassword(userSn!!, "")
    }

    fun setPassword() {
        showLoadingDialog()
        val deviceInfo = APDeviceManager.INSTANCE.getLocalApDeviceInfo(userSn!!)
        Logger.d(TAG, "saved password matches device: ${savedWifiPassword == deviceInfo?.apDeviceSSIDPassword}")
        // If no local device info exists the comparison is against null, and since
        // savedWifiPassword is non-empty here, a change request is sent.
        if (savedWifiPassword == deviceInfo?.apDeviceSSIDPassword) {
            connectWifi(savedWifiPassword)
            return
        }
        messageCall?.cancel()
        messageCall = APSocketManager.INSTANCE.sendMessage(app.request.ChangePasswordRequest().apply {
            password = savedWifiPassword!!
        }, SocketMessageConfig.defaultConfig(userSn!!, deviceSerialNo!!, wifiSsid!!, wifiPassword ?: ""), object : APSocketManager.Callback() {
            override fun onFailed(requestData: BaseRequestData, message: APSocketManager.Message) {
                dismissLoadingDialog()
                // A transport failure ends the whole bind flow rather than letting the user retry
                // on this screen.
                RxBus.getDefault().post("CLOSE_AP_BIND_ACTIVITYS")
                ToastUtils.showShort(R.string.open_fail_retry)
            }
            override fun onSuccessMessage(result: BaseResponseData, message: String) {
                if (result.isSuccess()) {
                    APDeviceManager.INSTANCE.updateAPPassword(userSn!!, savedWifiPassword!!)
                    // The stored password is updated before the delayed login, and onDestroy
                    // removes this posted connect if the screen closes first.
                    handler.postDelayed({ connectWifi(savedWifiPassword) }, 2000)
                } else {
                    // A failed result only hides the dialog, leaving the user on this screen to
                    // tap again.
                    dismissLoadingDialog()
                }
            }
        })
    }

    fun connectWifi(password: String?) {
        showLoadingDialog()
        Logger.e(TAG, "connectWifi start onSuccessMessage connected ${LocalWebSocketClient.INSTANCE.isConnected()}")
        loginCall?.cancel()
        loginCall = APSocketManager.INSTANCE.sendLoginMessage(SocketMessageConfig.defaultConfig(userSn!!).apply {
            connectWifiWithBSSID = false
        }, object : APSocketManager.Callback() {
            override fun onFailed(requestData: BaseRequestData, message: APSocketManager.Message) {
                // A failed login hands the SSID and password to UserOptionFragment, with a null
                // password passed as empty.
                UserOptionFragment.start(this@APSetPasswordActivity, wifiSsid!!, password ?: "")
                dismissLoadingDialog()
            }
            override fun onSuccessMessage(result: BaseResponseData, message: String) {
                dismissLoadingDialog()
                Logger.e(TAG, "connectWifi end connectWifi $message")
                if (result.isSuccess()) {
                    if (apListMode == 1) {
                        ActivityJumper.jumpToApDeviceList(this@APSetPasswordActivity)
                    } else {
                        RxBus.getDefault().post("CLOSE_AP_BIND_ACTIVITYS")
                    }
                }
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling both calls and clearing the handler keeps callbacks and the delayed connect
        // from running against a destroyed activity.
        messageCall?.cancel()
        loginCall?.cancel()
        handler.removeCallbacksAndMessages(null)
    }
}
