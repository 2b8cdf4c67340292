/*
 * Shows the second AP-mode screen, where a single button starts AP binding. When FROM_WIFI_DEVICE
 * is set, the button starts a direct AP connection through BindHelper and keeps the returned task.
 * Otherwise it sets the bind type and flow type and opens AddDevice1Activity. onStop reports a
 * tracking event with endWay only on the wifi path.
 */
package com.ai.addxbind.devicebind.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import com.belvovia.common.utils.StatusBarUtils
import com.belvovia.common.utils.ViewModelUtils
import com.ai.addxbase.ADDXBind
import com.ai.addxbase.bluetooth.APSocketManager
import com.ai.addxbind.R
import com.ai.addxbind.devicebind.BindHelper
import com.ai.addxbind.devicebind.BindTrack
import com.ai.addxbind.devicebind.utils.BindJumpUtils
import com.ai.addxbind.devicebind.viewmodel.BaseBindToolBarActivity
import com.ai.addxbind.devicebind.viewmodel.DeviceBindViewModel

/**
 * AP 模式2：开始 AP 配网
 */
class AddAPDevice2Activity : BaseBindToolBarActivity() {

    /**
     * 是否是从无线配网的提示跳转过来的
     */
    private val fromWifi: Boolean by lazy {
        intent.getBooleanExtra("FROM_WIFI_DEVICE", false)
    }
    /**
     * This field holds the task from the most recent direct-connection tap.
     */
    private var socketTask: APSocketManager.ConnectTask? = null

    /**
     * Is reported as "back" if the screen stops before the button is tapped on the wifi path.
     */
    private var endWay = "back"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BindJumpUtils.setChatInfoIfNeed(myToolBar, "ap_first_page")

        StatusBarUtils.setStatusBarColor(this, -591879)

        findViewById<TextView>(R.id.connect_ap_bind).setOnClickListener {
            if (fromWifi) {
                endWay = "apConnect"
                // The previous task is cancelled before the new one is stored, so repeated taps
                // leave the field referring only to the latest attempt.
                socketTask?.cancel()
                socketTask = BindHelper.connectApDirect(this)
            } else {
                // Only this branch sets the bind type on this screen; the wifi branch relies on
                // AddAPDevice1Activity having set LOCAL_AP before opening this screen.
                ADDXBind.setBindType(ADDXBind.BindType.LOCAL_AP)
                ADDXBind.setBindFlowType("camera")
                AddDevice1Activity.start(this)
            }
        }

        ViewModelUtils.get(DeviceBindViewModel::class.java, this).queryBindCode(this)
    }

    override fun onStop() {
        super.onStop()
        if (fromWifi) {
            val launchWay = intent.getStringExtra("PAGE_ACTION_FROM")
            // Uses the same fallback as the first screen: a null or empty PAGE_ACTION_FROM becomes
            // "other" for launch_way but "" for launch_button.
            BindTrack.EventBuilder("addCamera_bindmode_compare_show")
                .with("launch_way", if (launchWay.isNullOrEmpty()) "other" else launchWay)
                .with("launch_button", intent.getStringExtra("PAGE_ACTION_FROM") ?: "")
                .with("end_way", endWay)
                .report()
        }
    }

    /**
     * 设置 toolbar 标题
     */
    override fun getToolBarTitle(): String {
        return ""
    }

    override fun getLayoutId2(): Int {
        return R.layout.activity_add_ap_device_2
    }

    companion object Launcher {
        fun start(context: Context) {
            val intent = Intent(context, AddAPDevice2Activity::class.java)
            context.startActivity(intent)
        }

        /**
         * The wifi branches and the tracking in onStop run only when the screen is opened through
         * this launcher.
         */
        fun startFromWifi(context: Context) {
            val intent = Intent(context, AddAPDevice2Activity::class.java)
            intent.putExtra("FROM_WIFI_DEVICE", true)
            context.startActivity(intent)
        }
    }
}
