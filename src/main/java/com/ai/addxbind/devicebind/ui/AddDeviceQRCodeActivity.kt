/*
 * Shows the QR code that a camera scans during binding, starts the bind through BindPageController
 * and reacts to its callbacks. initListener wires the views, timers and guide pager once; each
 * onResume draws the cached bitmap through refreshQrCode and calls startBind, which registers
 * bindListener. onGenerateQrCode stores the new bitmaps and redraws them, and onProcess or onError
 * move on to the result screen or the Flutter error page. Several main-thread timers are posted on
 * views: a 50 s error button, a 180 s rebind and a 6 s pager switch. CountlyInfo collects the
 * tracking fields that onStop and onBindSuccess report.
 */
package com.ai.addxbind.devicebind.ui

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.a4x.tracker_core.SpmEventType
import com.belvovia.common.ui.CustomScrollView
import com.belvovia.common.utils.NetStateChangeHelper
import com.belvovia.common.utils.NetworkUtils
import com.ai.addxbase.ADDXBind
import com.ai.addxbase.FlutterAcitity
import com.ai.addxbase.LanguageUtils
import com.ai.addxbind.R
import com.ai.addxbind.devicebind.BindCallbackAdapter
import com.ai.addxbind.devicebind.BindCodeHolder
import com.ai.addxbind.devicebind.BindPageController
import com.ai.addxbind.devicebind.BindTrack
import com.ai.addxbind.devicebind.BindType
import com.ai.addxbind.devicebind.base.BindState
import com.ai.addxbind.devicebind.model.BindDeviceModel
import com.ai.addxbind.devicebind.utils.BindJumpUtils
import com.ai.addxbind.devicebind.utils.Logger
import com.ai.addxbind.devicebind.view.CustomViewPager
import com.ai.addxbind.devicebind.viewmodel.BaseBindToolBarActivity
import com.ai.feedbackcore.Question
import com.ai.feedbackui.FeedbackUI
import com.ai.webpage.WebViewManager
import com.base.resmodule.view.MyToolBar
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.view.SimpleDraweeView
import com.idlefish.flutterboost.EventListener
import com.idlefish.flutterboost.FlutterBoost
import com.idlefish.flutterboost.ListenerRemover
import com.idlefish.flutterboost.containers.FlutterBoostActivity

import io.flutter.embedding.android.FlutterActivityLaunchConfigs

import java.util.HashMap

/**
 * Implements NetStateListener so the no-network overlay follows connectivity changes while the
 * page is registered.
 */
class AddDeviceQRCodeActivity : BaseBindToolBarActivity(), NetStateChangeHelper.NetStateListener {
    /**
     * Sent as the spmB value in every bindTrack event from this page.
     */
    private val pageTag = "bind_qr_code_page"
    override fun getToolBarTitle(): String {
        return ""
    }

    /**
     * Filled from the cableBmp argument of onGenerateQrCode and shown in both the cable and the
     * SIM4G_QR flow; while null, setImageBitmap(null) leaves the image empty.
     */
    private var cableQrBitmap: Bitmap? = null
    /**
     * Filled from qrCodeBmp; for the other flows a null value makes refreshQrCode start a bind
     * instead of drawing.
     */
    private var qrBitmap: Bitmap? = null
    companion object Starter {
        /**
         * Keeps whatever extras the caller already put on the intent and only sets the target
         * class.
         */
        fun start(context: Context, intent: Intent) {
            intent.setClass(context, AddDeviceQRCodeActivity::class.java)
            context.startActivity(intent)
        }

        /**
         * Of these extras, BIND_DEVICE_FAILED_TYPE, WIFI_SSID and WIFI_PASSWORD are read back by
         * this activity.
         */
        fun start(
            context: Context,
            bindFailedType: Int,
            wifiName: String,
            wifiPwd: String,
            wifiAuth: String
        ) {
            val intent = Intent()
            intent.putExtra("BIND_DEVICE_FAILED_TYPE", bindFailedType)
            intent.putExtra("WIFI_SSID", wifiName)
            intent.putExtra("WIFI_PASSWORD", wifiPwd)
            intent.putExtra("WIFI_AUTH", wifiAuth)
            intent.setClass(context, AddDeviceQRCodeActivity::class.java)
            context.startActivity(intent)
        }

        /**
         * These extras feed the lazy apnValid, apnName, mccName and mncName, which startBind uses
         * only in the SIM4G_QR flow.
         */
        fun startWithApn(
            context: Context,
            apnV:Int,
            apn:String,
            mcc:String,
            mnc:String
        ){
            val intent = Intent()
            intent.putExtra("BIND_SIM4G_APN_V", apnV)
            intent.putExtra("BIND_SIM4G_APN_NAME", apn)
            intent.putExtra("BIND_SIM4G_MCC_NAME", mcc)
            intent.putExtra("BIND_SIM4G_MNC_NAME", mnc)
            intent.setClass(context, AddDeviceQRCodeActivity::class.java)
            context.startActivity(intent)
        }

        /**
         * Lives in the companion, so it survives across activity instances for the process
         * lifetime, and nothing here resets it. Example: a first launch without a failed type
         * leaves 0 and hides the help entry; a later launch with type 2 makes it 1, so the help
         * entry appears after the timeout.
         */
        var tryCount = 0

    }
    /**
     * Marks end_way as "back" so that onStop reports it instead of the "autoNext" default.
     */
    override fun isExchangeDetailPage(): Boolean {
        countlyInfo.end_way="back"
        trackClick("back_btn")
        return false
    }

    override fun getLayoutId2(): Int {
        return R.layout.activity_add_device_qr
    }

    /**
     * Base for the elapsed times reported in onGenerateQrCode and onBindSuccess; set at the end of
     * initListener.
     */
    private var startTime:Long = 0
    /**
     * Must be assigned in initListener before onResume or onStop run, because both read it.
     */
    private lateinit var countlyInfo: CountlyInfo

    /**
     * Cached by adjustAutoNextHeight(true) after the first layout and reused once the timeout has
     * changed the layout.
     */
    private var viewPagerHeight = 0
    private var dotContainerHeight = 0
    private var scrollContentHeight = 0


    override fun initListener() {
        // Removed again in onDestroy.
        NetStateChangeHelper.getInstance().addListener(this)
        window?.let {
            val lp = it.attributes
            // Only this window's brightness changes, so the screen stays readable for the camera.
            lp.screenBrightness = 0.8F
            it.attributes = lp
        }

        // Starting value; refreshQrCode overwrites the type on every call.
        countlyInfo = CountlyInfo().also {
            it.QRcode_type = 1
        }
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        BindJumpUtils.setChatInfoIfNeed(myToolBar, "scan_QR_code") {
            trackClick("feedback_btn")
        }
        // Posted on tv_next and cancelled nowhere in this class, so it fires 50 s after setup,
        // even after a bind has succeeded.
        findViewById<TextView>(R.id.tv_next).postDelayed({
            onQrScanTimeout()
        },50000);


        // Any positive failed type counts as a single retry, whatever its value.
        val retryCount = intent.getIntExtra("BIND_DEVICE_FAILED_TYPE", -1)
        if (retryCount > 0) {
            tryCount++
        }

        findViewById<TextView>(R.id.tv_next).setOnClickListener {
            onErrorButtonClick()
        }
        findViewById<TextView>(R.id.feed_back_zendesk).setOnClickListener {
            onFailedHelpClick()
        }

        // The touch listener returns false, so the pager still handles swipes while the
        // auto-switch is paused.
        findViewById<CustomViewPager>(R.id.view_pager).also {
            it.adapter = MyAdapter(it.context)
            it.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    updateDotColors(position == 0)
                }
            })
            it.setOnTouchListener { _, event ->
                onPagerTouch(event)
                false
            }
        }

        // Posted so that the image view has been measured before its width is converted to
        // millimetres.
        findViewById<ImageView>(R.id.qr_code).post {
            updateQrCodeSize()
        }
        updateDotColors(true)
        findViewById<CustomViewPager>(R.id.view_pager).postDelayed(pagerAutoSwitchTask, 6000)

        // Runs after the first layout with refresh = true, which caches the heights from before
        // the timeout shows the error button.
        findViewById<LinearLayout>(R.id.scroll_content).post {
            adjustAutoNextHeight(true)
        }
        // A manual retry passes false, which sets QRcode_type to 1 outside the cable flow.
        findViewById<ImageView>(R.id.retry_qr).setOnClickListener {
            refreshQrCode(false)
        }
        startTime = SystemClock.elapsedRealtime()
    }

    // Shown when no scan result arrived in time: reveal the error button and the help entry
    private fun onQrScanTimeout() {
        findViewById<TextView>(R.id.tv_next).visibility = View.VISIBLE
        BindTrack.buildBasic(this, "page_qr_code_error_btn_show").report()
        BindTrack.bindTrack(SpmEventType.EXP, "spmB" to pageTag, "spmC" to "bind_qr_code_error_btn")
        findViewById<TextView>(R.id.feed_back_zendesk).visibility = if (tryCount >= 1) View.VISIBLE else View.GONE
        // Passes false so the cached pre-timeout heights are compared with the scroll view, which
        // is measured again.
        findViewById<LinearLayout>(R.id.scroll_content).post {
            adjustAutoNextHeight(false)
        }
        BindTrack.reportDev("dev_scan_qr_code_50s_timeout", "true", "", this)
        BindTrack.bindSDKSelfTrack("bind_scan_qr_code_timeout")
    }

    /**
     * end_way is left unset here, so a later onStop still reports "autoNext" unless something else
     * set it.
     */
    private fun onErrorButtonClick() {
        BindTrack.EventBuilder("addCamera_QRcode_failed_click")
            .with("property_QRcode_type", countlyInfo.QRcode_type)
            .with("property_QRcode_size", countlyInfo.QRcode_size).report()
        trackClick("error_btn_click")
        ConnResultActivity.startFailedPage(this, "", false)
    }

    /**
     * Records the exit reason before leaving; the true flag is the only difference from the error
     * button path.
     */
    private fun onFailedHelpClick() {
        countlyInfo.end_way = "toFailedHelp"
        ConnResultActivity.startFailedPage(this, "", true)
    }



    /**
     * Defaults to 0 when the extra is missing, which startBind treats as "no APN supplied".
     */
    private val apnValid: Int by lazy { intent.getIntExtra("BIND_SIM4G_APN_V", 0) }
    private val apnName: String by lazy { intent.getStringExtra("BIND_SIM4G_APN_NAME") ?: "" }
    private val mccName: String by lazy { intent.getStringExtra("BIND_SIM4G_MCC_NAME") ?: "" }
    private val mncName: String by lazy { intent.getStringExtra("BIND_SIM4G_MNC_NAME") ?: "" }


    /**
     * Maps ADDXBind.bindType to the controller's BindType: SIM4G_QR stays SIM4G_QR, CABLE_QR
     * becomes WIRE_QR and any other type becomes QR. The Wi-Fi name and password are passed in
     * every case, as empty strings when the extras are absent. Called from onResume, refreshTask
     * and refreshQrCode.
     */
    private fun startBind() {
        val bindType = ADDXBind.bindType
        when (bindType) {
            ADDXBind.BindType.SIM4G_QR -> {
                val sim4GModel = BindDeviceModel()
                // The APN, MCC and MNC values are copied only when the flag is exactly 1; any
                // other value sends apnv 0.
                if (apnValid == 1){
                    sim4GModel.apnv = apnValid
                    sim4GModel.apn = apnName

                    sim4GModel.mnc = mncName
                    sim4GModel.mcc = mccName
                    BindPageController.get().startBind(wifiName,wifiPwd, BindType.SIM4G_QR, sim4GModel)
                }else {
                    sim4GModel.apnv = 0
                    BindPageController.get().startBind(wifiName,wifiPwd, BindType.SIM4G_QR, sim4GModel)
                }
            }

            ADDXBind.BindType.CABLE_QR -> {
                val sim4GModel = BindDeviceModel()
                sim4GModel.apnv = 0
                BindPageController.get().startBind(wifiName,wifiPwd, BindType.WIRE_QR, sim4GModel)
            }

            else -> {
                val wiFiAPModel = BindDeviceModel()
                wiFiAPModel.apnv = 0
                BindPageController.get().startBind(wifiName,wifiPwd, BindType.QR, wiFiAPModel)
            }
        }

        // Registered after each start. onError, onSuccess and onDestroy remove it again.
        BindPageController.get().addBindListener(bindListener)
    }


    /**
     * The pager has exactly two pages, so one flag picks which dot takes the theme colour while
     * the other gets the fixed light grey.
     */
    private fun updateDotColors(isFirstPage: Boolean) {
        findViewById<View>(R.id.dot_1).backgroundTintList = ColorStateList.valueOf(
            if (isFirstPage) resources.getColor(R.color.theme_color) else 0xFFF5F6FA.toInt()
        )
        findViewById<View>(R.id.dot_2).backgroundTintList = ColorStateList.valueOf(
            if (!isFirstPage) resources.getColor(R.color.theme_color) else 0xFFF5F6FA.toInt()
        )
    }

    /**
     * Each click is reported to both tracking channels with the same click type.
     */
    private fun trackClick(clickType: String) {
        BindTrack.reportClick(this, "page_qr_code_click", clickType)
        BindTrack.bindTrack(SpmEventType.CLK, "spmB" to pageTag, "spmC" to "bind_qr_code_click", "click_type" to clickType)
    }

    override fun onDestroy() {
        super.onDestroy()
        NetStateChangeHelper.getInstance().removeListener(this)
        removeBindListener()
        // Drops the Flutter error-page listener so its events can no longer reach this finished
        // activity.
        errorPageSubscription?.remove()
    }

    /**
     * Lazy, so the ViewStub is inflated only once; a second inflate call on a stub already
     * replaced would fail. Its button hides the overlay only when the network is available again.
     */
    private val mNetDialog by lazy {
        findViewById<ViewStub>(R.id.layout_dialog_no_root).inflate().also { view ->
            applyOverlayInsets(view)
            view.findViewById<View>(R.id.tv_next).setOnClickListener {
                if (NetworkUtils.isNetworkAvailable(view.context))
                    netDialogView.visibility = View.INVISIBLE
            }
            view.findViewById<TextView>(R.id.title_text).setText(R.string.scan_the_qr_code)
            view.findViewById<MyToolBar>(R.id.my_tool_bar).setBgColor(Color.WHITE)
                .setLeftDrawable(com.ai.addxbase.R.mipmap.ic_arrow_black).setRightShowDrawable(false)
                .setOnLeftClickListener { v: View? -> onBackPressedDispatcher.onBackPressed() }
                .let {
                    BindJumpUtils.setChatInfoIfNeed(it, "scan_QR_code") {
                        trackClick("feedback_btn")
                    }
                }
        }
    }

    /**
     * Reading this getter inflates the stub, so even onNetConnected creates the overlay before
     * hiding it.
     */
    private val netDialogView: View
        get() {
            return mNetDialog
        }

    override fun onNetConnected(type: Int) {
        netDialogView.visibility = View.INVISIBLE
    }

    override fun onNetDisconnected() {
        netDialogView.visibility = View.VISIBLE

    }

    /**
     * Cancels only the 180 s rebind and uiHandler messages; the 50 s timeout and the pager
     * auto-switch stay posted.
     */
    override fun onPause() {
        super.onPause()
        uiHandler.removeCallbacksAndMessages(null)
        findViewById<TextView>(R.id.tv_next).removeCallbacks(refreshTask)
    }

    private val uiHandler = Handler(Looper.getMainLooper())

    /**
     * Resets the result count for the coming visit before the QR code is redrawn.
     */
    override fun onResume() {
        super.onResume()
        countlyInfo.get_result_count = 0

        // A false result means qrBitmap was null and refreshQrCode has already called startBind,
        // so exactly one bind starts per resume.
        val success = refreshQrCode(true)
        if (success) {
            startBind()
        }
        // After 180000 ms (3 minutes) the bind restarts once; onPause cancels it and the next
        // onResume posts it again.
        findViewById<TextView>(R.id.tv_next).postDelayed(refreshTask, 180000);
        BindTrack.bindTrack(SpmEventType.PV, "spmB" to pageTag)
    }

    /**
     * Runs a single startBind and does not reschedule itself.
     */
    private val refreshTask = Runnable { startBind() }

    override fun onStart() {
        super.onStart()
        // Reads ADDXBind.builder.bindType; both SIM4G types fall through to "unknown".
        val pageName = when (ADDXBind.builder.bindType) {
            ADDXBind.BindType.CABLE_QR -> "ethernet_guide_page"
            ADDXBind.BindType.WIFI_AP -> "connect_ap_failure"
            ADDXBind.BindType.WIFI_QR -> "wifi_info_page"
            else -> "unknown"
        }
        BindTrack.reportPage(this, "page_qr_code_view", pageName)
        // Checks the current state on start, because the listener reports only changes.
        if (!NetworkUtils.isNetworkAvailable(this@AddDeviceQRCodeActivity)) {
            netDialogView.visibility = View.VISIBLE
        }
    }

    override fun onStop() {
        super.onStop()
        countlyInfo.also {
            // end_way is not cleared after reporting, so every later onStop repeats the same
            // value.
            if (it.end_way.isNullOrEmpty()) {
                it.end_way = "autoNext"
            }
            BindTrack.EventBuilder("addCamera_QRcode_show")
                .with("property_QRcode_type", it.QRcode_type)
                .with("end_way", it.end_way)
                .with("property_get_result_count", it.get_result_count)
                .with("property_QRcode_size", it.QRcode_size).report()
        }
    }


    /**
     * Sets QRcode_type to 2 in the cable flow, otherwise to 1 when showToast is false and 0 when
     * true. Example: the retry icon in a Wi-Fi flow gives 1, while onResume gives 0. showToast
     * affects only this type; no toast is shown.
     */
    private fun refreshQrCode(showToast: Boolean): Boolean {
        uiHandler.removeCallbacksAndMessages(null)
        countlyInfo.also {
            val isCableFlow = ADDXBind.isInCableQRBindFlow()
            it.QRcode_type = if (isCableFlow) {
                2
            } else {
                if (!showToast) 1 else 0
            }
            // The cable flow draws the cable bitmap and reports success even while that bitmap is
            // still null.
            if (isCableFlow){
                findViewById<ImageView>(R.id.qr_code).setImageBitmap( cableQrBitmap)
                return true
            }
        }
        val bindType = ADDXBind.bindType
        // SIM4G_QR also uses the cable bitmap and keeps the type 0 or 1 set above.
        if (bindType == ADDXBind.BindType.SIM4G_QR) {
            findViewById<ImageView>(R.id.qr_code).setImageBitmap(cableQrBitmap)
            return true
        }

        // With no bitmap yet, a bind is started so that onGenerateQrCode can supply one and call
        // back here.
        if (qrBitmap == null) {
            startBind()
            return false
        }
        findViewById<ImageView>(R.id.qr_code).setImageBitmap(qrBitmap)
        BindTrack.reportDev("dev_get_new_qr_code_info", "true", "start", this)
        return true
    }
    /**
     * Both default to empty strings when the extras are missing; startBind passes them as they
     * are.
     */
    private val wifiName:String by lazy { intent.getStringExtra("WIFI_SSID") ?: "" }
    private val wifiPwd:String by lazy { intent.getStringExtra("WIFI_PASSWORD") ?: "" }
    fun removeBindListener() {
        BindPageController.get().removeBindListener(bindListener)
    }

    /**
     * Page 0 shows the animated guide image and page 1 the text content; getCount of 2 matches the
     * two dots and the 0/1 toggle in pagerAutoSwitchTask.
     */
    class MyAdapter(var context: Context) : PagerAdapter() {
        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            return if (position == 1) {
                val view = LayoutInflater.from(context).inflate(R.layout.item_qr_code_content, container, false)
                container.addView(view)
                view
            } else {
                val view = LayoutInflater.from(context).inflate(R.layout.item_qr_code_image, container, false)
                view.findViewById<SimpleDraweeView>(R.id.iv_guide_image).apply {
                    // The res scheme with the resource id as its path lets Fresco load the bundled
                    // animation, which plays on its own.
                    controller = Fresco.newDraweeControllerBuilder().setUri(Uri.Builder().scheme("res").path(R.mipmap.scan_qr_code.toString()).build()).setAutoPlayAnimations(true).build()
                }
                container.addView(view)
                view
            }

        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view == `object`
        }

        override fun getCount(): Int {
            return 2
        }



    }

    fun toFeedbackPage(){
        FeedbackUI.getInstance().toFeedbackActivity(
            this,
            null,
            Question.BINDING,
            "BIND",
        )
    }



    /**
     * Runs on the UI thread. It clears the controller's bind state, replaces the Flutter event
     * subscription and sends the current language, then opens the Flutter error page with the
     * mapped code, the theme colour and, for SIM4G types, the local bind code.
     */
    private fun toFlutterErrorPage(code: String) {
        Logger.d(TAG, "toFlutterErrorPage code is $code")
        runOnUiThread {
            BindPageController.get().mBindStateInfo.clear()

            // Removing before adding keeps at most one BindErrorPage listener alive.
            errorPageSubscription?.remove()
            errorPageSubscription = FlutterBoost.instance().addEventListener("BindErrorPage", flutterEventListener)

            FlutterBoost.instance().sendEventToFlutter("changeLanguage",
                mutableMapOf<String,Any>().apply {
                    put("languageCode", LanguageUtils.getSupportLocalBySaveLocalToFlutter())
                }
            )
            // Maps the device code to the code shown and a tracking key. Example: "7" becomes
            // "406" in the SIM4G flow and stays "7" otherwise, and "13" becomes "500". Any code
            // not listed, including the "-10210" passed by onError, is forwarded unchanged with a
            // null key, which is tracked as "Unknown error".
            val (formatError,keyName)= when (code) {
                "4" -> "4" to "device_broad_SSID_NOT_FOUND(\"4\")"
                "5" -> "5" to "device_broad_WRONG_PASSWORD(\"5\")"
                "6" -> "6" to "device_broad_WIFI_AUTH_FAILED(\"6\")"
                "7" -> if (ADDXBind.bindType == ADDXBind.BindType.SIM4G) {
                    "406" to "device_broad_IP_TIMEOUT(\"406\")"
                } else {
                    "7" to "device_broad_DHCP_FAILED(\"7\")"
                }
                "8" -> "8" to "device_broad_CONNECT_DEVICE_FAILED(\"8\")"
                "9" -> "9" to "device_broad_CLOUD_SERVICE_TIMEOUT(\"9\")"
                "13" -> "500" to "device_broad_NO_SIM_CARD(\"500\")"
                "14" -> "501" to "device_broad_NO_4G_NETWORK(\"501\")"
                "15" -> "502" to "device_broad_WEAK_4G_SIGNAL(\"502\")"
                "10" -> "10" to "device_broad_PAIR_DEVICE_TIMEOUT(\"10\")"
                "6000" -> "6000" to "TIMEOUT_BIND"
                else ->   code to null
            }
            BindTrack.bindTrack(
                SpmEventType.PV,
                "spmB" to "bind_error_page",
                "error_msg" to (keyName ?: "Unknown error"),
                "error_code" to formatError
            )

            // toHexString of an opaque ARGB colour yields eight lowercase digits with the alpha
            // first, for example 0xFF3C7BF0 gives "ff3c7bf0".
            val colorHex = Integer.toHexString(ContextCompat.getColor(this, R.color.theme_color))

            val params = HashMap<String, Any>()

            params["errorCode"] = formatError
            params["oemColor"] = colorHex // 传递颜色值
            if (ADDXBind.bindType == ADDXBind.BindType.SIM4G || ADDXBind.bindType == ADDXBind.BindType.SIM4G_QR) {
                params["bindCodeLocal"] =
                    BindCodeHolder.bindCodeLocal
            }
            // The Flutter engine is taken from the cache and is not destroyed with the page, so it
            // stays available for later FlutterBoost pages.
            startActivity(FlutterBoostActivity.CachedEngineIntentBuilder(FlutterAcitity::class.java)
                .backgroundMode(FlutterActivityLaunchConfigs.BackgroundMode.opaque)
                .destroyEngineWithActivity(false)
                .url("flutter_bind_error_page")
                .urlParams(params)
                .build(this))
        }
    }

    /**
     * Removal handle for the BindErrorPage listener; released on retry, on back and in onDestroy.
     */
    private var errorPageSubscription: ListenerRemover? = null

    /**
     * Both retryBind and toGoBack drop the subscription and restart at AddDevice1Activity;
     * toHelpPage opens a help article and keeps listening.
     */
    private val flutterEventListener = EventListener { _, args ->
        when (args["eventType"]) {
            "retryBind" -> {
                errorPageSubscription?.remove()
                AddDevice1Activity.start(this)
            }
            "toHelpPage" -> {
                WebViewManager.getInstance().showArticles(this, 31870602979353L)
            }
            "toGoBack" -> {
                errorPageSubscription?.remove()
                AddDevice1Activity.start(this)
            }
            else -> {
                Logger.d(TAG, "Error: onFlutter listener eventType not def")
            }
        }
    }

    private val bindListener = object : BindCallbackAdapter() {
        override fun onProcess(progress: Int, data: Any?) {
            // The device reports the bind state together with its serial number
            if(progress == 10102){
                // Silently ignores data that is not a Pair or whose first element is not an Int.
                // Example: Pair(BindState.DEVICE_OK.result, "SN1") leads to onBindSuccess("SN1").
                val (complete,sn)=data as?Pair<*,*> ?: return
                // Any state at or above DEVICE_OK counts as success; a serial number that is not a
                // String becomes an empty string.
                if((complete as?Int ?:return) >=BindState.DEVICE_OK.result){
                    onBindSuccess(sn as?String?:"")
                }
            }

        }

        override fun onError(code:Int,msg:String) {
            Logger.e(TAG, "onError code $code , $msg")
            // Only this code opens the Flutter error page; every error removes the listener, so no
            // more callbacks arrive until startBind registers it again.
            if (code==-10210){
                toFlutterErrorPage(code.toString())
            }
            removeBindListener()
        }
        // Each non-null bitmap is stored and redrawn separately, so two bitmaps in one call lead
        // to two redraws. The elapsed time since setup is reported on every call.
        override fun onGenerateQrCode(qrCodeBmp: Bitmap?, serialNumber: Bitmap?,cableBmp: Bitmap?) {
            if (qrCodeBmp!=null){
                qrBitmap = qrCodeBmp
                refreshQrCode(true)
            }
            if (cableBmp!=null){
                cableQrBitmap = cableBmp
                refreshQrCode(true)
            }
            BindTrack.bindSDKSelfTrack("bind_get_qr_code_info",
                "result" to "true",
                "msg" to "",
                "time" to "${SystemClock.elapsedRealtime() - startTime}")
        }
        // Only detaches the listener; moving on to the result screen happens through the onProcess
        // path.
        override fun onSuccess(code:Int,serialNumber: String) {
            Logger.d(TAG, "onSuccess code is $code, serialNumber is $serialNumber")
            removeBindListener()
        }


    }

    /**
     * Cancels the rebind and sets end_way to "autoNext" before reporting, then opens the result
     * page with the serial number. The 50 s timeout and the pager switch stay posted.
     */
    private fun onBindSuccess(deviceNo: String) {
        findViewById<TextView>(R.id.tv_next).removeCallbacks(refreshTask)
        uiHandler.removeCallbacksAndMessages(null)
        countlyInfo.also {
            it.end_way = "autoNext"
            BindTrack.EventBuilder("addCamera_QRcode_succeed")
                .with("property_QRcode_type", it.QRcode_type)
                .with("end_way", it.end_way)
                .report()
        }
        BindTrack.bindSDKSelfTrack("bind_qr_code_page_hidden",
            "time" to "${SystemClock.elapsedRealtime() - startTime}")
        ConnResultActivity.start(this@AddDeviceQRCodeActivity,deviceNo)
    }


    /**
     * Toggles between pages 0 and 1 and posts itself again every 6000 ms, so the cycle runs until
     * a touch-down removes it.
     */
    private val pagerAutoSwitchTask: Runnable = Runnable {
        findViewById<CustomViewPager>(R.id.view_pager).also {
            it.currentItem = if (it.currentItem > 0) 0 else 1
        }
        findViewById<CustomViewPager>(R.id.view_pager).postDelayed(pagerAutoSwitchTask, 6000)
    }

    /**
     * Pauses auto-switching while a finger is down and restarts the 6 s countdown on release or
     * cancel.
     */
    private fun onPagerTouch(event: MotionEvent) {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> findViewById<CustomViewPager>(R.id.view_pager).removeCallbacks(pagerAutoSwitchTask)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> findViewById<CustomViewPager>(R.id.view_pager).postDelayed(pagerAutoSwitchTask, 6000)
        }
    }

    /**
     * Original height of auto_next, restored when the content no longer fits the scroll view.
     */
    private var autoNextHeight = 0


    /**
     * When the scroll view is taller than the cached content, auto_next is stretched to fill the
     * space the pager and dots leave. Example: scroll 1800 px, content 1500, pager 900 and dots 40
     * give auto_next 860 px. Before any refresh the cached values are 0, so the whole scroll
     * height would be used.
     */
    internal fun adjustAutoNextHeight(refresh: Boolean) {
        if (refresh) {
            autoNextHeight = findViewById<TextView>(R.id.auto_next).measuredHeight
            viewPagerHeight = findViewById<CustomViewPager>(R.id.view_pager).measuredHeight
            dotContainerHeight = findViewById<LinearLayout>(R.id.dot_container).measuredHeight
            scrollContentHeight = findViewById<LinearLayout>(R.id.scroll_content).measuredHeight
        }
        // Compares against the content height cached at the first layout, not the current one.
        if (findViewById<CustomScrollView>(R.id.scroll_qr).measuredHeight > scrollContentHeight) {
            val targetHeight = findViewById<CustomScrollView>(R.id.scroll_qr).measuredHeight - viewPagerHeight - dotContainerHeight
            findViewById<TextView>(R.id.auto_next).height = targetHeight
        } else {
            findViewById<TextView>(R.id.auto_next).height = autoNextHeight
        }
    }

    /**
     * Converts pixels to millimetres as px × 25.4 / xdpi, truncated. Example: 600 px at 420 dpi
     * gives 36.28, so 36 mm is recorded.
     */
    private fun updateQrCodeSize() {
        val imageView = findViewById<ImageView>(R.id.qr_code)
        val widthInPixels = imageView.measuredWidth.toDouble()
        val widthInMillimeters = widthInPixels * 25.4 / resources.displayMetrics.xdpi
        countlyInfo.QRcode_size = widthInMillimeters.toInt()
    }

    /**
     * Mutable tracking state for one activity instance: the type (0, 1 or 2 as set by
     * refreshQrCode), the exit reason, a result count that is only reset to 0 here, and the QR
     * size in millimetres.
     */
    class CountlyInfo {
        var QRcode_type: Int? = null

        var end_way: String? = null
        var get_result_count = 0
        var QRcode_size = 0
    }}
