/*
 * A payment view that shows a carousel of feature cards in a ViewPager, with a row of indicator
 * dots, and a title whose wording depends on pay mode, plan flags and trial length. The host must
 * call setPageIfs before initLayout, because mPageIfs is lateinit and initLayout, the adapter and
 * the auto-scroll task all read it. initLayout adds one dot per page, sets up a page-change
 * listener that restyles the dots and notifies pageSelectListener, and starts autoScrollTask,
 * which moves forward one page every AUTO_DELAY_TIME and reposts itself. A touch-down cancels the
 * pending advance, lifting the finger restarts the countdown, and startAnimate/stopAnimate let the
 * host resume or halt it.
 */
package com.a4x.payment.view

import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.SpannableString
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.get
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.belvovia.common.utils.DensityUtils
import com.belvovia.common.utils.LogUtils
import com.belvovia.common.utils.StringUtils
import com.app.payment.R
import com.a4x.payment.utils.PaymentUIHelper
import com.ixlevan.PayManager
import com.ixlevan.track.payTrack
import com.a4x.tracker_core.TrackNode
import com.a4x.tracker_core.Tracker
import com.ai.addx.model.response.CreativeResponse
import com.ai.addxbase.GlobalSwap
import com.ai.addxbase.mvvm.BaseFragment
import com.ai.addxbase.util.AppFuntionHelper

class NormalPayLayout : BasePayLayout {

    private val themeColor = ContextCompat.getColor(context, R.color.theme_color)
    /**
     * Width in pixels of an unselected dot; the selected dot is twice as wide, which matches the
     * 16dp x 8dp first dot built in initLayout.
     */
    private val dotSize = GlobalSwap.dp(8f)

    /**
     * Tint for every dot except the selected one, used both when dots are created and when they
     * are restyled.
     */
    private val inactiveDotColor = 0xFFCBCBCB.toInt()

    /**
     * Assigned only by setPageIfs; reading it earlier throws UninitializedPropertyAccessException.
     * Its order sets both the page order and the dot order.
     */
    private lateinit var mPageIfs: ArrayList<PaymentUIHelper.PageInfo>

    /**
     * 页面切换时的回调
     */
    private var pageSelectListener: OnPageSelectedListener? = null

    /**
     * 自动切换到下一页的任务,每次执行后间隔3s再次执行
     */
    private val autoScrollTask = Runnable {
        // Returns early on an empty list, so the modulo below never divides by zero.
        if (mPageIfs.isEmpty()) {
            return@Runnable
        }
        val viewPager = findViewById<ViewPager>(R.id.view_pager)
        // Wraps to the first page. With 4 pages, index 3 becomes (3 + 1) % 4 = 0.
        viewPager.currentItem = (viewPager.currentItem + 1) % mPageIfs.size
        if (viewPager.childCount > 0) {
            // Tags the pager's first child view with a feature_item node, then reports the new
            // current index through that view.
            Tracker.setTrackNode(viewPager[0], TrackNode("spmD" to "feature_item"))
            viewPager[0].payTrack("index" to viewPager.currentItem)
        }
        // Reposts itself, so the carousel keeps advancing until stopAnimate or a touch-down
        // removes the pending task.
        restartAutoScroll()
    }

    // 日志TAG
    var TAG: String? = "NormalPayLayout"



    /**
     * 有默认值的二级构造函数
     */
    constructor(
        context: Context?,
        isBirdTab: Boolean,
        lastDuration: Int?,
        hideTitle: Boolean = true,
        flags: Int? = 0,
    ) : this(context, null, 0, isBirdTab, lastDuration, hideTitle, flags)

    /**
     * Inflates the layout into this view first, so the findViewById calls below can resolve. A
     * null flags value is treated as 0, so neither plan bit is set. The title is set here, before
     * any pages exist.
     */
    constructor(
        context: Context?,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        isBirdTab: Boolean,
        lastDuration: Int?,
        hideTitle: Boolean,
        flags: Int? = 0,
    ) : super(context, attrs, defStyleAttr) {
        val realFlags = flags ?: 0
        LayoutInflater.from(this.context).inflate(R.layout.layout_normal_pay, this)

        // Marks the pager as the slideshow node; the auto-scroll task tags child items beneath it.
        Tracker.setTrackNode(
            findViewById<ViewPager>(R.id.view_pager),
            TrackNode("spmC" to "feature_slideshow")
        )
        setupTitleText(isBirdTab, lastDuration, hideTitle, realFlags)
    }

    /**
     * 设置ViewPage轮播后下面的点的样式变换
     */
    private fun setViewPagerIndicator(position: Int) {
        // Gives the dot at position the theme colour and width 2 * dotSize, and gives every other
        // dot the inactive tint and width dotSize. It loops over the page count, not the child
        // count, and the null checks skip any missing child. With 8dp dots and position 2 of 4,
        // dot 2 becomes 16dp wide and dots 0, 1 and 3 become 8dp.
        val pageCount = mPageIfs.size
        for (i in 0 until pageCount) {
            val size = dotSize
            if (i == position) {
                val childView = findViewById<LinearLayout>(R.id.dot_root).getChildAt(i)
                if (childView != null) {
                    val layoutParams = childView.layoutParams
                    childView.backgroundTintList = ColorStateList.valueOf(themeColor)
                    layoutParams.width = size * 2
                    childView.layoutParams = layoutParams
                }
            } else {
                val childView = findViewById<LinearLayout>(R.id.dot_root).getChildAt(i)
                if (childView != null) {
                    val layoutParams = childView.layoutParams
                    childView.backgroundTintList = ColorStateList.valueOf(inactiveDotColor)
                    layoutParams.width = size
                    childView.layoutParams = layoutParams
                }
            }
        }
    }


    /**
     * 刷新自动轮播任务
     */
    private fun restartAutoScroll() {
        // Removing before posting keeps at most one pending task on the pager. Without it,
        // repeated calls from touch-up, startAnimate and the task itself would stack up and speed
        // up scrolling.
        findViewById<ViewPager>(R.id.view_pager).also { view ->
            view.removeCallbacks(autoScrollTask)
            view.postDelayed(autoScrollTask, AUTO_DELAY_TIME)
        }
    }

    private fun buildColorSpan(
        mainTitle: String,
        subTitle: String,
    ): SpannableString {
        // Hands the full text, the part to highlight and the theme colour to
        // StringUtils.getSingleSpan.
        return StringUtils.getSingleSpan(mainTitle, subTitle, resources.getColor(R.color.theme_color))
    }

    /**
     * Expects setPageIfs to have run already. Each call adds another set of dots and another
     * page-change listener.
     */
    override fun initLayout(activity: FragmentActivity, fm: FragmentManager, map: Map<String, Any?>?) {

        val dotRoot = findViewById<LinearLayout>(R.id.dot_root)
        val pageCount = mPageIfs.size
        for (index in 0 until pageCount) {
            val dot = View(dotRoot.context)
            // The first dot starts in the selected style (16dp wide, untinted) because the pager
            // opens on page 0. Later dots get an 8dp start margin and the inactive tint.
            if (index == 0) {
                dot.layoutParams =
                    LinearLayout.LayoutParams(GlobalSwap.dp(16f), GlobalSwap.dp(8f))
                dot.background =
                    ContextCompat.getDrawable(dot.context, R.drawable.corner_4_theme)
            } else {
                val lp = LinearLayout.LayoutParams(GlobalSwap.dp(8f), GlobalSwap.dp(8f))
                lp.marginStart = GlobalSwap.dp(8f)
                dot.layoutParams = lp
                dot.background =
                    ContextCompat.getDrawable(dot.context, R.drawable.corner_4_theme)
                dot.backgroundTintList = ColorStateList.valueOf(inactiveDotColor)
            }
            dotRoot.addView(dot)
        }

        findViewById<ViewPager>(R.id.view_pager).also { viewPager ->
            viewPager.addOnPageChangeListener(object :
                ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    // The listener receives the index of the following page, not the selected one.
                    // With 3 pages, selecting page 2 reports 0.
                    pageSelectListener?.onPageSelected((position + 1) % mPageIfs.size)
                    setViewPagerIndicator(position)
                }

            })

            viewPager.setPageTransformer(true, MarginPageTransformer(GlobalSwap.dp(10f)));
            viewPager.adapter = GuidePageAdapter(fm)

            // Height is the card width (screen width minus 32dp) scaled by 600/1029, plus 120dp.
            // Example: a 1080px screen at density 3 gives (1080 - 96) * 600 / 1029 = 573 after
            // integer truncation, plus 360, which is 933px.
            viewPager.layoutParams =
                viewPager.layoutParams.apply {
                    height =
                        (DensityUtils.getScreenWidth(activity) - GlobalSwap.dp(32f)) * 600 / 1029 + GlobalSwap.dp(120f)
                }
            // 手指抬起或取消触摸时重新开始自动轮播计时
            viewPager.setOnTouchListener { _, event ->
                val action = event.action
                // Cancels the pending advance so the page does not move under the user's finger.
                if (action == MotionEvent.ACTION_DOWN) {
                    viewPager.removeCallbacks(autoScrollTask)
                }
                if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                    LogUtils.d(TAG, "remove callbacks")
                    restartAutoScroll()
                }
                // Returns false so the ViewPager still receives the event and handles swipes
                // itself.
                false
            }
            // Schedules the first advance, which happens AUTO_DELAY_TIME after layout setup.
            restartAutoScroll()
        }
    }

    override fun setPageIfs(
        pageIfs: ArrayList<PaymentUIHelper.PageInfo>,
        solution: CreativeResponse.Solution
    ) {
        // Stores the list reference only; solution is not used here. This must run before
        // initLayout.
        this.mPageIfs = pageIfs
    }

    override fun setViewPageSelectApi(pageSelectListener: OnPageSelectedListener?) {
        this.pageSelectListener = pageSelectListener
    }

    /**
     * Chooses the title. In V4 pay, the flag bits pick the plan wording. Otherwise the plan name
     * comes from the app variant and the VIP mode. Day/night colours are applied first in both
     * cases.
     */
    fun setupTitleText(
        isBirdTab: Boolean,
        trialDays: Int?,
        hideTitle: Boolean,
        flags: Int,
    ) {
        if (AppFuntionHelper.supportDayNightMode()) {
            findViewById<TextView>(R.id.title_payment).setTextColor(GlobalSwap.colorInt(R.color.onBackground))
            findViewById<LinearLayout>(R.id.normal_layout_root).setBackgroundColor(GlobalSwap.colorInt(R.color.background))
        }
        if (PayManager.get().isV4Pay()){
            // flags 第1位和第2位分别标记不同的套餐
            val isPureAwareness = flags and 1 != 0;
            val isBundleWithMonkey = flags and 2 != 0;

            if (isPureAwareness && isBundleWithMonkey) {
                val awareProtection = GlobalSwap.string(R.string.awareness_protection_title, context)
                val titlePayment = findViewById<TextView>(R.id.title_payment)
                val resConfig = GlobalSwap.resConfig(R.string.guide_to_buy_protection_title)
                val finalString = resConfig.configWith(awareProtection)
                val span = buildColorSpan(finalString, awareProtection)
                titlePayment.text = span
            }else{
                var title: CharSequence
                if (isPureAwareness) {
                    val awareness = GlobalSwap.resConfig(R.string.subscribe_to_awareness_now)
                        .configWith(R.string.awareness_title)
                    val subtitle = GlobalSwap.string(R.string.awareness_title, context)
                    title = buildColorSpan(awareness, subtitle)
                }else{
                    val premium = GlobalSwap.string(R.string.upgrade_to_premium_service_title, context)
                    val subtitle = GlobalSwap.string(R.string.premium, context)
                    title = buildColorSpan(premium, subtitle)
                }
                val titlePayment = findViewById<TextView>(R.id.title_payment)
                // On the bird tab, the plan title is kept unless hideTitle is set, in which case a
                // plain string with no highlight replaces it.
                if (isBirdTab) {
                    if (hideTitle) {
                        title = GlobalSwap.string(R.string.bird_tab_non_vip_title, context)
                    }
                } else {
                    val prefix =
                        if (isPureAwareness) {
                            GlobalSwap.string(R.string.awareness_title, context)
                        } else {
                            GlobalSwap.string(R.string.premium, context)
                        }
                    // Trial handling: 30 uses the one-month wording, and any other positive count
                    // uses the day-count wording. Zero or a negative count keeps the plan title
                    // built above. All three cases return here. A null trialDays falls through to
                    // the recommend title with premium highlighted, replacing the awareness title
                    // too.
                    if (trialDays != null) {
                        if (trialDays == 30) {
                            // 一个月免费
                            val original = GlobalSwap.resConfig(R.string.get_time_period_awareness_free_title)
                                .append(GlobalSwap.resConfig(R.string.free_trial_period_one_month_all_capital).config())
                                .configWith(prefix)
                            title = buildColorSpan(original, prefix)
                        } else if (trialDays != 0 && trialDays > 0) {
                            // 按天数免费
                            val original = GlobalSwap.resConfig(R.string.get_time_period_awareness_free_title)
                                .append(
                                    GlobalSwap.resConfig(R.string.free_trial_period_days_count_all_capital)
                                        .configWith(trialDays.toString())
                                )
                                .configWith(prefix)
                            title = buildColorSpan(original, prefix)
                        }
                        titlePayment.text = title
                        return
                    }
                    val original = GlobalSwap.resConfig(R.string.vip_recommend_page_title)
                        .configWith(R.string.premium)
                    title = buildColorSpan(original, GlobalSwap.string(R.string.premium, context))
                }
                titlePayment.text = title
            }
        }else{
            // Builds the plan name followed by the plan word. That one string is both inserted
            // into the recommend title and highlighted.
            val subtitle =
                if (AppFuntionHelper.isAPPMonkey()) {
                    GlobalSwap.string(R.string.plan_monkey_unlimited, context)
                }else{
                    if (AppFuntionHelper.userVipInfosMode1()) {
                        GlobalSwap.string(R.string.plan_hg_four, context)
                    }else{
                        GlobalSwap.string(R.string.plan_plus, context)
                    }
                }.let {
                    "$it ${GlobalSwap.string(R.string.plan, context)}"
                }
            val string = GlobalSwap.resConfig(R.string.vip_recommend_page_title)
                .configWith(subtitle)

            val buildSpan = buildColorSpan(string, subtitle)
            findViewById<TextView>(R.id.title_payment).text = buildSpan
        }
    }

    /**
     * Restarts the countdown, so the next advance comes AUTO_DELAY_TIME after this call.
     */
    override fun startAnimate() {
        restartAutoScroll()
    }

    /**
     * Removes the pending task. Since the task only reposts itself when it runs, the carousel
     * stays still until startAnimate or a touch-up.
     */
    override fun stopAnimate() {
        findViewById<ViewPager>(R.id.view_pager).also { viewPager ->
            viewPager.removeCallbacks(autoScrollTask)
        }
    }

    /**
     * A single carousel card that reads its PageInfo from the "data" argument set by
     * GuidePageAdapter.getItem. Without arguments it leaves the inflated layout unchanged.
     */
    class GuideFragment : BaseFragment() {
        override fun getLayoutId(): Int {
            return R.layout.fragment_payment_free_card
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            if (arguments == null) {
                return
            }

            if (AppFuntionHelper.supportDayNightMode()) {
                requireView().findViewById<TextView>(R.id.title_item).setTextColor(GlobalSwap.colorInt(R.color.onBackground))
                requireView().findViewById<TextView>(R.id.content).setTextColor(GlobalSwap.colorInt(R.color.onBackground))
            }

            // The cast throws if "data" is missing or holds another type.
            val pageInfo = requireArguments().getSerializable("data") as PaymentUIHelper.PageInfo
            requireView().findViewById<ImageView>(R.id.image)
                .setImageResource(pageInfo.image)
            requireView().findViewById<TextView>(R.id.content).text = pageInfo.content
            requireView().findViewById<TextView>(R.id.title_item).text = pageInfo.title
            // The listener returns false, so it consumes no touches.
            requireView().findViewById<LinearLayout>(R.id.payment_item_root)
                .setOnTouchListener { _, _ -> false }
        }

    }

    /**
     * Declared inner so it reads mPageIfs from the enclosing layout; the page count is that list's
     * size.
     */
    inner class GuidePageAdapter constructor(fm: FragmentManager) :
        FragmentPagerAdapter(fm) {
        override fun getCount(): Int {
            return mPageIfs.size
        }

        /**
         * Creates a new fragment with the PageInfo at this position serialized into its arguments.
         */
        override fun getItem(position: Int): GuideFragment {
            val fragment = GuideFragment()
            val bundle = Bundle()
            bundle.putSerializable("data", mPageIfs[position])
            fragment.arguments = bundle
            return fragment
        }

    }

    companion object {
        /**
         * Auto-scroll interval in milliseconds.
         */
        private const val AUTO_DELAY_TIME = 3000L
    }

}
