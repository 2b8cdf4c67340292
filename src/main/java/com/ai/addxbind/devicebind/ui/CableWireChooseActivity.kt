/*
 * A screen where the user picks one of three QR connection methods (WiFi, wired, 4G) before device
 * binding goes on. Each select method stores the choice in connectionType and connectionWay, ticks
 * only its own checkbox and enables the Next button. goNext then branches on connectionType to
 * start the matching bind flow or screen. Launcher.start sets the target class and adds extras,
 * including a source tag that is taken from the calling activity when none is given. Lifecycle
 * hooks report page views on start and resume, and on stop they report the chosen way and the
 * source tag.
 */
package com.ai.addxbind.devicebind.ui

import android.content.Intent
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.a4x.tracker_core.SpmEventType
import com.belvovia.common.utils.StatusBarUtils
import com.ai.addxbase.mvvm.BaseActivity
import com.ai.addxbind.R
import com.ai.addxbind.devicebind.BindHelper
import com.ai.addxbind.devicebind.BindTrack
import com.ai.addxbind.devicebind.base.BindCheckManager
import com.ai.addxbind.devicebind.utils.BindJumpUtils
import com.ai.addxbind.devicebind.viewmodel.BaseSearchAnimActivity
import com.google.android.material.checkbox.MaterialCheckBox

class CableWireChooseActivity : BaseSearchAnimActivity() {

    private var connectionType = 0  // 0-未选择，1-WiFi二维码，2-有线二维码，3-4G二维码
    /**
     * Sent as spmB in both the page-view and click events, and also returned by
     * connectionTypeName.
     */
    private var pageName = "bind_connection_type_page"
    /**
     * Stays "other" until a select method runs, and onStop reports it as end_way.
     */
    private var connectionWay = "other"

    companion object Launcher {


        /**
         * 启动连接方式选择页面
         * @param context 发起跳转的Activity
         * @param intent 携带数据
         * @param isApConnect 是否为AP连接方式
         * @param pageActionFrom 入口页面来源
         */
        fun start(
            context: BaseActivity,
            intent: Intent,
            isApConnect: Boolean,
            pageActionFrom: String? = null
        ) {
            // setClass replaces any component already on the caller's intent, so the caller's
            // extras are kept but the target is always this screen.
            intent.setClass(context, CableWireChooseActivity::class.java)
            intent.putExtra("BIND_TYPE_IS_AP_CONNECT", isApConnect)
            // With a null or empty pageActionFrom, the tag comes from the caller's type: starting
            // from BindCameraActivity gives "addCamera_find_device_show", and an unlisted activity
            // gives "other".
            val action = if (pageActionFrom.isNullOrEmpty()) {
                when (context) {
                    is BindCameraActivity -> {
                        "addCamera_find_device_show"
                    }

                    is ConnResultActivity -> {
                        "addCamera_connecting_show"
                    }

                    else -> {
                        "other"
                    }
                }
            } else {
                pageActionFrom
            }
            intent.putExtra("PAGE_ACTION_FROM", action)
            context.startActivity(intent)
        }
    }

    override fun getToolBarTitle(): String {
        return ""
    }

    override fun getLayoutId2(): Int {
        return R.layout.fragment_choose_cable_wire
    }

    override fun initListener() {
        // 0xFFF6F7F9 is too large for Int, so Kotlin types the literal as Long, and toInt turns it
        // back into the signed ARGB colour int.
        StatusBarUtils.setStatusBarColor(this,0xFFF6F7F9.toInt())
        BindJumpUtils.setChatInfoIfNeed(
            myToolBar!!,
            "cable_wire_choose",
            { trackClick("feedback_btn") }
        )

        BindCheckManager.get().initBindCheckIfNeed(CableWireChooseActivity::class.java.name)
        initViewModel()
        // 设置选择项点击监听器
        findViewById<RelativeLayout>(R.id.wifi_title_root).setOnClickListener { selectWirelessQr() }

        findViewById<RelativeLayout>(R.id.cable_title_root).setOnClickListener { selectWiredQr() }

        findViewById<RelativeLayout>(R.id.sim4g_title_root).setOnClickListener { select4GQr() }

        // 设置下一步按钮点击监听器
        findViewById<TextView>(R.id.tv_next).setOnClickListener { goNext() }

        val root = findViewById<View>(R.id.scene_root)
        setupSearchAnimation(R.id.scene_root,root)
        super.initListener()
    }

    /**
     * Records a back_btn click each time it is called, then returns false.
     */
    override fun isExchangeDetailPage(): Boolean {
        trackClick("back_btn")
        return false
    }

    override fun getInsetTargetView(): View? {
        return findViewById(R.id.bind_content_root)
    }

    fun connectionTypeName(): String {
        return pageName
    }

    override fun onResume() {
        super.onResume()
        BindTrack.bindTrack(
            SpmEventType.PV,
            "spmB" to pageName
        )
    }

    override fun onStart() {
        super.onStart()
        BindTrack.reportPage(
            this,
            "page_connection_type_view",
        )
    }

    override fun onStop() {
        super.onStop()
        // This runs on every stop, not just on leaving. For example, with no choice made and no
        // PAGE_ACTION_FROM extra, end_way is "other", launch_way is "other" and launch_button is
        // an empty string.
        BindTrack.EventBuilder("addCamera_find_device_show")
            .with("end_way", connectionWay)
            .with("launch_way",intent.getStringExtra("PAGE_ACTION_FROM").let { if (it.isNullOrEmpty()) "other" else it })
            .with("launch_button",intent.getStringExtra("PAGE_ACTION_FROM") ?: "")
            .report()
    }

    /**
     * Each click is reported twice, once as a page click event and once as an SPM CLK event under
     * the same pageName.
     */
    private fun trackClick(clickType: String){
        BindTrack.reportClick(this, "page_connection_type_click", clickType)
        BindTrack.bindTrack(
            SpmEventType.CLK,
            "spmB" to pageName,
            "spmC" to "bind_connection_type_click",
            "click_type" to clickType
        )
    }

    /**
     * 选择WiFi选择二维码（连接AP热点）
     */
    fun selectWirelessQr() {
        connectionWay = "wireless_qr"
        connectionType = 1  // 设置为WiFi连接类型
        // 更新UI选择状态
        findViewById<MaterialCheckBox>(R.id.checkbox_wifi).isChecked = true
        findViewById<MaterialCheckBox>(R.id.checkbox_wire).isChecked = false
        findViewById<MaterialCheckBox>(R.id.checkbox_sim4g).isChecked = false
        findViewById<TextView>(R.id.tv_next).isEnabled = true
    }

    /**
     * 选择有线二维码（有线连接）
     */
    fun selectWiredQr() {
        connectionWay = "wired_qr"
        connectionType = 2  // 设置为有线连接类型
        // 更新UI选择状态
        findViewById<MaterialCheckBox>(R.id.checkbox_wifi).isChecked = false
        findViewById<MaterialCheckBox>(R.id.checkbox_wire).isChecked = true
        findViewById<MaterialCheckBox>(R.id.checkbox_sim4g).isChecked = false
        findViewById<TextView>(R.id.tv_next).isEnabled = true
    }

    /**
     * 选择4G（SIM卡连接）
     */
    fun select4GQr() {
        connectionWay = "4G_QR"
        connectionType = 3
        // 更新UI选择状态
        findViewById<MaterialCheckBox>(R.id.checkbox_wifi).isChecked = false
        findViewById<MaterialCheckBox>(R.id.checkbox_wire).isChecked = false
        findViewById<MaterialCheckBox>(R.id.checkbox_sim4g).isChecked = true
        findViewById<TextView>(R.id.tv_next).isEnabled = true
    }


    /**
     * 进入下一步
     */
    fun goNext() {
        // Zero means nothing is chosen. In that case Next is disabled instead of moving on, and
        // the else branch inside sets any value outside 1–3 back to zero.
        if (connectionType > 0) {
            when (connectionType) {
                1 -> {
                    // The flow is started before the click is tracked.
                    BindHelper.startWifiApBindFlow(this, false, true)
                    trackClick("wifi_QR")
                }
                2 -> {
                    BindHelper.startCableBindFlow(
                        this,
                        deviceBindViewModel,
                        false,
                        true
                    )
                    trackClick("ethernet_QR")
                }
                3 -> {
                    // The 4G choice does not use BindHelper and opens Sim4GInfoCheckActivity
                    // directly with true.
                    Sim4GInfoCheckActivity.start(this,true)
                    trackClick("4G_QR")
                }
                else -> {
                    connectionType = 0
                }
            }
        } else {
            // 按钮设置为灰色（不可点击状态）
            findViewById<TextView>(R.id.tv_next).isEnabled = false
        }
    }
}
