/*
 * Hosts the power-on guide step of the device bind flow and picks its UI from
 * ADDXBind.getBindFlowType(). For "homeBase" and "csHub" it shows a FlutterBoostFragment and
 * listens for "ScanWifiListPage" events, which onFlutterEvent turns into a start of
 * ConnResultActivity or a hand-off to BindHelper. For "camera" it shows the native layout, reports
 * clicks through reportPowerOnClick, and starts a BLE search in onStart unless this is an AP local
 * bind session. Any other flow type gets no branch in onCreate. The endWay field collects the exit
 * reason from back, next and help actions, and onStop reports it; onRestart marks the search as
 * running so that onStart reports the return as "back_click".
 */
package com.ai.addxbind.devicebind.ui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.a4x.tracker_core.SpmEventType
import com.belvovia.common.utils.LogUtils
import com.belvovia.common.utils.StatusBarUtils
import com.ai.addx.model.WiFiBean
import com.ai.addxbase.ADDXBind
import com.ai.addxbase.contentprovider.MyApp
import com.ai.addxbase.permission.PermissionStepHelper
import com.ai.addxbase.util.AppFuntionHelper
import com.ai.addxbase.view.dialog.CommonCornerDialog
import com.ai.addxbind.R
import com.ai.addxbind.devicebind.BindHelper
import com.ai.addxbind.devicebind.BindPageController
import com.ai.addxbind.devicebind.BindTrack
import com.ai.addxbind.devicebind.base.BindCheckManager
import com.ai.addxbind.devicebind.model.BindDeviceModel
import com.ai.addxbind.devicebind.utils.BindJumpUtils
import com.ai.addxbind.devicebind.utils.Logger
import com.ai.addxbind.devicebind.utils.VHFlutterBoostUtils
import com.ai.addxbind.devicebind.viewmodel.BaseSearchAnimActivity
import com.google.android.material.checkbox.MaterialCheckBox
import com.idlefish.flutterboost.containers.FlutterBoostFragment
import com.idlefish.flutterboost.ListenerRemover as EventListenerHandle
import com.idlefish.flutterboost.FlutterBoost as FlutterBridge
import taltelor.prefs.AppPreferences

class AddDevice1Activity : BaseSearchAnimActivity() {

    /**
     * Assigned only in the homeBase/csHub branch, so in the camera flow it stays null and both the
     * permission forwarding and the re-subscription in onResume do nothing.
     */
    private var flutterFragment: FlutterBoostFragment? = null
    /**
     * Cleared to null after "pushToBindConnect", which lets onResume register the listener again
     * when the user comes back.
     */
    private var eventSubscription: EventListenerHandle? = null
    private val TAG = "AddDevice1Activity"
    private var spmPage = "bind_power_on_device_page"
    private var powerOnPage = "power_on_page"
    /**
     * Reported as end_way in onStop; it starts as the literal string "null" and becomes "back",
     * "next" or "other".
     */
    private var endWay = "null"

    override fun getLayoutId2(): Int = R.layout.activity_add_device_1

    override fun shouldApplyNavPadding(): Boolean {
        return ADDXBind.isBindFlowCamera()
    }

    override fun getInsetTargetView(): View? {
        return if (ADDXBind.isBindFlowCamera()) findViewById(R.id.native_scene_container) else null
    }

    override fun initListener() {
        super.initListener()
        findViewById<TextView>(R.id.tv_next).setOnClickListener {
            // With the box checked, the click goes straight to goNext; otherwise the dialog's
            // right button calls goNext, so confirming the dialog proceeds without checking the
            // box.
            if (findViewById<MaterialCheckBox>(R.id.heard_voice).isChecked) {
                goNext()
                return@setOnClickListener
            }
            // 未勾选确认时先弹窗确认
            CommonCornerDialog(this).setMessage(R.string.bind_device_guide_confirm_window)
                .setRightClickListener { goNext() }
                .show()
        }
    }

    override fun isExchangeDetailPage(): Boolean {
        // Records a back exit and reports the back_btn click before returning false to the caller.
        endWay = "back"
        reportPowerOnClick("back_btn")
        return false
    }

    override fun getSpmB() = spmPage

    override fun getSpmC() = powerOnPage

    override fun getToolBarTitle(): String  = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LogUtils.i(TAG, "onCreate")
        // Default color for every flow; the Flutter branch replaces it right after, and the camera
        // branch keeps it.
        StatusBarUtils.setStatusBarColor(this, 0xFFF6F7F9.toInt())
        when (ADDXBind.getBindFlowType()) {
            "homeBase", "csHub" -> {
                StatusBarUtils.setStatusBarColor(this, Color.TRANSPARENT)
                StatusBarUtils.setCommonUI(this, true)
                // 尝试设置深色状态栏文字，如果支持的话
                if (!StatusBarUtils.setStatusBarDarkTheme(this, true)) {
                    // 如果深色文字不支持，设置为半透明黑色背景
                    StatusBarUtils.setStatusBarColor(this, 0x55000000)
                }

                // 隐藏原生页面容器，显示Flutter容器
                findViewById<View>(R.id.native_scene_container).visibility = View.GONE
                findViewById<View>(R.id.flutter_fragment_container).visibility = View.VISIBLE

                // Sent to the Flutter page as the bindFlowType URL parameter.
                val bindFlowTypeName = if (ADDXBind.isBindFlowHomeBase()) {
                    "homeBase"
                } else {
                    "csHub"
                }

                // 创建 FlutterBoostFragment - 传递参数
                flutterFragment = FlutterBoostFragment.CachedEngineFragmentBuilder(FlutterBoostFragment::class.java)
                    .url("flutter_add_guide_page")
                    .urlParams(mapOf("bindFlowType" to bindFlowTypeName))
                    .build()

                // 将 Fragment 添加到容器中
                supportFragmentManager.beginTransaction()
                    .replace(R.id.flutter_fragment_container, flutterFragment!!)
                    .commit()
                // Both branches call initViewModel, and in this branch it runs before the event
                // listener is registered.
                initViewModel()
                // 注册 Flutter 事件监听
                eventSubscription = FlutterBridge.instance()
                    .addEventListener("ScanWifiListPage", this::onFlutterEvent)
            }

            "camera" -> {
                // 显示原生页面容器，隐藏Flutter容器
                findViewById<View>(R.id.native_scene_container).visibility = View.VISIBLE
                findViewById<View>(R.id.flutter_fragment_container).visibility = View.GONE

                // The Runnable passed here reports a "feedback_btn" click when it runs.
                BindJumpUtils.setChatInfoIfNeed(
                    myToolBar,
                    "turn_on", object : Runnable {
                        override fun run() {
                            reportPowerOnClick("feedback_btn")
                        }
                    })
                // Keyed by this activity's class name.
                BindCheckManager.get().initBindCheckIfNeed(AddDevice1Activity::class.java.name)

                BindTrack.resetTrackInfo()

                // TYPE_BATTERY hides the battery model section and the light start hint,
                // TYPE_PLUGIN hides the plugin model section and the same hint, and any other type
                // leaves all three visible.
                when (AppFuntionHelper.supportDeviceBindType()) {
                    AppFuntionHelper.SupportBindDeviceType.TYPE_BATTERY -> {
                        findViewById<LinearLayout>(R.id.bind_model_battery).visibility =
                            View.GONE
                        findViewById<LinearLayout>(R.id.bind_start_model_light).visibility =
                            View.GONE
                    }

                    AppFuntionHelper.SupportBindDeviceType.TYPE_PLUGIN -> {
                        findViewById<LinearLayout>(R.id.bind_model_plugin).visibility =
                            View.GONE
                        findViewById<LinearLayout>(R.id.bind_start_model_light).visibility =
                            View.GONE
                    }

                    else -> {}
                }

                findViewById<TextView>(R.id.heard_light_on).setOnClickListener {
                    reportPowerOnClick("headlight_icon")
                }

                // Fires on every change, so both checking and unchecking report "voice_checkbox".
                findViewById<MaterialCheckBox>(R.id.heard_voice).setOnCheckedChangeListener { _, _ ->
                    reportPowerOnClick("voice_checkbox")
                }

                findViewById<TextView>(R.id.can_not_power_up).setOnClickListener {
                    // A local SN from a QR scan leads to the course page with that SN and request
                    // id, and a null request id is sent as "".
                    val scannedSn = BindCheckManager.get().sLocalSNFromScanQR
                    if (!scannedSn.isNullOrEmpty()) {
                        // 扫码得到了本地 SN：跳转 BindDeviceCourseActivity
                        val requestId = BindCheckManager.get().sLocalSNRequestid ?: ""
                        val sn = BindCheckManager.get().sLocalSNFromScanQR ?: ""
                        val intent = Intent(this, BindDeviceCourseActivity::class.java).apply {
                            putExtra("serialNumber", sn)
                            putExtra("requestid", requestId)
                            putExtra("PAGE_ACTION_FROM", "turn_on")
                        }
                        startActivity(intent)
                    } else {
                        // 否则跳转 OtherErrorActivity
                        endWay = "other"
                        // This `intent` is the activity's own launch intent, not the one declared
                        // in the branch above, so -2 is added to it before it is passed to
                        // OtherErrorActivity.
                        intent.putExtra("connect_failed_desc", -2)
                        OtherErrorActivity.start(this@AddDevice1Activity, intent)
                    }
                    // Reported after navigation on both paths.
                    reportPowerOnClick("power_on_help")
                }


                initViewModel()
                val root = findViewById<View>(R.id.scene_root)
                // The search animation is attached to scene_root, the same view that onNewIntent
                // hides in an AP local session.
                setupSearchAnimation(
                    R.id.scene_root,
                    root
                )
                reportBluetoothPermission()
            }
        }
    }



    override fun onStart() {
        super.onStart()
        // 根据 BindFlowType 分发不同的 PV 埋点
        when (ADDXBind.getBindFlowType()) {
            "csHub" -> {
                val sourcePage = ADDXBind.getBuilder().enterSource
                val spmB = "add_hub_flutter_page"
                BindTrack.reportPage(this, spmB, sourcePage)
            }
            "camera" -> {
                // 从其他页面返回时上报 back_click
                val enterWay = if (isSearchRunning()) "back_click"
                              else ADDXBind.getBuilder().enterSource
                val spmB = "page_power_on_device_view"
                BindTrack.reportPage(this, spmB, enterWay)
                // Reset right away so the next start counts as a fresh entry unless onRestart sets
                // it again.
                setSearchRunning(false)

                // AP 局域网绑定跳过蓝牙扫描
                if (ADDXBind.isApLocalBindSession()) {
                    return
                }

                // With scan permission, the discover listener is registered before the search
                // starts; without it, only a location request is made here.
                if (PermissionStepHelper.isBleScanPermissionOk(this)) {
                    registerDiscoverListener()
                    startBleSearchIfPermitted()
                } else {
                    requestLocationForBleScan()
                }
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Camera flows return here, so everything below runs only for the other flow types.
        if (ADDXBind.isBindFlowCamera()) {
            return
        }
        if (ADDXBind.isApLocalBindSession()) {
            // AP 局域网绑定，隐藏扫描动画
            findViewById<View>(R.id.scene_root).visibility = View.GONE
            return
        }
        if (PermissionStepHelper.isBleScanPermissionOk(this)) {
            registerDiscoverListener()
            startBleSearchIfPermitted()
            startSearching()
        } else {
            requestLocationForBleScan()
        }
        reportBluetoothPermission()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        LogUtils.i(TAG, "onRequestPermissionsResult permissions:$permissions, grantResults:$grantResults")
        // Passes permission results on to the Flutter page so its own requests get answered; it
        // does nothing when no fragment exists.
        flutterFragment?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onRestart() {
        super.onRestart()
        // onRestart runs before onStart, so onStart sees the search as running and reports
        // "back_click".
        setSearchRunning(true)
    }

    override fun onResume() {
        super.onResume()
        // A PV with spmPage is sent on every resume for every flow type, in addition to the
        // flow-specific PV in onStart.
        BindTrack.bindTrack(SpmEventType.PV, "spmB" to spmPage)
        if (flutterFragment != null && eventSubscription == null) {
            eventSubscription = FlutterBridge.instance()
                .addEventListener("ScanWifiListPage", this::onFlutterEvent)
        }

    }

    private fun goNext() {
        endWay ="next"
        reportPowerOnClick("next_btn")
        BindTrack.reportDev(
            "dev_check_bluetooth_scan_permission_info",
            "true",
            "", this
        )
        // Both targets receive this activity's launch intent; only the non-AP path also gets
        // "power_on_page" as its source.
        if (ADDXBind.isInAPLocalBindFlow()) {
            BindCameraAPDingDongActivity.start(this, intent)
        } else {
            BindCameraNextActivity.start(this, intent, "power_on_page")
        }
    }

    private fun reportPowerOnClick(clickType: String) {
        // Each click is reported twice: once through reportClick and once as a CLK event carrying
        // spmB, spmC and click_type.
        BindTrack.reportClick(this, "page_power_on_device_click", clickType)
        BindTrack.bindTrack(
            SpmEventType.CLK,
            "spmB" to spmPage,
            "spmC" to "bind_power_on_device_click",
            "click_type" to clickType
        )
    }

    override fun onBackPressed() {
        // Camera 流程使用原生 Activity，用原生返回
        if (ADDXBind.isBindFlowCamera()) {
            super.onBackPressed()
            return
        }

        // 其他流程将返回事件交给 Flutter 处理
        val backEvent = mutableMapOf("eventType" to "onBackPressed")
        // super.onBackPressed is not called on this path, so the activity does not finish here;
        // the event carries eventType "onBackPressed" under the name "flutter".
        FlutterBridge.instance().sendEventToFlutter("flutter", backEvent)
    }

    override fun onStop() {
        super.onStop()
        LogUtils.i(TAG, "onStop")
        if (ADDXBind.isBindFlowCamera()) {
            // Only camera flows report this; launch_way is "change_wifi" in the rebind flow and
            // "add_button" otherwise.
            BindTrack.EventBuilder("addCamera_bootup_show")
                .with(
                    "end_way",
                    endWay
                )
                .with(
                    "launch_way", if (ADDXBind
                            .isInRebindFlow()
                    )
                        "change_wifi"
                    else
                        "add_button"
                )
                .report()
        }
    }

    override fun onDestroy() {
        LogUtils.i(TAG, "onDestroy")
        super.onDestroy()
        // Detaches the Flutter listener so no event reaches a destroyed activity.
        eventSubscription?.remove()
        // The fragment is removed explicitly only when isBindFlowSensor() is true, and
        // commitAllowingStateLoss avoids the exception a plain commit throws after state is saved.
        if (ADDXBind.isBindFlowSensor() && flutterFragment != null) {
            supportFragmentManager.beginTransaction()
                .remove(flutterFragment!!)
                .commitAllowingStateLoss()
            flutterFragment = null
        }
    }


    companion object {
        /**
         * 启动准备页面
         */
        fun start(
            context: Context) {
            val intent = Intent(context, AddDevice1Activity::class.java)
            // NEW_TASK lets a non-Activity context start this page, and CLEAR_TOP removes
            // activities above an existing instance in the task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            context.startActivity(intent)
        }
    }

    private fun onFlutterEvent(eventName: String, args: Map<String, Any?>) {
        // Dispatches on the "eventType" entry of the event arguments, not on eventName.
        when (args["eventType"]) {
            "pushToBindConnect" -> {
                // 移除事件监听器
                eventSubscription?.remove()
                eventSubscription = null

                val ssid = args["ssid"] as? String
                val pwd = args["password"] as? String
                // 从 Flutter 传递过来的 shouldSave 值，默认为 1 (保存)，0 表示不保存
                val shouldSave = (args["shouldSave"] as? String)?.toIntOrNull() ?: 1

                Logger.i(TAG, "pushToBindConnect -> ssid: $ssid, shouldSave: $shouldSave")

                // The intent is built with FlutterBoost's current activity as context and is
                // started from that same activity below.
                val cfgIntent = Intent(FlutterBridge.instance().currentActivity(),
                    ConnResultActivity::class.java).apply {
                    putExtra("SSID", ssid)
                    putExtra("PASSWORD", pwd)
                }
                
                // 如果用户选择不保存，则删除已保存的 WiFi
                val wifiMgr = AppPreferences.getInstance(this@AddDevice1Activity)
                // The preference is true for every value except 0, so "2" also counts as save.
                wifiMgr.setShouldSaveWifi(shouldSave != 0)
                // Deletion needs both shouldSave 0 and a non-empty SSID; for example, shouldSave 0
                // with a null SSID only stores the flag.
                val shouldDelete = shouldSave == 0 && !ssid.isNullOrEmpty()
                
                if (shouldDelete) {
                    Logger.i(TAG, "pushToBindConnect -> remove saved wifi for ssid: $ssid")
                    val ssidData = WiFiBean().apply {
                        this.ssid = ssid
                        password = pwd
                    }
                    // This deletion path passes true as the second argument and uses the
                    // application-level preferences instance.
                    AppPreferences.getInstance(MyApp.getInstance()).saveOrDeleteWifi(ssidData, true)
                }
                
                FlutterBridge.instance().currentActivity().startActivity(cfgIntent)
            }

            "startBindCamera" -> {
                val userSn = args["userSn"] as? String
                val matterQRCode = args["matterQRCode"] as? String
                val deviceModelMap =
                    VHFlutterBoostUtils.getCacheDevice(userSn, matterQRCode)


                if (deviceModelMap != null) {
                    // Keys "1" and "2" fall back to "9" and "10". The priority is oCS951, then
                    // oDing, then oVHX104, then oCS980, which may itself be null. For example, a
                    // map with only "10" and "8" selects the "8" model.
                    var oCS951 = deviceModelMap["1"]
                    if (oCS951 == null) oCS951 = deviceModelMap["9"]
                    var oCS980 = deviceModelMap["2"]
                    if (oCS980 == null) oCS980 = deviceModelMap["10"]
                    val oVHX104 = deviceModelMap["8"]
                    val oDing = deviceModelMap["4"]

                    val bindModel: BindDeviceModel? = when {
                        oCS951 != null -> oCS951
                        oDing != null -> oDing
                        oVHX104 != null -> oVHX104
                        else -> oCS980
                    }

                    if (bindModel != null) {
                        Logger.i(TAG, "startBindCamera -> jump to bind flow, sn: ${bindModel.userSn}")
                        
                        // 1. 保存当前设备模型到BindPageController
                        BindPageController.get().mBindModel = bindModel
                        
                        // 2. 使用BindHelper跳转到绑定流程
                        BindHelper.jumpToBindFlow(
                            this@AddDevice1Activity, 
                            bindModel, 
                            deviceBindViewModel
                        )
                    }
                }
            }

            else -> Logger.d(TAG, "Error: onFlutter listener eventType not def")
        }


    }
}
