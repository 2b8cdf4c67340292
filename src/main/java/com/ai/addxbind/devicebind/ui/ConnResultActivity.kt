/*
 * Progress page for a bind. startPolling either shows a failure handed in by the caller, or starts
 * a bind with the Wi-Fi from the intent. It then registers a listener on BindPageController and
 * arms a three-minute timeout. Listener callbacks are posted to the main thread. The first
 * success, error or timeout sets finished, unregisters the listener and decides the outcome, so
 * any later one is ignored. Success opens BindSuccessActivity with the serial number. Failure
 * swaps the progress views for the error panel and shows the one cause that failedTypeOf picks.
 */
package com.ai.addxbind.devicebind.ui

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.ai.addxbase.ADDXBind
import com.ai.addxbind.R
import com.ai.addxbind.devicebind.BindCallbackAdapter
import com.ai.addxbind.devicebind.BindPageController
import com.ai.addxbind.devicebind.BindType
import com.ai.addxbind.devicebind.base.BindCheckManager
import com.ai.addxbind.devicebind.utils.BindJumpUtils
import com.ai.addxbind.devicebind.utils.Logger
import com.ai.addxbind.devicebind.viewmodel.BaseBindToolBarActivity
import com.airbnb.lottie.LottieAnimationView

/**
 * Shows the progress of a bind while the device joins the network and the app polls the bind
 * status; on success it opens BindSuccessActivity, on failure it shows the reason.
 */
class ConnResultActivity : BaseBindToolBarActivity() {

    /** Why the device could not join the Wi-Fi, as ChooseWifiActivity explains it again. */
    enum class ConnectFailedType(val value: Int) {
        PASSWORD_ERROR(0),
        AP_NOT_EXIEST(1),
        IP_TIMEOUT(2),
        WIFI_FAILED(3),
        AUTH_ERROR(4),
        OTHER(5);

        companion object {
            /**
             * Maps an int back to its type; any value not listed, e.g. 9, gives OTHER.
             */
            @JvmStatic
            fun intToValue(value: Int): ConnectFailedType = values().firstOrNull { it.value == value } ?: OTHER
        }
    }

    private val TAG = "ConnResultActivity"
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Set by the first outcome; onBindSuccess and onBindError check it, so a late callback or the
     * timeout cannot produce a second result.
     */
    private var finished = false
    /**
     * Kept for the help button, which passes it on when no QR code was scanned.
     */
    private var failedCode = 0

    private val listener = object : BindCallbackAdapter() {
        // Every step change shows the same connecting text; the step number itself is not
        // displayed.
        override fun onStepChange(step: Int) {
            handler.post { displayMessage(this@ConnResultActivity, getString(R.string.bind_addon_connecting_desc1)) }
        }

        override fun onSuccess(code: Int, serialNumber: String) {
            handler.post { onBindSuccess(serialNumber) }
        }

        override fun onError(errorCode: Int, message: String) {
            handler.post { onBindError(errorCode, message) }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_conn_result

    override fun getToolBarTitle(): String = getString(R.string.bind_device_setup_title)

    override fun initView() {
        super.initView()
        findViewById<View>(R.id.other_error)?.setOnClickListener(ConnResultClickListener(this, 0))
        findViewById<View>(R.id.error_root)?.setOnClickListener(ConnResultClickListener(this, 1))
        findViewById<LottieAnimationView>(R.id.anim_repeat_3)
            ?.addLottieOnCompositionLoadedListener(ConnResultAnimationListener(this, 0))
        // Posted, so it runs on the main thread only after initView and the rest of the current
        // setup have returned.
        handler.post(ConnResultRunnable(this, 0))
    }

    /**
     * Error panel and progress container are exclusive: one is visible, the other gone.
     */
    private fun showError(visible: Boolean) {
        findViewById<View>(R.id.error_root)?.visibility = if (visible) View.VISIBLE else View.GONE
        findViewById<View>(R.id.bind_state_container_root)?.visibility = if (visible) View.GONE else View.VISIBLE
    }

    private fun onBindSuccess(serialNumber: String) {
        if (finished) return
        finished = true
        Logger.i(TAG, "bind success $serialNumber")
        BindPageController.get().removeBindListener(listener)
        // Without a success intent from start, an empty one is used. Either way the serial number
        // goes in under DEVICE_SERIAL_NO, the key DeviceUpdateActivity reads.
        val successIntent = intent.getParcelableExtra<Intent>(EXTRA_SUCCESS_INTENT) ?: Intent()
        successIntent.putExtra("DEVICE_SERIAL_NO", serialNumber)
        BindSuccessActivity.start(this, successIntent)
        finish()
    }

    private fun onBindError(code: Int, message: String) {
        if (finished) return
        finished = true
        Logger.e(TAG, "bind error $code $message")
        failedCode = code
        BindPageController.get().removeBindListener(listener)
        showError(true)
        // E.g. code -10203 gives PASSWORD_ERROR, which shows only error_wifi_password.
        showCause(failedTypeOf(code))
    }

    /** Only the cause of this failure, as ChooseWifiActivity names each type; none for null. */
    private fun showCause(type: ConnectFailedType?) {
        val shown = when (type) {
            ConnectFailedType.PASSWORD_ERROR -> R.id.error_wifi_password
            ConnectFailedType.AP_NOT_EXIEST -> R.id.error_wifi_net
            ConnectFailedType.IP_TIMEOUT -> R.id.error_ip_acquire
            ConnectFailedType.WIFI_FAILED -> R.id.error_no_voice
            ConnectFailedType.AUTH_ERROR, ConnectFailedType.OTHER -> R.id.error_other
            // 0 matches none of the ids below, so every cause stays hidden.
            null -> 0
        }
        for (id in intArrayOf(R.id.error_wifi_password, R.id.error_wifi_net, R.id.error_ip_acquire, R.id.error_no_voice, R.id.error_other)) {
            findViewById<View>(id)?.visibility = if (id == shown) View.VISIBLE else View.GONE
        }
    }

    /**
     * Cancels a pending timeout and removes the listener, so neither reaches a destroyed page.
     */
    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        BindPageController.get().removeBindListener(listener)
        super.onDestroy()
    }

    companion object {
        const val EXTRA_DEVICE_NO = "DEVICE_NO"
        const val EXTRA_SUCCESS_INTENT = "BIND_SUCCESS_INTENT"
        const val EXTRA_FAILED = "BIND_FAILED"
        const val EXTRA_IS_CABLE = "IS_CABLE"
        /**
         * 180 000 ms, three minutes, counted from startPolling.
         */
        private const val BIND_TIMEOUT_MS = 180_000L

        @JvmStatic
        fun start(context: Context, deviceNo: String, successIntent: Intent? = null) {
            val intent = Intent(context, ConnResultActivity::class.java)
            intent.putExtra(EXTRA_DEVICE_NO, deviceNo)
            successIntent?.let { intent.putExtra(EXTRA_SUCCESS_INTENT, it) }
            context.startActivity(intent)
        }

        @JvmStatic
        fun startFailedPage(context: Context, message: String, isCable: Boolean) {
            val intent = Intent(context, ConnResultActivity::class.java)
            intent.putExtra(EXTRA_FAILED, message)
            intent.putExtra(EXTRA_IS_CABLE, isCable)
            context.startActivity(intent)
        }

        @JvmStatic
        fun getTag(activity: ConnResultActivity): String = activity.TAG

        /** The type of a bind error: BindCore's codes for the Wi-Fi states the device reports. */
        @JvmStatic
        fun failedTypeOf(code: Int): ConnectFailedType = when (code) {
            -10203 -> ConnectFailedType.PASSWORD_ERROR
            -10204 -> ConnectFailedType.AP_NOT_EXIEST
            -10205 -> ConnectFailedType.AUTH_ERROR
            -10206 -> ConnectFailedType.IP_TIMEOUT
            else -> ConnectFailedType.OTHER
        }

        /** Listens to the running bind, or starts one with the Wi-Fi given by the Flutter page. */
        @JvmStatic
        fun startPolling(activity: ConnResultActivity) {
            val intent = activity.intent
            // A failure handed in by startFailedPage: no bind starts, and no listener or timeout
            // is set.
            if (intent.hasExtra(EXTRA_FAILED)) {
                activity.showError(true)
                if (intent.getBooleanExtra(EXTRA_IS_CABLE, false)) {
                    activity.findViewById<View>(R.id.rl_error_container_cable)?.visibility = View.VISIBLE
                    // The wired case shows its own container instead of a cause.
                    activity.showCause(null)
                } else {
                    // the QR code page's "Didn't hear a sound?"
                    activity.showCause(ConnectFailedType.WIFI_FAILED)
                }
                return
            }
            // Failed-page intents stopped above; from here on the normal progress views are shown.
            activity.showError(false)
            val ssid = intent.getStringExtra("SSID")
            // Without an SSID, no bind is started here; the page only listens to a bind already
            // running.
            if (ssid != null) {
                // The BLE flow's Flutter Wi-Fi page (BindHelper set BLUETOOTH) hands the Wi-Fi to the camera found over BLE
                val type = if (ADDXBind.bindType == ADDXBind.BindType.BLUETOOTH) BindType.BLUETOOTH else BindType.WIRELESS
                // A missing password is passed as an empty string.
                BindPageController.get().startBind(ssid, intent.getStringExtra("PASSWORD") ?: "", type, BindPageController.get().mBindModel)
            }
            BindPageController.get().addBindListener(activity.listener)
            scheduleTimeout(activity)
        }

        @JvmStatic
        fun scheduleTimeout(activity: ConnResultActivity) {
            // Not removed on success; once a result has come in, the finished check makes it do
            // nothing. Code -9 maps to OTHER, so a timeout shows error_other.
            activity.handler.postDelayed({
                if (!activity.finished) activity.onBindError(-9, "bind timeout")
            }, BIND_TIMEOUT_MS)
        }

        @JvmStatic
        fun finishResult(activity: ConnResultActivity) {
            activity.finish()
        }

        @JvmStatic
        fun displayMessage(activity: ConnResultActivity, message: String) {
            activity.findViewById<TextView>(R.id.connecting_tips)?.text = message
        }

        @JvmStatic
        fun handleHelpClick(activity: ConnResultActivity, view: View?) {
            // The course is the camera model's: known once its code was scanned, else the code is scanned first
            val scannedSn = BindCheckManager.get().sLocalSNFromScanQR
            if (!scannedSn.isNullOrEmpty()) {
                BindJumpUtils.jumpToCourse(activity, BindCheckManager.get().sLocalSNRequestid, scannedSn, "addCamera_connecting_show")
            } else {
                // Passes the last bind error code and the device number, or an empty string when
                // the intent has none.
                ScanQrCodeOtherActivity.startWhenConnectFailed(activity, activity.failedCode,
                    activity.intent.getStringExtra(EXTRA_DEVICE_NO) ?: "", "addCamera_connecting_show")
            }
        }

        /** Back to the page that started the bind, to try again. */
        @JvmStatic
        fun handleRetryClick(activity: ConnResultActivity, view: View?) {
            activity.finish()
        }

        @JvmStatic
        fun handleCloseClick(activity: ConnResultActivity, view: View?) {
            activity.finish()
        }

        @JvmStatic
        fun onAnimationStop(activity: ConnResultActivity) {
            activity.findViewById<LottieAnimationView>(R.id.anim_repeat_3)?.cancelAnimation()
        }
    }
}
