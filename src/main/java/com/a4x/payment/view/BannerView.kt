/*
 * Shows a horizontally swiping banner whose pages loop endlessly, with optional dot indicators and
 * timed auto-advance. setBanner stores the layout, data, config and callback, builds the
 * indicators, refreshes the adapter and jumps to a page far from both ends. The adapter and the
 * page-change callback both map the huge pager position back onto the data with a modulo.
 * Auto-play runs as one coroutine on the main scope; touch events, attach/detach and visibility
 * changes stop and restart it.
 */
package com.a4x.payment.view

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.belvovia.common.utils.LogUtils
import com.ai.addxbase.BaseCoreSwap
import com.ai.addxbase.GlobalSwap
import com.app.payment.R
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Acts as its own CoroutineScope, so each launch inside runs on the main dispatcher of the private
 * MainScope.
 */
class BannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), CoroutineScope {

    private var layoutRes: Int = 0
    private val scope = MainScope()
    private var autoPlayJob: Job? = null
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext
    
    /**
     * Defaults are resolved when each config is created; autoPlayDuration of zero or less turns
     * auto-play off.
     */
    data class BannerConfig(
        val autoPlayDuration: Long = 4000L,
        val indicatorSelectedColor: Int = GlobalSwap.colorInt(R.color.primary),
        val indicatorUnselectedColor: Int = GlobalSwap.colorInt(R.color.outlineVariant),
        val indicatorSize: Int = BaseCoreSwap.dp(8f),
        val indicatorMargin: Int = BaseCoreSwap.dp(4f),
        val indicatorVisible: Boolean = true
    )

    private var config: BannerConfig = BannerConfig()

    private val viewPager2: ViewPager2
    private val indicatorContainer: LinearLayout
    /**
     * Stored with an erased item type so the adapter can hand back the caller's own list elements
     * unchanged.
     */
    internal var callback: BannerCallback<Any?>? = null
    private var dataList: List<Any?> = emptyList()



    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.banner_layout, this, true)
        
        viewPager2 = findViewById(R.id.viewPager)
        indicatorContainer = findViewById(R.id.indicatorContainer)
        
        viewPager2.adapter = BannerAdapter()
        viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Pager positions are virtual: with 3 items, position 1501 maps to real page 1.
                val realPosition = position % dataList.size
                if (config.indicatorVisible){
                    val count = indicatorContainer.childCount
                    for (i in 0 until count) {
                        val indicator = indicatorContainer.getChildAt(i)
                        indicator.isSelected = i == realPosition
                        val params = indicator.layoutParams as LinearLayout.LayoutParams
                        // The current dot is drawn twice as wide as the others, e.g. 16dp against
                        // 8dp with the default size.
                        params.width = if (i == realPosition) config.indicatorSize * 2 else config.indicatorSize
                        indicator.layoutParams = params
                    }
                }

                callback?.onPageChanged(realPosition)
            }
        })
        // Returning false leaves the event to the pager, so swiping still works while auto-play is
        // paused.
        viewPager2.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> stopAutoPlay()
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> startAutoPlay()
            }
            false
        }


        // 触摸时暂停自动播放，抬起后恢复
        (viewPager2.getChildAt(0) as RecyclerView).addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                when (e.action) {
                    MotionEvent.ACTION_DOWN -> {
                        LogUtils.d(TAG, "RecyclerView触摸按下")
                        stopAutoPlay()
                    }

                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        LogUtils.d(TAG, "RecyclerView触摸抬起")
                        startAutoPlay()
                    }
                }
                return false // 继续事件传递
            }

            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}
            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
        })
        // Covers touches on the banner area outside the pager, such as the indicator row.
        setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    LogUtils.d(TAG, "父容器触摸按下")
                    stopAutoPlay()
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    LogUtils.d(TAG, "父容器触摸抬起")
                    startAutoPlay()
                }
            }
            false
        }
    }



    internal fun startAutoPlay() {
        if (config.autoPlayDuration <= 0 || dataList.isEmpty()) return
        
        // Cancelling the previous job first keeps at most one auto-play loop running, since many
        // callers restart it.
        autoPlayJob?.cancel()

        autoPlayJob = launch {
            try {
                LogUtils.d(TAG, "自动播放启动")
               // A cancel during delay ends the loop through the catch block below.
               while(isActive){
                    delay(config.autoPlayDuration)
                    if (dataList.isNotEmpty()) {
                        // Posting defers the page change to the pager's message queue, and the
                        // attach check skips it once the view has left the window.
                        viewPager2.post {
                            if (isAttachedToWindow) {
                                // Moves forward one virtual page with animation; the pager never
                                // runs out, because the adapter reports Int.MAX_VALUE items.
                                viewPager2.setCurrentItem(viewPager2.currentItem + 1, true)
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                LogUtils.e(TAG, "自动播放异常：${e.message}")
            }
        }
    }

    internal fun stopAutoPlay() {
        LogUtils.d(TAG, "自动播放暂停")
        autoPlayJob?.cancel()
        autoPlayJob = null
    }
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        LogUtils.d(TAG, "View附加到窗口")
        startAutoPlay()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        LogUtils.d(TAG, "View从窗口分离")
        stopAutoPlay()
        // Cancels every coroutine launched from this view but leaves the scope itself alive, so a
        // later attach can start auto-play again.
        coroutineContext.cancelChildren()
    }

    /**
     * Both visibility hooks pause auto-play while the banner cannot be seen and resume it when it
     * can.
     */
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        if (visibility == VISIBLE) {
            LogUtils.d(TAG, "View变为可见")
            startAutoPlay()
        } else {
            LogUtils.d(TAG, "View变为不可见")
            stopAutoPlay()
        }
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        if (visibility == VISIBLE) {
            LogUtils.d(TAG, "Window变为可见")
            startAutoPlay()
        } else {
            LogUtils.d(TAG, "Window变为不可见")
            stopAutoPlay()
        }
    }

    interface BannerCallback<T> {
        fun onBind(view: View, item: T, position: Int)
        fun onItemClick(item: T, position: Int)

        fun onPageChanged(position: Int)
    }

    fun <T> setBanner(
        @LayoutRes layoutRes: Int,
        dataList: List<T>,
        config: BannerConfig = BannerConfig(),
        callback: BannerCallback<T>
    ) {
        this@BannerView.layoutRes = layoutRes
        this@BannerView.config = config
        this@BannerView.dataList = dataList
        // Unchecked cast: later calls pass items typed as Any?, which are the same objects the
        // caller supplied as T.
        this@BannerView.callback = callback as BannerCallback<Any?>
        
        LogUtils.d(TAG, "设置Banner: 数据个数=${dataList.size}, 自动播放时长=${config.autoPlayDuration}ms")

        // When indicators are hidden the old dots are not rebuilt; the container is only set to
        // GONE below.
        if (config.indicatorVisible){
            setupIndicators(dataList.size)
        }

        indicatorContainer.visibility = if (config.indicatorVisible) View.VISIBLE else View.GONE
        (viewPager2.adapter)?.notifyDataSetChanged()
        if (dataList.isNotEmpty()) {
            // Starts in the middle of the virtual range so users can swipe backward too; size
            // times 500 is always a multiple of the size, so it lands on real page 0.
            viewPager2.setCurrentItem(dataList.size * 500, false)
            // Reports page 0 directly to the caller instead of waiting for the pager to signal it.
            callback.onPageChanged(0)
            startAutoPlay()
        }
    }

    private fun setupIndicators(count: Int) {
        indicatorContainer.removeAllViews()
        for (i in 0 until count) {
            val indicator = View(context)
            val params = LinearLayout.LayoutParams(
                config.indicatorSize,
                config.indicatorSize
            )
            params.marginStart = config.indicatorMargin
            params.marginEnd = config.indicatorMargin
            indicator.layoutParams = params

            val selector = StateListDrawable().apply {
                // The selected state is a rounded rectangle whose corner radius is half the dot
                // size, so its doubled width forms a pill.
                addState(intArrayOf(android.R.attr.state_selected), GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    cornerRadius = config.indicatorSize / 2f
                    setColor(config.indicatorSelectedColor)
                })
                // An empty state set matches any state, so it must come after the selected entry
                // to act as the fallback.
                addState(intArrayOf(), GradientDrawable().apply {
                    shape = GradientDrawable.OVAL
                    setColor(config.indicatorUnselectedColor)
                })
            }
            indicator.background = selector
            // The first dot starts selected and widened to match page 0, which setBanner jumps to.
            indicator.isSelected = (i == 0)
            if (i==0){
                indicator.layoutParams.width = config.indicatorSize  * 2
            }
            indicatorContainer.addView(indicator)
        }
    }

    private inner class BannerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * Reports zero items for an empty list, so no page is bound and no modulo by zero happens.
         */
        override fun getItemCount() = if (dataList.isEmpty()) 0 else Int.MAX_VALUE

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(layoutRes, parent, false)
            // ViewPager2 needs every page to fill the pager, so the inflated root's own size is
            // replaced with MATCH_PARENT.
            view.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            return object : RecyclerView.ViewHolder(view) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val realPosition = position % dataList.size
            val item = dataList[realPosition]
            callback?.onBind(holder.itemView, item, realPosition)
            // The click lambda captures the item and the real position at bind time, so a reused
            // holder gets fresh values on its next bind.
            holder.itemView.setOnClickListener { callback?.onItemClick(item, realPosition) }
            // Pressing a page also pauses auto-play; returning false keeps the click listener
            // above working.
            holder.itemView.setOnTouchListener { _, event ->
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> stopAutoPlay()
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> startAutoPlay()
                }
                false
            }
        }
    }

    companion object {
        private const val TAG = "BannerView"
    }
}
