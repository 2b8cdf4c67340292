/*
 * Drives the reset-device step of device binding: it shows the power and reset instructions,
 * reports page views and clicks, and sends the user onward when they tap next. For a cable AP bind
 * with a pending bind item, next shows a loading dialog, posts a 5000 ms timeout on the next
 * button, restarts the DeviceSearcher and registers this activity as its listener. Both search
 * callbacks feed handleBindModel, which opens the bind flow once a result's deviceUserSn equals
 * the pending item's. The timeout, onStop and onDestroy each undo the same three things: the
 * dialog, the listener and the posted timeout.
 */
package com.ai.addxbind.devicebind.ui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import com.a4x.a4xlibrary.ui.GuideStepClickListener
import com.a4x.tracker_core.SpmEventType
import com.belvovia.common.utils.StringUtils
import com.ai.addxbase.ADDXBind
import com.ai.addxbind.R
import com.ai.addxbind.devicebind.BindHelper
import com.ai.addxbind.devicebind.BindTrack
import com.ai.addxbind.devicebind.bluetooth.BleWifiManager
import com.ai.addxbind.devicebind.bluetooth.DeviceSearcher
import com.ai.addxbind.devicebind.model.BindDeviceModel
import com.ai.addxbind.devicebind.utils.BindJumpUtils
import com.ai.addxbind.devicebind.viewmodel.BaseSearchAnimActivity
import com.google.android.material.checkbox.MaterialCheckBox

class BindCameraNextActivity : BaseSearchAnimActivity(), DeviceSearcher.SearchListener {
    /**
     * Set by onRestart, so onStart reports "back_click" as the source when the user comes back to
     * this page, instead of reporting pageFrom again.
     */
    private var restarted = false

    /**
     * Falls back to "unknown" when the extra is missing or empty; the value "power_on_page" makes
     * onNextClick finish this screen after opening BindCameraActivity.
     */
    private val pageFrom: String by lazy {
        val value = intent.getStringExtra("PAGE_ACTION_FROM")
        if (value.isNullOrEmpty()) "unknown" else value
    }

    // Fires when no cable device answered the search in time
    val timeoutRunnable: Runnable = Runnable {
        dismissLoadingDialog()
        DeviceSearcher.get().removeListener(this)
        findViewById<TextView>(R.id.tv_next).removeCallbacks(timeoutRunnable)
    }
    /**
     * Sent as spmB in every page-view and click event from this screen.
     */
    private var pageName = "bind_reset_device_page"

    override fun getLayoutId2(): Int {
        return R.layout.activity_add_device_3
    }

    override fun getInsetTargetView(): View? = findViewById(R.id.bind_content_root)

    override fun isNotAddDeviceFlow(): Boolean {
        return !ADDXBind.isApLocalBindSession()
    }

    override fun getToolBarTitle(): String {
        return ""
    }

    override fun onBackPressed() {
        if (!isExchangeDetailPage()) finish()
    }

    override fun getSpmB(): String {
        return pageName
    }

    override fun isExchangeDetailPage(): Boolean {
        // Each call records a "back_btn" click, so both back paths log it even when the page just
        // finishes.
        trackClick("back_btn")
        // In a cable AP flow this opens BindCameraActivity with the current intent and returns
        // true, so callers skip finish() and this screen stays on the stack.
        return if (ADDXBind.isInCableAPBindFlow()) {
            BindCameraActivity.start(this, intent)
            true
        } else {
            false
        }
    }


    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from another screen logs a new page view.
        BindTrack.bindTrack(
            SpmEventType.PV,
            *arrayOf<Pair<String, Any?>>(
                "spmB" to pageName,
            )
        )
    }

    override fun onStart() {
        super.onStart()
        BindTrack.reportPage(this, "page_reset_device_view", if (restarted) "back_click" else pageFrom)
    }

    override fun onRestart() {
        super.onRestart()
        restarted = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BindJumpUtils.setChatInfoIfNeed(myToolBar, "scan_sound_way", Runnable {
            trackClick("chat_btn")
        })
        initViewModel()
        // LinkMovementMethod lets the clickable span from buildHighlightText receive taps; the
        // transparent highlight hides the pressed-link background.
        findViewById<TextView>(R.id.power_desc).movementMethod = LinkMovementMethod.getInstance()
        findViewById<TextView>(R.id.power_desc).highlightColor = Color.TRANSPARENT
        findViewById<TextView>(R.id.power_desc).text = buildHighlightText(R.string.double_click_power_button, R.string.change_net_device_power_des_key_point)

        findViewById<TextView>(R.id.plug_desc).movementMethod = LinkMovementMethod.getInstance()
        findViewById<TextView>(R.id.plug_desc).highlightColor = Color.TRANSPARENT
        findViewById<TextView>(R.id.plug_desc).text = buildHighlightText(R.string.long_press_reset_button, R.string.add_device_power_des_key_point)
        findViewById<MaterialCheckBox>(R.id.heard_voice).setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                trackClick("sound")
            }
        }
        findViewById<TextView>(R.id.heard_scan_qr).setOnClickListener {
            onFeedbackClick(this)
        }

        findViewById<TextView>(R.id.tv_next).setOnClickListener {
            onNextClick(this)
        }
        val rootView = findViewById<View>(R.id.scene_root)
        setupSearchAnimation(R.id.scene_root, rootView)
    }

    override fun onStop() {
        super.onStop()
        // Stops a search started before leaving, so a late result or the timeout cannot act while
        // this page is hidden.
        removeTimeoutCallbacks()
    }

    override fun onDestroy() {
        super.onDestroy()
        removeTimeoutCallbacks()
    }
    
    /**
     * Passes the full step text, the keyword to mark, the theme color, a true flag and
     * GuideStepClickListener(2) to StringUtils.adapterSpanString.
     */
    private fun buildHighlightText(textResId: Int, highlightResId: Int): SpannableString {
        val stepDesc = getString(textResId)
        val stepKeyword = getString(highlightResId)
        return StringUtils.adapterSpanString(
            SpannableString(stepDesc),
            stepDesc,
            stepKeyword,
            resources.getColor(R.color.theme_color),
            true,
            GuideStepClickListener(2)
        )
    }

    private fun removeTimeoutCallbacks() {
        dismissLoadingDialog()
        DeviceSearcher.get().removeListener(this)
        findViewById<TextView>(R.id.tv_next).removeCallbacks(timeoutRunnable)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Always consumes the back key and routes it the same way as onBackPressed.
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!isExchangeDetailPage()) finish()
            true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    override fun onLoadedInfo(
        list: MutableList<BindDeviceModel>,
        model: BindDeviceModel?
    ) {
        // A null model from the initial load is ignored by handleBindModel.
        handleBindModel(model)
    }

    override fun onChange(
        list: MutableList<BindDeviceModel>,
        data: BindDeviceModel
    ) {
        handleBindModel(data)
    }

    /**
     * Discovery errors do nothing here; the posted timeout still ends the wait.
     */
    override fun onDiscoverError(errorCode: Int, errorMsg: String, additionalInfo: MutableMap<String, String>) {
    }

    private fun handleBindModel(model: BindDeviceModel?) {
        model?.let {
            // Only the device that was picked earlier, found by its deviceUserSn, moves the flow
            // on; other search results are ignored.
            if (BleWifiManager.INSTANCE.mBindItem?.deviceUserSn == it.deviceUserSn) {
                BleWifiManager.INSTANCE.currentItem = model
                BindHelper.jumpToBindFlow(this, model, deviceBindViewModel)
                // Unregistering and cancelling the timeout after the jump stops later search
                // updates from starting the bind flow again.
                DeviceSearcher.get().removeListener(this)
                findViewById<TextView>(R.id.tv_next).removeCallbacks(timeoutRunnable)
            }
        }
    }
    companion object {
        fun start(context: Context, intent: Intent, source: String) {
            // The caller's intent is reused, so extras from the previous screen carry over; the
            // source is stored as PAGE_ACTION_FROM.
            intent.setClass(context, BindCameraNextActivity::class.java)
            intent.putExtra("PAGE_ACTION_FROM", source)
            context.startActivity(intent)
        }
        fun onNextClick(activity: BindCameraNextActivity) {
            activity.trackClick("next_btn")
            // An AP local bind session always goes to the AP searching screen, whatever the bind
            // type.
            if (ADDXBind.isApLocalBindSession()) {
                BindCameraAPSearchingActivity.start(activity, activity.intent)
                return
            }
            when (ADDXBind.getBindType()) {
                ADDXBind.BindType.CABLE_AP -> {
                    // Without a pending bind item there is nothing to match against, so the tap
                    // does nothing more.
                    if (BleWifiManager.INSTANCE.mBindItem == null) {
                        return
                    }
                    activity.showLoadingDialog()
                    // Removing before posting keeps one pending timeout per tap, restarted at 5000
                    // ms from the latest tap.
                    activity.findViewById<TextView>(R.id.tv_next).removeCallbacks(activity.timeoutRunnable)
                    activity.findViewById<TextView>(R.id.tv_next).postDelayed(activity.timeoutRunnable, 5000)
                    // Clears earlier results and requests a fresh search before this activity
                    // starts listening.
                    DeviceSearcher.get().clearAllDataAndRequest()
                    DeviceSearcher.get().addListener(activity)
                }

                else -> {
                    BindCameraActivity.start(activity, activity.intent)
                    // Other bind types open BindCameraActivity and close this screen only when it
                    // was reached from "power_on_page".
                    if (activity.pageFrom == "power_on_page") {
                        activity.finish()
                    }
                }
            }
        }
        /**
         * The feedback link only records a click.
         */
        fun onFeedbackClick(activity: BindCameraNextActivity) {
            activity.trackClick("feedback_btn")
        }
    }

    private fun trackClick(clickV: String) {
        // Each click is reported twice: once through reportClick, and once as a CLK event carrying
        // the spmB, spmC and click_type values.
        BindTrack.reportClick(this, "page_reset_device_click", clickV)
        BindTrack.bindTrack(
            SpmEventType.CLK,
            *arrayOf<Pair<String, Any?>>(
                "spmB" to pageName,
                "spmC" to "bind_reset_device_click",
                "click_type" to clickV
            )
        )
    }
}
