/*
 * Shows the first AP-mode screen, where the user picks between wireless binding and AP binding.
 * The FROM_WIFI_DEVICE extra is read once into fromWifi, and it is true only when the screen is
 * opened through startFromWifi. That flag chooses what each button does. Taps record their choice
 * in endWay, which onStop reports in a tracking event only on the wifi path. The bind check is
 * registered in onCreate and cleared in onDestroy, both keyed by this class's name.
 */
package com.ai.addxbind.devicebind.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import com.belvovia.common.utils.StatusBarUtils
import com.belvovia.common.utils.ViewModelUtils
import com.ai.addxbase.ADDXBind
import com.ai.addxbind.R
import com.ai.addxbind.devicebind.BindHelper
import com.ai.addxbind.devicebind.BindTrack
import com.ai.addxbind.devicebind.base.BindCheckManager
import com.ai.addxbind.devicebind.bluetooth.BleWifiManager
import com.ai.addxbind.devicebind.utils.BindJumpUtils
import com.ai.addxbind.devicebind.viewmodel.BaseBindToolBarActivity
import com.ai.addxbind.devicebind.viewmodel.DeviceBindViewModel
import com.blankj.rxbus.RxBus

/**
 * AP 模式1：选择无线配网或 AP 配网
 */
class AddAPDevice1Activity : BaseBindToolBarActivity() {

    /**
     * 是否是从无线配网的提示跳转过来的
     */
    private val fromWifi: Boolean by lazy {
        // The value is read lazily on first use and defaults to false when the extra is missing,
        // so start() always leads to the non-wifi branches.
        intent.getBooleanExtra("FROM_WIFI_DEVICE", false)
    }

    /**
     * Keeps "other" unless a button is tapped while fromWifi is true; the last tap before onStop
     * is the value reported.
     */
    private var endWay = "other"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BindJumpUtils.setChatInfoIfNeed(myToolBar, "ap_first_page")

        StatusBarUtils.setStatusBarColor(this, -591879)
        // The same class-name key is passed to clearIfNeed in onDestroy, so the two calls must use
        // matching keys.
        BindCheckManager.get().initBindCheckIfNeed(AddAPDevice1Activity::class.java.name)

        findViewById<TextView>(R.id.connect_wifi_bind).setOnClickListener {
            if (fromWifi) {
                endWay = "wireless"
                // 如果当前已有绑定信息，直接根据该信息进入绑定流程
                BleWifiManager.INSTANCE.mBindItem?.let {
                    BindHelper.jumpToBindFlow(
                        this,
                        it,
                        ViewModelUtils.get(DeviceBindViewModel::class.java, this),
                        false
                    )
                }
            } else {
                // 清除保存的绑定数据，如果需要
                BlankFinishActivity.clearBind(this)
                // 通知设备管理页切换到 WiFi 选项卡
                RxBus.getDefault().post(Any(), "CHANGE_DEVICEMANAGER_SELECTION_TAB_TO_WIFI")
            }
        }

        findViewById<TextView>(R.id.connect_ap_bind).setOnClickListener {
            // This is set before the branch, so the bind type is LOCAL_AP whichever screen opened
            // this one.
            ADDXBind.setBindType(ADDXBind.BindType.LOCAL_AP)
            if (fromWifi) {
                endWay = "apDirect"
                AddAPDevice2Activity.startFromWifi(this)
            } else {
                AddAPDevice2Activity.start(this)
            }
        }


        ViewModelUtils.get(DeviceBindViewModel::class.java, this).queryBindCode(this)
    }

    /**
     * 设置 toolbar 标题
     */
    override fun getToolBarTitle(): String {
        return ""
    }

    override fun getLayoutId2(): Int {
        return R.layout.activity_add_ap_device_1
    }

    override fun onStop() {
        super.onStop()
        // onStop runs each time the screen leaves view, so the event can be reported more than
        // once, each time with the endWay current at that moment.
        if (fromWifi) {
            val launchWay = intent.getStringExtra("PAGE_ACTION_FROM")
            // launch_way falls back to "other" when the extra is null or empty, while
            // launch_button keeps the raw value or an empty string. For example, a missing extra
            // gives launch_way "other" and launch_button "".
            BindTrack.EventBuilder("addCamera_find_device_show")
                .with("launch_way", if (launchWay.isNullOrEmpty()) "other" else launchWay)
                .with("launch_button", intent.getStringExtra("PAGE_ACTION_FROM") ?: "")
                .with("end_way", endWay)
                .report()
        }
    }

    override fun onDestroy() {
        // The bind check is cleared before super.onDestroy, using the key registered in onCreate.
        BindCheckManager.get().clearIfNeed(AddAPDevice1Activity::class.java.name)
        super.onDestroy()
    }

    companion object Launcher {
        fun start(context: Context) {
            val intent = Intent(context, AddAPDevice1Activity::class.java)
            context.startActivity(intent)
        }

        /**
         * This is the only launcher that sets FROM_WIFI_DEVICE, which turns on the wifi branches
         * and the onStop tracking.
         */
        fun startFromWifi(context: Context) {
            val intent = Intent(context, AddAPDevice1Activity::class.java)
            intent.putExtra("FROM_WIFI_DEVICE", true)
            context.startActivity(intent)
        }
    }
}
