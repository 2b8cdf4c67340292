/*
 * Shows a SIM and 4G setup guide whose image, texts and buttons depend on an integer signal code
 * read from the launching intent, and records page views and clicks for tracking. onCreate reads
 * the code, with -1 as the default, and calls updateUI once to pick the screen state. It then
 * wires the checkbox, retry, continue and help actions, and the companion launchers put the code
 * and the search-bubble flag into the intent. The SIM-insert checkbox gates continue twice:
 * through the button's enabled state and through a check inside onContinueClicked. Every click
 * goes through trackClick, which tags it with the shared trackPageName.
 */
package com.ai.addxbind.devicebind.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.a4x.tracker_core.SpmEventType
import com.belvovia.common.utils.StatusBarUtils
import com.ai.addxbind.R
import com.ai.addxbind.devicebind.BindHelper
import com.ai.addxbind.devicebind.BindTrack
import com.ai.addxbind.devicebind.utils.BindJumpUtils
import com.ai.addxbind.devicebind.utils.Logger
import com.ai.addxbind.devicebind.viewmodel.BaseSearchAnimActivity
import com.ai.webpage.WebViewManager
import com.google.android.material.checkbox.MaterialCheckBox

class Sim4GInfoCheckActivity : BaseSearchAnimActivity() {

    private val TAG = "Sim4GInfoCheckActivity"
    /**
     * Signal code taken from the intent, where -1 means no code was given; it is also sent with
     * each page view in onResume.
     */
    private var singleValue = -1

    override fun getInsetTargetView(): View? {
        return findViewById(R.id.bind_content_root)
    }

    override fun isSearchEnabled(): Boolean {
        // A missing extra reads as false, so search stays off unless a launcher set the flag to
        // true.
        return intent?.getBooleanExtra("extra_enable_find_device_bubble", false) == true
    }

    override fun getSpmB(): String {
        return trackPageName
    }

    override fun isExchangeDetailPage(): Boolean {
        // Each call records a "back" click before returning false.
        trackClick("back")
        return false
    }

    override fun getToolBarTitle(): String? {
        return ""
    }

    /**
     * Maps the code to one of four screen states: 1 or 2 show the weak-signal image, 0 the
     * no-signal image, -1 the SIM-insert prompt with its checkbox, and 14 the no-SIM retry. Any
     * other value, such as 3, only logs and leaves the views as the layout inflated them.
     */
    private fun updateUI(singleValue: Int?) {
        Logger.d(TAG, "updateUI singleValue---  $singleValue")
        when (singleValue) {
            1, 2 -> {
                // Signal 1 bar or 2 bars
                findViewById<ImageView>(R.id.sim4g_card_add).visibility = View.GONE
                findViewById<ImageView>(R.id.sim4g_single_value)
                    .setImageResource(R.mipmap.sim4g_single_2)
                findViewById<ImageView>(R.id.sim4g_single_value).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.sim4g_device).visibility = View.VISIBLE

                findViewById<TextView>(R.id.tv_continue).visibility = View.GONE
                findViewById<TextView>(R.id.connect_sim4g_title).setText(R.string.connect_4G_failed_weak_cellular_signal_title)
                findViewById<TextView>(R.id.connect_sim4g_desc).setText(R.string.connect_4G_failed_weak_cellular_signal_desc)

            }

            -1 -> {
                // Default state: ask the user to insert and activate the SIM card
                findViewById<ImageView>(R.id.sim4g_card_add).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.sim4g_single_value).visibility = View.GONE
                findViewById<ImageView>(R.id.sim4g_device).visibility = View.GONE

                findViewById<TextView>(R.id.tv_retry).visibility = View.GONE
                findViewById<TextView>(R.id.tv_continue).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.ll_sim_insert).visibility = View.VISIBLE
                // The box is unchecked and continue is then enabled from it. updateUI runs before
                // onCreate attaches the checked-change listener, so the enabled state has to be
                // set directly here.
                findViewById<MaterialCheckBox>(R.id.cb_sim_insert).isChecked = false
                findViewById<TextView>(R.id.tv_continue).isEnabled =
                    findViewById<MaterialCheckBox>(R.id.cb_sim_insert).isChecked

                findViewById<TextView>(R.id.connect_sim4g_title).setText(R.string.connect_4G_activate_title)
                findViewById<TextView>(R.id.connect_sim4g_desc).setText(R.string.connect_4G_activate_desc)
            }

            0 -> {
                // Signal 0 bars
                findViewById<ImageView>(R.id.sim4g_card_add).visibility = View.GONE
                findViewById<ImageView>(R.id.sim4g_single_value)
                    .setImageResource(R.mipmap.sim4g_single_0)
                findViewById<ImageView>(R.id.sim4g_single_value).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.sim4g_device).visibility = View.VISIBLE

                findViewById<TextView>(R.id.tv_continue).visibility = View.GONE
                findViewById<TextView>(R.id.connect_sim4g_title).setText(R.string.connect_4G_failed_cannot_connect_to_network_title)
                findViewById<TextView>(R.id.connect_sim4g_desc).setText(R.string.connect_4G_failed_no_SIM_card_desc)

            }

            14 -> {
                // No SIM card detected, offer a retry
                findViewById<ImageView>(R.id.sim4g_card_add).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.sim4g_single_value).visibility = View.GONE
                findViewById<ImageView>(R.id.sim4g_device).visibility = View.GONE
                findViewById<TextView>(R.id.tv_continue).visibility = View.GONE
                findViewById<TextView>(R.id.tv_retry).visibility = View.VISIBLE
                // The checkbox row is hidden in this state, so retry is the only action shown.
                findViewById<LinearLayout>(R.id.ll_sim_insert).visibility = View.GONE
                findViewById<TextView>(R.id.connect_sim4g_title).setText(R.string.connect_4G_failed_no_SIM_card_title)
                findViewById<TextView>(R.id.connect_sim4g_desc).setText(R.string.connect_4G_failed_no_SIM_card_desc)

            }

            else -> {
                Logger.d(TAG, "updateUI singleValue---$singleValue")
            }
        }
    }

    override fun getLayoutId2() = R.layout.activity_sim4g_info_check

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A launch through start carries no code, and a null singleValue from startWithSingleValue
        // gives no int either, so both cases fall back to -1, the SIM-insert prompt.
        singleValue = intent?.getIntExtra("SIM4G_SINGLE_VALUE", -1) ?: -1
        StatusBarUtils.setStatusBarColor(this, -591879)
        BindJumpUtils.setChatInfoIfNeed(myToolBar, "turn_on") {
            onFeedbackClicked()
        }
        initViewModel()
        updateUI(singleValue)
        // Tapping anywhere on the row toggles the box, which fires the listener below and so
        // enables or disables continue.
        findViewById<LinearLayout>(R.id.ll_sim_insert).setOnClickListener {
            val checkBox = findViewById<MaterialCheckBox>(R.id.cb_sim_insert)
            checkBox.isChecked = !checkBox.isChecked
        }
        findViewById<MaterialCheckBox>(R.id.cb_sim_insert).setOnCheckedChangeListener { _, isChecked ->
            findViewById<TextView>(R.id.tv_continue).isEnabled = isChecked
        }
        findViewById<TextView>(R.id.tv_retry).setOnClickListener {
            onRetryClicked()
        }
        findViewById<TextView>(R.id.tv_continue).setOnClickListener{
            onContinueClicked()
        }
        findViewById<TextView>(R.id.tv_more_help).setOnClickListener{
            onMoreHelpClicked()
        }
        // Setup search animation for this page
        setupSearchAnimation(R.id.scene_root,findViewById<View>(R.id.scene_root))
    }

    override fun onResume() {
        super.onResume()
        // Each resume logs a page view that includes the signal code the page was opened with.
        BindTrack.bindTrack(
            SpmEventType.PV,
            "spmB" to trackPageName,
            "single_value" to singleValue
        )
    }
    /**
     * This is set when the object is created, before onCreate runs, so getSpmB and onResume see it
     * even though it is declared below them.
     */
    private var trackPageName = "bind_sim4g_guide"
    /**
     * All clicks on this page share the same spmB and spmC; only click_type tells them apart.
     */
    private fun trackClick(type: String) {
        BindTrack.bindTrack(
            SpmEventType.CLK,
            "spmB" to trackPageName,
            "spmC" to "bind_sim4g_guide_click",
            "click_type" to type
        )
    }

    private fun onContinueClicked() {
        // The check is repeated here so the QR bind flow starts only with the box checked,
        // whatever the button's enabled state.
        if (!findViewById<MaterialCheckBox>(R.id.cb_sim_insert).isChecked) return
        trackClick("continue")
        BindHelper.start4GQRBindFlow(this)
    }

    private fun onFeedbackClicked() {
        trackClick("feedback_btn")
    }

    private fun onRetryClicked() {
        trackClick("retry")
        // Retry logs the click and hands control to AddDevice1Activity.start.
        AddDevice1Activity.start(this)
    }

    private fun onMoreHelpClicked() {
        trackClick("need_more_help")
        // Opens a fixed help article through WebViewManager after the click is logged.
        WebViewManager.getInstance().showArticles(this, 31870602979353L)
    }

    companion object Launcher {
        /**
         * Starts without a signal code, so the page opens in the -1 SIM-insert state.
         */
        fun start(context: Context, isEnableFindDeviceBubble: Boolean = false) {
            val intent = Intent(context, Sim4GInfoCheckActivity::class.java)
            intent.putExtra("extra_enable_find_device_bubble", isEnableFindDeviceBubble)
            context.startActivity(intent)
        }

        /**
         * Passes singleValue through as is; values outside 0, 1, 2, 14 and -1 leave the layout
         * unchanged in updateUI.
         */
        fun startWithSingleValue(context: Context, singleValue: Int?, isEnableFindDeviceBubble: Boolean = false) {
            val intent = Intent(context, Sim4GInfoCheckActivity::class.java)
            intent.putExtra("SIM4G_SINGLE_VALUE", singleValue)
            intent.putExtra("extra_enable_find_device_bubble", isEnableFindDeviceBubble)
            context.startActivity(intent)
        }
    }
}
