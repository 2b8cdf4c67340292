/*
 * Runs Bluetooth device search for the bind screens, showing a search animation and surfacing each
 * discovered device. onStart takes the searcher's cached list, registers discoverListener with
 * BindPageController (or starts the location/BLE permission step first) and starts discovery when
 * nothing is cached. onStop puts the views back into the searching state, dismisses the dialog,
 * clears the list and unregisters. Each new device is appended to discoveredDevices and to the
 * find-device dialog. Picking one subscribes listener to ScanWifiListPage events and hands the
 * device to BindHelper's bind flow, and listener then routes Wi-Fi choices to the connect screens.
 */
package com.ai.addxbind.devicebind.viewmodel

import android.Manifest
import android.content.Intent
import android.os.Build
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

import com.a4x.tracker_core.SpmEventType
import com.belvovia.common.utils.DensityUtils
import com.belvovia.common.utils.ViewModelUtils
import com.ai.addx.model.WiFiBean
import com.ai.addxbase.ADDXBind
import com.ai.addxbase.GlobalSwap
import com.ai.addxbase.contentprovider.MyApp
import com.ai.addxbase.permission.PermissionStepHelper
import com.ai.addxbase.util.AppFuntionHelper
import com.ai.addxbase.util.LocationUtils
import com.ai.addxbind.R
import com.ai.addxbind.devicebind.BindHelper
import com.ai.addxbind.devicebind.BindCodeHolder
import com.ai.addxbind.devicebind.BindPageController
import com.ai.addxbind.devicebind.BindTrack
import com.ai.addxbind.devicebind.DiscoverListenerAdapter
import com.ai.addxbind.devicebind.bluetooth.DeviceSearcher
import com.ai.addxbind.devicebind.model.BindDeviceModel
import com.ai.addxbind.devicebind.ui.AddDevice1Activity
import com.ai.addxbind.devicebind.ui.ChooseWifiActivity
import com.ai.addxbind.devicebind.ui.ConnResultActivity
import com.ai.addxbind.devicebind.utils.Logger
import com.ai.addxbind.devicebind.view.BindFindDeviceDialog
import com.ai.feedbackcore.Question
import com.ai.feedbackui.FeedbackUI
import com.ai.webpage.WebViewManager
import com.airbnb.lottie.LottieAnimationView

import kotlin.jvm.internal.Ref

import com.idlefish.flutterboost.FlutterBoost as ActivityTracker
import com.idlefish.flutterboost.EventListener
import com.idlefish.flutterboost.ListenerRemover as EventListenerHandle

import com.ai.addxbind.devicebind.permission.PermissionHelper

import taltelor.prefs.AppPreferences

abstract class BaseSearchAnimActivity : BaseBindToolBarActivity() {
    /**
     * Only set and read through setSearchRunning and isSearchRunning; nothing in this class
     * consults it itself.
     */
    private var searchRunning = false
    /**
     * Subclasses return false to turn search off; both onStart and setupSearchAnimation check it
     * first.
     */
    protected open fun isSearchEnabled(): Boolean = true

    /**
     * Non-null only while a dialog is open, because the dismiss listener resets it to null so the
     * next discovery can open a new one.
     */
    protected var findDeviceDialog: BindFindDeviceDialog? = null
        private set

    protected lateinit var deviceBindViewModel: DeviceBindViewModel

    /**
     * Handle for the ScanWifiListPage subscription. It is removed before re-subscribing, on
     * pushToBindConnect and in onDestroy, so this activity keeps at most one subscription live.
     */
    private var listenerRegistration: EventListenerHandle? = null

    private val logTag = "BaseSearchAnimActivity"

    /**
     * onStart reassigns it to DeviceSearcher's deviceList, and onStop clears whichever list it
     * then refers to.
     */
    protected var discoveredDevices: ArrayList<BindDeviceModel> = ArrayList()
        private set

    /**
     * Both default to empty and are read through getSpmB/getSpmC, which subclasses may override.
     */
    internal var spmB: String = ""
    internal var spmC: String = ""

    private val discoverListener = object : DiscoverListenerAdapter() {
        override fun onDiscoverDevice(model: BindDeviceModel) {
            // Duplicates are skipped by contains, so BindDeviceModel equality decides; a device
            // reported twice is tracked and shown once.
            if (!discoveredDevices.contains(model)) {
                discoveredDevices.add(model)
                findDeviceDialog?.addData(model)
                BindTrack.bindSDKSelfTrack("bind_bluetooth_scan_info", "sn" to (model.userSn ?: ""))
                // The exposure event is logged only while the pop label is still hidden, that is,
                // for the first device; once the label is made visible below, later discoveries
                // skip it.
                if (findViewById<TextView>(R.id.searched_device_pop).visibility != View.VISIBLE) {
                    BindTrack.bindTrack(
                        SpmEventType.EXP, "spmB" to getSpmB(),
                        "spmC" to "bind_dialog_search_result"
                    )
                }
                findViewById<ImageView>(R.id.searched_device).visibility = View.VISIBLE
                findViewById<TextView>(R.id.searched_device_pop).visibility = View.VISIBLE
                findViewById<LottieAnimationView>(R.id.searching_anim).visibility = View.INVISIBLE
                // A dialog opens only if none is showing; otherwise addData above has already
                // appended the device to the open one.
                if (findDeviceDialog == null) {
                    showFindDeviceDialog()
                }
            }
        }

        override fun onDiscoverError(errorCode: Int, message: String) {
        }

    }

    /**
     * Must run before a device can be picked, because the dialog's click handler reads the
     * lateinit deviceBindViewModel and would throw if it were unset.
     */
    protected fun initViewModel() {
        ViewModelUtils.get(DeviceBindViewModel::class.java, this).queryBindCode(this)
        deviceBindViewModel = ViewModelUtils.get(DeviceBindViewModel::class.java, this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the Flutter event subscription so listener does not outlive the activity.
        listenerRegistration?.remove()
    }

    override fun onStart() {
        super.onStart()
        // AddDevice1Activity opts out through isNotAddDeviceFlow.
        if (isSearchEnabled() && isNotAddDeviceFlow()) {
            // Cached results restore the found-device views at once when the screen comes back.
            discoveredDevices = DeviceSearcher.get().deviceList
            if (discoveredDevices.isNotEmpty()) {
                findViewById<ImageView>(R.id.searched_device).visibility = View.VISIBLE
                findViewById<TextView>(R.id.searched_device_pop).visibility = View.VISIBLE
                findViewById<LottieAnimationView>(R.id.searching_anim).visibility = View.INVISIBLE
            }

            // An AP local bind session skips all Bluetooth handling here.
            if (ADDXBind.isApLocalBindSession()) {
                //todo AP模式 do nothing
            } else {
                // The listener is registered only when scan permission is already granted;
                // otherwise requestLocationForBleScan starts the permission step instead.
                if (PermissionStepHelper.isBleScanPermissionOk(this)) {
                    registerDiscoverListener()
                } else {
                    requestLocationForBleScan()
                }

                // Discovery restarts only when nothing is cached; startBleSearchIfPermitted checks
                // permission again and does nothing while it is still missing.
                if (discoveredDevices.isEmpty()) {
                    startBleSearchIfPermitted()
                }
            }
        }
    }

    /**
     * Resets the views to the searching state and unregisters, so the next onStart begins from an
     * empty list.
     */
    override fun onStop() {
        super.onStop()
        findViewById<ImageView>(R.id.searched_device).visibility = View.INVISIBLE
        findViewById<LottieAnimationView>(R.id.searching_anim).visibility = View.VISIBLE
        findViewById<TextView>(R.id.searched_device_pop).visibility = View.INVISIBLE
        findDeviceDialog?.dismiss()

        discoveredDevices.clear()
        // Stops discovery callbacks from reaching this activity while it is not visible.
        BindPageController.get().removeDiscoverListener(discoverListener)
    }

    fun startSearching() {
        findViewById<LottieAnimationView>(R.id.searching_anim).playAnimation()
    }

    protected fun setSearchRunning(running: Boolean) {
        this.searchRunning = running
    }

    protected fun isSearchRunning(): Boolean {
        return searchRunning
    }

    /**
     * Both result views share one click listener. bindFrom becomes "change_wifi" in the rebind
     * flow and "bind" otherwise.
     */
    override fun initListener() {
        val clickListener = SearchAnimClickListener(this)
        findViewById<ImageView>(R.id.searched_device).setOnClickListener(clickListener)
        findViewById<TextView>(R.id.searched_device_pop).setOnClickListener(clickListener)
        if (ADDXBind.isInRebindFlow()) {
            BindCodeHolder.bindFrom = "change_wifi"
        } else {
            BindCodeHolder.bindFrom = "bind"
        }
    }

    protected open fun getSpmB(): String {
        return spmB
    }

    protected open fun getSpmC(): String {
        return spmC
    }

    /**
     * constraintLayoutId must be the ConstraintLayout that directly holds searching_anim. The
     * animation is pinned to its top-end corner with a 60dp end margin, sized 56×56dp, loaded with
     * the themed small connecting Lottie and started.
     */
    protected fun setupSearchAnimation(constraintLayoutId: Int, searchRing: View) {
        if (!isSearchEnabled()) {
            searchRing.visibility = View.GONE
            return
        }

        if (ADDXBind.isApLocalBindSession()) {
            searchRing.visibility = View.GONE
            return
        } else {
            searchRing.visibility = View.VISIBLE
        }

        val cloneView = findViewById<ConstraintLayout>(constraintLayoutId)
        val constraintSet = ConstraintSet()
        // clone copies the layout's current constraints, so applyTo changes only the constraints
        // set here.
        constraintSet.clone(cloneView)
        constraintSet.connect(
            R.id.searching_anim, ConstraintSet.END, ConstraintSet.PARENT_ID,
            ConstraintSet.END, DensityUtils.dp2px(60f),
        )
        constraintSet.connect(
            R.id.searching_anim, ConstraintSet.TOP, ConstraintSet.PARENT_ID,
            ConstraintSet.TOP,
        )
        val animWidth = DensityUtils.dp2px(56f)
        constraintSet.constrainWidth(R.id.searching_anim, animWidth)
        constraintSet.constrainHeight(R.id.searching_anim, animWidth)
        constraintSet.applyTo(cloneView)
        // The Lottie JSON comes from GlobalSwap with its colour placeholders replaced by the theme
        // colour; null means no cache key.
        findViewById<LottieAnimationView>(R.id.searching_anim).setAnimationFromJson(
            GlobalSwap.lottieFilePlaceholderToThemeColor(
                R.raw.blue_connecting_small, this,
            ), null
        )
        startSearching()
    }

    /**
     * result is true only when all four checks pass. Bluetooth runtime permissions count only on
     * API 31 (S) and above, location service state only below S, and both location permissions are
     * required on every version.
     */
    protected fun reportBluetoothPermission() {
        val isBtn = PermissionStepHelper.isPhoneBluetoothOpen()
        val isAndroid12 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
        val isPermissionAllGranted = if (isAndroid12) {
            val blueToothPermissionList = mutableListOf<String>()
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                blueToothPermissionList.add(Manifest.permission.BLUETOOTH_SCAN)
                blueToothPermissionList.add(Manifest.permission.BLUETOOTH_CONNECT)
            }
            PermissionHelper.isPermissionsAllGranted(
                this,
                blueToothPermissionList.toTypedArray()
            )
        } else {
            true
        }

        val isLocationOpen = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            LocationUtils.isLocationEnabled(this)
        } else {
            true
        }
        val isLocationGranted = PermissionHelper.isPermissionsAllGranted(
            this,
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        )
        val result = isBtn && isPermissionAllGranted && isLocationOpen && isLocationGranted
        val code = Build.VERSION.SDK_INT
        val extra = ""
        // Example: on SDK 30 with Bluetooth off and location permission denied, msg is "SDK:30,
        // Bluetooth && location permission && Unavailable!"; when result is true msg is empty.
        val msg =
            if (result) extra else {
                ("SDK:" + code + ", "
                        + (if (isBtn) "" else "Bluetooth && ")
                        + (if (isPermissionAllGranted) "" else "Bluetooth Scan && ")
                        + (if (isLocationOpen) "" else "location service && ")
                        + (if (isLocationGranted) "" else "location permission && ")
                        ) + "Unavailable!"
            }

        BindTrack.bindSDKSelfTrack(
            "bind_bluetooth_permission_info", "result" to "$result",
            "msg" to msg
        )
    }

    /**
     * Does nothing without BLE scan permission, so callers can invoke it before the permission
     * step finishes.
     */
    fun startBleSearchIfPermitted() {
        if (PermissionStepHelper.isBleScanPermissionOk(this)) {
            Logger.d(logTag,"onPermissionOk")
            Logger.d(logTag,"startBleSearchIfNeed")
            BindPageController.get().startDiscoverDevice()
        }
    }

    /**
     * The dialog's list is seeded from discoveredDevices; later discoveries reach it through
     * addData.
     */
    internal fun showFindDeviceDialog() {
        if (findDeviceDialog == null) {
            findDeviceDialog = BindFindDeviceDialog.Builder(this)
                .setData(discoveredDevices)
                .itemClick(object : BindFindDeviceDialog.OnItemClickListener {
                    override fun onItemClick(position: Int, data: BindDeviceModel) {
                        // Replaces any earlier subscription so that repeated picks do not stack
                        // listeners.
                        listenerRegistration?.remove()
                        listenerRegistration = ActivityTracker.instance().addEventListener(
                            "ScanWifiListPage",
                            listener
                        )
                        BindPageController.get().startDiscoverDevice()
                        BindPageController.get().setBindModel(data)
                        BindHelper.jumpToBindFlow(this@BaseSearchAnimActivity, data, deviceBindViewModel)
                        BindTrack.bindTrack(
                            SpmEventType.CLK, "spmB" to getSpmB(),
                            "spmC" to "bind_dialog_search_result_click",
                            "sn" to data.serialNumber
                        )
                    }
                }).show()
            // Clearing the field on dismiss lets discoverListener open a new dialog on the next
            // discovery.
            findDeviceDialog?.setOnDismissListener { findDeviceDialog = null }
        }
    }

    protected open fun isNotAddDeviceFlow(): Boolean {
        return this !is AddDevice1Activity
    }

    /**
     * Remove-then-add keeps discoverListener registered once, however often onStart runs.
     */
    fun registerDiscoverListener() {
        BindPageController.get().removeDiscoverListener(discoverListener)
        BindPageController.get().addDiscoverListener(discoverListener)
    }

    protected fun requestLocationForBleScan() {
        // The Ref lets LocationAuthStepListener hold a reference to itself as its step callback,
        // filled in right after construction.
        val ref = Ref.ObjectRef<com.belvovia.common.steps.PageStep.StepResultCallback>()
        val locationAuthStepListener =
            LocationAuthStepListener(this, ref)
        ref.element = locationAuthStepListener
        PermissionStepHelper.requestLocationServiceForBleScan(this, locationAuthStepListener)
    }

    // Handles events sent from the Flutter Wi-Fi list page
    private val listener = EventListener { _, eventArgs ->
        if (eventArgs["eventType"] == "toConnectAnotherNetwork") {
            // The Intent is built from and started by ActivityTracker's current activity, the page
            // on top, not this activity.
            ADDXBind.setBindType(ADDXBind.BindType.BLUETOOTH)
            val intent = Intent(
                ActivityTracker.instance().currentActivity(),
                ChooseWifiActivity::class.java
            )
            ActivityTracker.instance().currentActivity().startActivity(intent)
        } else if (eventArgs["eventType"] == "pushToBindConnect") {
            // Unsubscribes first, so events after this hand-off no longer reach this activity.
            listenerRegistration?.remove()
            val ssid = eventArgs["ssid"] as? String
            val password = eventArgs["password"] as? String
            val shouldSave = eventArgs["shouldSave"] as? Int
            val intent = Intent(
                ActivityTracker.instance().currentActivity(), ConnResultActivity::class.java
            )
            intent.putExtra("SSID", ssid)
            intent.putExtra("PASSWORD", password)
            val pref = AppPreferences.getInstance(this@BaseSearchAnimActivity)
            // Saving stays on unless shouldSave is exactly 0: a value of 1 or a missing or non-Int
            // value gives true, and 0 gives false.
            pref.setShouldSaveWifi(shouldSave == null || shouldSave != 0)
            ActivityTracker.instance().currentActivity().startActivity(intent)
        } else if (eventArgs["eventType"] == "scanWifiList") {
            // Only logged here; this branch starts no screen.
            Logger.d(
                logTag,
                "scanWifiList is handled by VHFlutterBoostUtils"
            )
        } else if (eventArgs["eventType"] == "deleteWifiInfo") {
            // Uses the application-wide preferences instance rather than one bound to this
            // activity.
            val pref = AppPreferences.getInstance(MyApp.getInstance())
            val wifi = WiFiBean().apply {
                ssid = eventArgs["ssid"] as? String
                password = eventArgs["password"] as? String
            }
            pref.saveOrDeleteWifi(wifi, true)
        } else if (eventArgs["eventType"] == "toFeedBack") {
            // Opens the feedback flow under the BINDING question type with source "BIND".
            FeedbackUI.getInstance().toQuestionScanOrSelectDeviceActivity(
                context, Question.BINDING, "BIND"
            )
        } else if (eventArgs["eventType"] == "toSaveWifiInfoPage") {
            // The article id passed to showArticles depends on AppFuntionHelper.isKIWIBIT.
            WebViewManager.getInstance().showArticles(
                this@BaseSearchAnimActivity,
                (if (AppFuntionHelper.isKIWIBIT) {
                    30304806549915L
                } else {
                    360058327333L
                }),
            )
        } else {
            // Unrecognised event types are only logged and otherwise ignored.
            Logger.d(logTag, "Error: onFlutter listener eventType not def")
        }
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
