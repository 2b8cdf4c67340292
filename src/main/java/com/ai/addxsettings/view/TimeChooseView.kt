/*
 * Draws a weekly schedule grid of seven day columns against a 24-hour vertical axis, turns sleep
 * plans into rectangles on it, and reports taps on it. Plans arrive through setSplitModeTime or
 * setTotalModeTime, which call drawViewIfCan. layoutTimeList then rebuilds the hour labels and,
 * through calWeekInfo and calRectByTime, the list of plan rectangles that onDraw hands to the
 * drawer. In split mode (timeMode 0) one plan is shown and touches get default handling. In any
 * other mode, onTouchEvent selects either an empty cell to add or a plan rectangle to edit, and
 * calls OnAreaClickListener on release. Times are held throughout as minutes from midnight.
 */
package com.ai.addxsettings.view

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.RectF
import android.os.Looper
import android.text.TextPaint
import android.util.AttributeSet
import android.util.Pair
import android.view.MotionEvent
import android.view.View

import com.belvovia.common.utils.DensityUtils
import com.belvovia.common.utils.LogUtils
import com.ai.addx.model.LocalPlanData
import com.ai.addx.model.SleepPlanResponse
import com.ai.addxbase.util.AppFuntionHelper
import com.ai.addxsettings.R

import java.util.Collections
import java.util.concurrent.TimeUnit

class TimeChooseView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    /**
     * Minutes from midnight of the single plan shown in split mode; an end above 1440 is drawn as
     * running past midnight.
     */
    var mSplitStartTime: Int
    var mSplitEndTime: Int
    private var planDays: List<Int>? = null
    /**
     * Minutes covered by one grid row, set at the end of layoutTimeList: 360 in split mode, 240
     * otherwise. onTouchEvent multiplies it by the row index to get the reported time range.
     */
    private var timeStep = 0
    /**
     * Raw screen coordinates of the last in-grid ACTION_DOWN, compared on ACTION_MOVE to decide
     * whether to drop the selection.
     */
    var downRawX = 0
    var downRawY = 0
    private var rowHeight = 0f
    var clickTimeIndex = 0
    var clickDayIndex = 0
    /**
     * Highlight of the empty cell pressed in the current gesture; non-null means an add tap is
     * pending.
     */
    var mAddClickRectF: RectF? = null
    /**
     * Plan rectangle pressed in the current gesture, keyed by plan period; on release every plan
     * in totalPlans with that period goes to the listener.
     */
    var mEditClickRectFPair: Pair<Int, RectF>? = null
    private var areaClickListener: OnAreaClickListener? = null
    private var columnWidth = 0f
    var mCurrentMode = 1
    private var totalPlans: List<SleepPlanResponse.DataBean>? = null
    private var splitPlan: SleepPlanResponse.DataBean? = null
    var mTextPaint: TextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
    var mLinePaint: TextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
    var mWeekBgLinePaint: TextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
    var mAreaPaint: TextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
    val mDefaultPadding = 0
    /**
     * Finger travel in pixels, on either axis, beyond which a pending selection is dropped.
     */
    val mMoveCancelDistance = DensityUtils.dp2px(20f)

    /**
     * Used only to clamp the pressed row index; it matches the six 4-hour rows of the non-split
     * mode.
     */
    private var rowCount = 6
    private val columnCount = 7
    var mCanvasRect = RectF()
    var mTimeRect = RectF()
    var mContentRectF = RectF()

    private val drawer: AreaViewHolder

    val mDefaultRaduis: Float
    var mBgRadius = 0f
    var mTextSize = 0f
    var mTopTextSize = 0f
    var mTimeWidth = 0f
    var mTopContentHeight = 0f
    var mOutStrokeWidth = 0f

    var mTopTagHeight = 0f

    private val logTag = "TimeChooseView"
    var mTimeList = ArrayList<String>()
    /**
     * Plan rectangles built by layoutTimeList, each paired with its plan period, which may be
     * null. One plan can own several rectangles when its days have gaps or it crosses midnight.
     */
    var mTimeRectList = ArrayList<Pair<Int, RectF>>()
    private val splitTimeMode = 0 // 周期起止 时间 模式

    val mDayMinute = TimeUnit.DAYS.toMinutes(1).toInt()

    /*
    0 起始时间单独设置
    1 全天 全部设置
     */
    fun setSplitModeTime(
        startTime: Int, endTime: Int, planDays: List<Int>? = null
    ) {
        mSplitStartTime = startTime
        mSplitEndTime = endTime
        this.planDays = planDays
        // Split display has no top label band, whatever mode init saw.
        mTopTagHeight = 0f
        drawViewIfCan()
    }

    fun setTotalModeTime(datas: List<SleepPlanResponse.DataBean>?) {
        totalPlans = datas
        drawViewIfCan()
    }

    fun setSplitModeTime(data: SleepPlanResponse.DataBean?) {
        splitPlan = data
        if (splitPlan != null) {
            // Hours and minutes become minutes from midnight, e.g. 22:30 gives 1350.
            setSplitModeTime(
                splitPlan!!.startHour * 60 + splitPlan!!.startMinute,
                splitPlan!!.endHour * 60 + splitPlan!!.endMinute,
                splitPlan!!.planDay
            )
        } else drawViewIfCan()
    }

    interface OnAreaClickListener {
        fun onClickArea(dayIndex: Int, startTime: Int, endTime: Int)
        fun onClickArea(data: SleepPlanResponse.DataBean)
    }

    /**
     * Adds 0.5 as a rounding offset but returns the unrounded float.
     */
    fun dp2px(dp: Float): Float = dp * Resources.getSystem().displayMetrics.density + 0.5f

    init {
        val typeArray = context.obtainStyledAttributes(attrs, R.styleable.TimeChooseView)
        mCurrentMode = typeArray.getInt(R.styleable.TimeChooseView_timeMode, 1)
        typeArray.recycle()
        drawer = when (AppFuntionHelper.isKIWIBIT()) {
            true -> {
                KBViewHolder(context)
            }
            else -> {
                NormalViewHolder(context)
            }
        }
        mDefaultRaduis = drawer.getDefaultRadius()
        drawer.getBottomPadding()
        mBgRadius = drawer.getBgRadius()
        mTextSize = drawer.getTextSize()
        mTopTextSize = drawer.getTopTextSize()
        mTimeWidth = drawer.getTimeWidth()
        mTopContentHeight = drawer.getTopContentHeight()
        mOutStrokeWidth = drawer.getOutStrokeWidth()
        val topLabelHeight = if (AppFuntionHelper.isKIWIBIT()) 45f else 50f
        // Non-split modes reserve 45 or 50 dp for top labels, decided by the same isKIWIBIT check
        // that picked the drawer.
        mTopTagHeight = if (mCurrentMode == splitTimeMode) 0f else dp2px(topLabelHeight)

        mAreaPaint.style = Paint.Style.FILL
        mLinePaint.style = Paint.Style.FILL
        mLinePaint.strokeWidth = drawer.getStrokeWidth()
        isClickable = true
        // Default split plan: 1440 / 24 * 9 = 540 (09:00) to 1440 / 24 * 18 = 1080 (18:00).
        mSplitEndTime = mDayMinute / 24 * 18
        mSplitStartTime = mDayMinute / 24 * 9
    }

    private fun addTimeRect(planDay: Int?, rectF: RectF) {
        mTimeRectList.add(Pair<Int, RectF>(planDay, rectF))
    }

    fun drawViewIfCan() {
        // Before the first measure there is no size to lay out against; onSizeChanged does the
        // layout later, so only an invalidate is queued.
        if (measuredWidth > 0 && measuredHeight > 0) {
            // Layout runs directly on the UI thread and is posted there from any other thread, so
            // the lists read by onDraw and onTouchEvent are only rebuilt on the UI thread.
            if (Looper.myLooper() == Looper.getMainLooper()) layoutTimeList(measuredWidth, measuredHeight)
            else post { layoutTimeList(measuredWidth, measuredHeight) }
        }
        postInvalidate()
    }

    private fun layoutTimeList(w: Int, h: Int) {
        // The drawer goes first because columnWidth and rowHeight below are read from mTimeRect.
        drawer.setupCanvas(this, w, h)
        columnWidth = mTimeRect.width() / columnCount
        // Both lists are rebuilt from scratch on every layout, so rectangles from earlier plans
        // disappear.
        mTimeList.clear()
        mTimeRectList.clear()
        // step starts at 360 minutes (6-hour rows); the local timeStep is 60 and shadows the
        // field.
        var step = mDayMinute / 4
        val timeStep = step / 6
        when (mCurrentMode) {
            splitTimeMode -> {
                // A missing or empty day list falls back to days 1 to 5, which also lets
                // getSpliteSelectTime return data afterwards.
                if (planDays == null || planDays!!.isEmpty()) this.planDays = arrayListOf(1, 2, 3, 4, 5)
                calWeekInfo(mSplitStartTime, mSplitEndTime, planDays, splitPlan?.period)
            }
            else -> {
                totalPlans?.let { datas ->
                    datas.forEach { data ->
                        calWeekInfo(
                            data.startHour * 60 + data.startMinute,
                            data.endHour * 60 + data.endMinute,
                            data.planDay,
                            data.period
                        )
                    }
                }
                // 4 * 60 = 240, so the non-split grid has six 4-hour rows.
                step = timeStep * 4
            }
        }

        var lastTime = 0
        // Labels run from 00:00 to 24:00 inclusive: with step 240 the loop yields 0, 240 … 1440,
        // seven labels.
        for (i in 0..mDayMinute step step) {
            mTimeList.add(String.format("%02d:00", i / 60))
            lastTime = i
        }
        // Adds a closing 24:00 label only when the step does not divide the day evenly, which
        // neither 360 nor 240 triggers.
        if (mDayMinute != lastTime) {
            mTimeList.add(String.format("%02d:00", (mDayMinute / 60)))
        }
        this.timeStep = step
        // Row height is the grid height times the share of the day one row covers, e.g. 600 px *
        // 240 / 1440 = 100 px.
        rowHeight = mTimeRect.height() * step / mDayMinute
    }

    /**
     * dayIndexList must be one run of consecutive days, since only its first and last entries set
     * the left and right edges.
     */
    fun calRectByTime(startTime: Int, endTime: Int, dayIndexList: List<Int>?, athPeriod: Int? = null) {
        LogUtils.d(
            logTag,
            "calRectByTime $startTime: Int, $endTime: Int, $dayIndexList: List<Int>?, $athPeriod: Int? = null"
        )
        if (dayIndexList.isNullOrEmpty()) return
        val startCoordinate = PointF()
        var endCoordinate: PointF? = null
        // The PointF serves as a top/bottom pair: x holds the top y and y the bottom y, each
        // mapped as minutes * height / 1440 below mTimeRect.top.
        startCoordinate.x = mTimeRect.top + startTime * mTimeRect.height() / mDayMinute
        // A plan ending past midnight is split. This day's part runs to the grid bottom, and the
        // overflow, endTime - 1440, is drawn from the grid top in the following column or columns.
        if (endTime > mDayMinute) {
            endCoordinate = PointF(
                mTimeRect.top, mTimeRect.top + (endTime - mDayMinute) * mTimeRect.height() / mDayMinute
            )
            startCoordinate.y = mTimeRect.top + mTimeRect.height()
        } else {
            startCoordinate.y = mTimeRect.top + endTime * mTimeRect.height() / mDayMinute
        }
        // rem(7) maps day indices into the seven columns.
        val start = dayIndexList[0].rem(7)
        val end = dayIndexList[dayIndexList.size - 1].rem(7)
        addTimeRect(
            athPeriod,
            RectF(
                mTimeRect.left + start * columnWidth,
                startCoordinate.x,
                mTimeRect.left + (end + 1) * columnWidth,
                startCoordinate.y
            )
        )
        endCoordinate?.let {
            if (end >= 6) {
                val endStart = start + 1
                // 次日部分越过最后一列，回绕到第一列
                if (endStart == (end + 1).rem(7) - 1) {
// 只切割一部分
                    addTimeRect(
                        athPeriod,
                        RectF(
                            mTimeRect.left,
                            endCoordinate.x,
                            mTimeRect.left + 7 * columnWidth,
                            endCoordinate.y
                        )
                    )
                } else {
                    // The overflow is drawn from the column after start to the right edge, and
                    // again in the first column.
                    addTimeRect(
                        athPeriod,
                        RectF(
                            mTimeRect.left + endStart * columnWidth,
                            endCoordinate.x,
                            mTimeRect.left + 7 * columnWidth,
                            endCoordinate.y
                        )
                    )
                    addTimeRect(
                        athPeriod,
                        RectF(
                            mTimeRect.left,
                            endCoordinate.x,
                            mTimeRect.left + columnWidth,
                            endCoordinate.y
                        )
                    )
                }
            } else {
                // Overflow shifts one column right: days 1 to 2 from 1320 to 1560 give columns 1–2
                // from 22:00 to the bottom, then columns 2–3 from the top to 02:00.
                addTimeRect(
                    athPeriod,
                    RectF(
                        mTimeRect.left + (start + 1) * columnWidth,
                        endCoordinate.x,
                        mTimeRect.left + (end + 2) * columnWidth,
                        endCoordinate.y
                    )
                )
            }
        }
    }

    /**
     * Splits a plan's days into runs of consecutive indices and hands each run to calRectByTime,
     * e.g. 1,2,3,5 becomes 1–3 and 5.
     */
    fun calWeekInfo(startTime: Int, endTime: Int, dayIndexList: List<Int>?, athPeriod: Int? = null) {
        if (dayIndexList == null) return
        // Sorts the passed list in place, so the caller's planDay list is reordered as a side
        // effect.
        Collections.sort(dayIndexList) { first, second -> first.compareTo(second) }
        // 跨天且包含第 6 天时，拆成当天部分和次日部分分别计算
        if (endTime > mDayMinute && dayIndexList.contains(6)) {
            // Example: days 5,6 from 1320 to 1560 become 1320–1440 on days 5,6 and 0–120 on days
            // 6,0. The inner call sorts the latter to 0,6 and draws each day as its own run.
            calWeekInfo(startTime, mDayMinute, dayIndexList, athPeriod)
            calWeekInfo(0, endTime - mDayMinute, ArrayList<Int>().apply {
                dayIndexList.forEach {
                    if (it + 1 > 6) add((it + 1).rem(7))
                    else add(it + 1)
                }
            }, athPeriod)
        } else {
            val dayLists = ArrayList<ArrayList<Int>>()
            var temp = ArrayList<Int>()
            dayIndexList.forEachIndexed { index, value ->
                if (index - 1 >= 0) {
                    // A value continues the run only if it is exactly one above the previous
                    // value, both taken mod 7.
                    if ((value).rem(7) - 1 != dayIndexList[index - 1].rem(7)) {
                        dayLists.add(temp)
                        temp = ArrayList()
                        temp.add(value)
                    } else {
                        temp.add(value)
                    }
                } else {
                    temp.add(value)
                }
                // The last run is flushed here because no later break would add it; an empty list
                // yields no runs.
                if (index == dayIndexList.size - 1) {
                    dayLists.add(temp)
                }
            }
            dayLists.forEach { dayIndexList ->
                calRectByTime(startTime, endTime, dayIndexList, athPeriod)
            }
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Every size change recomputes the rectangles, because they are stored in pixel
        // coordinates.
        layoutTimeList(w, h)
    }

    /**
     * Draw order matters: the add highlight is painted before the plan areas, so plans cover it.
     */
    override fun onDraw(canvas: Canvas) {
        drawer.drawTotalBackground(this, canvas, columnWidth, rowHeight)
        drawer.drawText(this, canvas, columnWidth, rowHeight, mTimeList)
        if (mAddClickRectF != null) {
            mAreaPaint.color = drawer.getAreaClickColor()
            canvas.drawRoundRect(
                mAddClickRectF!!.left + mDefaultPadding,
                mAddClickRectF!!.top + mDefaultPadding,
                mAddClickRectF!!.right - mDefaultPadding,
                mAddClickRectF!!.bottom - mDefaultPadding,
                mDefaultRaduis,
                mDefaultRaduis,
                mAreaPaint
            )
        }
        drawer.drawSleepArea(this, canvas, mTimeRectList, mEditClickRectFPair)
        drawer.drawTimeLine(this, canvas)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Split mode is display only and gets the default View handling.
        if (event == null || mCurrentMode == splitTimeMode) return super.onTouchEvent(event)
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Touches outside the grid are not claimed, so the rest of that gesture is not
                // delivered here.
                val inRect = mTimeRect.contains(event.x, event.y)
                if (inRect) {
                    downRawX = event.rawX.toInt()
                    downRawY = event.rawY.toInt()
                    // An existing plan rectangle wins over the empty cell beneath it; the first
                    // match in list order is taken.
                    mTimeRectList.forEach { pair ->
                        if (pair.second.contains(event.x, event.y)) {
                            mEditClickRectFPair = pair
                            postInvalidate()
                            return true
                        }
                    }

                    // Cell indices are the offset into the grid divided by the cell size. Only the
                    // upper end needs clamping, since the point lies inside mTimeRect.
                    clickDayIndex = ((event.x - mTimeRect.left) / columnWidth).toInt()
                    if (clickDayIndex > columnCount - 1) clickDayIndex = columnCount - 1
                    clickTimeIndex = ((event.y - mTimeRect.top) / rowHeight).toInt()
                    if (clickTimeIndex > rowCount - 1) clickTimeIndex = rowCount - 1
                    val top = mTimeRect.top + clickTimeIndex * rowHeight
                    val left = mTimeRect.left + clickDayIndex * columnWidth
                    // An existing highlight is kept as it is.
                    if (mAddClickRectF == null) {
                        mAddClickRectF = RectF(
                            left, top, left + columnWidth, top + rowHeight
                        )
                    }
                    postInvalidate()
                }
                return inRect
            }
            MotionEvent.ACTION_MOVE -> {
                if (mAddClickRectF != null || mEditClickRectFPair != null) {
                    // Moving more than 20 dp on either axis drops the selection, so the release
                    // then reports nothing.
                    if (Math.abs(downRawX - event.rawX) > mMoveCancelDistance
                        || Math.abs(downRawY - event.rawY) > mMoveCancelDistance
                    ) {
                        mAddClickRectF = null
                        mEditClickRectFPair = null
                        postInvalidate()
                    }
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (mAddClickRectF == null && mEditClickRectFPair == null) {
                    return false
                }
                if (event.action == MotionEvent.ACTION_UP) mAddClickRectF?.let {
                    // The reported range is one row: with timeStep 240, row 2 gives 480 to 720,
                    // i.e. 08:00 to 12:00.
                    areaClickListener?.onClickArea(
                        clickDayIndex, timeStep * clickTimeIndex, timeStep * (clickTimeIndex + 1)
                    )
                }
                if (event.action == MotionEvent.ACTION_UP) mEditClickRectFPair?.let { pair ->
                    totalPlans?.let { pans ->
                        pans.forEach {
                            if (it.period == pair.first) {
                                areaClickListener?.onClickArea(it)
                            }
                        }
                    }
                }
                // Clearing waits 50 ms so the pressed highlight stays visible briefly; returning
                // true consumes the event.
                postDelayed({
                    mAddClickRectF = null
                    mEditClickRectFPair = null
                    postInvalidate()
                }, 50)
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    /**
     * Converts the split selection back to hours and minutes, e.g. 1110 gives 18:30. Returns null
     * while no days are set.
     */
    fun getSpliteSelectTime(): LocalPlanData? {
        if (planDays.isNullOrEmpty()) return null
        val data = LocalPlanData()
        data.startHour = mSplitStartTime / 60
        data.startMinute = mSplitStartTime % 60
        data.endHour = mSplitEndTime / 60
        data.endMinute = mSplitEndTime % 60
        data.planDay = planDays
        // The period is copied only when an existing plan with a period was given.
        if (splitPlan != null && splitPlan!!.period != null) data.period = splitPlan!!.period!!.toInt()
        return data
    }

    fun setOnAreaClickListener(listener: OnAreaClickListener) {
        areaClickListener = listener
    }
}
