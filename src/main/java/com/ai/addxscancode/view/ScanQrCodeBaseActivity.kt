/*
 * Runs a QR scan screen that reads codes either from a camera preview view or from an image the
 * user picks, and passes any non-empty result to the subclass through handleResult. onStart asks
 * for the camera permission, and a grant starts scanning. Scanning shows the scan line and then
 * starts its looping animation through two chained ScanActionRunnable posts, which wait until the
 * frame has been measured. A read with non-empty text stops scanning, beeps and vibrates, then
 * calls handleResult. resetScanAnimAndUi restarts scanning after a two-second delay through the
 * shared scanRunnable, which onDestroy removes from the loading view's queue.
 */
package com.ai.addxscancode.view

import android.Manifest
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Intent
import android.graphics.Bitmap
import android.hardware.Camera
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.PickVisualMedia
import com.belvovia.common.ActivityLauncher.PermissionState
import com.belvovia.common.utils.BitmapUtils
import com.belvovia.common.utils.LogUtils
import com.belvovia.common.utils.ScreenUtils
import com.ai.addxbase.mvvm.BaseActivity
import com.ai.addxbase.util.ToastUtils
import com.ai.addxscancode.R
import com.yzq.zxing.android.BeepManager
import permissions.PermissionUtils

/**
 * Base screen for scanning a QR code with the camera or from a picked image.
 * Subclasses supply the texts and handle the scanned result.
 * */
abstract class ScanQrCodeBaseActivity : BaseActivity(), QRCodeReaderView.QRCodeReadListener {

    /**
     * Created on first access, which also adds the view to qrcoderview_root and registers this
     * activity as its read listener, so the first access must come after the layout has been set.
     */
    private val qrcoderview: QRCodeReaderView by lazy {
        QRCodeReaderView(this).apply {
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            )
            setOnQRCodeReadListener(this@ScanQrCodeBaseActivity)
            this@ScanQrCodeBaseActivity.findViewById<FrameLayout>(R.id.qrcoderview_root).addView(this)
        }
    }

    private val permissionHelper: PermissionUtils by lazy {
        PermissionUtils.newInstance(this)
    }

    /**
     * Built on first access from the heights measured at that moment, and never recomputed.
     * startScanning therefore reaches startScanAnimation only through two posted runnables, so
     * that layout has happened first.
     */
    private val scanAnim by lazy {
        val rectMeasuredHeight = (findViewById<ImageView>(R.id.iv_scan_label).parent as View).measuredHeight
        val imageHeight = findViewById<ImageView>(R.id.iv_scan_label).measuredHeight
        // The line travels its parent's height minus its own height. For example, a 600 px parent
        // and a 40 px line give 560 px. If the result is zero or negative, as it is before layout,
        // the screen width is used instead.
        val walkDistance = ((rectMeasuredHeight - imageHeight).takeIf { it > 0 } ?: ScreenUtils.getScreenWidth(this)).toFloat()
        // Each 2 s cycle fades the line in and back out while it moves from 0 to walkDistance,
        // then restarts from the top without end.
        val animX =
            PropertyValuesHolder.ofFloat("alpha", 0.0f, 1f, 0.0f)
        val animY = PropertyValuesHolder.ofFloat("translationY", 0f, walkDistance)
        ObjectAnimator.ofPropertyValuesHolder(findViewById<ImageView>(R.id.iv_scan_label), animX, animY).apply {
            duration = 2 * 1000L
            repeatMode = ObjectAnimator.RESTART
            repeatCount = ObjectAnimator.INFINITE
            start()
        }
    }

    /**
     * Created when the first non-empty code is read, with both beep and vibration turned on.
     */
    private val mBeepManager: BeepManager by lazy {
        BeepManager(this).apply {
            setPlayBeep(true)
            setVibrate(true)
            updatePrefs()
        }
    }

    /**
     * Registered while the activity is being constructed, because AndroidX requires registration
     * before the activity is started. A null URI means the picker was dismissed. A URI that cannot
     * be decoded into a bitmap is dropped without any message.
     */
    private val pickImageLauncher =
        registerForActivityResult(PickVisualMedia()) { imageUri ->
            if (imageUri != null) {
                LogUtils.d(tag, "Selected URI: $imageUri")
                val selectBitmap: Bitmap? = BitmapUtils.uriCompress2Bitmap(this@ScanQrCodeBaseActivity, imageUri)
                if (selectBitmap != null) {
                    qrcoderview.scanBitmap(selectBitmap)
                }
            } else {
                LogUtils.d(tag, "No media selected")
            }
        }

    companion object {
        /**
         * Shared mode value: ScanClickListener treats it as close, ScanActionRunnable treats it as
         * hide loading and scan, and onPermissionResult uses it as list index 0.
         */
        const val DEFAULT_MODE = 0
    }

    /**
     * Target of scanRunnable (mode 0); it hides the spinner before scanning resumes.
     */
    fun hideLoadingAndStartScan() {
        findViewById<ProgressBar>(R.id.pb_loading).visibility = View.GONE
        startScanning()
    }

    /**
     * Index 0 is the only permission requested in onStart, CAMERA. Showing permission_root on
     * denial also makes onStart skip new requests for as long as the view stays visible.
     */
    private fun onPermissionResult(results: List<PermissionState>) {
        if (results[DEFAULT_MODE].granted) {
            startScanning()
            findViewById<LinearLayout>(R.id.permission_root).visibility = View.INVISIBLE
        } else {
            findViewById<LinearLayout>(R.id.permission_root).visibility = View.VISIBLE
        }
    }

    fun startScanAnimation() {
        scanAnim.start()
    }

    fun launchImagePicker() {
        pickImageLauncher.launch(PickVisualMediaRequest(PickVisualMedia.ImageOnly))
    }

    /**
     * Kept as one instance so that onDestroy can remove the same callback that resetScanAnimAndUi
     * posts.
     */
    private val scanRunnable = ScanActionRunnable(this, 0)

    abstract fun getTitle_2(): String?
    abstract fun setTitle(title: String?)
    abstract fun getSubTitle(): String?
    abstract fun setSubTitle(subTitle: String?)
    abstract fun getBottomTitle(): String?
    abstract fun setBottomTitle(bottomTitle: String?)

    /**
     * Posting mode 1 to the scan line lets the chained runnable wait for the frame's layout before
     * the animation reads the measured heights.
     */
    private fun startScanning() {
        findViewById<ImageView>(R.id.iv_scan_label).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.iv_scan_label).post(ScanActionRunnable(this, 1))
        qrcoderview?.setCanScan(true)
    }

    /**
     * After this runs, the reader is told not to scan until startScanning runs again.
     */
    private fun stopScanning() {
        scanAnim.cancel()
        findViewById<ImageView>(R.id.iv_scan_label).visibility = View.INVISIBLE
        qrcoderview?.setCanScan(false)
    }

    override fun cameraNotFound() {
    }

    /**
     * The toast appears only when the reader asks for it.
     */
    override fun QRCodeNotFoundOnCamImage(showToast: Boolean) {
        if (showToast) {
            ToastUtils.showShort(R.string.no_qr_code)
        }
    }

    @Deprecated("Deprecated in Java")
    final override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a result with request code 5 and a non-null data intent is considered, and it is
        // scanned only if it carries a string extra under that key; every result still reaches the
        // superclass first.
        if (requestCode == 5 && data != null) {
            val imageUriSelected = data.getStringExtra("EXTRA_MEDIA_URI")
            if (imageUriSelected != null) {
                qrcoderview.scanBitmap(imageUriSelected)
            }
        }
    }

    final override fun onDestroy() {
        super.onDestroy()
        // Removes a pending delayed scanRunnable so that hideLoadingAndStartScan cannot run after
        // destruction.
        findViewById<ProgressBar>(R.id.pb_loading).removeCallbacks(scanRunnable)
    }

    abstract fun handleResult(result: String)

    override fun onQRCodeRead(text: String?, points: ByteArray?, cameraParameters: Camera.Parameters?) {
        LogUtils.e(tag, "result : $text")
        // Null or empty text is ignored and scanning continues. Otherwise scanning stops before
        // the subclass receives the result.
        if (!TextUtils.isEmpty(text)) {
            stopScanning()
            mBeepManager.playBeepSoundAndVibrate()
            text?.let { handleResult(it) }
        }
    }

    final override fun getLayoutId2(): Int {
        return R.layout.activity_scan_qr_code
    }

    final override fun needsTranslucentStatus(): Boolean {
        return true
    }

    final override fun initStatusBar(savedInstanceState: Bundle?) {
        super.initStatusBar(savedInstanceState)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    final override fun onStart() {
        super.onStart()
        // A visible permission_root means the last request was denied, so no new request is made
        // on start while it is shown.
        if (findViewById<LinearLayout>(R.id.permission_root).visibility == View.VISIBLE) {
            return
        }
        permissionHelper.requestPermissionsSkipRationale(
            arrayOf(Manifest.permission.CAMERA), findViewById<TextView>(R.id.tv_open_permission)
        ) { onPermissionResult(it) }
    }

    final override fun initListener() {
        findViewById<ImageView>(R.id.back).setOnClickListener(ScanClickListener(this, 0))
        findViewById<TextView>(R.id.title_tv).text = getTitle_2()

        // A null subtitle keeps the text view's space (INVISIBLE), while a null bottom title
        // removes the whole bottom bar (GONE).
        val subTitle = getSubTitle()
        subTitle?.let {
            findViewById<TextView>(R.id.content_tv).text = subTitle
            findViewById<TextView>(R.id.content_tv).visibility = View.VISIBLE
        } ?: run {
            findViewById<TextView>(R.id.content_tv).visibility = View.INVISIBLE
        }

        val bottomTitle = getBottomTitle()
        bottomTitle?.let {
            findViewById<LinearLayout>(R.id.bottom_layout).visibility = View.VISIBLE
            findViewById<TextView>(R.id.scan_help).text = bottomTitle
        } ?: run {
            findViewById<LinearLayout>(R.id.bottom_layout).visibility = View.GONE
        }

        // Mode 1 opens the image-only media picker.
        findViewById<ImageView>(R.id.choose_qr_code).setOnClickListener(ScanClickListener(this, 1))
    }

    fun resetScanAnimAndUi() {
        // With the camera allowed, scanning resumes 2 s later through scanRunnable. Without it,
        // the spinner is only hidden and scanning is not restarted.
        if (permissionHelper.isGranted(Manifest.permission.CAMERA)) {
            findViewById<ProgressBar>(R.id.pb_loading).postDelayed(scanRunnable, 2 * 1000L)
        } else {
            findViewById<ProgressBar>(R.id.pb_loading).visibility = View.GONE
        }
    }
}
