/*
 * Shows a newly bound device's Wi-Fi signal strength and keeps refreshing it. initListener takes
 * the serial number from the intent, requests that device through DeviceBindViewModel, and
 * observes the result. Each result updates the signal icon, the coloured level text and the hint,
 * reports a tracking event, and schedules another request three seconds later, so polling goes on
 * while results keep arriving. The Next button and the fallback paths hand the latest device to
 * BindJumpUtils.
 */
package com.ai.addxbind.devicebind.ui

import android.annotation.SuppressLint
import android.net.wifi.WifiManager
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.ai.addx.model.DeviceBean
import com.ai.addxbase.GlobalSwap
import com.ai.addxbind.R
import com.ai.addxbind.devicebind.BindTrack
import com.ai.addxbind.devicebind.viewmodel.BaseBindToolBarActivity
import com.ai.addxbind.devicebind.viewmodel.DeviceBindViewModel
import com.ai.addxbind.devicebind.utils.BindJumpUtils
import com.belvovia.common.utils.StringUtils
import com.belvovia.common.utils.ViewModelUtils
import com.airbnb.lottie.LottieAnimationView
import com.base.resmodule.view.A4XTextView

/**
 * Shows the Wi-Fi signal strength of a freshly bound device and keeps refreshing it.
 */
class BindNetworkActivity : BaseBindToolBarActivity() {

    override fun getToolBarTitle(): String? {
        return null
    }

    override fun initToolBar() {
        super.initToolBar()
        // Hides the toolbar's left image, so this page offers no toolbar back control.
        getMyToolBar().leftImageView.visibility = View.GONE
    }

    override fun isExchangeDetailPage(): Boolean {
        return true
    }

    override fun getLayoutId2(): Int {
        return R.layout.activity_network_detail
    }

    private lateinit var mBindViewModel: DeviceBindViewModel
    var device: DeviceBean? = null

    @SuppressLint("InflateParams")
    override fun initListener() {
        val msn = intent?.getStringExtra("DEVICE_SERIAL_NO")
        // With no serial number there is nothing to poll, so the page moves straight on; device is
        // still null at this point.
        if (msn == null || TextUtils.isEmpty(msn)) {
            BindJumpUtils.onBindSuccessAfterWifiJudge(this, device)
            return
        }
        // mSN is set only when the serial number is present.
        this.mSN = msn
        mBindViewModel = ViewModelUtils.get(DeviceBindViewModel::class.java, this)
        // The page updates only when the pair's first value is true, but the three-second re-query
        // below is scheduled on every emission.
        mBindViewModel.mSingleDeviceData.observe(this) {
            if (it.first) {
                device = it.second
                // The local copy shadows the field, while the field keeps the latest device for
                // the Next button.
                val device = it.second
                findViewById<ImageView>(R.id.wifi_level_icon).visibility = View.VISIBLE
                findViewById<LottieAnimationView>(R.id.wifi_ret_icon).visibility = View.INVISIBLE
                // A null device moves the page on and reports the text "null" for all three
                // tracking values.
                if (device == null) {
                    BindJumpUtils.onBindSuccessAfterWifiJudge(this, this.device)
                    reportSignalDetection("null", "null", "null")
                } else {
                    // Maps RSSI to a level from 0 to 3; for example, -60 dBm gives (−60+100)·3/45
                    // = 2. A null strength becomes 0 dBm, which maps to 3.
                    val rssi = WifiManager.calculateSignalLevel(device.signalStrength ?: 0, 4)
                    val temp = getString(R.string.check_wifi_2)
                    val desc: String
                    val color: Int
                    val tag: String
                    // An offline device is always shown as having no signal, whatever its strength
                    // value.
                    if (!device.isDeviceOnLine()) {
                        desc = getString(R.string.no_wifi_signal)
                        color = resources.getColor(R.color.dialog_button_red)
                        findViewById<ImageView>(R.id.wifi_level_icon).setImageLevel(0)
                        findViewById<A4XTextView>(R.id.wifi_desc_text).text =
                            GlobalSwap.resConfig(R.string.check_wifi_4)
                                .configDevice()
                        tag = "no"
                    } else if (rssi >= 3) {
                        findViewById<ImageView>(R.id.wifi_level_icon).setImageLevel(3)
                        color = resources.getColor(R.color.theme_color)
                        desc = getString(R.string.strong)
                        findViewById<A4XTextView>(R.id.wifi_desc_text).text =
                            GlobalSwap.resConfig(R.string.check_wifi_3)
                                .configDevice()
                        tag = "strong"
                    } else if (rssi >= 2) {
                        color = resources.getColor(R.color.theme_color)
                        findViewById<ImageView>(R.id.wifi_level_icon).setImageLevel(2)
                        desc = getString(R.string.good)
                        findViewById<A4XTextView>(R.id.wifi_desc_text).text =
                            GlobalSwap.resConfig(R.string.check_wifi_3)
                                .configDevice()
                        tag = "meduim"
                    } else {
                        color = resources.getColor(R.color.dialog_button_red)
                        findViewById<ImageView>(R.id.wifi_level_icon).setImageLevel(1)
                        desc = getString(R.string.weak)
                        findViewById<A4XTextView>(R.id.wifi_desc_text).text =
                            GlobalSwap.resConfig(R.string.check_wifi_4)
                                .configDevice()
                        tag = "low"
                    }
                    // The full string is the prefix plus the description, and only the spaced
                    // description is coloured.
                    findViewById<TextView>(R.id.wifi_level_text).text =
                        StringUtils.getSingleSpan("$temp $desc ", " $desc ", color)
                    // Sends the raw strength (0 when null) together with the tag and the serial
                    // number (an empty string when null).
                    reportSignalDetection(device.signalStrength ?: 0, tag, device.serialNumber ?: "")
                }
            }
            // Query the device again after three seconds to keep the signal state fresh
            findViewById<LottieAnimationView>(R.id.wifi_ret_icon).postDelayed({
                // Uses the captured msn, and each new emission re-enters the observer, which keeps
                // the loop going.
                mBindViewModel.getSingleDevice(msn)
            }, 3000L)
        }
        // Starts the first request; the observer drives every later one.
        mBindViewModel.getSingleDevice(msn)
        findViewById<TextView>(R.id.tv_next).setOnClickListener {
            BindJumpUtils.onBindSuccessAfterWifiJudge(this, device)
        }
    }

    var mSN: String? = null

    /**
     * level is Any so that both the "null" text and the integer strength can be passed; it is sent
     * as a string.
     */
    private fun reportSignalDetection(level: Any, tag: String, connectDevice: String) {
        BindTrack.EventBuilder("addCamera_signalDetection_show")
            .with("signal_strength", tag)
            .with("wifi_signal_value", level.toString())
            .with("connect_device", connectDevice)
            .report()
    }

}
