/*
 * Runs the Wi-Fi step of device binding: the user picks or types an SSID and password, and the
 * page hands them to the next bind stage. A 600 ms delayed start check and the later system
 * results write Wi-Fi, location-service and location-permission states into the WiFiViewModel
 * LiveData. onWifiStateChanged observes that LiveData and either shows an error panel or starts a
 * scan. Scan results fill the list and can prefill the network the phone is on. Next runs a 5 GHz
 * name check, then a confirm dialog, then onConfirmWifi, which dispatches on ADDXBind.bindType.
 * The options are a Bluetooth bind through BindPageController, an AP bind, or the QR code page,
 * and the flags below (manualInput, is5gError, wifiExpanded and others) are shared across those
 * paths.
 */
package com.ai.addxbind.devicebind.ui

import android.widget.EditText
import android.widget.FrameLayout
import com.belvovia.common.ui.BaseRecycleView
import com.google.android.material.checkbox.MaterialCheckBox
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import taltelor.prefs.AppPreferences
import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Vibrator
import android.provider.Settings
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.util.Base64
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.LinearLayoutManager
import com.a4x.tracker_core.SpmEventType
import com.belvovia.common.ui.ClickableTextSpan
import com.belvovia.common.ui.SpacesItemDecoration
import com.belvovia.common.utils.DensityUtils
import com.belvovia.common.utils.NetworkUtil
import com.belvovia.common.utils.NetworkUtils
import com.belvovia.common.utils.ViewModelUtils
import com.ai.addx.model.WiFiBean
import com.ai.addxbase.ADDXBind
import com.ai.addxbase.adapter.base.BaseQuickAdapter
import com.ai.addxbase.adapter.base.BaseViewHolder
import com.ai.addxbase.mvvm.DeviceViewModel
import com.ai.addxbase.permission.PermissionDialog
import com.ai.addxbase.permission.PermissionStepHelper
import com.ai.addxbase.util.AppFuntionHelper
import com.ai.addxbase.util.LocationUtils
import com.ai.addxbase.view.dialog.CommonCornerDialog
import com.ai.addxbind.R
import com.ai.addxbind.devicebind.BindCallbackAdapter
import com.ai.addxbind.devicebind.BindPageController
import com.ai.addxbind.devicebind.BindTrack
import com.ai.addxbind.devicebind.BindType
import com.ai.addxbind.devicebind.base.BindCheckManager
import com.ai.addxbind.devicebind.utils.BindJumpUtils
import com.ai.addxbind.devicebind.utils.Logger
import com.ai.addxbind.devicebind.view.CommonBaseDialog
import com.ai.addxbind.devicebind.viewmodel.BaseSearchAnimActivity
import com.ai.addxbind.devicebind.viewmodel.WiFiViewModel
import com.ai.webpage.WebViewManager
import com.alibaba.fastjson.JSON
import com.bumptech.glide.Glide
import java.util.Locale

/**
 * WiFi 设置页面，负责：
 * 1. WiFi 扫描、列表展开/收起及动画
 * 2. SSID、密码输入与校验（含 5G 限制）
 * 3. 位置权限 / 定位服务引导弹窗
 * 4. 跳转 AP 绑定、二维码绑定或蓝牙绑定流程，以及绑定失败后的重绑定入口
 */
class ChooseWifiActivity : BaseSearchAnimActivity() {
    // Views of the layout (formerly kotlinx.android.synthetic).
    private val choose_title: TextView get() = findViewById(R.id.choose_title)
    /**
     * Each getter calls findViewById on every read instead of holding the view. An id missing from
     * the layout makes the non-null getter throw when it is read.
     */
    private val connect_wifi_know_more: TextView get() = findViewById(R.id.connect_wifi_know_more)
    private val container_wifi_icon: LinearLayout get() = findViewById(R.id.container_wifi_icon)
    private val error_msg_container: LinearLayout get() = findViewById(R.id.error_msg_container)
    private val et_wifi: EditText get() = findViewById(R.id.et_wifi)
    private val et_wifi_password: TextInputEditText get() = findViewById(R.id.et_wifi_password)
    private val id_password_root: TextInputLayout get() = findViewById(R.id.id_password_root)
    private val other_bind_way: TextView get() = findViewById(R.id.other_bind_way)
    private val remember_wifi: MaterialCheckBox get() = findViewById(R.id.remember_wifi)
    private val remember_wifi_info: ImageView get() = findViewById(R.id.remember_wifi_info)
    private val saved_wifi_list: BaseRecycleView get() = findViewById(R.id.saved_wifi_list)
    private val saved_wifi_root: LinearLayout get() = findViewById(R.id.saved_wifi_root)
    private val scene_root: View get() = findViewById(R.id.scene_root)
    private val theme_line: View get() = findViewById(R.id.theme_line)
    private val tv_next: TextView get() = findViewById(R.id.tv_next)
    private val wifi_5g_error: TextView get() = findViewById(R.id.wifi_5g_error)
    private val wifi_error: LinearLayout get() = findViewById(R.id.wifi_error)
    private val wifi_error_btn: TextView get() = findViewById(R.id.wifi_error_btn)
    private val wifi_error_icon: ImageView get() = findViewById(R.id.wifi_error_icon)
    private val wifi_error_text: TextView get() = findViewById(R.id.wifi_error_text)
    private val wifi_list: BaseRecycleView get() = findViewById(R.id.wifi_list)
    private val wifi_list_root: FrameLayout get() = findViewById(R.id.wifi_list_root)
    private val wifi_refresh: ImageView get() = findViewById(R.id.wifi_refresh)
    private val wifi_refresh_root: FrameLayout get() = findViewById(R.id.wifi_refresh_root)
    private val wifi_root: LinearLayout get() = findViewById(R.id.wifi_root)
    private val wifi_scanning: LinearLayout get() = findViewById(R.id.wifi_scanning)
    private val wifi_scanning_iv: ImageView get() = findViewById(R.id.wifi_scanning_iv)
    private val wifi_title_name: TextView get() = findViewById(R.id.wifi_title_name)


    // region State Flags
    private var is5gError = false
    /**
     * Becomes true when the user picks "manual input" in a dialog. While it is true, touching the
     * SSID box skips the Wi-Fi and location checks, and check5GWifi inspects the typed name.
     * resetManualInput, onActivityResult and onRequestPermissionsResult clear it.
     */
    private var manualInput = false
    /**
     * Incremented each time check5GWifi flags a 5 GHz SSID, reset in onStart, and reported as
     * 5G_wifi_error in onStop.
     */
    private var fiveGErrorCount = 0

    // Permission / WiFi request states
    private var permissionRequested = false
    /**
     * Lets onWifiStateChanged skip the first WIFI_ENABLE state when Wi-Fi was already on at
     * launch, because the delayed start check already covers that case.
     */
    private var wifiEnabledAtStart = false
    /**
     * Set after the page has tried to turn Wi-Fi on or has opened Wi-Fi settings. Once it is set,
     * onWifiErrorClick goes straight to settings, and checkAllIsOk stops turning Wi-Fi on
     * programmatically.
     */
    private var wifiEnableRequested = false
    /**
     * Becomes true after the user taps a list row. Later scans then no longer overwrite the SSID
     * with the phone's current network.
     */
    private var selectedByUser = false
    /**
     * Counts WIFI_ENABLE states so the first one can be ignored when wifiEnabledAtStart is true.
     */
    private var scanCount = 0
    /**
     * Tracking value for where the SSID came from, either the system connection or history.
     * manualInput overrides it in the confirm-dialog events.
     */
    private var selectSource = "unknown"

    // Auto-scan states
    private var wifiScanTimeout = 10000L  // 10 seconds
    /**
     * Lets the first empty scan result pass silently. The second empty result shows the error
     * panel.
     */
    private var wifiScanRetried = false
    // Rebind states
    private var bindFailedType = -1
    /**
     * Tracking label set by showRebindError for the failure branch it shows, and sent in the page
     * view as "error_" plus this value.
     */
    private var errorReason = ""
    /**
     * Set to "forOld" when a saved password is filled through changeSelectWifi. onStop reports it
     * as fill_way and derives property_save_wifi from it.
     */
    internal var fillWay = "null"
    // 埋点用
    var alreadReportedPageView = false
    var isRestartTrack = false
    /**
     * SSID that was auto-filled from the current connection. onStop reports property_auto_get_wifi
     * as true only if the box still holds exactly this value.
     */
    private var lastSsid: String? = null
    /**
     * Tracking value for how the page was left: back, next, explain or know_more. It is reported
     * in onStop.
     */
    private var endWay = "null"
    private val TAG = "ChooseWifiActivity"
    // endregion

    // region Data
    private var wifiList = ArrayList<WiFiBean>()
    /**
     * Only initialized when saved networks exist. Its rows are the only caller of
     * deleteSavedWifiItem, so it is never read uninitialized.
     */
    private lateinit var mSavedWifiAdapter: SavedWifiAdapter
    private lateinit var mWifiAdapter: WifiListAdapter
    /**
     * Starts true, and only the end of the toggle animation flips it. While the animation runs it
     * still holds the old value.
     */
    private var wifiExpanded = true  // WiFi列表是否展开
    /**
     * Fixed auth type sent with the SSID and password to the result page and the QR code page.
     */
    private val wifiAuth = "WPA"
    private var wifiViewModel: WiFiViewModel? = null
    private var selectedWifi: WiFiBean? = null
    /**
     * Full list height (160 dp in px) and full bottom padding (8 dp in px). The toggle animation
     * scales both by the animated fraction.
     */
    private val expandedHeight = DensityUtils.dp2px(160f)
    private val bottomPadding = DensityUtils.dp2px(8f)

    // endregion

    // region Dialogs / Listener
    private var locationPermissionDialog: PermissionDialog? = null
    private var locationServiceDialog: PermissionDialog? = null
    var noWifiDialog: CommonBaseDialog? = null
    /**
     * Main-thread handler for both the scan timeout and the delayed scan-result handling. The
     * removeCallbacksAndMessages(null) call in WIFI_SCAN_FINISH cancels both.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    // endregion

    // region Animation / Track / Bind flow
    private var heightAnimator: ValueAnimator? = null
    private val bindTrackListener = BindSdkReporter()
    private val pageName = "bind_set_wifi_page"

    /**
     * Listener for BindPageController results. It is added when a Bluetooth or wireless bind
     * starts, and removed on the handled states, when the loading dialog is dismissed, and in
     * onDestroy.
     */
    private val bindListener = object : BindCallbackAdapter() {

        override fun onProcess(state: Int, `object`: Any?) {
            // On the 10304 progress state, the page builds the result intent and opens
            // ConnResultActivity. SSID and password are read from the input fields at callback
            // time, not from the values shown in the confirm dialog.
            if (state == 10304) {
                dismissLoadingDialog()
                val ssid = et_wifi.text.toString()
                val password = et_wifi_password.text.toString()
                // A null object becomes an empty camId instead of the string "null".
                val camId = `object`?.toString() ?: ""
                val bindSuccessIntent = Intent()
                bindSuccessIntent.putExtra("IS_REBIND_WIFI", intent.getBooleanExtra("IS_REBIND_WIFI", false))
                bindSuccessIntent.putExtra("BIND_DEVICE_FAILED_TYPE", bindFailedType)
                bindSuccessIntent.putExtra("WIFI_SSID", ssid)
                bindSuccessIntent.putExtra("WIFI_PASSWORD", password)
                val wifi = selectedWifi
                // The WIFI extra is added only when a network was picked from the list, the
                // history or a saved entry. A manually typed SSID leaves it out.
                if (wifi != null) {
                    bindSuccessIntent.putExtra("WIFI", wifi)
                }
                bindSuccessIntent.putExtra("WIFI_AUTH", wifiAuth)
                ConnResultActivity.start(this@ChooseWifiActivity, camId, bindSuccessIntent)
                // Removing itself here means a later 10304 callback cannot open the result page a
                // second time.
                BindPageController.get().removeBindListener(this)
            }
        }

        override fun onError(state: Int, message: String) {
            // Only these two error states end the wait. Any other error leaves the loading dialog
            // open and the listener registered.
            if (state != -10304 && state != -10002) {
                return
            }
            dismissLoadingDialog()
            BindPageController.get().removeBindListener(this)
        }
    }

    /**
     * Registers the bind check under this class name, which onDestroy clears under the same key,
     * and reports the entry page view. The source is "device_scan_result_click" inside the AP flow
     * and "select_connection_type_page" otherwise.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BindCheckManager.get().initBindCheckIfNeed(ChooseWifiActivity::class.java.name)
        ADDXBind.isInWifiAPBindFlow()
        val from = if (ADDXBind.isInWifiAPBindFlow()) "device_scan_result_click" else "select_connection_type_page"
        // onStart also reports a page view, with source "back_click". Because of the guard, that
        // one goes out only after onPause has cleared the flag. For example, returning from a
        // settings page reports "back_click" and not the entry source.
        if (!alreadReportedPageView) {
            BindTrack.buildPage(this, "page_set_wifi_view", from).reportPage()
            alreadReportedPageView = true
        }
        BindJumpUtils.setChatInfoIfNeed(myToolBar, pageName, Runnable { trackClick("feedback_btn") })
    }

    /**
     * Wires the view models, adapters, LiveData observer and view listeners. The observer is
     * attached before the 600 ms delayed start check, so the states that check writes into
     * stateLiveData reach onWifiStateChanged.
     */
    override fun initListener() {
        super.initListener()
        BindJumpUtils.setChatInfoIfNeed(myToolBar, errorReason)

        val intent = intent
        // Defaults to -1 when the launching intent carries no failure type. showRebindError reads
        // it again from the same intent.
        bindFailedType = intent?.getIntExtra("BIND_DEVICE_FAILED_TYPE", -1) ?: -1
        wifiViewModel = ViewModelUtils.get(WiFiViewModel::class.java, this)
        ViewModelUtils.get(DeviceViewModel::class.java, this)
        initViewModel()
        showRebindError(getIntent())
        id_password_root.passwordVisibilityToggleRequested(true)
        wifiViewModel?.registerWiFiBroadcast(this)
        // Saved networks are read once here. After that, the list only changes through
        // deleteSavedWifiItem.
        val savedWifiList = AppPreferences.getInstance(this).savedWifiList
        // With nothing saved, the section is hidden and mSavedWifiAdapter is left uninitialized.
        if (savedWifiList.isEmpty()) {
            saved_wifi_root.visibility = View.GONE
        } else {
            saved_wifi_list.apply {
                mSavedWifiAdapter = SavedWifiAdapter(R.layout.item_saved_wifi_list, savedWifiList)
                layoutManager = LinearLayoutManager(this@ChooseWifiActivity)
                adapter = mSavedWifiAdapter
                addItemDecoration(
                    SpacesItemDecoration(
                        0,
                        resources.getColor(R.color.black_333_alpha_30),
                        1,
                        0
                    )
                )
            }
        }
        wifi_list.apply {
            // The adapter starts on the empty wifiList. Scan results replace the data later
            // through setNewData.
            mWifiAdapter = WifiListAdapter(R.layout.item_wifi_list, wifiList)
            adapter = mWifiAdapter
            layoutManager = LinearLayoutManager(this@ChooseWifiActivity)
        }
        Glide.with(this@ChooseWifiActivity)
            .asGif()
            .load(R.mipmap.wifi_scanning)
            .into(wifi_scanning_iv)
        // Every state, including the ones this activity writes itself in checkLocationServiceOpen,
        // is handled in onWifiStateChanged.
        wifiViewModel?.stateLiveData?.observe(this) { onWifiStateChanged(it) }

        // Check WiFi initial state
        if (NetworkUtil.getWifiEnabled(this)) {
            wifiEnabledAtStart = true
        }
        wifiViewModel?.registerWiFiConnectionBroadcast(this)
        // The checkbox is set before initClickListener attaches its change listener, so this
        // assignment does not write the preference back.
        remember_wifi.isChecked = AppPreferences.getInstance(this).shouldSaveWifi()
        updateWifiRootStyle(true)
        // The delayed check reads Wi-Fi state and then location state, and then fills saved
        // entries or pushes a LiveData state.
        et_wifi.postDelayed({ checkWifiStateOnStart() }, 600)
        // Check WiFi / location state when the SSID input is touched
        et_wifi.setOnTouchListener { _, event ->
            onWifiInputTouch(event)
            false
        }
        setupSearchAnimation(R.id.scene_root, scene_root)
        initClickListener()
    }

    private fun initClickListener() {
        wifi_error.setOnClickListener { onWifiErrorClick() }
        tv_next.setOnClickListener {
            trackClick("next_btn")
            // check5GWifi returns false only when it newly flags a 5 GHz name. For example, with
            // manual input "Home_5G" the first tap vibrates and marks the box. A second tap
            // without editing passes, because is5gError is already true, and opens the confirm
            // dialog. Editing the SSID clears the flag instead.
            if (check5GWifi(false)) {
                showConfirmWifiDialog(false)
            }
        }
        // The arrow icon expands or collapses the list. It does not start a new scan.
        wifi_refresh.setOnClickListener { toggleWifiList() }
        remember_wifi.setOnCheckedChangeListener { _, isChecked ->
            AppPreferences.getInstance(this).setShouldSaveWifi(isChecked)
        }
        remember_wifi_info.setOnClickListener {
            endWay = "explain"
            BindTrack.EventBuilder("addCamera_setwifi_saveWifi_explain_click").report()
            // The help article id depends on AppFuntionHelper.isKIWIBIT().
            val articleId = if (AppFuntionHelper.isKIWIBIT()) 30304806549915L else 360058327333L
            WebViewManager.getInstance().showArticles(this, articleId)
        }
        // Focusing the password field collapses the list to make room, unless a toggle animation
        // is already running.
        et_wifi_password.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                collapseWifiListIfNeed()
            }
        }
        et_wifi.setOnFocusChangeListener { _, hasFocus -> updateWifiRootStyle(hasFocus) }
        // Any SSID edit clears the 5 GHz warning style and re-evaluates whether Next is enabled.
        et_wifi.doAfterTextChanged {
            clear5GErrorModeIfNeed()
            setNextButtonState()
        }
        et_wifi_password.doAfterTextChanged { setNextButtonState() }
        // This path passes isNext = true, so onConfirmWifi forces the QR code sub-type.
        other_bind_way?.setOnClickListener { showConfirmWifiDialog(true) }
    }

    override fun getLayoutId() = R.layout.activity_choose_wifi

    /**
     * Only true when the launching intent enabled the find-device bubble, which startRebind sets.
     */
    override fun isSearchEnabled(): Boolean {
        val intent = intent
        return intent != null && intent.getBooleanExtra("extra_enable_find_device_bubble", false)
    }
    // endregion

    // region Helpers
    @SuppressLint("InflateParams")
    private fun showRebindError(intent: Intent?) {
        // Takes the failure type from the intent it is given, so onNewIntent can switch the page
        // to a new failure explanation.
        bindFailedType = intent?.getIntExtra("BIND_DEVICE_FAILED_TYPE", -1) ?: -1
        Logger.d(TAG, "setRebindErrorInfo=======$bindFailedType")
        // Launches from startBlePair with isError = true also show the alternative bind entry.
        if (intent != null && intent.getBooleanExtra("IS_BLUETOOTH_PAIR_REBIND_ERROR", false)) {
            other_bind_way.visibility = View.VISIBLE
            other_bind_way.setOnClickListener { showConfirmWifiDialog(true) }
        }
        // Failure types 0 to 5 each set errorReason and the title, and pick a string array of
        // advice. Only the password and SSID-not-found branches have 5G-specific arrays, which are
        // used when the device model supports 5 GHz.
        if (bindFailedType >= 0 && bindFailedType < 6) {
            val stringArray: Array<String> = when (ConnResultActivity.ConnectFailedType.intToValue(bindFailedType)) {
                ConnResultActivity.ConnectFailedType.PASSWORD_ERROR -> {
                    errorReason = "password_wrong"
                    choose_title.setText(R.string.connect_error_wifi)
                    container_wifi_icon?.visibility = if (checkWifiSupport5G()) View.INVISIBLE else View.VISIBLE
                    if (checkWifiSupport5G()) {
                        resources.getStringArray(R.array.password_error_5g)
                    } else {
                        resources.getStringArray(R.array.password_error)
                    }
                }
                ConnResultActivity.ConnectFailedType.AP_NOT_EXIEST -> {
                    errorReason = "SSID_not_found"
                    choose_title.setText(R.string.connect_error_wifi_net)
                    container_wifi_icon?.visibility = if (checkWifiSupport5G()) View.INVISIBLE else View.VISIBLE
                    if (checkWifiSupport5G()) {
                        resources.getStringArray(R.array.ap_not_exists_5g)
                    } else {
                        resources.getStringArray(R.array.ap_not_exists)
                    }
                }
                ConnResultActivity.ConnectFailedType.IP_TIMEOUT -> {
                    errorReason = "IP_timeout"
                    choose_title.setText(R.string.connect_error_ip)
                    container_wifi_icon?.visibility = if (checkWifiSupport5G()) View.INVISIBLE else View.VISIBLE
                    resources.getStringArray(R.array.ip_time_out)
                }
                ConnResultActivity.ConnectFailedType.WIFI_FAILED -> {
                    errorReason = "connection_fail"
                    choose_title.setText(R.string.connect_error_no_voice)
                    container_wifi_icon?.visibility = if (checkWifiSupport5G()) View.INVISIBLE else View.VISIBLE
                    resources.getStringArray(R.array.wifi_failed)
                }
                ConnResultActivity.ConnectFailedType.AUTH_ERROR, ConnResultActivity.ConnectFailedType.OTHER -> {
                    errorReason = "authentication_error"
                    choose_title.setText(R.string.connect_error_other)
                    container_wifi_icon?.visibility = if (checkWifiSupport5G()) View.INVISIBLE else View.VISIBLE
                    resources.getStringArray(R.array.auto_error)
                }
            }
            // Recomputed with the same condition after the when, so this value is the one that
            // holds whatever the branch set.
            container_wifi_icon?.visibility = if (!checkWifiSupport5G()) View.VISIBLE else View.INVISIBLE
            // A one-entry array shows as a single text. Longer arrays become numbered rows. For
            // example, three strings give rows titled "1", "2" and "3".
            if (stringArray.size == 1) {
                connect_wifi_know_more.visibility = View.VISIBLE
                error_msg_container.visibility = View.GONE
                connect_wifi_know_more.text = stringArray[0]
            } else {
                connect_wifi_know_more.visibility = View.GONE
                // Clearing first keeps repeated calls from onNewIntent from stacking old rows.
                error_msg_container.removeAllViews()
                error_msg_container.visibility = View.VISIBLE
                for (i in stringArray.indices) {
                    val itemView = LayoutInflater.from(this).inflate(R.layout.item_choose_wifi_failed_info, null)
                    itemView.findViewById<TextView>(R.id.title).text = (i + 1).toString()
                    itemView.findViewById<TextView>(R.id.content).text = stringArray[i]
                    error_msg_container.addView(itemView)
                }
            }
            val reason = "error_$errorReason"
            // The failure page view goes out only if no page view has been reported since onPause
            // last cleared the flag.
            if (alreadReportedPageView) {
                return
            }
            val page = BindTrack.buildPage(this, "page_set_wifi_view", "error_reason")
            page.with("error_reason", reason)
            page.reportPage()
            alreadReportedPageView = true
            return
        }
        // Without a failure, the title depends on whether the AP bind flow is active.
        if (ADDXBind.isInWifiAPBindFlow()) {
            choose_title.setText(R.string.bind_ap_title)
        } else {
            choose_title.setText(R.string.add_new_camera)
        }
        connect_wifi_know_more.visibility = View.VISIBLE
        // Devices that support 5 GHz get a plain tip without the clickable link.
        if (checkWifiSupport5G()) {
            connect_wifi_know_more.setText(R.string.connect_5ghz_wifi_tips)
            return
        }
        val tips = getString(R.string.connect_wifi_tips)
        val learnMore = getString(R.string.learn_more_2)
        // If the link text is not found, index is -1 and the span starts at 0, covering the whole
        // tip.
        val index = tips.indexOf(learnMore)
        val spannable = SpannableString(tips)
        spannable.setSpan(clickableSpan, if (index < 0) 0 else index, tips.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        connect_wifi_know_more.movementMethod = LinkMovementMethod.getInstance()
        // A highlight color of 0 is transparent, so tapping the link leaves no highlight box.
        connect_wifi_know_more.highlightColor = 0
        connect_wifi_know_more.text = spannable
        error_msg_container.visibility = View.GONE
    }

    /**
     * The four error tips share one panel: each hides the list and sets the icon, text and button
     * label. onWifiErrorClick later chooses its action by comparing the panel text.
     */
    fun showErrorLocationOpenTip() {
        wifi_list.visibility = View.INVISIBLE
        wifi_error.visibility = View.VISIBLE
        wifi_error_icon.setImageResource(R.mipmap.bg_location)
        wifi_error_text.setText(R.string.turn_on_location_services_get_wifi)
        wifi_error_btn.setText(R.string.go_system_settings)
    }

    fun showErrorLocationPermissionTip() {
        wifi_list.visibility = View.INVISIBLE
        wifi_error.visibility = View.VISIBLE
        wifi_error_icon.setImageResource(R.mipmap.bg_location)
        wifi_error_text.setText(R.string.allow_location_permission_get_wifi)
        wifi_error_btn.setText(R.string.go_system_settings)
    }

    /**
     * The text set here is the one onWifiErrorClick matches to start a rescan.
     */
    fun showErrorWifiScanTimeoutTip() {
        wifi_list.visibility = View.INVISIBLE
        wifi_error.visibility = View.VISIBLE
        wifi_error_icon.setImageResource(R.mipmap.common_network_error)
        wifi_error_text.setText(R.string.can_not_get_ssid_short)
        wifi_error_btn.setText(R.string.retry2)
    }

    fun showErrorWifiTip() {
        wifi_list.visibility = View.INVISIBLE
        wifi_error.visibility = View.VISIBLE
        wifi_error_icon.setImageResource(R.mipmap.bg_location)
        wifi_error_text.setText(R.string.g4_change_wifi_tips)
        wifi_error_btn.setText(R.string.go_system_settings)
    }

    /**
     * Listening for scan results is enabled before startScan, and then a timeout is posted. Only a
     * WIFI_SCAN_FINISH state cancels that timeout.
     */
    fun scanWifi() {
        Logger.d(TAG, "startScan------")
        wifi_scanning.visibility = View.VISIBLE
        wifiViewModel?.setIsListenScan(true)
        val wifiManager = applicationContext.getSystemService(WIFI_SERVICE) as WifiManager
        wifiManager.startScan()
        checkWifiScanTimeout()
    }

    /**
     * The style change is applied at once, and the button is disabled until the animation ends.
     * For example, at fraction 0.5 the list is half of 160 dp, the padding is 4 dp, the line alpha
     * is 0.5 and the arrow is at 0°. At fraction 0 the arrow is at 90° and at 1 it is at -90°.
     */
    private fun toggleWifiList() {
        updateWifiRootStyle(!wifiExpanded)
        wifi_refresh_root.isEnabled = false
        if (heightAnimator == null) {
            val animator = ValueAnimator.ofFloat(0f, 1f)

            animator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    wifi_refresh_root.isEnabled = true
                    wifiExpanded = !wifiExpanded
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
            animator.duration = 200
            animator.addUpdateListener { animation ->
                val params = wifi_list_root.layoutParams
                params.height = (animation.animatedFraction * expandedHeight).toInt()
                wifi_list_root.layoutParams = params
                wifi_root.setPaddingRelative(0, 0, 0, (animation.animatedFraction * bottomPadding).toInt())
                theme_line.alpha = animation.animatedFraction
                wifi_refresh.rotation = animation.animatedFraction * -180f + 90
            }
            heightAnimator = animator
        }
        // An expanded list plays the animator in reverse, so the fraction runs from 1 to 0 and the
        // list collapses. Otherwise the animator plays forward and the list expands.
        if (wifiExpanded) {
            heightAnimator?.reverse()
        } else {
            heightAnimator?.start()
        }
    }

    /**
     * A disabled refresh root means an animation is running. Skipping the toggle then avoids
     * starting a second one.
     */
    private fun collapseWifiListIfNeed() {
        if (wifiExpanded && wifi_refresh_root.isEnabled) {
            toggleWifiList()
        }
    }

    // Reset input: enable and open keyboard
    private fun resetWifiInput() {
        // Re-enables the SSID box that onWifiInputTouch disabled. Focus and the keyboard wait 800
        // ms so the dialog can close first.
        et_wifi.isEnabled = true
        updateWifiRootStyle(true)
        et_wifi.postDelayed({
            et_wifi.requestFocus()
            (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(et_wifi, 0)
        }, 800)

    }

    /**
     * Leaves manual mode so the next touch runs the Wi-Fi and location checks again.
     */
    private fun resetManualInput() {
        manualInput = false
        et_wifi.isEnabled = true
    }

    /**
     * The 5 GHz warning style takes priority over the normal selected and unselected colors. The
     * selected state is still stored on wifi_root, where clear5GErrorModeIfNeed reads it back.
     */
    private fun updateWifiRootStyle(isSelected: Boolean) {
        if (is5gError) {
            wifi_5g_error.visibility = View.VISIBLE
            wifi_title_name.setTextColor(resources.getColor(R.color.common_warning_color))
            wifi_root.setBackgroundResource(R.drawable.bg_white_stroke_warning_corners_8)
        } else {
            wifi_5g_error.visibility = View.GONE
            wifi_title_name.setTextColor(
                if (isSelected) resources.getColor(R.color.theme_color)
                else -2434080
            )
            wifi_root.setBackgroundResource(R.drawable.bg_selector_r8)
        }
        wifi_root.isSelected = isSelected
        theme_line.setBackgroundColor(resources.getColor(if (is5gError) R.color.common_warning_color else R.color.theme_color))
        // Selecting the SSID box takes focus away from the password field.
        if (isSelected && et_wifi_password.isFocused) {
            // 取消密码输入框的焦点
            et_wifi_password.clearFocus()
        }
    }

    /**
     * Sends the exposure events on every call. The dialog is built only once and later reshown.
     * Cancel switches to manual input. Confirm opens location settings with request 1001, and the
     * dialog stays open until checkAllIsOk sees location enabled.
     */
    private fun showLocationAuthDialog() {
        val trackEvent = BindTrack.EventBuilder("dialog_location_auth_show").with("source", "set_wifi_page")
        trackEvent.report()
        BindTrack.bindTrack(
            SpmEventType.EXP,
            "spmB" to pageName,
            "spmC" to "bind_dialog_location_auth",
            "source" to "set_wifi_page"
        )
        if (locationServiceDialog == null) {
            locationServiceDialog = PermissionDialog(context)
            locationServiceDialog!!.containerView.visibility = View.GONE
            locationServiceDialog!!.setTitle(R.string.open_location_service)
            locationServiceDialog!!.setMessageText(R.string.open_location_wifi)
            locationServiceDialog!!.setGuideIcon(R.mipmap.permission_location)
            locationServiceDialog!!.setGuideDesc(R.string.location_service)
            locationServiceDialog!!.confirmView.setText(R.string.open_location_service)
            locationServiceDialog!!.cancelView.setText(R.string.manual_input)
            locationServiceDialog!!.cancelView.setTextColor(resources.getColor(R.color.theme_color))
            locationServiceDialog?.setCancelListener {
                resetWifiInput()
                manualInput = true
            }
            locationServiceDialog?.setConfirmListener {
                toSystemLocationSetting(activity)
                resetManualInput()
            }
            locationServiceDialog?.setDismissAfterConfirm(false)
            locationServiceDialog?.show()
        } else if (!locationServiceDialog!!.isShowing) {
            locationServiceDialog?.show()
        }
    }

    /**
     * With isAlert true, the runtime prompt's answer comes back in onRequestPermissionsResult with
     * code 1001. With isAlert false, the app-details settings page returns to onActivityResult
     * with the same code.
     */
    private fun requestLocationPermission(isAlert: Boolean) {
        if (isAlert) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(
                    android.Manifest.permission.ACCESS_FINE_LOCATION,
                    android.Manifest.permission.ACCESS_COARSE_LOCATION
                ), 1001
            )
            permissionRequested = true
        } else {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            intent.data = Uri.fromParts("package", packageName, null)
            startActivityForResult(intent, 1001)
        }
    }

    /**
     * Name and password are captured when the dialog is built and passed to onConfirmWifi. An
     * empty password is shown as the "no password" text in a normal typeface.
     */
    private fun showConfirmWifiDialog(isNext: Boolean) {
        val name = et_wifi.text.toString()
        val password = et_wifi_password.text.toString()
        val dialog = CommonCornerDialog(this)
            .setRightText(R.string.confirm)
            .setLeftText(R.string.cancel)
        val contentView = LayoutInflater.from(this).inflate(R.layout.item_wifi_confiim, null, false)
        contentView.findViewById<TextView>(R.id.wifi_name).text = name
        contentView.findViewById<TextView>(R.id.wifi_password).text = if (TextUtils.isEmpty(password)) getString(R.string.no_password) else password
        if (TextUtils.isEmpty(password)) {
            contentView.findViewById<TextView>(R.id.wifi_password).typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        }
        dialog.setLayout(contentView)
            .setRightClickListener { onConfirmWifi(isNext, name, password) }
            .show()
        BindTrack.buildBasic(this, "dialog_confirm_wifi_show").with("wifi_input_source", if (manualInput) "manual_input" else selectSource).with("is_5g_wifi", is5gError).report()
        BindTrack.bindTrack(
            SpmEventType.EXP,
            "spmB" to pageName,
            "spmC" to "bind_dialog_confirm_wifi",
            "connect_ssid" to name,
            "wifi_input_source" to if (!manualInput) selectSource else "manual_input",
            "is_5g_wifi" to is5gError.toString()
        )
    }

    /**
     * isNext forces the QR code sub-type before dispatch. onStart sets the sub-type back to NORMAL
     * each time the page becomes visible.
     */
    internal fun onConfirmWifi(isNext: Boolean, wifiName: String, wifiPwd: String) {
        if (isNext) {
            ADDXBind.bindSubType = ADDXBind.BindTypeWifiAPSub.QRCODE
        }
        when (ADDXBind.bindType) {
            ADDXBind.BindType.BLUETOOTH -> {
                // Bluetooth bind reads the fields again, adds the listener after starting, and
                // removes it when the loading dialog is dismissed.
                val dialog = showLoadingDialog()
                val bindModel = BindPageController.get().mBindModel
                BindPageController.get().setBindTrackListener(bindTrackListener)
                BindPageController.get().startBind(
                    et_wifi.text.toString(),
                    et_wifi_password.text.toString(),
                    BindType.BLUETOOTH,
                    bindModel
                )
                BindPageController.get().addBindListener(bindListener)
                dialog.setOnDismissListener { BindPageController.get().removeBindListener(bindListener) }
            }
            ADDXBind.BindType.WIFI_AP -> {
                // If the chosen device has a wirelessDevice without AP pairing support, the global
                // bind type is switched to WIFI_QR before the QR page opens. A null model or a
                // null wirelessDevice falls through to the sub-type choice.
                val bindModel = BindPageController.get().mBindModel
                if (bindModel != null) {
                    val wirelessDevice = bindModel.wirelessDevice
                    if (wirelessDevice != null && !wirelessDevice.supportApPaired) {
                        ADDXBind.bindType = ADDXBind.BindType.WIFI_QR
                        toQRCodeBindPage(wifiName, wifiPwd)
                        return
                    }
                }
                // NORMAL runs the wireless bind through jumpToConnectPage. QRCODE opens the QR
                // code page, and any other sub-type does nothing.
                when (ADDXBind.bindSubType) {
                    ADDXBind.BindTypeWifiAPSub.QRCODE -> toQRCodeBindPage(wifiName, wifiPwd)
                    ADDXBind.BindTypeWifiAPSub.NORMAL -> toAPBindPage(wifiName, wifiPwd)
                    else -> {}
                }
            }
            ADDXBind.BindType.WIFI_QR -> toQRCodeBindPage(wifiName, wifiPwd)
            else -> {}
        }
    }

    /**
     * Only the WIFI_AP bind type with a bind model can report 5 GHz support. Every other case
     * counts as 2.4 GHz only.
     */
    private fun checkWifiSupport5G(): Boolean {
        if (ADDXBind.BindType.WIFI_AP == ADDXBind.bindType) {
            val bindDeviceModel = BindPageController.get().mBindModel
            if (bindDeviceModel != null) {
                return bindDeviceModel.support5G()
            }
        }
        return false
    }

    /**
     * Flags the box only when the device lacks 5 GHz support, no warning is showing yet, and the
     * input is manual or forced. A manual name passes unless it contains "5g" in any case. For
     * example, "Cafe-5G" is flagged, while "Cafe" passes.
     */
    private fun check5GWifi(force: Boolean): Boolean {
        if (!checkWifiSupport5G() && !is5gError && (manualInput || force)) {
            val ssid = et_wifi.text.toString()
            if (ssid.lowercase(Locale.US).contains("5g") || force) {
                is5gError = true
                fiveGErrorCount++
                val vibrator = applicationContext.getSystemService(VIBRATOR_SERVICE)
                if (vibrator != null) {
                    (vibrator as Vibrator).vibrate(200L)
                }
                updateWifiRootStyle(true)
                return false
            }
        }
        return true
    }

    /**
     * Converts the location check into a LiveData state that always carries true as its payload.
     * Location on with permission leads to a scan. Location on without permission asks once for
     * permission. Location off shows the location dialog.
     */
    private fun checkLocationServiceOpen() {
        val locationEnabled = LocationUtils.isLocationEnabled(this)
        if (locationEnabled) {
            if (checkLocationPermission()) {
                wifiViewModel?.stateLiveData?.value =
                    android.util.Pair<WiFiViewModel.State, Any>(WiFiViewModel.State.LOCATION_PERMISSION_GRANT, true)
            } else {
                // The container is shrunk to wrap content so the error panel fits. The GRANT state
                // sets it back to 160 dp before scanning.
                resizeWifiContainHeight(LinearLayout.LayoutParams.WRAP_CONTENT)
                wifiViewModel?.stateLiveData?.value =
                    android.util.Pair<WiFiViewModel.State, Any>(WiFiViewModel.State.LOCATION_PERMISSION_DENIED, true)
            }
            Logger.d(TAG, "checkLocationServiceOpen  location is open , check permission")
            return
        }
        Logger.d(TAG, "checkLocationServiceOpen  location is close , show dialog")
        resizeWifiContainHeight(LinearLayout.LayoutParams.WRAP_CONTENT)
        wifiViewModel?.stateLiveData?.value =
            android.util.Pair<WiFiViewModel.State, Any>(WiFiViewModel.State.LOCATION_SERVICE_DISABLE, true)
    }

    /**
     * With Wi-Fi on, it continues to the location checks. With Wi-Fi off it prefills from saved
     * networks; each one overwrites the fields, so with saved [A, B] the fields end on B.
     */
    private fun checkWifiStateOnStart() {
        if (NetworkUtil.getWifiEnabled(this)) {
            checkLocationServiceOpen()
        } else {
            val savedWifiList = AppPreferences.getInstance(this).savedWifiList
            if (savedWifiList.isNotEmpty()) {
                for (bean in AppPreferences.getInstance(this).savedWifiList) {
                    Logger.d(TAG, "ssid = WIFI_DISABLED ")
                    et_wifi.setText(bean.ssid)
                    et_wifi_password.setText(bean.password)
                    selectedWifi = bean
                    collapseWifiListIfNeed()
                }
            } else {
                // With no saved networks, the Wi-Fi error panel is shown. Below API 29 the page
                // also turns Wi-Fi on itself, because from API 29 apps can no longer toggle Wi-Fi.
                wifi_error.visibility = View.VISIBLE
                wifi_error_text.setText(R.string.g4_change_wifi_tips)
                wifi_error_btn.setText(R.string.go_system_settings)
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    NetworkUtil.setWifiEnabled(this, true)
                    wifiEnableRequested = true
                }
            }
        }
    }

    /**
     * The panel text decides the action. The timeout text starts a rescan. With Wi-Fi on, it opens
     * app settings for a missing permission or location settings if the location service is off.
     * With Wi-Fi off, the first tap toggles Wi-Fi below API 29 or opens settings on newer
     * versions, and every later tap opens settings.
     */
    private fun onWifiErrorClick() {
        if (wifi_error_text.text == getString(R.string.can_not_get_ssid_short)) {
            wifi_error.visibility = View.INVISIBLE
            scanWifi()
            return
        }
        if (NetworkUtil.getWifiEnabled(this)) {
            if (LocationUtils.isLocationEnabled(this)) {
                if (!checkLocationPermission()) {
                    requestLocationPermission(false)
                }
                return
            }
            toSystemLocationSetting(activity)
            return
        }
        if (wifiEnableRequested) {
            openWifiSetting()
            return
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            NetworkUtil.setWifiEnabled(this, true)
        } else {
            openWifiSetting()
        }
        wifiEnableRequested = true
    }

    /**
     * Acts only on ACTION_DOWN outside manual mode. The box is disabled first, so the keyboard
     * does not open. Only dialog actions that call resetWifiInput or resetManualInput enable it
     * again. If Wi-Fi, location and permission are all fine, no dialog appears and the box stays
     * disabled.
     */
    private fun onWifiInputTouch(event: MotionEvent?) {
        if (event != null && event.action == MotionEvent.ACTION_DOWN && !manualInput) {
            et_wifi.isEnabled = false
            if (!NetworkUtil.getWifiEnabled(this)) {
                val wifiEnabled = NetworkUtil.getWifiEnabled(this)
                val needEnableWifi = !wifiEnabled
                Logger.d(TAG, "showWifiModelDialog-----")
                if (window != null) {
                    // A dialog that is still showing is dismissed first, so only one no-Wi-Fi
                    // dialog is up at a time.
                    if (noWifiDialog != null && noWifiDialog!!.isShowing) {
                        noWifiDialog?.dismiss()
                    }
                    val dialog = CommonBaseDialog(this)
                    dialog.setCancelable(false)
                    dialog.findViewById<TextView>(R.id.choose_wifi_title).setText(R.string.prompt)
                    dialog.findViewById<TextView>(R.id.choose_wifi_desc)
                        .setText(if (!wifiEnabled) R.string.g4_change_wifi else R.string.can_not_get_ssid)
                    dialog.findViewById<TextView>(R.id.choose_wifi_confirm)
                        .setText(if (!wifiEnabled) R.string.connect_wifi else R.string.change_wifi)
                    dialog.findViewById<TextView>(R.id.choose_wifi_cancel).setText(R.string.manual_input)
                    dialog.findViewById<TextView>(R.id.choose_wifi_cancel).setOnClickListener {
                        resetWifiInput()
                        dialog.dismiss()
                        manualInput = true
                    }
                    dialog.findViewById<TextView>(R.id.choose_wifi_confirm).setOnClickListener {
                        if (needEnableWifi) {
                            val sdkInt = Build.VERSION.SDK_INT
                            // Android 7.0 and 7.1 are sent to Wi-Fi settings like API 29 and
                            // later. Other versions below API 29 toggle Wi-Fi directly.
                            if (sdkInt < Build.VERSION_CODES.Q && sdkInt != Build.VERSION_CODES.N && sdkInt != Build.VERSION_CODES.N_MR1) {
                                NetworkUtil.setWifiEnabled(this, true)
                            } else {
                                openWifiSetting()
                            }
                            wifiEnableRequested = true
                        }
                        resetManualInput()
                        dialog.dismiss()
                    }
                    noWifiDialog = dialog
                    dialog.show()
                }
            } else if (LocationUtils.isLocationEnabled(this)) {
                if (!checkLocationPermission()) {
                    // The permission dialog is built once. Its confirm button opens app-details
                    // settings through resetAfterPermissionDenied and stays open until
                    // checkAllIsOk sees the permission granted.
                    if (locationPermissionDialog == null) {
                        val dialog = PermissionDialog(context)
                        dialog.containerView.visibility = View.GONE
                        dialog.setTitle(R.string.allow_location_permission)
                        dialog.setMessageText(R.string.open_location_wifi)
                        dialog.setGuideIcon(R.mipmap.permission_location)
                        dialog.setGuideDesc(R.string.location_service)
                        dialog.confirmView.setText(R.string.allow_location_permission)
                        dialog.cancelView.setText(R.string.manual_input)
                        dialog.cancelView.setTextColor(resources.getColor(R.color.theme_color))
                        dialog.setCancelListener {
                            resetWifiInput()
                            manualInput = true
                        }
                        dialog.setConfirmListener { resetAfterPermissionDenied() }
                        dialog.setDismissAfterConfirm(false)
                        dialog.show()
                        locationPermissionDialog = dialog
                    } else if (!locationPermissionDialog!!.isShowing) {
                        locationPermissionDialog?.show()
                    }
                }
            } else {
                showLocationAuthDialog()
            }
        }
    }

    /**
     * Every state first hides the error panel. When several tips apply in one state, they write
     * the same panel in order, so the last one wins. For example, with permission missing and
     * location off, the location-service text is what shows.
     */
    private fun onWifiStateChanged(pair: android.util.Pair<WiFiViewModel.State, Any>) {
        Logger.d(TAG, "wifi state = :${pair.first}")
        wifi_error.visibility = View.INVISIBLE
        when (pair.first) {
            WiFiViewModel.State.WIFI_SCAN_FINISH -> {
                Logger.d(TAG, "startScan----WIFI_SCAN_FINISH----")
                // Cancels the pending scan timeout and any earlier delayed result. The 800 ms
                // delay means only the last of several quick results is handled.
                mainHandler.removeCallbacksAndMessages(null)
                mainHandler.postDelayed({ onWifiListScanned(pair) }, 800)
            }
            WiFiViewModel.State.LOCATION_PERMISSION_GRANT -> {
                BindTrack.reportDev("dev_check_location_permission_info", "true", null, this)
                if (!NetworkUtil.getWifiEnabled(this)) {
                    showErrorWifiTip()
                    return
                }
                if (!LocationUtils.isLocationEnabled(this)) {
                    showErrorLocationOpenTip()
                    return
                }
                // The scan starts only after Wi-Fi and the location service are confirmed on, with
                // the list container back at 160 dp.
                resizeWifiContainHeight(DensityUtils.dp2px(160f))
                scanWifi()
            }
            WiFiViewModel.State.LOCATION_PERMISSION_DENIED -> {
                BindTrack.reportDev("dev_check_location_permission_info", "false", null, this)
                if (!NetworkUtil.getWifiEnabled(this)) {
                    showErrorWifiTip()
                    return
                }
                if (!checkLocationPermission()) {
                    showErrorLocationPermissionTip()
                }
                if (!LocationUtils.isLocationEnabled(this)) {
                    showErrorLocationOpenTip()
                }
                val second = pair.second
                // The payload true from checkLocationServiceOpen opens the runtime prompt, but
                // only if it has not been shown yet.
                if (second is Boolean && second && !permissionRequested) {
                    requestLocationPermission(true)
                }
            }
            WiFiViewModel.State.LOCATION_SERVICE_DISABLE -> {
                BindTrack.reportDev("dev_check_location_permission_info", "false", null, this)
                if (!NetworkUtil.getWifiEnabled(this)) {
                    showErrorWifiTip()
                    return
                }
                if (!checkLocationPermission()) {
                    showErrorLocationPermissionTip()
                }
                if (!LocationUtils.isLocationEnabled(this)) {
                    showErrorLocationOpenTip()
                }
                val second = pair.second
                // Only the payload true from checkLocationServiceOpen opens the location dialog.
                // The tips above are shown either way.
                if (second is Boolean && second) {
                    showLocationAuthDialog()
                }
            }
            WiFiViewModel.State.WIFI_ENABLE -> {
                // For example, if Wi-Fi was on at launch, the first WIFI_ENABLE has count 1 and is
                // skipped, and the second one re-runs the location check. If Wi-Fi was off at
                // launch, every WIFI_ENABLE re-runs it.
                val count = ++scanCount
                if (!(wifiEnabledAtStart && count <= 1)) {
                    checkLocationServiceOpen()
                }
            }
            WiFiViewModel.State.WIFI_DISABLED -> {
                if (!checkLocationPermission()) {
                    showErrorLocationPermissionTip()
                }
                if (!LocationUtils.isLocationEnabled(this)) {
                    showErrorLocationOpenTip()
                }
                if (!NetworkUtil.getWifiEnabled(this)) {
                    showErrorWifiTip()
                }
                // As in checkWifiStateOnStart, each saved entry overwrites the fields, so the last
                // saved network ends up filled in.
                for (bean in AppPreferences.getInstance(this).savedWifiList) {
                    Logger.d(TAG, "WIFI_DISABLED ")
                    et_wifi.setText(bean.ssid)
                    et_wifi_password.setText(bean.password)
                    selectedWifi = bean
                    collapseWifiListIfNeed()
                }
            }
            else -> {}
        }
    }

    /**
     * Handles a scan result after the 800 ms delay. A non-empty list becomes the shown list and
     * may prefill the current network. An empty or null payload counts toward the retry rule
     * below.
     */
    @Suppress("UNCHECKED_CAST")
    private fun onWifiListScanned(pair: android.util.Pair<WiFiViewModel.State, Any>) {
        val second = pair.second
        if (second != null && (second as ArrayList<WiFiBean>).isNotEmpty()) {
            wifi_list.visibility = View.VISIBLE
            val list = pair.second as ArrayList<WiFiBean>
            val wifiInfo = NetworkUtils.getWifiInfo(this)
            // Cleared on every non-empty result. It is set again only if a matching saved entry is
            // found below.
            selectedWifi = null
            if (!selectedByUser && wifiInfo != null) {
                var ssid = wifiInfo.ssid
                Logger.d(TAG, "ssid = ${wifiInfo.ssid}")
                // WifiInfo returns the SSID wrapped in double quotes when it is UTF-8, so
                // "\"Home\"" becomes Home before it is compared with the list.
                if (ssid.startsWith("\"") && ssid.endsWith("\"")) {
                    ssid = ssid.substring(1, ssid.length - 1)
                }
                // The matching scanned entry is marked isSelected. With an empty SSID, nothing is
                // matched.
                val bean = if (!ssid.isNullOrEmpty()) {
                    list.firstOrNull { ssid == it.ssid }?.also { it.isSelected = true }
                } else {
                    null
                }
                if (bean != null) {
                    // The frequency string is parsed to an int, and an unparsable value becomes 0.
                    // A network that is not 2.4 GHz is not filled in when the device lacks 5 GHz
                    // support.
                    if (!NetworkUtil.is24GHz(bean.frequency?.toIntOrNull() ?: 0) && !checkWifiSupport5G()) {
                        Logger.w(TAG, "inputUserWifiIfCan--userSSID:$ssid  ,5g wifi,do not input")
                    } else {
                        Logger.d(TAG, "inputUserWifiIfCan--userSSID:$ssid")
                        et_wifi.setText(ssid)
                        selectSource = "select_from_system"
                        // A saved entry with the same SSID supplies the password and switches the
                        // source to history. lastSsid is set, and the box is disabled because its
                        // value came from the system.
                        for (saved in AppPreferences.getInstance(this).savedWifiList) {
                            if (ssid == saved.ssid) {
                                selectSource = "select_from_history"
                                et_wifi_password.setText(saved.password)
                                selectedWifi = saved
                                collapseWifiListIfNeed()
                            }
                        }
                        lastSsid = ssid
                        et_wifi.isEnabled = false
                        if (!NetworkUtil.is24GHz(bean.frequency?.toIntOrNull() ?: 0)) {
                            check5GWifi(true)
                        }
                    }
                } else {
                    // The current network is not in the scan list, so its SSID is filled in
                    // without disabling the box or selecting any entry.
                    et_wifi.setText(ssid)
                    Logger.d(
                        TAG,
                        "\u5f53\u524d\u8fde\u7684Wi-Fi\u7684 userSSID is " + ssid + ", \u4e0d\u5305\u542b\u5728\u641c\u7d22 list"
                    )
                }
            }
            wifiList = list
            if (list.size > 0) {
                // Scan listening is switched off once a non-empty list arrives. scanWifi switches
                // it on again before the next scan.
                wifiViewModel?.setIsListenScan(false)
            }
            mWifiAdapter.setNewData(wifiList)
            wifi_scanning.visibility = View.INVISIBLE
            BindTrack.reportDev("dev_scan_wifi_list", "true", JSON.toJSONString(wifiList), this)
            return
        }
        // For example, the first empty result only sets the flag. The second shows the panel with
        // "please retry", and that text is not the timeout text, so tapping it follows the Wi-Fi
        // and location branch of onWifiErrorClick.
        if (wifiScanRetried) {
            wifi_error.visibility = View.VISIBLE
            wifi_error_btn.setText(R.string.please_retry)
        } else {
            wifiScanRetried = true
        }
        Logger.d(TAG, "WIFI_SCAN_FINISH---wifilist is null")
    }

    /**
     * A user tap fills the SSID. It stops later scans from auto-filling and keeps the tapped entry
     * as selectedWifi.
     */
    private fun changeSelectWifi(bean: WiFiBean) {
        selectedByUser = true
        et_wifi.setText(bean.ssid)
        selectedWifi = bean
        val password = bean.password
        // Entries with a password come from the saved list, so the password is filled and the
        // cursor placed at its end. Entries without one clear the field, then take a password from
        // a saved network with the same SSID; if several match, the last one wins.
        if (password != null && password.isNotEmpty()) {
            selectSource = "select_from_history"
            fillWay = "forOld"
            et_wifi_password.setText(bean.password)
            et_wifi_password.setSelection(bean.password.length)
        } else {
            et_wifi_password.setText("")
            selectSource = "select_from_system"
            val savedWifiList = AppPreferences.getInstance(this).savedWifiList
            if (savedWifiList.isNotEmpty()) {
                for (saved in savedWifiList) {
                    if (saved.ssid == bean.ssid) {
                        et_wifi_password.setText(saved.password)
                    }
                }
            }
        }
        et_wifi.setSelection(et_wifi.text.length)
        collapseWifiListIfNeed()
    }

    /**
     * Called on every SSID edit. It restyles with the box's current selected state so focus
     * styling is kept.
     */
    internal fun clear5GErrorModeIfNeed() {
        if (is5gError) {
            is5gError = false
            updateWifiRootStyle(wifi_root.isSelected)
        }
    }

    /**
     * The row is found in the adapter data by equality, removed with an item animation, and the
     * deletion is persisted with the true flag. The section hides when the last row goes.
     */
    private fun deleteSavedWifiItem(bean: WiFiBean) {
        val index = mSavedWifiAdapter.data.indexOf(bean)
        mSavedWifiAdapter.data.removeAt(index)
        mSavedWifiAdapter.notifyItemRemoved(index)
        if (mSavedWifiAdapter.data.isEmpty()) {
            saved_wifi_root.visibility = View.GONE
        }
        AppPreferences.getInstance(this).saveOrDeleteWifi(bean, true)
    }

    /**
     * Next needs only a non-empty SSID. An empty password is allowed and shows as "no password" in
     * the confirm dialog.
     */
    internal fun setNextButtonState() {
        tv_next.isEnabled = !TextUtils.isEmpty(et_wifi.text)
    }

    /**
     * Posts the timeout tip after wifiScanTimeout ms (10000). Each scanWifi call posts another
     * one, and a WIFI_SCAN_FINISH state clears all of them.
     */
    fun checkWifiScanTimeout() {
        mainHandler.postDelayed({
            wifi_scanning.visibility = View.INVISIBLE
            showErrorWifiScanTimeoutTip()
        }, wifiScanTimeout)
    }

    // Track click events
    private fun trackClick(clickType: String) {
        // Sends a click event with the page's spmB and the given click type.
        BindTrack.bindTrack(
            SpmEventType.CLK,
            "spmB" to pageName,
            "spmC" to "bind_set_wifi_click",
            "click_type" to clickType
        )
    }

    /**
     * True only when both fine and coarse location are granted.
     */
    fun checkLocationPermission(): Boolean {
        return com.ai.addxbind.devicebind.permission.PermissionHelper.isPermissionsAllGranted(
            activity,
            arrayOf(
                android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION
            )
        )
    }

    /**
     * Opens app-details settings and leaves manual mode, so the next touch checks the permission
     * again.
     */
    private fun resetAfterPermissionDenied() {
        requestLocationPermission(false)
        resetManualInput()
    }

    /**
     * Records "back" as the end way, tracks the click and hides the keyboard. It returns false.
     */
    override fun isExchangeDetailPage(): Boolean {
        endWay = "back"
        trackClick("back_btn")
        hideSoftInput()
        return false
    }

    override fun getSpmB(): String {
        return pageName
    }

    override fun getToolBarTitle(): String {
        return ""
    }

    override fun getInsetTargetView(): View {
        return findViewById(R.id.bind_content_root)
    }

    /**
     * Results from location settings and app details (1001) and from Wi-Fi settings (1004) all go
     * through checkAllIsOk. manualInput is cleared afterwards, so the next touch runs the checks
     * again.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Logger.d(TAG, "onActivityResult------")
        checkAllIsOk(requestCode)
        manualInput = false
    }

    /**
     * The runtime prompt's answer takes the same 1001 path as the settings pages.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        checkAllIsOk(requestCode)
        manualInput = false
        Logger.d(TAG, "onRequestPermissionsResult------")
    }

    /**
     * Only the rebind UI is refreshed. getIntent() is not replaced, so code reading intent, such
     * as IS_REBIND_WIFI in toQRCodeBindPage, still sees the extras the activity was created with.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        showRebindError(intent)
    }

    override fun onRestart() {
        super.onRestart()
        isRestartTrack = true
        Logger.d(TAG, "onRestart---isNeedCheckLocation-----")
    }

    /**
     * Clearing the flag lets onStart report a "back_click" page view when the page is shown again.
     */
    override fun onPause() {
        super.onPause()
        alreadReportedPageView = false
    }

    override fun onResume() {
        super.onResume()
        if (supportFragmentManager.fragments.size == 0) {
            // The page-view event is sent only when no fragment is attached.
            BindTrack.bindTrack(SpmEventType.PV, "spmB" to pageName)
        }
    }

    override fun onStart() {
        super.onStart()
        // Resets the QR sub-type that the alternative bind entry may have set, and the 5 GHz
        // counter, each time the page becomes visible.
        ADDXBind.bindSubType = ADDXBind.BindTypeWifiAPSub.NORMAL
        fiveGErrorCount = 0
        if (!alreadReportedPageView) {
            BindTrack.buildPage(this, "page_set_wifi_view", "back_click").reportPage()
            alreadReportedPageView = true
        }

    }

    /**
     * Reports one summary event for the visit. The SSID is sent Base64-encoded, the password only
     * as "******" or empty, and the connection counts as "2.4G" unless WifiInfo reports 5 GHz. The
     * page then hides the loading dialog and the keyboard.
     */
    override fun onStop() {
        super.onStop()
        val isPermission = com.ai.addxbind.devicebind.permission.PermissionHelper.isPermissionsAllGranted(
            activity,
            arrayOf(
                android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION
            )
        )
        val show = BindTrack.EventBuilder("addCamera_setwifi_show")
        val autogetWifi = if (!TextUtils.isEmpty(lastSsid)) {
            et_wifi.text.toString() == lastSsid
        } else {
            false
        }
        val wifiInfo = NetworkUtil.getWifiInfo(this)
        show.with("property_auto_get_wifi", autogetWifi)
            .with("5G_wifi_error", fiveGErrorCount)
            .with("fill_way", fillWay)
            .with("input_ssid", Base64.encodeToString(et_wifi.text.toString().toByteArray(Charsets.UTF_8), Base64.NO_WRAP))
            .with("input_password", if (et_wifi_password.text.isNullOrEmpty()) "" else "******")
            .with("end_way", endWay)
            .with("user_ssid_state", if (wifiInfo != null && NetworkUtil.is5GHz(wifiInfo.frequency)) "5G" else "2.4G")
            .with("property_save_wifi", (fillWay == "forOld").toString())
            .with("property_count_save_wifi", AppPreferences.getInstance(this).savedWifiList.size)
            .with("property_need_location_pop_window", (!isPermission).toString())
            .with("property_location_service", LocationUtils.isLocationEnabled(this))
            .with("launch_way", intent.getStringExtra("PAGE_ACTION_FROM") ?: "")
            .with("selected_AP_info", BindPageController.get().mBindModel?.toString() ?: "null")
            .report()
        // 隐藏loading
        dismissLoadingDialog()
        // 主动关闭软键盘
        hideSoftInput()

    }

    /**
     * Removes the bind listener, clears the bind check registered in onCreate, and unregisters the
     * Wi-Fi broadcasts.
     */
    override fun onDestroy() {
        super.onDestroy()
        BindPageController.get().removeBindListener(bindListener)
        BindCheckManager.get().clearIfNeed(ChooseWifiActivity::class.java.name)
        wifiViewModel?.unRegisterWifiBroadcast(this)
    }

    /**
     * The link span used in the connect tip. It records "know_more" as the end way and opens the
     * connect-Wi-Fi article. updateDrawState fixes the link color.
     */
    val clickableSpan: ClickableTextSpan = object : ClickableTextSpan() {
        override fun onClick(widget: View) {
            endWay = "know_more"
            BindTrack.EventBuilder("addCamera_setwifi_more_click").report()
            WebViewManager.getInstance().showArticles(this@ChooseWifiActivity, WebViewManager.Article.CONNECT_WIFI_DETAIL)
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.color = -15432476
        }
    }

    /**
     * Starts a WIRELESS bind with the current fields, shows a loading dialog, and listens for the
     * result. Dismissing the dialog removes the listener.
     */
    fun jumpToConnectPage() {
        val ssid = et_wifi.text.toString()
        val password = et_wifi_password.text.toString()
        val dialog = showLoadingDialog()
        val bindModel = BindPageController.get().mBindModel
        BindPageController.get()
            .setBindTrackListener(bindTrackListener)
        BindPageController.get()
            .startBind(ssid, password, BindType.WIRELESS, bindModel)
        dialog.setOnDismissListener { BindPageController.get().removeBindListener(bindListener) }
        BindPageController.get().addBindListener(bindListener)
    }

    /**
     * Uses request 1004, so returning from Wi-Fi settings goes to that branch of checkAllIsOk.
     */
    fun openWifiSetting() {
        startActivityForResult(Intent(Settings.ACTION_WIFI_SETTINGS), 1004)
    }

    /**
     * Records "next" as the end way and starts the wireless bind from the current input fields.
     */
    fun toAPBindPage(wifiName: String, wifiPwd: String) {
        endWay = "next"
        jumpToConnectPage()
    }

    /**
     * Sends the rebind flag from the original intent, the failure type, the SSID, password and
     * auth type to the QR code page.
     */
    fun toQRCodeBindPage(wifiName: String, wifiPwd: String) {
        endWay = "next"
        val qrIntent = Intent()
        qrIntent.putExtra("IS_REBIND_WIFI", intent.getBooleanExtra("IS_REBIND_WIFI", false))
        qrIntent.putExtra("BIND_DEVICE_FAILED_TYPE", bindFailedType)
        qrIntent.putExtra("WIFI_SSID", wifiName)
        qrIntent.putExtra("WIFI_PASSWORD", wifiPwd)
        qrIntent.putExtra("WIFI_AUTH", wifiAuth)
        AddDeviceQRCodeActivity.start(this, qrIntent)
    }

    /**
     * Uses request 1001, so the return goes through checkLocationServiceOpen in checkAllIsOk.
     */
    fun toSystemLocationSetting(context: Activity) {
        context.startActivityForResult(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 1001)
    }

    /**
     * Saved rows show the SSID. Tapping the row fills it in, and the edit icon deletes the entry.
     */
    private inner class SavedWifiAdapter(layoutResId: Int, data: List<WiFiBean>) :
        BaseQuickAdapter<WiFiBean, BaseViewHolder>(layoutResId, data) {
        override fun convert(holder: BaseViewHolder, item: WiFiBean) {
            holder.itemView.findViewById<TextView>(R.id.wifi_name).text = item.ssid
            holder.itemView.findViewById<LinearLayout>(R.id.item_root).setOnClickListener { changeSelectWifi(item) }
            holder.itemView.findViewById<ImageView>(R.id.edit_wifi).setOnClickListener { deleteSavedWifiItem(item) }
        }
    }

    /**
     * The whole text row is the tap target for choosing a scanned network. Its color is fixed for
     * every row.
     */
    private inner class WifiListAdapter(layoutResId: Int, data: List<WiFiBean>) :
        BaseQuickAdapter<WiFiBean, BaseViewHolder>(layoutResId, data) {
        override fun convert(helper: BaseViewHolder, item: WiFiBean) {
            helper.itemView.findViewById<TextView>(R.id.root).text = item.ssid
            helper.itemView.findViewById<TextView>(R.id.root).setOnClickListener { changeSelectWifi(item) }
            helper.itemView.findViewById<TextView>(R.id.root).setTextColor(-13421773)
        }
    }

    /**
     * First dismisses each dialog whose condition now holds. Code 1001 re-runs the location check.
     * Code 1004 scans if Wi-Fi, location and permission are all on, or asks for permission once if
     * only the permission is missing. If Wi-Fi is still off, it shows the Wi-Fi tip and turns
     * Wi-Fi on unless that was already requested.
     */
    fun checkAllIsOk(requestCode: Int) {
        Logger.d(TAG, "checkAllIsOk------")
        if (NetworkUtil.getWifiEnabled(this)) {
            noWifiDialog?.dismiss()
        }
        if (LocationUtils.isLocationEnabled(this)) {
            locationServiceDialog?.dismiss()
        }
        if (checkLocationPermission()) {
            locationPermissionDialog?.dismiss()
        }
        when (requestCode) {
            1001 -> checkLocationServiceOpen()
            1004 -> if (NetworkUtil.getWifiEnabled(this@ChooseWifiActivity)) {
                if (LocationUtils.isLocationEnabled(this)) {
                    if (checkLocationPermission()) {
                        resizeWifiContainHeight(DensityUtils.dp2px(160f))
                        scanWifi()
                    } else if (!permissionRequested) {
                        requestLocationPermission(true)
                    }
                }
            }
            else {
                showErrorWifiTip()
                if(!wifiEnableRequested) {
                    // 重新打开WiFi
                    NetworkUtil.setWifiEnabled(this, true)
                }
            }
        }
    }

    /**
     * Replaces the list container's layout params with full width and the given height, in px or
     * WRAP_CONTENT. The toggle animation later changes the height in these params.
     */
    fun resizeWifiContainHeight(targetHeight: Int) {
        val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, targetHeight)
        wifi_list_root.layoutParams = params
    }

    companion object {
        /**
         * Copies the register-flow flag, the rebind flag and the action source from bind. A null
         * bind gives false, false and "".
         */
        fun start(context: Context, bind: Intent?) {
            val intent = Intent(
                context,
                ChooseWifiActivity::class.java
            )
            intent.putExtra(
                "EXTRA_IS_FLOW_REGISTER",
                bind?.getBooleanExtra(
                    "EXTRA_IS_FLOW_REGISTER",
                    false
                ) == true
            )
            intent.putExtra(
                "IS_REBIND_WIFI",
                bind?.getBooleanExtra("IS_REBIND_WIFI", false)
                    ?: false
            )
            val action = bind?.getStringExtra("PAGE_ACTION_FROM") ?: ""
            intent.putExtra("PAGE_ACTION_FROM", action)

            context.startActivity(intent)
        }

        /**
         * Like start, but also passes the failure type that showRebindError turns into advice.
         * bind must not be null.
         */
        fun startReBindPage(context: Context, bind: Intent, type: Int) {
            val intent = Intent()
            intent.putExtra(
                "EXTRA_IS_FLOW_REGISTER",
                bind.getBooleanExtra(
                    "EXTRA_IS_FLOW_REGISTER",
                    false
                )
            )
            //是否为二次绑定
            intent.putExtra(
                "IS_REBIND_WIFI",
                bind.getBooleanExtra(
                    "IS_REBIND_WIFI",
                    false
                )
            )
            intent.putExtra(
                "BIND_DEVICE_FAILED_TYPE",
                type
            )
            intent.putExtra(
                "PAGE_ACTION_FROM",
                bind.getStringExtra(
                    "PAGE_ACTION_FROM"
                ) ?: ""
            )
            intent.setClass(context, ChooseWifiActivity::class.java)
            context.startActivity(intent)
        }

        /**
         * Passes isError as the Bluetooth pairing failure flag, which makes the alternative bind
         * entry visible.
         */
        fun startBlePair(
            context: Context,
            bind: Intent,
            isError: Boolean = false
        ) {
            val intent = Intent()
            intent.putExtra(
                "EXTRA_IS_FLOW_REGISTER",
                bind.getBooleanExtra(
                    "EXTRA_IS_FLOW_REGISTER",
                    false
                )
            )
            //是否为二次绑定
            intent.putExtra(
                "IS_REBIND_WIFI",
                bind.getBooleanExtra(
                    "IS_REBIND_WIFI",
                    false
                )
            )
            //是否为蓝牙配对失败
            intent.putExtra(
                "IS_BLUETOOTH_PAIR_REBIND_ERROR",
                isError
            )
            intent.putExtra(
                "PAGE_ACTION_FROM",
                bind.getStringExtra(
                    "PAGE_ACTION_FROM"
                ) ?: ""
            )
            intent.setClass(context, ChooseWifiActivity::class.java)
            context.startActivity(intent)
        }

        /**
         * Turns the find-device bubble on when opened from an error click or when bind already
         * enabled it. isSearchEnabled reads this flag.
         */
        fun startRebind(context: Context, bind: Intent?, isFromErrorClick: Boolean = false) {
            val intent = Intent(context, ChooseWifiActivity::class.java)
            intent.putExtra(
                "EXTRA_IS_FLOW_REGISTER",
                bind?.getBooleanExtra(
                    "EXTRA_IS_FLOW_REGISTER",
                    false
                ) == true
            )
            intent.putExtra(
                "IS_REBIND_WIFI",
                bind?.getBooleanExtra("IS_REBIND_WIFI", false)
                    ?: false
            )
            val action = bind?.getStringExtra("PAGE_ACTION_FROM")
                ?: ""
            intent.putExtra("PAGE_ACTION_FROM", action)
            intent.putExtra(
                "extra_enable_find_device_bubble",
                isFromErrorClick ||
                        bind?.getBooleanExtra("extra_enable_find_device_bubble", false) == true
            )
            context.startActivity(intent)
        }
    }
    // endregion
}
