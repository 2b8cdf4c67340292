/*
 * Runs a camera QR scanner whose handling of a decoded code depends on the integer "type" extra: 1
 * reports a bind failure for the scanned device, 2 asks to share a device, and 3 looks the device
 * up for the feedback or bind flow. The decoded text is kept in serialNumber and handed to
 * DeviceViewModel, and two observers registered in initStatusBar then finish with a result,
 * broadcast success, open the bind course page, or reset the scanner. onStart requests camera
 * permission, and a grant starts the scan-line animation and enables decoding. stopScanning undoes
 * both after each hit and in onStop, and a picked gallery image is handed to the same reader view.
 */
package com.ai.addxbind.devicebind.ui

import android.Manifest
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.hardware.Camera
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.PickVisualMedia
import com.a4x.tracker_core.SpmEventType
import com.belvovia.common.ActivityLauncher
import permissions.PermissionUtils
import com.belvovia.common.utils.BitmapUtils
import com.belvovia.common.utils.ScreenUtils
import com.belvovia.common.utils.ViewModelUtils
import com.ai.addxbase.mvvm.BaseActivity
import com.ai.addxbase.mvvm.DeviceViewModel
import com.ai.addxbase.mvvm.RxViewModel
import com.ai.addxbase.util.ToastUtils
import com.ai.addxbase.util.applyNavigationBarsBottomAndSideMargin
import com.ai.addxbase.view.dialog.CommonCornerDialog
import com.ai.addxbind.R
import com.ai.addxbind.devicebind.BindTrack
import com.ai.addxbind.devicebind.base.BindCheckManager
import com.ai.addxbind.devicebind.bindTrackPV
import com.ai.addxbind.devicebind.utils.Logger
import com.ai.addxscancode.view.QRCodeReaderView
import com.ai.feedbackcore.Question
import com.ai.feedbackui.FeedbackUI
import com.ai.webpage.WebViewManager
import com.cytavel.kace.AndroidExtensions
import com.cytavel.kace.AndroidExtensionsBase
import com.cytavel.kace.AndroidExtensionsImpl
import com.yzq.zxing.android.BeepManager

/**
 * Acts as the reader view's read listener, so decoded results and no-code reports arrive here, and
 * implements AndroidExtensions by delegating view lookups to viewCache.
 */
class ScanQrCodeOtherActivity : BaseActivity(), QRCodeReaderView.QRCodeReadListener, AndroidExtensions {

    private var viewModel: DeviceViewModel? = null

    /**
     * Built on first access, which also attaches it full size to qrcoderview_root, so the camera
     * view exists only once showScanLabel, stopScanning or an image scan touches it.
     */
    private val qrcoderview by lazy {
        val qrCodeReaderView = QRCodeReaderView(this)
        qrCodeReaderView.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        qrCodeReaderView.setOnQRCodeReadListener(this)
        findViewByIdCached(this, R.id.qrcoderview_root, FrameLayout::class.java).addView(qrCodeReaderView)
        qrCodeReaderView
    }

    private val permissionHelper by lazy {
        PermissionUtils.newInstance(this)
    }

    /**
     * Travel distance is the parent's height minus the label's, e.g. parent 800 px and label 40 px
     * gives 760 px. If layout has not measured them yet (difference 0 or less), the screen width
     * is used instead. Each 2 s cycle fades the label in and out while it slides, and the cycle
     * restarts forever until cancelled. The first access also starts it.
     */
    private val scanAnim by lazy {
        val parentView = findViewByIdCached(this, R.id.iv_scan_label, ImageView::class.java).parent as View
        val labelHeight = parentView.measuredHeight -
                findViewByIdCached(this, R.id.iv_scan_label, ImageView::class.java).measuredHeight
        var endY = if (labelHeight <= 0) ScreenUtils.getScreenWidth(this) else labelHeight
        ObjectAnimator.ofPropertyValuesHolder(
            findViewByIdCached(this, R.id.iv_scan_label, ImageView::class.java),
            PropertyValuesHolder.ofFloat("alpha", 0f, 1f, 0f),
            PropertyValuesHolder.ofFloat("translationY", 0f, endY.toFloat())
        ).apply {
            duration = 2000
            repeatMode = ObjectAnimator.RESTART
            repeatCount = ObjectAnimator.INFINITE
            start()
        }
    }

    /**
     * Holds the last decoded text, which the result observers read after the view model answers.
     */
    private var serialNumber: String? = null

    // 是否直接跳转到反馈
    private var directJumpToFeedback = false

    /**
     * Created on the first successful read, with both beep and vibration enabled.
     */
    private val mBeepManager by lazy {
        BeepManager(this).apply {
            setPlayBeep(true)
            setVibrate(true)
            updatePrefs()
        }
    }

    /**
     * 1、绑定扫码失败后
     * 2、共享扫QR
     * 3、扫设备码（反馈/绑定流程）
     */
    private var scanType = 0

    // 本地文件
    private val pickMediaLauncher =
        registerForActivityResult(PickVisualMedia()) { uri -> onImagePicked(uri) }


    /**
     * Kept as a single instance so that onDestroy can remove exactly the callback posted by
     * resetScanAnimAndUi.
     */
    private val scanAnimTask = Runnable { hideLoadingAndShowScanLabel() }

    override fun getLayoutId(): Int {
        return R.layout.activity_scan_qr_code_other
    }

    override fun needsTranslucentStatus(): Boolean {
        return true
    }

    override fun initStatusBar(savedInstanceState: Bundle?) {
        super.initStatusBar(savedInstanceState)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // The observers are tied to this activity's lifecycle, so results are delivered only while
        // it is active.
        viewModel = ViewModelUtils.get(DeviceViewModel::class.java, this)
        // Each emission is a pair of state and payload. For types 1 and 3 both SUCCESS and ERROR
        // go on to the request-id lookup with the bind_code extra, so a failed report does not end
        // the flow. Only type 2 acts differently on each state.
        viewModel?.mScanQrInfoResult?.observe(this) {
            when (it.first) {
                RxViewModel.State.SUCCESS -> {
                    when (scanType) {
                        1 -> {
                            // 绑定失败扫码
                            viewModel?.toGetZendeskRequestIdBySn(serialNumber, intent.getStringExtra("bind_code"))
                        }
                        3 -> {
                            viewModel?.toGetZendeskRequestIdBySn(serialNumber, intent.getStringExtra("bind_code"))
                        }
                        2 -> {
                            // 主动扫二维码共享
                            findViewByIdCached(this, R.id.pb_loading, ProgressBar::class.java).visibility = View.GONE
                            // The broadcast is limited to this app's own package by setPackage,
                            // and RESULT_OK then tells the caller that sharing succeeded.
                            context.sendBroadcast(Intent("$packageName.action.global.SCAN_SHARED_QR_SUCCESS").apply {
                                setPackage(packageName)
                            })
                            setResult(Activity.RESULT_OK)
                            finish()
                        }
                        else -> {
                        }
                    }
                }
                RxViewModel.State.ERROR -> {
                    when (scanType) {
                        2 -> {
                            // 共享失败
                            if (it.second == "-2014") {
                                // 主动扫二维码不允许跨国家/国内
                                showCannotShareDeviceDialog()
                            } else {
                                // 扫码遇到问题，重置UI
                                resetScanAnimAndUi()
                            }
                        }
                        1, 3 ->
                            viewModel?.toGetZendeskRequestIdBySn(serialNumber, intent?.getStringExtra("bind_code"))
                    }
                }
                // The spinner stays visible until a result hides it or resetScanAnimAndUi runs.
                RxViewModel.State.LOADING ->
                    findViewByIdCached(this, R.id.pb_loading, ProgressBar::class.java).visibility = View.VISIBLE
                else -> {

                }
            }
        }
        // The payload in second is passed both to updateSNIfInBindFlow and, as requestId, to
        // jumpToCourse. Type 3 returns the serial to the caller in the "result" extra. Every other
        // type opens the course page and leaves this activity open.
        viewModel?.mDeviceModeNoResult?.observe(this) {
            when (it.first) {
                RxViewModel.State.SUCCESS -> {
                    if (scanType == 3) {
                        if (!serialNumber.isNullOrEmpty()) {
                            BindCheckManager.get().updateSNIfInBindFlow(serialNumber!!, it.second)
                            val intent = Intent().apply {
                                putExtra("result", serialNumber)
                            }
                            setResult(Activity.RESULT_OK, intent)
                            finish()
                        } else {
                            resetScanAnimAndUi()
                        }
                    } else {
                        if (!serialNumber.isNullOrEmpty()) BindCheckManager.get()
                            .updateSNIfInBindFlow(serialNumber!!, it.second)
                        findViewByIdCached(this, R.id.pb_loading, ProgressBar::class.java).visibility = View.GONE
                        jumpToCourse(
                            this,
                            it.second,
                            serialNumber,
                            intent.getStringExtra("PAGE_ACTION_FROM") ?: ""
                        )
                    }

                }
                RxViewModel.State.ERROR -> {
                    // Any lookup error shows the invalid-code toast, then the scanner restarts
                    // after the usual delay.
                    ToastUtils.showShort(R.string.shared_invalid_qr_code)
                    resetScanAnimAndUi()
                }
                RxViewModel.State.LOADING ->
                    findViewByIdCached(this, R.id.pb_loading, ProgressBar::class.java).visibility = View.VISIBLE
                else -> {
                }
            }
        }
    }

    /**
     * With camera permission the spinner stays for 2 s before scanAnimTask hides it and re-enables
     * scanning. Without permission the spinner is hidden at once, since scanning cannot resume.
     */
    private fun resetScanAnimAndUi() {
        if (permissionHelper.isGranted(Manifest.permission.CAMERA)) {
            findViewByIdCached(this, R.id.pb_loading, ProgressBar::class.java).postDelayed(
                scanAnimTask,
                2000
            )
        } else {
            findViewByIdCached(this, R.id.pb_loading, ProgressBar::class.java).visibility = View.GONE
        }
    }

    override fun initListener() {
        directJumpToFeedback = intent.getBooleanExtra("EXTRA_FEEDBACK_DIRECT_JUMP_SCAN_DEVICE", false)
        Logger.d(
            TAG,
            StringBuilder().append("mDirectJumpToFeedbackAfterScan---").append(directJumpToFeedback)
                .toString()
        )
        // scanType is read only here, and every later branch on the type uses this stored value.
        scanType = intent.getIntExtra("type", 0)
        intent.getIntExtra("connect_failed_desc", 0).apply {
        }
        findViewByIdCached(this, R.id.no_qr_code, LinearLayout::class.java).setOnClickListener {
            showCannotFindQrHelp()
        }
        // Type 1 hides the description and the no-code link. Type 2 swaps in the share texts. Any
        // other type keeps the layout's defaults.
        when (intent.getIntExtra("type", 0)) {
            1 -> {
                findViewByIdCached(this, R.id.title_tv, TextView::class.java).text =
                    getString(R.string.scan_camera_qr_code)
                findViewByIdCached(this, R.id.content_tv, TextView::class.java).visibility = View.INVISIBLE
                findViewByIdCached(this, R.id.no_qr_code, LinearLayout::class.java).visibility = View.INVISIBLE
            }
            2 -> {
                findViewByIdCached(this, R.id.content_tv, TextView::class.java).text =
                    getString(R.string.share_scan_qr_content)
                findViewByIdCached(this, R.id.scan_help, TextView::class.java).text =
                    getString(R.string.can_not_find_qr_code)
            }
        }
        findViewByIdCached(this, R.id.back, ImageView::class.java).setOnClickListener { finish() }
        findViewByIdCached(this, R.id.choose_qr_code, ImageView::class.java).setOnClickListener {
            launchImagePicker()
        }
        bindTrackPV("bind_share_scan_page")
    }

    override fun onStart() {
        super.onStart()
        // When the permission panel is already showing, the request is skipped so that coming back
        // to the screen does not prompt again.
        if (findViewByIdCached(this, R.id.permission_root, LinearLayout::class.java).visibility == View.VISIBLE) {
            return
        }
        // tv_open_permission is handed to the helper together with the camera request, and the
        // result arrives in onPermissionStateChanged.
        permissionHelper.requestPermissionsSkipRationale(
            arrayOf(Manifest.permission.CAMERA),
            findViewByIdCached(this, R.id.tv_open_permission, TextView::class.java)
        ) { onPermissionStateChanged(it) }
    }

    private fun onPermissionStateChanged(states: List<ActivityLauncher.PermissionState>) {
        // Only CAMERA is requested, so the first state is the one that decides.
        if (states[0].granted) {
            showScanLabel()
            findViewByIdCached(this, R.id.permission_root, LinearLayout::class.java).visibility = View.INVISIBLE
        } else {
            findViewByIdCached(this, R.id.permission_root, LinearLayout::class.java).visibility = View.VISIBLE
        }
    }

    private fun showScanLabel() {
        findViewByIdCached(this, R.id.iv_scan_label, ImageView::class.java).visibility = View.VISIBLE
        // Posting delays the start until after layout, so the lazy animation reads real measured
        // heights instead of falling back to the screen width.
        findViewByIdCached(this, R.id.iv_scan_label, ImageView::class.java).post { startScanAnim() }
        qrcoderview?.setCanScan(true)
    }

    internal fun startScanAnim() {
        scanAnim.start()
    }

    override fun onQRCodeRead(qrCode: String?, bs: ByteArray?, parameters: Camera.Parameters?) {
        Logger.e(TAG, StringBuilder().append("result : ").append(qrCode).toString())
        // Null or empty results are ignored, and scanning keeps running.
        if (!TextUtils.isEmpty(qrCode)) {
            // Scanning is stopped before any request so that further frames cannot deliver the
            // same code again while the view model works.
            stopScanning()
            mBeepManager.playBeepSoundAndVibrate()
            serialNumber = qrCode
            when (scanType) {
                1 -> {
                    // connect_failed_desc defaults to 0. Only -2 is tracked as unable_to_power_on,
                    // and every other value, 0 included, is tracked as "other".
                    viewModel?.uploadBindErrorInfo(qrCode!!, intent.getIntExtra("connect_failed_desc", 0))
                    BindTrack.EventBuilder("addCamera_scanCamCode_show")
                        .with(
                            "launch_button", when (intent.getIntExtra("connect_failed_desc", 0)) {
                                -2 -> "unable_to_power_on"
                                else -> "other"
                            }
                        )
                        .with("device_code", qrCode)
                        .report()
                }
                2 -> {
                    // 共享QR
                    viewModel?.requestShare(qrCode!!)
                }
                3 -> {
                    // The direct feedback path opens the feedback screen with the serial and makes
                    // no view model call, so neither observer runs for it.
                    if (directJumpToFeedback) {
                        FeedbackUI.getInstance().toFeedbackActivity(
                            context,
                            serialNumber,
                            intent.getSerializableExtra("SELECTTION_QUESTION") as? Question,
                            "BIND"
                        )
                    } else {
                        viewModel?.toGetZendeskRequestIdBySn(qrCode, intent.getStringExtra("bind_code"))
                    }
                }
            }
        }
    }

    /**
     * Shows a toast only when the reader reports that no code was found.
     */
    override fun QRCodeNotFoundOnCamImage(notFound: Boolean) {
        if (notFound) {
            ToastUtils.showShort(R.string.no_qr_code)
        }
    }

    override fun cameraNotFound() {
    }

    override fun onStop() {
        super.onStop()
        stopScanning()
    }

    /**
     * Cancels the animation, hides the label and turns off decoding in the reader view. It is
     * called after every accepted read and in onStop.
     */
    private fun stopScanning() {
        scanAnim.cancel()
        findViewByIdCached(this, R.id.iv_scan_label, ImageView::class.java).visibility = View.INVISIBLE
        qrcoderview?.setCanScan(false)
    }

    /**
     * The uri is null when the picker is dismissed. The image is compressed to a bitmap first, and
     * a null bitmap is dropped without any message.
     */
    private fun onImagePicked(uri: Uri?) {
        uri?.let {
            Logger.d(TAG, "Selected URI: $uri")
            val bitmap = BitmapUtils.uriCompress2Bitmap(this, uri)
            bitmap?.let {
                qrcoderview.scanBitmap(it)
            }
        } ?: run {
            Logger.d(TAG, "No media selected")
        }
    }

    /**
     * The picker is limited to images, and the click is tracked on the share scan page.
     */
    private fun launchImagePicker() {
        pickMediaLauncher.launch(
            PickVisualMediaRequest(PickVisualMedia.ImageOnly)
        )
        BindTrack.bindTrack(
            SpmEventType.CLK,
            "spmB" to "bind_share_scan_page",
            "spmC" to "bind_share_scan_click",
            "click_type" to "select_img"
        )
    }

    private fun showCannotFindQrHelp() {
        // Type 2 gets the owner-QR help article. Types 1, 3 and any other value get the general
        // one.
        when (scanType) {
            1 -> {
                WebViewManager.getInstance().showArticles(
                    this,
                    WebViewManager.Article.CAN_NOT_FIND_QR
                )
            }
            2 -> {
                WebViewManager.getInstance().showArticles(
                    this,
                    WebViewManager.Article.CAN_NOT_FIND_OWNER_QR
                )
            }
            else -> {
                WebViewManager.getInstance().showArticles(
                    this,
                    WebViewManager.Article.CAN_NOT_FIND_QR
                )
            }
        }

        BindTrack.bindTrack(
            SpmEventType.CLK,
            "spmB" to "bind_share_scan_page",
            "spmC" to "bind_share_scan_click",
            "click_type" to "can_not_find_qr"
        )
    }

    /**
     * Starts the course page with the serial, request id and page action. It does not finish this
     * activity.
     */
    fun jumpToCourse(context: Context, requestId: String?, serialNumber: String?, pageAction: String?) {
        val intent = Intent(context, BindDeviceCourseActivity::class.java)
        intent.putExtra("serialNumber", serialNumber)
        intent.putExtra("requestid", requestId)
        intent.putExtra("PAGE_ACTION_FROM", pageAction)
        context.startActivity(intent)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Expects the image location as a string in "EXTRA_MEDIA_URI" and passes it to the
            // reader view's path-based scanBitmap.
            5 -> { //从图库回来
                Logger.d(TAG, "data = $data")
                data?.let {
                    Logger.d(TAG, "imagePath 1")
                    data.getStringExtra("EXTRA_MEDIA_URI")?.let { imagePath ->
                        Logger.d(TAG, "imagePath $imagePath")
                        qrcoderview.scanBitmap(imagePath)
                    }
                }
            }

            else -> {

            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes a reset still pending from resetScanAnimAndUi, so it cannot touch views after
        // destroy.
        findViewByIdCached(this, R.id.pb_loading, ProgressBar::class.java).removeCallbacks(scanAnimTask)
    }

    /**
     * Scanning stays stopped until the user confirms, and confirming then resets the scanner.
     */
    fun showCannotShareDeviceDialog() {
        CommonCornerDialog(this)
            .setMessage(R.string.admin_sharing_in_same_country)
            .setRightText(R.string.confirm)
            .setRightClickListener { resetScanAnimAndUiCallback() }
            .show()
    }

    private fun resetScanAnimAndUiCallback() {
        resetScanAnimAndUi()
    }

    /**
     * Runs 2 s after a reset. It hides the spinner and re-enables scanning through showScanLabel.
     */
    internal fun hideLoadingAndShowScanLabel() {
        findViewByIdCached(this, R.id.pb_loading, ProgressBar::class.java).visibility = View.GONE
        showScanLabel()
    }

    override fun initData() {
        // Keeps the no-code link clear of the navigation bar by adding its bottom and side
        // margins.
        val rootView = findViewById<View>(R.id.no_qr_code)
        applyNavigationBarsBottomAndSideMargin(rootView)
    }

    /**
     * Cache behind findViewByIdCached, used for every view lookup except the one in initData.
     */
    private var viewCache: AndroidExtensionsImpl = AndroidExtensionsImpl()

    companion object {
        // Starts type 1 without bind_code or connect_failed_desc, so the lookups get a null bind
        // code and tracking sees 0.
        fun start(context: Context) {
            context.startActivity(Intent(context, ScanQrCodeOtherActivity::class.java).apply {
                putExtra("type", 1)
            })
        }

        /**
         * 启动共享扫一扫
         */
        fun startShareQr(context: Context, intent: Intent) {
            // Reuses the caller's intent, so its extras are kept, and only the target class and
            // type 2 are set.
            context.startActivity(intent.apply {
                setClass(context, ScanQrCodeOtherActivity::class.java)
                putExtra("type", 2)
            })
        }

        // operaId is stored as bind_code, and later passed to the request-id lookup after a scan.
        fun startWhenConnectFailed(context: Context, code: Int, operaId: String, fromPageAction: String) {
            val intent = Intent(context, ScanQrCodeOtherActivity::class.java)
            intent.putExtra("connect_failed_desc", code)
            intent.putExtra("type", 1)
            intent.putExtra("bind_code", operaId)
            intent.putExtra("PAGE_ACTION_FROM", fromPageAction)
            context.startActivity(intent)
        }
    }

    /**
     * Every cached lookup in the class goes through viewCache.
     */
    override fun <T : View> findViewByIdCached(ref: AndroidExtensionsBase, idRes: Int, cls: Class<T>): T {
        return viewCache.findViewByIdCached(ref, idRes, cls)
    }
}
