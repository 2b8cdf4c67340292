/*
 * Shows a payment layout with a header image and an image carousel that turns itself, with one dot
 * indicator per image. setPageIfs must run before initLayout. It stores the solution and the list
 * of image URLs, which initLayout, the adapter, the indicator and the scroll task all read; the
 * lateinit fields throw if they are read before then. initLayout loads the header image from its
 * cache file, builds the dots, and attaches the page listener, the adapter and the touch listener.
 * It then posts the scroll task on the ViewPager; each run moves one page forward, wrapping to the
 * start, and posts itself again. Touches and stopAnimate remove the task, and lifting the finger
 * or startAnimate post it again.
 */
package com.a4x.payment.view

import android.widget.ImageView
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.get
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import cache.file.CacheFileUtils
import com.app.payment.R
import com.a4x.payment.utils.PaymentUIHelper
import com.ixlevan.track.payTrack
import com.a4x.tracker_core.TrackNode
import com.a4x.tracker_core.Tracker
import com.belvovia.common.utils.DensityUtils
import com.belvovia.common.utils.LogUtils
import com.ai.addx.model.response.CreativeResponse
import com.ai.addx.model.response.CreativeResponse.LayoutType
import com.ai.addxbase.GlobalSwap
import com.ai.addxbase.util.AppFuntionHelper
import com.base.resmodule.view.GlideRectTransform
import com.bumptech.glide.Glide
import java.io.File

class ImageCarouselPayLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BasePayLayout(context, attrs, defStyleAttr) {
    // Views of the layout (formerly kotlinx.android.synthetic).
    private val dot_root: LinearLayout get() = findViewById(R.id.dot_root)
    /**
     * Each read of these getters calls findViewById again, so they only work once init has
     * inflated the layout.
     */
    private val title_payment: ImageView get() = findViewById(R.id.title_payment)
    private val view_pager: ViewPager get() = findViewById(R.id.view_pager)

    var TAG: String? = "ImageCarouselPayLayout"
    /**
     * Starts as the resource color. initLayout replaces it with argv["themeColor"] before it
     * builds the dots, so the dots get the given color.
     */
    private var themeColor: Int = ContextCompat.getColor(context, R.color.theme_color)

    private lateinit var solution: CreativeResponse.Solution

    /**
     * The URLs from the IMAGES config entry. Their count sets the page count, the number of dots
     * and the modulus used to wrap.
     */
    private lateinit var mPageIfs: ArrayList<String>

    /**
     * Pixel size of one dot. The selected dot may be twice as wide.
     */
    private val dotSize = GlobalSwap.dp(8f)
    private val dotColor = GlobalSwap.colorInt(R.color.dot_color)

    // Moves to the next page, tracks it and schedules the next step.
    private val autoScrollTask = Runnable {
        // With no images, returning here avoids a modulo by zero and stops the task from posting
        // itself again.
        if (mPageIfs.isEmpty()) {
            return@Runnable
        }
        // With 3 images, page 2 becomes (2 + 1) % 3 = 0, so the carousel wraps back to the first
        // page.
        view_pager.setCurrentItem((view_pager.currentItem + 1) % mPageIfs.size)
        // Tags and tracks the pager's child at index 0 along with the new index. This is skipped
        // until some page view is attached.
        if (view_pager.childCount > 0) {
            Tracker.setTrackNode(view_pager[0], TrackNode("spmD" to "feature_item"))
            payTrack(view_pager[0], "index" to view_pager.currentItem)
        }
        scheduleAutoScroll()
    }

    init {
        // Must run first, because every view getter below searches the inflated views.
        LayoutInflater.from(context).inflate(R.layout.layout_image_carousel_pay, this)
        Tracker.setTrackNode(view_pager, TrackNode("spmC" to "feature_slideshow"))
    }

    /**
     * Gives the selected dot the theme tint and double width, or single width when isKIWIBIT is
     * set. Every other dot gets dotColor at dotSize. Only the width changes, and missing children
     * are skipped.
     */
    private fun setViewPagerIndicator(index: Int) {
        val size = mPageIfs.size
        for (i in 0 until size) {
            if (i == index) {
                val child = dot_root.getChildAt(i)
                if (child != null) {
                    val lp = child.layoutParams
                    child.backgroundTintList = ColorStateList.valueOf(themeColor)
                    if (AppFuntionHelper.isKIWIBIT) {
                        lp.width = dotSize
                    } else {
                        lp.width = dotSize * 2
                    }
                    child.layoutParams = lp
                }
            } else {
                val child = dot_root.getChildAt(i)
                if (child != null) {
                    val lp = child.layoutParams
                    child.backgroundTintList = ColorStateList.valueOf(dotColor)
                    lp.width = dotSize
                    child.layoutParams = lp
                }
            }
        }
    }

    private fun scheduleAutoScroll() {
        // Removing before posting keeps at most one task pending, so repeated calls only restart
        // the delay and do not speed up the turning.
        view_pager.removeCallbacks(autoScrollTask)
        view_pager.postDelayed(autoScrollTask, AutoScroll)
    }

    override fun initLayout(activity: FragmentActivity, fm: FragmentManager, argv: Map<String, Any>?) {
        (argv?.get("themeColor") as? Int)?.let { themeColor = it }

        // With no config or no IMAGE entry this falls back to an empty path.
        val imageUrl = solution.config?.firstOrNull { it.field == LayoutType.INSTANCE.getIMAGE() }?.value ?: ""
        // decodeFile returns null if the cached file is missing or can't be decoded; the header
        // image then stays as it is.
        CacheFileUtils.getInstance(title_payment.context).getFileName(imageUrl, LayoutType.INSTANCE.getIMAGE()).let { path ->
            BitmapFactory.decodeFile(path)?.let {
                title_payment.setImageBitmap(it)
            }
        }

        // The first dot starts selected at 16×8 dp with the theme tint. The others are 8×8 dp with
        // an 8 dp start margin.
        dot_root.apply {
            val size = mPageIfs.size
            for (i in 0 until size) {
                View(this.context).let { view ->
                    if (i == 0) {
                        view.layoutParams = LinearLayout.LayoutParams(GlobalSwap.dp(16f), GlobalSwap.dp(8f))
                        view.background = ResourcesCompat.getDrawable(view.resources, R.drawable.corner_4_theme, null)
                        view.backgroundTintList = ColorStateList.valueOf(themeColor)
                    } else {
                        view.layoutParams = LinearLayout.LayoutParams(GlobalSwap.dp(8f), GlobalSwap.dp(8f)).apply {
                            marginStart = GlobalSwap.dp(8f)
                        }
                        view.background = ResourcesCompat.getDrawable(view.resources, R.drawable.corner_4_theme, null)
                        view.backgroundTintList = ColorStateList.valueOf(dotColor)
                    }
                    addView(view)
                }
            }
        }
        view_pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // Reports the page after the selected one, wrapping: with 3 images, position 2
                // reports 0. It then updates the dots for the position itself.
                val index = (position + 1) % mPageIfs.size
                pageSelectApi?.onPageSelected(index)
                setViewPagerIndicator(position)
            }
        })
        view_pager.adapter = GuidePageAdapter(fm)
        view_pager.layoutParams = view_pager.layoutParams.apply {
            // Sets the height to the screen width minus 20 dp, so pages are close to square.
            height = DensityUtils.getScreenWidth(activity) - GlobalSwap.dp(20f)
        }
        // Restarts the auto-scroll timer once the touch ends.
        val touchListener = View.OnTouchListener { _, event ->
            val action = event.action
            // Pressing stops the turning, so the timer can't move the page under the user's
            // finger.
            if (action == MotionEvent.ACTION_DOWN) {
                view_pager.removeCallbacks(autoScrollTask)
            }
            // Lifting or cancelling the touch starts a full new AutoScroll delay. Returning false
            // lets the ViewPager still handle the swipe.
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                LogUtils.d(TAG, "remove callbacks")
                scheduleAutoScroll()
            }
            false
        }
        view_pager.setOnTouchListener(touchListener)
        scheduleAutoScroll()
    }

    override fun setPageIfs(pageIfs: ArrayList<PaymentUIHelper.PageInfo>, solution: CreativeResponse.Solution) {
        this.solution = solution
        // A null config gives an empty list. A config with no IMAGES entry makes first throw
        // NoSuchElementException.
        mPageIfs = solution.config?.first { it.field == LayoutType.INSTANCE.getIMAGES() }?.values as ArrayList<String>? ?: ArrayList()
    }

    private var pageSelectApi: OnPageSelectedListener? = null

    override fun setViewPageSelectApi(pageSelectApi: OnPageSelectedListener?) {
        this.pageSelectApi = pageSelectApi
    }

    override fun startAnimate() {
        scheduleAutoScroll()
    }

    override fun stopAnimate() {
        view_pager.removeCallbacks(autoScrollTask)
    }

    /**
     * Page count follows mPageIfs, so the list must be set before this adapter is attached.
     */
    inner class GuidePageAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
        override fun getCount(): Int {
            return mPageIfs.size
        }

        /**
         * Each page is a new GuideFragment that gets its image URL under the "data" key.
         */
        override fun getItem(position: Int): GuideFragment {
            val f = GuideFragment()
            val bundle = Bundle()
            bundle.putString("data", mPageIfs[position])
            f.arguments = bundle
            return f
        }
    }

    class GuideFragment : com.ai.addxbase.mvvm.BaseFragment() {
        override fun getLayoutId(): Int {
            return R.layout.fragment_payment_image_carousel_card
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            if (arguments != null) {
                val clipUri = requireArguments().getString("data")
                // A missing URL becomes an empty string before the cache file name is looked up.
                val fileName = CacheFileUtils.getInstance(requireActivity()).getFileName(clipUri ?: "", LayoutType.INSTANCE.getIMAGE())
                Glide.with(this)
                    .load(File(fileName))
                    .transform(GlideRectTransform(context, 14))
                    .into(view.findViewById<ImageView>(R.id.image))
                view.findViewById<View>(R.id.payment_item_root).setOnTouchListener { _, _ -> false }
            }
        }
    }

    companion object {
        /**
         * Delay between pages, in milliseconds.
         */
        private const val AutoScroll: Long = 3000
    }
}
