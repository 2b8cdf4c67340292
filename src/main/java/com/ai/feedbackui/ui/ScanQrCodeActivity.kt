/*
 * Provides a help screen for finding a device's serial number. It shows a three-page guide pager
 * with tinted page dots, a scan area that opens a scanner activity inside this app, and a next
 * button that leads to feedback. initListener must run first, because it reads the question and
 * the mode flags from the intent, wires the views and observes the view model's request history.
 * feedback() either opens the feedback page directly or loads history, which then arrives through
 * onHistoryLoaded. A scanned serial number comes back through onActivityResult, is stored for
 * feedback, or is returned straight to the caller in scan-for-result mode.
 */
package com.ai.feedbackui.ui

import com.facebook.drawee.backends.pipeline.Fresco
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Lifecycle
import androidx.viewpager.widget.ViewPager
import app.zendesk.ZenDeskRequestManager
import com.belvovia.common.utils.ColorUtils
import com.belvovia.common.utils.LogUtils
import com.belvovia.common.utils.NetworkUtil
import com.belvovia.common.utils.ViewModelUtils
import com.ai.addxbase.mvvm.BaseFragment
import com.ai.addxbase.mvvm.BaseToolBarActivity
import com.ai.addxbase.mvvm.DeviceViewModel
import com.ai.addxbase.util.ToastUtils
import com.ai.addxbase.util.applyNavigationBarsBottomAndSideMargin
import com.ai.feedbackcore.Question
import com.ai.feedbackui.FeedbackUI
import com.ai.feedbackui.R
import com.ai.feedbackui.ZenDeskViewModel
import com.facebook.drawee.view.SimpleDraweeView
import com.cytavel.kace.AndroidExtensionsBase
import com.cytavel.kace.AndroidExtensions
import com.cytavel.kace.AndroidExtensionsImpl
import java.io.Serializable

class ScanQrCodeActivity : BaseToolBarActivity(), AndroidExtensions {
    companion object {
        const val DEFAULT_INDEX = 0;
    }

    /**
     * Returns true and finishes the activity only when the given intent carries the flag set to
     * true. A null intent or a missing flag returns false. initListener calls it with the default
     * current intent, and onNewIntent calls it with the new one.
     */
    private fun finishIfFeedbackFirst(intent: Intent? = getIntent()): Boolean {
        if (intent?.getBooleanExtra("IS_FEEDBACK_FIRST_FROME", false) == true){
            LogUtils.d(tag, "checkFinish---finish")
            finish()
            return true
        }
        return false
    }

    /**
     * The loading dialog is always dismissed, but the screen only moves on while it is RESUMED, so
     * a result that arrives while paused is dropped. A null list means the request failed and
     * shows a timeout toast. Any non-null list, even an empty one, opens the feedback activity
     * with "FIRST".
     */
    private fun onHistoryLoaded(it: List<*>?) {
        dismissLoadingDialog()
        if (lifecycle.currentState == Lifecycle.State.RESUMED) {
            when {
                it == null -> {
                    ToastUtils.showShort(R.string.request_timeout_and_try)
                }
                else -> {
                    FeedbackUI.instance.toFeedbackActivity(
                        context,
                        null,
                        question,
                        "FIRST"
                    )
                }
            }
        }
    }

    /**
     * In direct-jump mode the scanner is started without a result, so onActivityResult gets
     * nothing back. Otherwise it is started with request code 1.
     */
    internal fun onScanRequested() {
        if (isDirectJumpToFeedback) {
            startDirectJumpToFeedbackAfterScan(this, question)
        } else {
            startActivityForQRReslut(this)
        }
    }

    /**
     * Assigned in initListener from the intent. It stays unset if initListener returns early, and
     * a missing extra makes the cast fail.
     */
    private lateinit var question: Question
    /**
     * Stays null until a scan returns a result, and is passed as is to openFeedbackPage.
     */
    private var serialNumber: String? = null
    private var isScanForResult = false //扫码获取序列号后直接返回结果
    private var isDirectJumpToFeedback = false //扫码后直接跳转到反馈页面
    /**
     * Stays null until initListener runs, so an earlier feedback() call shows the loading dialog
     * but requests nothing.
     */
    private var zenDeskViewModel: ZenDeskViewModel? = null

    /**
     * The list order sets the pager order. The dot tinting in initListener assumes at most three
     * pages, with last index 2.
     */
    private val mPageIfs by lazy {
        ArrayList<PageInfo>().apply {
            add(PageInfo(R.mipmap.not_find_qr_page_1, R.string.confirm_model_number, R.string.qrcode_way1))
            add(PageInfo(R.mipmap.not_find_qr_page_2, R.string.confirm_model_number, R.string.qrcode_way2))
            add(PageInfo(R.mipmap.not_find_qr_page_3, R.string.confirm_model_number, R.string.qrcode_way3))
        }
    }

    /**
     * With no network it only shows a toast. If history already exists, it opens the feedback page
     * with the FROM extra, or "unknown" when that extra is missing. Otherwise the history
     * request's result comes back later through the requests observer.
     */
    fun feedback() {
        if (!NetworkUtil.isConnected(this)) {
            ToastUtils.showShort(R.string.network_unavailable_and_try)
            return
        }
        if (ZenDeskRequestManager.getInstance().hasRequestHistory()) {
            FeedbackUI.instance.openFeedbackPage(this, intent.getStringExtra("FROM") ?: "unknown", question, serialNumber)
            return
        }
        // check history
        showLoadingDialog()
        zenDeskViewModel?.getFeedbackHistory()
    }

    override fun getToolBarTitle(): String {
        return resources.getString(R.string.service_center)
    }

    /**
     * Creates a new fragment for each position and passes that position's PageInfo in its
     * arguments under "data".
     */
    inner class GuidePageAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
        override fun getItem(position: Int): GuideFragment {
            return GuideFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("data", mPageIfs[position])
                }
            }
        }

        override fun getCount(): Int {
            return mPageIfs.size
        }
    }

    class GuideFragment : BaseFragment(), AndroidExtensions {
        override fun getLayoutId(): Int {
            return R.layout.fragment_cannot_question_guide
        }

        /**
         * The cast assumes that "data" holds a PageInfo, which GuidePageAdapter provides.
         */
        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            if (arguments != null) {
                val data = (requireArguments().getSerializable("data") as PageInfo)
                findViewByIdCached(this, R.id.image, ImageView::class.java).setImageResource(data.image)
                findViewByIdCached(this, R.id.subtitle, TextView::class.java).setText(data.content)
                findViewByIdCached(this, R.id.describe, TextView::class.java).setText(data.subcontent)
            }
        }

        private val viewCache = AndroidExtensionsImpl()
        final override fun <T : View?> findViewByIdCached(
            owner: AndroidExtensionsBase,
            id: Int,
            viewClass: Class<T>
        ): T {
            return viewCache.findViewByIdCached(owner, id, viewClass)
        }
    }

    /**
     * Any returned "result" is shown as "S/N:<value>", hides the scan animation and is stored,
     * whatever the request and result codes are. In scan-for-result mode the result is returned
     * with code 1011 and the activity finishes, even when the result is null.
     */
    @SuppressLint("SetTextI18n")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val result = data?.getStringExtra("result")
        result?.run {
            findViewByIdCached(this@ScanQrCodeActivity, R.id.tv_scan, TextView::class.java).text = "S/N:$result"
            findViewByIdCached(this@ScanQrCodeActivity, R.id.iv_scan, SimpleDraweeView::class.java).visibility = View.GONE
            serialNumber = this
        }
        super.onActivityResult(requestCode, resultCode, data)
        if (isScanForResult) {
            val intent1 = Intent()
            intent1.putExtra("EXTRA_SERIALNUMBER",result)
            setResult(1011,intent1)
            finish()
        }
    }

    /**
     * Only the passed intent is checked, because getIntent() is not replaced here.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        LogUtils.d(tag, "onNewIntent---")
        finishIfFeedbackFirst(intent)
    }

    /**
     * Restricting the action to this app's package keeps the implicit intent inside this app.
     */
    fun startActivityForQRReslut(context: Activity) {
        val intent = Intent("action.SCAN_QR_CODE")
        intent.`package` = context.packageName
        intent.putExtra("type", 3)
        context.startActivityForResult(intent, 1)
    }

    /**
     * Passes the selected question along, so the scanner has it when it goes on to feedback.
     */
    fun startDirectJumpToFeedbackAfterScan(context: Context, question: Question) {
        val intent = Intent("action.SCAN_QR_CODE")
        intent.`package` = context.packageName
        intent.putExtra("EXTRA_FEEDBACK_DIRECT_JUMP_SCAN_DEVICE", true)
        intent.putExtra("SELECTTION_QUESTION", question)
        intent.putExtra("type", 3)
        context.startActivity(intent)
    }

    override fun initData() {
        super.initData()
        applyNavigationBarsBottomAndSideMargin(findViewById<View>(R.id.ly_scan))
    }

    override fun getLayoutId2(): Int {
        return R.layout.activity_scan_qr
    }

    /**
     * The finish check comes first, because the rest of the setup would read extras and wire views
     * on an activity that is closing.
     */
    override fun initListener() {
        if (finishIfFeedbackFirst() == true) {
            return
        }
        myToolBar.titleToMiddle()
        myToolBar.setBgResource(R.color.white)
        ViewModelUtils.get(DeviceViewModel::class.java, this)
        zenDeskViewModel = ViewModelUtils.get(ZenDeskViewModel::class.java, this)
        question = intent.getSerializableExtra("SELECTTION_QUESTION") as Question
        isDirectJumpToFeedback = intent.getBooleanExtra("EXTRA_FEEDBACK_DIRECT_JUMP_SCAN_DEVICE", false)
        isScanForResult = intent.getBooleanExtra("EXTRA_FEEDBACK_SCAN_DEVICE", false)
        // Scan-for-result mode hides the next button and the animation and changes the label,
        // since only the scan is needed.
        if (isScanForResult) {
            findViewByIdCached(this, R.id.tv_next, TextView::class.java).visibility = View.GONE
            findViewByIdCached(this, R.id.iv_scan, SimpleDraweeView::class.java).visibility = View.GONE
            findViewByIdCached(this, R.id.tv_scan, TextView::class.java).text = getString(R.string.scan_camera_qr_code)
        }
        findViewByIdCached(this, R.id.tv_next, TextView::class.java).setOnClickListener { feedback() }
        findViewByIdCached(this, R.id.ly_scan, LinearLayout::class.java).setOnClickListener { onScanRequested() }
        val startColor = resources.getColor(R.color.theme_color)
        val endColor = -0x343435
        findViewByIdCached(this, R.id.view_pager, ViewPager::class.java).addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            // The current dot is tinted from startColor toward endColor by positionOffset, and the
            // next dot is tinted the other way. At offset 0.5, both dots are halfway between the
            // two colors. dot_root must have a child for each index that is reached.
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                findViewByIdCached(this@ScanQrCodeActivity, R.id.dot_root, LinearLayout::class.java).getChildAt(position).let {
                    val layoutParams = it.layoutParams
                    it.backgroundTintList = ColorStateList.valueOf(ColorUtils.calculateColor(
                        positionOffset,
                        startColor,
                        endColor
                    ))
                    it.layoutParams = layoutParams
                }
                // The limit of 2 stops at the third dot, which matches the three pages in
                // mPageIfs.
                if (position + 1 <= 2) {
                    findViewByIdCached(this@ScanQrCodeActivity, R.id.dot_root, LinearLayout::class.java).getChildAt(position +1).let {
                        val layoutParams = it.layoutParams
                        it.backgroundTintList = ColorStateList.valueOf(ColorUtils.calculateColor(
                            positionOffset,
                            endColor,
                            startColor
                        ))
                        it.layoutParams = layoutParams
                    }
                }
            }
        })
        findViewByIdCached(this, R.id.view_pager, ViewPager::class.java).adapter = GuidePageAdapter(supportFragmentManager)
        // The animated drawable is loaded through a res-scheme URI whose path is the resource id,
        // and it plays automatically.
        findViewByIdCached(this, R.id.iv_scan, SimpleDraweeView::class.java).controller = Fresco
            .newDraweeControllerBuilder()
            .setUri(Uri.Builder()
                .scheme("res").path(R.mipmap.scan_feedback.toString()).build())
            .setAutoPlayAnimations(true)
            .build()
        // Every emission goes to onHistoryLoaded. The !! relies on the assignment made just above.
        zenDeskViewModel!!.requests.observe(this) { onHistoryLoaded(it) }
    }

    /**
     * A view cache owned by this activity backs findViewByIdCached, which every view lookup here
     * uses.
     */
    private val viewCache = AndroidExtensionsImpl()
    final override fun <T : View?> findViewByIdCached(
        owner: AndroidExtensionsBase,
        id: Int,
        viewClass: Class<T>
    ): T {
        return viewCache.findViewByIdCached(owner, id, viewClass)
    }

    /**
     * Holds resource ids for the image, the subtitle and the description. It is Serializable so
     * that it can travel in the fragment's argument Bundle.
     */
    class PageInfo(var image: Int, var content: Int, var subcontent: Int) : Serializable
}
