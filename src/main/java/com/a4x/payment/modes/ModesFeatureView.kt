/*
 * Shows the security scene modes in a three-column grid, with a countdown strip under it that
 * stays collapsed until it is needed. The host sends data through updateModes. That call refreshes
 * the adapter, moves a Loading state back to Normal and, when the delay time is still in the
 * future, restarts a ModeLeavingTimer that is given this view and the mode title. setState copies
 * the state into the adapter's itemEnabled flag, which is true only for Normal. Detaching the view
 * or destroying its lifecycle owner cancels the timer and drops the listener.
 */
package com.a4x.payment.modes

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.payment.R
import com.a4x.ixlevan.feature.HomeModesData
import com.a4x.ixlevan.feature.SceneMode
import com.belvovia.common.utils.LogUtils

class ModesFeatureView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), DefaultLifecycleObserver {

    /**
     * Starts as Normal and changes only through setState, which keeps adapter.itemEnabled in step
     * with it.
     */
    private var state: ModeState = ModeState.Normal
    private val modesRecyclerView: RecyclerView
    internal val countdownContainer: LinearLayout
    private val countdownText: TextView
    private val adapter: ModesAdapter
    /**
     * Holds the running countdown so that a new countdown or teardown can cancel it first; it is
     * null when no countdown is running.
     */
    private var countdownTimer: CountDownTimer? = null
    private var modeActionListener: ModeActionListener? = null

    interface ModeActionListener {
        fun onModeClick(id: Int)
        fun onSettingClick(id: Int)
    }

    // 可配置的样式属性
    private var itemTextColor = 0
    private var itemTextSize = 0f
    private var itemBackground: Drawable? = null
    private var itemSelectedTextColor = 0
    private var itemSelectedTextSize = 0f
    private var itemSelectedBackground: Drawable? = null
    private var loadingIndicatorColor = 0
    private var countdownTextColor = 0
    private var countdownTextSize = 0f

    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.view_scene_modes, this)

        modesRecyclerView = findViewById(R.id.modesRecyclerView)
        countdownContainer = findViewById(R.id.countdownContainer)
        countdownText = findViewById(R.id.countdownText)

        // 初始化隐藏状态（高度为0）
        if (countdownContainer.visibility != View.VISIBLE) {
            // A container that starts hidden gets zero height and zero vertical margins so it
            // takes no space. updateDelayUI gives it back a dp_32 height and a dp_8 top margin
            // when it is shown. If its params are not MarginLayoutParams, this step is skipped.
            val layoutParams = countdownContainer.layoutParams as? MarginLayoutParams
            layoutParams?.apply {
                height = 0
                topMargin = 0
                bottomMargin = 0
                countdownContainer.layoutParams = this
            }
        }

        // 读取自定义样式属性
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ModesFeatureView)
        // The TypedArray is recycled in finally so it is released even if reading an attribute
        // throws. Every style field must be filled in before the adapter below is built from them.
        try {
            readStyleAttributes(typedArray)
        } finally {
            typedArray.recycle()
        }

        // 初始化适配器
        adapter = ModesAdapter(
            itemBackground = itemBackground,
            itemTextColor = itemTextColor,
            itemTextSize = itemTextSize,
            itemSelectedBackground = itemSelectedBackground,
            itemSelectedTextColor = itemSelectedTextColor,
            itemSelectedTextSize = itemSelectedTextSize,
            loadingIndicatorColor = loadingIndicatorColor,
            onItemClick = { modeItem ->
                modeActionListener?.onModeClick(modeItem.id)
            },
            onSettingClick = { modeItem ->
                modeActionListener?.onSettingClick(modeItem.id)
            }
        ).apply {
            // The state is still Normal at this point, so items start out enabled.
            itemEnabled = state == ModeState.Normal
        }

        // Lays out three columns per row. Setting clipToPadding to false lets children draw into
        // the RecyclerView's padding area.
        modesRecyclerView.layoutManager = GridLayoutManager(
            modesRecyclerView.context,
            3
        )
        modesRecyclerView.adapter = adapter
        modesRecyclerView.clipToPadding = false
        modesRecyclerView.addItemDecoration(ModeItemDecoration())

        // 初始化倒计时文字样式
        countdownText.textSize = countdownTextSize
        // countdownTextSize is already in sp, which is the unit the TextView.textSize setter
        // expects.
        countdownText.setTextColor(countdownTextColor)
    }

    private fun readStyleAttributes(typedArray: TypedArray) {
        // 圆角半径
        val cornerRadius = typedArray.getDimension(
            R.styleable.ModesFeatureView_modeItemCornerRadius,
            resources.getDimension(R.dimen.dp_12)
        )
        itemBackground = typedArray.getDrawable(R.styleable.ModesFeatureView_modeItemBackground)

        itemTextColor = typedArray.getColor(
            R.styleable.ModesFeatureView_modeItemTextColor,
            resources.getColor(R.color.color_3D3E3F)
        )
        val textSizePx = typedArray.getDimension(
            R.styleable.ModesFeatureView_modeItemTextSize,
            resources.getDimension(R.dimen.sp_14)
        )
        // Attribute dimensions come back in pixels, so dividing by scaledDensity turns them into
        // sp. For example, 42 px at a scaledDensity of 3 gives 14 sp. The selected and countdown
        // sizes are converted the same way.
        itemTextSize = textSizePx / context.resources.displayMetrics.scaledDensity  // 转换为SP值

        itemSelectedBackground =
            typedArray.getDrawable(R.styleable.ModesFeatureView_modeItemSelectedBackground)
        itemSelectedTextColor = typedArray.getColor(
            R.styleable.ModesFeatureView_modeItemSelectedTextColor,
            resources.getColor(R.color.white)
        )
        val selectedTextSizePx = typedArray.getDimension(
            R.styleable.ModesFeatureView_modeItemSelectedTextSize,
            resources.getDimension(R.dimen.sp_14)
        )
        itemSelectedTextSize = selectedTextSizePx / context.resources.displayMetrics.scaledDensity

        loadingIndicatorColor = typedArray.getColor(
            R.styleable.ModesFeatureView_loadingIndicatorColor,
            resources.getColor(R.color.theme_color)
        )
        val countDownTextSizePx = typedArray.getDimension(
            R.styleable.ModesFeatureView_countdownTextSize,
            resources.getDimension(R.dimen.sp_14)
        )
        countdownTextSize =
            countDownTextSizePx / context.resources.displayMetrics.scaledDensity
        countdownTextColor = typedArray.getColor(
            R.styleable.ModesFeatureView_countdownTextColor,
            resources.getColor(R.color.e34646)
        )
    }

    /**
     * Expands and fades in the countdown strip only when it is not already visible, then sets
     * delayTime as its text if one is given. Calling it again while the strip is shown only
     * updates the text, and passing null keeps the current text.
     */
    fun updateDelayUI(delayTime: String? = null) {
        // 展示动画
        if (countdownContainer.visibility != View.VISIBLE) {
            // 先设置高度为目标高度
            val layoutParams = countdownContainer.layoutParams as? MarginLayoutParams
            layoutParams?.apply {
                height = resources.getDimensionPixelSize(R.dimen.dp_32)
                topMargin = resources.getDimensionPixelSize(R.dimen.dp_8)
                countdownContainer.layoutParams = this
            }

            // 设置初始透明度为0，然后显示
            countdownContainer.alpha = 0f
            // Alpha is set to zero before the container becomes visible, so it does not show at
            // full opacity before the fade-in runs.
            countdownContainer.visibility = View.VISIBLE

            // 如果测量高度为0（View还未测量），先测量一次
            if (countdownContainer.measuredHeight == 0) {
                // 使用父容器的宽度，考虑margin
                val parentWidth = (countdownContainer.parent as View).width
                // Before the first layout pass the measured height is 0, so the container is
                // measured here with exact specs. The width is the parent's width minus the
                // horizontal margins (for example 1080 − 16 − 16 = 1048 px), and the height is
                // dp_32. The parent must already be a View, or the cast fails.
                val layoutParams =
                    countdownContainer.layoutParams as MarginLayoutParams
                val margins = layoutParams.leftMargin + layoutParams.rightMargin
                val widthSpec = View.MeasureSpec.makeMeasureSpec(
                    parentWidth - margins,
                    View.MeasureSpec.EXACTLY
                )
                val heightSpec = View.MeasureSpec.makeMeasureSpec(
                    countdownContainer.resources.getDimensionPixelSize(R.dimen.dp_32),
                    View.MeasureSpec.EXACTLY
                )
                countdownContainer.measure(widthSpec, heightSpec)
            }

            // 执行展开动画
            ViewHeightAnimator.expand(
                countdownContainer,
                onStart = {
                    // 动画开始时设置alpha动画（实现快速渐变）
                    countdownContainer.animate()
                        .alpha(1f)
                        .setDuration(300)
                        .start()
                }
            )
        }

        // 更新文字
        delayTime?.let {
            countdownText.text = it
        }
    }

    /**
     * Clearing the field lets a later updateModes start a fresh timer; when no timer is running,
     * the call only sets the field to null again.
     */
    fun cancelCountdown() {
        countdownTimer?.cancel()
        countdownTimer = null
    }

    /**
     * Returns early only for INVISIBLE, so a GONE or visible container still goes through the
     * collapse. When the collapse ends, the zero height and margins match the hidden state set up
     * in init, and alpha is reset to 1 so it is not left at 0.
     */
    fun dismissDelayUI() {
        if (countdownContainer.visibility == View.INVISIBLE) {
            return
        }

        ViewHeightAnimator.collapse(
            countdownContainer,
            onStart = {
                // 动画开始时设置alpha动画（实现快速渐变）
                countdownContainer.animate()
                    .alpha(0f)
                    .setDuration(300)
                    .start()
            },
            onEnd = {
                // 收起动画完成后，恢复alpha并关闭布局
                countdownContainer.alpha = 1f
                val layoutParams = countdownContainer.layoutParams as? MarginLayoutParams
                layoutParams?.apply {
                    height = 0
                    topMargin = 0
                    bottomMargin = 0
                    countdownContainer.layoutParams = this
                }
            }
        )
    }

    /**
     * 获取所有列表item的View
     */
    fun getAllItemViews(): List<View> {
        val views = mutableListOf<View>()
        // Covers only the item views the RecyclerView currently has attached, not every adapter
        // position.
        for (i in 0 until modesRecyclerView.childCount) {
            views.add(modesRecyclerView.getChildAt(i)!!)
        }
        return views
    }

    /**
     * 获取指定位置的item View
     */
    fun getItemViewAt(position: Int): View? {
        val layoutManager = modesRecyclerView.layoutManager
        if (layoutManager is GridLayoutManager) {
            // Returns null when that position is not currently laid out, or when the layout
            // manager is not a GridLayoutManager.
            return layoutManager.findViewByPosition(position)
        }
        return null
    }

    /**
     * Runs only if this view was added as an observer of the owner's lifecycle.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        cancelCountdown()
        modeActionListener = null
    }

    /**
     * The listener is cleared here as well, so a view that is attached again must call
     * setOnModeActionListener again before clicks are forwarded.
     */
    override fun onDetachedFromWindow() {
        cancelCountdown()
        modeActionListener = null
        super.onDetachedFromWindow()
    }

    fun onModeChangeComplete() {
        setState(ModeState.Normal)
    }

    fun onModeChangeStart() {
        setState(ModeState.Loading)
    }

    fun setOnModeActionListener(listener: ModeActionListener) {
        this.modeActionListener = listener
    }

    /**
     * Setting the current state again does nothing. Only a real change is logged and pushed to the
     * adapter.
     */
    fun setState(newState: ModeState) {
        if (this.state != newState) {
            LogUtils.d("MODE", "状态变更: ${this.state} -> $newState")
            this.state = newState
            // 更新适配器的 enabled 状态
            adapter.itemEnabled = newState == ModeState.Normal
        }
    }

    fun updateModes(data: HomeModesData) {
        // A null securityModes list clears the grid, because an empty list is passed instead.
        val beans = data.securityModes?.map { ModeItemBean.fromSceneMode(it) } ?: emptyList()
        adapter.updateItems(beans)

        // 模式变更，动画取消
        if (state != ModeState.Normal) {
            // New mode data ends any pending change, so a Loading state goes back to Normal.
            onModeChangeComplete()
        }
        val delayTime = data.delayTime
        // 如果倒计时存在
        if (delayTime != null) {
            // delayTime is used as an end time in seconds: remaining = delayTime − now / 1000. For
            // example, a delayTime of 5000 with now at 4940000 ms leaves 60 s, which gives a 60000
            // ms timer. A null delayTime leaves the timer and the strip untouched.
            val currentTime = System.currentTimeMillis()
            val delaySeconds = (delayTime.toInt() - currentTime / 1000).toInt()
            if (delaySeconds > 0) {
                // A missing or unrecognised mode key gives an empty title.
                val currentModeKey = data.getCurrentModeKey() ?: ""
                // 开始倒计时
                val currentModeText = when(currentModeKey) {
                    "away" -> context.getString(R.string.away_mode_title)
                    "home" -> context.getString(R.string.home_mode_title)
                    "disarmed" -> context.getString(R.string.disarmed_mode_title)
                    else -> ""
                }
                // Any running timer is cancelled before the new one starts, so an older timer does
                // not keep running alongside it.
                cancelCountdown()
                countdownTimer = ModeLeavingTimer(this, currentModeText, delaySeconds * 1000L).start()
            } else {
                // A delay time at or before now cancels any timer and collapses the strip.
                LogUtils.d("MODE", "倒计时已经结束")
                cancelCountdown()
                dismissDelayUI()
            }
        }
    }
}
