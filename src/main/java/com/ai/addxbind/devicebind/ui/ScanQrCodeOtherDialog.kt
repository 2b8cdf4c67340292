/*
 * Runs a QR scanning screen whose handling of a decoded code depends on the "type" extra: 1 camera
 * code, 2 shared-device code, 3 add new camera, 4 redeem code. Codes come from the live camera
 * view or from a picked image, and both arrive in onQRCodeRead, which stops scanning and then
 * returns a result, opens feedback, or calls a DeviceViewModel request. Two LiveData observers set
 * up in initStatusBar react to those requests by finishing with a result, opening the course page,
 * or resuming scanning after a 2 s delay through resetScanAnimAndUi. Scanning is on only while the
 * camera permission is granted and the activity is started, and showScanLabel and hideScanLabel
 * switch the animation and the reader together.
 */
package com.ai.addxbind.devicebind.ui

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.Manifest
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.hardware.Camera
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.PickVisualMedia
import androidx.lifecycle.lifecycleScope
import com.belvovia.common.utils.ScreenUtils
import permissions.PermissionUtils
import com.belvovia.common.utils.ViewModelUtils
import com.ai.addxbase.mvvm.BaseActivity
import com.ai.addxbase.mvvm.DeviceViewModel
import com.ai.addxbase.mvvm.RxViewModel
import com.ai.addxbase.util.ToastUtils
import com.ai.addxbase.view.dialog.CommonCornerDialog
import com.ai.addxbind.R
import com.ai.addxbind.devicebind.BindTrack
import com.ai.addxbind.devicebind.base.BindCheckManager
import com.ai.addxbind.devicebind.utils.Logger
import com.ai.addxscancode.view.QRCodeReaderView
import com.ai.feedbackcore.FeedbackMediaResolver
import com.ai.feedbackcore.Question
import com.ai.feedbackui.FeedbackUI
import com.ai.webpage.WebViewManager
import com.yzq.zxing.android.BeepManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runInterruptible

/**
 * Acts as its own QRCodeReadListener, so camera frames and picked images both report through
 * onQRCodeRead and QRCodeNotFoundOnCamImage.
 */
class ScanQrCodeOtherDialog : BaseActivity(), QRCodeReaderView.QRCodeReadListener {
    // Views of the layout (formerly kotlinx.android.synthetic).
    private val back: ImageView get() = findViewById(R.id.back)
    /**
     * Each getter calls findViewById on every access, so these work only once the layout is set;
     * the non-null types throw otherwise.
     */
    private val choose_qr_code: ImageView get() = findViewById(R.id.choose_qr_code)
    private val content_tv: TextView get() = findViewById(R.id.content_tv)
    private val content_tv_more: TextView get() = findViewById(R.id.content_tv_more)
    private val iv_scan_label: ImageView get() = findViewById(R.id.iv_scan_label)
    private val pb_loading: ProgressBar get() = findViewById(R.id.pb_loading)
    private val permission_root: LinearLayout get() = findViewById(R.id.permission_root)
    private val title_tv: TextView get() = findViewById(R.id.title_tv)
    private val tv_open_permission: TextView get() = findViewById(R.id.tv_open_permission)
    private val open_flashlight: View get() = findViewById(R.id.open_flashlight)
    private val qrcoderview_root: FrameLayout get() = findViewById(R.id.qrcoderview_root)


    /**
     * Read from EXTRA_FEEDBACK_DIRECT_JUMP_SCAN_DEVICE in initListener and consulted only for type
     * 3, where true sends the scanned code to the feedback page instead of calling
     * toGetZendeskRequestIdBySn.
     */
    private var directJumpToFeedback = false

    // 1: camera code, 2: shared-device code, 3: add new camera, 4: redeem code
    private var scanType = 0
    override fun getLayoutId2(): Int  = R.layout.activity_scan_qr_code_dialog

    override fun initStatusBar(savedInstanceState: Bundle?) {
        super.initStatusBar(savedInstanceState)
        // Keeps the display awake while this window is visible, since aiming at a code can take
        // longer than the screen timeout.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        deviceViewModel = ViewModelUtils.get(DeviceViewModel::class.java,this)

        // For types 1 and 3, both SUCCESS and ERROR go on to toGetZendeskRequestIdBySn, so a
        // failure here does not stop that flow; only type 2 finishes or resumes scanning from this
        // observer.
        deviceViewModel?.mScanQrInfoResult?.observe(this){
            when (it.first) {
                RxViewModel.State.LOADING -> pb_loading.visibility = View.VISIBLE
                RxViewModel.State.SUCCESS -> {
                    when (scanType) {
                        1 -> {
                            deviceViewModel?.toGetZendeskRequestIdBySn(serialNumber, intent.getStringExtra("bind_code"))
                        }
                        2 -> {
                            pb_loading.visibility = View.GONE
                            // The action name is prefixed with the package name and setPackage
                            // limits delivery to this app.
                            context.sendBroadcast(Intent("${packageName}.action.global.SCAN_SHARED_QR_SUCCESS").setPackage(packageName))
                            setResult(RESULT_OK)
                            finish()
                        }
                        3 -> {
                           deviceViewModel?.toGetZendeskRequestIdBySn(serialNumber, intent.getStringExtra("bind_code"))
                        }
                    }
                }
                RxViewModel.State.ERROR -> {
                  when (scanType) {
                      1 -> deviceViewModel?.toGetZendeskRequestIdBySn(serialNumber, intent?.getStringExtra("bind_code"))
                      2 -> {
                          // Error code "-2014" gets a dialog whose confirm button resumes
                          // scanning; any other error resumes after the usual delay without a
                          // message.
                          if (it.second == "-2014"){
                              showCannotShareDeviceDialog()
                          }else {
                              resetScanAnimAndUi()
                          }
                      }
                      3->deviceViewModel?.toGetZendeskRequestIdBySn(serialNumber, intent?.getStringExtra("bind_code"))
                      else -> {

                      }
                  }
                }
                else -> {}
            }
        }
        // it.second is used twice: as the value passed to updateSNIfInBindFlow and as the
        // requestId handed to the course page.
        deviceViewModel?.mDeviceModeNoResult?.observe(this){
            when (it.first) {
                RxViewModel.State.LOADING -> pb_loading.visibility = View.VISIBLE
                RxViewModel.State.SUCCESS -> {
                    // Type 3 returns the scanned serial to the caller under the "result" extra
                    // instead of opening the course page.
                    if (scanType == 3){
                        // An empty serialNumber means no code was captured, so scanning resumes
                        // rather than returning an empty result.
                        if (!serialNumber.isNullOrEmpty()){
                            BindCheckManager.get().updateSNIfInBindFlow(serialNumber!!, it.second)
                            val data = Intent()
                            data.putExtra("result", serialNumber)
                            setResult(RESULT_OK, data)
                            finish()
                        }else{
                            resetScanAnimAndUi()
                        }
                    }else{
                        if (!serialNumber.isNullOrEmpty()){
                            BindCheckManager.get().updateSNIfInBindFlow(serialNumber!!, it.second)
                        }
                        pb_loading.visibility = View.GONE
                        jumpToCourse(this, it.second, serialNumber,intent.getStringExtra("PAGE_ACTION_FROM")?:"")
                    }
                }
                RxViewModel.State.ERROR -> {
                    // Any failure shows the invalid-code toast and then resumes scanning after the
                    // delay.
                    ToastUtils.showShort(R.string.shared_invalid_qr_code)
                    resetScanAnimAndUi()
                }
                else -> {}
            }
        }

    }

    /**
     * Resumes scanning after a failed request: with the camera granted, scanRunnable runs 2000 ms
     * later, so an error at time t re-enables the reader at t+2000; without the permission only
     * the spinner is hidden.
     */
    private fun resetScanAnimAndUi() {
        if (permissionHelper.isGranted(Manifest.permission.CAMERA)) {
            pb_loading.postDelayed(scanRunnable, 2000)
        }else{
            pb_loading.visibility=View.GONE
        }

    }

    override fun initListener() {
        val window = this.window
        // Changes the live window attributes object to anchor the screen at the bottom, full
        // width.
        val param = window.attributes
        param.gravity = Gravity.BOTTOM
        param.width = WindowManager.LayoutParams.MATCH_PARENT
        // The window is 60% of the screen height, e.g. a 2000 px screen gives 1200 px.
        param.height = (ScreenUtils.getScreenHeight(this) * 0.6).toInt()
        supportActionBar?.hide()
        directJumpToFeedback = intent.getBooleanExtra("EXTRA_FEEDBACK_DIRECT_JUMP_SCAN_DEVICE", false)
        Logger.d(TAG, "mDirectJumpToFeedbackAfterScan---$directJumpToFeedback")
        // A missing extra gives DEFAULT_TYPE 0, which matches no branch in onQRCodeRead or the
        // observers, and the help link falls to its else case.
        scanType = intent.getIntExtra("type", DEFAULT_TYPE)
        intent.getIntExtra("connect_failed_desc", 0)
        content_tv_more.setOnClickListener {
            when (scanType) {
                1 -> WebViewManager.getInstance().showArticles(this,
                        WebViewManager.Article.CAN_NOT_FIND_QR)
                2 -> WebViewManager.getInstance().showArticles(this,
                        WebViewManager.Article.CAN_NOT_FIND_OWNER_QR)
                else -> WebViewManager.getInstance().showArticles(this,
                        WebViewManager.Article.CAN_NOT_FIND_QR)
            }
        }
        // Reads "type" again with the same default as DEFAULT_TYPE, so it always agrees with
        // scanType.
        when (intent.getIntExtra("type", 0)) {
            2 -> {
                content_tv.text = getString(R.string.share_scan_qr_content)
            }
            1 -> {
                title_tv.text = getString(R.string.scan_camera_qr_code)
                content_tv.visibility = View.INVISIBLE
            }
            3 -> {
                content_tv.text = getString(R.string.b_page_add_new_desc2)
            }
            4 -> {
                title_tv.text = getString(R.string.get_redeem_code_title)
                content_tv.text = getString(R.string.scan_redeem_QR_code)

                content_tv_more.visibility=View.GONE
            }


        }
        back.setOnClickListener {
            finish()
        }

        // Opens the system photo picker for images only; the result is handled by pickQrImage.
        choose_qr_code.setOnClickListener {
            pickQrImage.launch(PickVisualMediaRequest(PickVisualMedia.ImageOnly))
        }

        // isTurn mirrors the flashlight state, and the background drawable is swapped to show it.
        open_flashlight.setOnClickListener {
            if (isTurn) {
                qrcoderview.turnOffFlashlight()
                open_flashlight.setBackgroundResource(R.drawable.kb_circle_outlin)
            } else {
                qrcoderview.turnOnFlashlight()
                open_flashlight.setBackgroundResource(R.drawable.kb_circle_primary)
            }
            isTurn = !isTurn
        }

        // Asks for the camera only while the permission prompt is hidden; a grant starts the scan
        // animation and reader, a denial shows permission_root.
        if (permission_root.visibility != View.VISIBLE) {
            permissionHelper.requestPermissionsSkipRationale(arrayOf(
                    Manifest.permission.CAMERA),
                    tv_open_permission) {
                if (it[0].granted) {
                    showScanLabel()
                    permission_root.visibility = View.INVISIBLE
                } else {
                    permission_root.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Opens BindDeviceCourseActivity with the serial, request id and caller page action as extras;
     * the screen itself stays open.
     */
    fun jumpToCourse(context: Context, requestId: String?, serialNumber: String?,fromPageAction:String?) {
        val intent = Intent(context, BindDeviceCourseActivity::class.java)
        intent.putExtra("serialNumber", serialNumber)
        intent.putExtra("requestid", requestId)
        intent.putExtra("PAGE_ACTION_FROM",fromPageAction)
        context.startActivity(intent)
    }

    /**
     * Flashlight state toggled by open_flashlight; starts off.
     */
    private var isTurn = false

    /**
     * Last decoded text, set in onQRCodeRead and read by the observers when a request finishes.
     */
    private var serialNumber: String? = null
    /**
     * Set in initStatusBar; the observers and onQRCodeRead all go through this instance.
     */
    private var deviceViewModel: DeviceViewModel? = null

    fun showCannotShareDeviceDialog() {
        // One-button dialog: the left text is empty and confirming resumes scanning.
        CommonCornerDialog(this)
            .setMessage(R.string.admin_sharing_in_same_country)
            .setRightText(R.string.confirm)
            .setLeftText("")
            .setRightClickListener { resetScanAnimAndUi() }
            .show()
    }

    companion object {
        const val DEFAULT_TYPE = 0

        /**
         * Starts a type 1 scan with no connect-failure code or bind_code, so those extras read as
         * 0 and null.
         */
        fun start(context: Context) {
            val intent = Intent(context, ScanQrCodeOtherDialog::class.java)
            intent.putExtra("type", 1)
            context.startActivity(intent)
        }

        /**
         * Type 1 scan after a failed connect; operaId becomes "bind_code", later passed to
         * toGetZendeskRequestIdBySn, and connectDesc feeds the tracking event.
         */
        fun startWhenConnectFailed(context: Context, connectDesc: Int, operaId:String, fromPageAction:String) {
            val intent = Intent(context, ScanQrCodeOtherDialog::class.java)
            intent.putExtra("connect_failed_desc", connectDesc)
            intent.putExtra("type", 1)
            intent.putExtra("bind_code", operaId)
            intent.putExtra("PAGE_ACTION_FROM", fromPageAction)
            context.startActivity(intent)
        }


        fun startShareQr(context: Context, intentInput: Intent) {
            // Reuses the caller's intent, so all its extras carry over, and only the target class
            // and type 2 are set.
            val intent = intentInput.apply {
                setClass(context, ScanQrCodeOtherDialog::class.java)
                putExtra("type", 2)
            }
            context.startActivity(intent)
        }

    }

    override fun onQRCodeRead(result: String?, pointY: ByteArray?, parameters: Camera.Parameters?) {
        // The picked image's file is no longer needed once a decode comes back, so it is released
        // here whatever the result.
        mPickedImageUri?.let { FeedbackMediaResolver.release(this, it) }
        mPickedImageUri = null
        Logger.e(TAG, "result : $result")
        // A null or empty result is ignored and scanning stays on.
        if (!TextUtils.isEmpty(result)) {
            // Turning off canScan stops further frames from firing duplicate requests. Scanning
            // only resumes through resetScanAnimAndUi, a new permission grant or onStart.
            hideScanLabel()
            // hideScanLabel turns scanning off before the beep, so a result is handled only once
            // until scanning is re-enabled.
            mBeepManager.playBeepSoundAndVibrate()
            serialNumber = result
            when (scanType) {
                1 -> {
                    // Reports the scanned code together with the connect-failure code, 0 when
                    // started via start().
                    deviceViewModel?.uploadBindErrorInfo(result!!, intent.getIntExtra("connect_failed_desc",0))
                    val connectDesc = intent.getIntExtra("connect_failed_desc",0)
                    // -2 means the camera could not be powered on
                    BindTrack.EventBuilder("addCamera_scanCamCode_show")
                        .with("launch_button", if (connectDesc == -2) "unable_to_power_on" else "other")
                    .with("device_code", result).report()
                }
                2 -> {
                    // The outcome comes back through the type 2 branch of the mScanQrInfoResult
                    // observer.
                    deviceViewModel?.requestShare(result!!)
                }
                3 -> {
                    if (directJumpToFeedback) {// go straight to feedback with the scanned serial number
                        FeedbackUI.getInstance().
                        toFeedbackActivity(context, serialNumber, intent.getSerializableExtra("SELECTTION_QUESTION") as? Question, "BIND")
                    } else {
                        deviceViewModel?.toGetZendeskRequestIdBySn(result, intent.getStringExtra("bind_code"))
                    }
                }
                4 -> {
                    // Redeem codes are returned raw under "scan_result" with no server request.
                    val data = Intent()
                    data.putExtra("scan_result", result)
                    setResult(RESULT_OK, data)
                    finish()
                }
            }
        }
    }

    /**
     * A picked image with no code releases its file and shows a toast; the scanning state is left
     * as it was.
     */
    override fun QRCodeNotFoundOnCamImage(notFound: Boolean) {
        if (notFound){
            mPickedImageUri?.let { FeedbackMediaResolver.release(this, it) }
            mPickedImageUri = null
            ToastUtils.showShort(R.string.no_qr_code)
        }
    }

    override fun cameraNotFound() {

    }

    /**
     * Stops the animation and the reader whenever the screen is no longer visible.
     */
    override fun onStop() {
        super.onStop()
        hideScanLabel()
    }

    /**
     * Re-enables scanning on return only if the camera permission is still granted.
     */
    override fun onStart() {
        super.onStart()
        if (permissionHelper.isGranted(Manifest.permission.CAMERA)) {
            showScanLabel()
        }
    }

    /**
     * Built on first access, which adds the reader to qrcoderview_root and registers this activity
     * as its listener.
     */
    val qrcoderview: QRCodeReaderView by lazy {
        val view = QRCodeReaderView(this)
        view.layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT,
        )
        view.setOnQRCodeReadListener(this)
        qrcoderview_root.addView(view)
        view
    }

    private val permissionHelper by lazy {
        PermissionUtils.newInstance(this)
    }

    /**
     * Built on first use; the label slides from the top by the parent height minus its own, e.g.
     * 800 - 40 = 760 px, fading 0 to 1 to 0 every 2000 ms forever. An unmeasured layout gives an
     * offset of 0 or less, so the screen width is used instead.
     */
    private val scanAnim by lazy {
        val maxOffset = (iv_scan_label.parent as View).measuredHeight - iv_scan_label.measuredHeight
        val animatorOffset = if (maxOffset <= 0) ScreenUtils.getScreenWidth(this) else maxOffset
        val scanAnimator = ObjectAnimator.ofPropertyValuesHolder(iv_scan_label,
            PropertyValuesHolder.ofFloat("alpha", 0F, 1F, 0F),
            PropertyValuesHolder.ofFloat("translationY", 0f,
               animatorOffset.toFloat()));
        scanAnimator.duration = 2000
        scanAnimator.repeatMode = ValueAnimator.RESTART;
        scanAnimator.repeatCount = ValueAnimator.INFINITE;
        scanAnimator.start()
        scanAnimator
    }

    private fun showScanLabel() {
        iv_scan_label.visibility = View.VISIBLE
        // Starting inside post lets the layout be measured first, so scanAnim reads real heights
        // when it is built.
        iv_scan_label.post {
            scanAnim.start()
        }
        qrcoderview?.setCanScan(true)
    }

    private fun hideScanLabel() {
        scanAnim.cancel()
        iv_scan_label.visibility = View.INVISIBLE
        qrcoderview?.setCanScan(false)
    }

    private val mBeepManager by lazy {
        val manager = BeepManager(this)
        manager.setPlayBeep(true);
        manager.setVibrate(true);
        manager.updatePrefs();
        manager
    }

    /*Nullable*/
    private var mPickedImageUri: Uri? = null
    /**
     * Registered as a property initializer because registerForActivityResult must be called before
     * the activity is started.
     */
    private val pickQrImage = registerForActivityResult(PickVisualMedia()
    ) { result ->
        mPickedImageUri?.let { FeedbackMediaResolver.release(this, it) }
        mPickedImageUri = null
        if (result != null) {
            lifecycleScope.launch {
                // Copies the picked media to a file off the main thread; a null result ends the
                // coroutine without scanning.
                val media = runInterruptible(Dispatchers.IO) {
                    FeedbackMediaResolver.materialize(this@ScanQrCodeOtherDialog, result)
                } ?: return@launch
                // Kept so the file can be released after the decode or when the screen is
                // destroyed.
                mPickedImageUri = Uri.fromFile(media.file)
                qrcoderview.scanBitmap(media.file.absolutePath)
            }
        }
    }

    override fun onDestroy() {
        // Releases a picked image that never came back from decoding.
        mPickedImageUri?.let { FeedbackMediaResolver.release(this, it) }
        mPickedImageUri = null
        super.onDestroy()
        // Removes a pending scanRunnable so a delayed resume cannot run after destroy.
        pb_loading.removeCallbacks(scanRunnable)
    }

    /**
     * Hides the spinner and turns scanning back on; posted on pb_loading by resetScanAnimAndUi.
     */
    private val scanRunnable = Runnable {
        pb_loading.visibility = View.GONE
        showScanLabel()
    }
}
