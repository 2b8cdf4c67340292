/*
 * Draws a weekly time-grid picker onto a TimeChooseView. setupCanvas must run first: it fills the
 * view's three nested rectangles (canvas, content, time grid), and every draw method reads them.
 * The draw methods then paint the background and grid, the sleep areas, the time, weekday and
 * legend labels, and a current-time marker. The view's shared paints are changed in place (color,
 * style, stroke width), so each draw sets what it needs, and whatever it leaves behind carries
 * into later calls. All sizes come from the dp-based getters below.
 */
package com.ai.addxsettings.view

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import android.text.Layout
import android.text.StaticLayout
import android.util.Pair
import com.ai.addxsettings.R
import java.util.Calendar

class NormalViewHolder(context: Context) : AreaViewHolder {

	private val context: Context

	init {
		this.context = context
	}

	override fun setupCanvas(
		view: TimeChooseView,
		width: Int,
		height: Int
	) {
		// The outer rect is inset by the stroke width on the left, top and right, and one text
		// size is kept free below it.
		view.mCanvasRect.set(
			getStrokeWidth(),
			getStrokeWidth(),
			(width - getStrokeWidth()),
			(height - getTextSize() - getStrokeWidth()).toFloat()
		)
		// The content area starts below the legend band (mTopTagHeight) and ends getBottomPadding
		// above the canvas bottom.
		view.mContentRectF.set(
			view.mCanvasRect.left,
			(view.mCanvasRect.top + view.mTopTagHeight),
			view.mCanvasRect.right,
			(view.mCanvasRect.bottom - getBottomPadding())
		)
		// The grid leaves a getTimeWidth column on the left for hour labels and a
		// getTopContentHeight band on top for weekday names.
		view.mTimeRect.set(
			(view.mContentRectF.left + getTimeWidth()),
			(view.mContentRectF.top + getTopContentHeight()),
			view.mContentRectF.right,
			view.mContentRectF.bottom
		)
	}

	override fun drawSleepArea(
		view: TimeChooseView, canvas: Canvas,
		normalAreaRectList: ArrayList<Pair<Int, RectF>>, touchArea: Pair<Int, RectF>?
	) {
		// Ordinary areas use color 0. The touched area is drawn last in color 2, so it sits on top
		// of them.
		val colors = getColors()
		view.mAreaPaint.color = colors[0]
		for (ik in normalAreaRectList) {
			canvas.drawRoundRect(
				ik.second!!,
				getDefaultRadius(),
				getDefaultRadius(),
				view.mAreaPaint
			)
		}
		view.mAreaPaint.color = colors[2]
		if (touchArea != null) {
			canvas.drawRoundRect(
				touchArea.second!!,
				getDefaultRadius(),
				getDefaultRadius(),
				view.mAreaPaint
			)
		}
	}

	override fun drawText(
		view: TimeChooseView, canvas: Canvas, itemWidth: Float,
		dayHeight: Float, timesList: ArrayList<String>
	) {
		val colors = getColors()
		view.mTextPaint.textSize = getTextSize()
		view.mTextPaint.typeface = Typeface.DEFAULT_BOLD

		val timeGrayColor = 0xFF999999.toInt()
		view.mTextPaint.color = timeGrayColor
		for ((index, item) in timesList.withIndex()) {
			// Each time label is centered on its row line, dayHeight apart. A label that would
			// reach the canvas bottom is moved up by one text size so it stays inside.
			var centerVerticalY: Float = ((view.mTimeRect.top + index * dayHeight) -
					view.mLinePaint.strokeWidth / 2)
			if (centerVerticalY + getTextSize() >= view.mCanvasRect.bottom) {
				centerVerticalY -= getTextSize()
			}
			drawCenteredText(
				view,
				canvas,
				getTimeWidth().toInt(),
				item,
				view.mContentRectF.left,
				centerVerticalY
			)
		}
		// Weekday names fill the grid columns. index + 1 is compared with Calendar.DAY_OF_WEEK,
		// which counts Sunday as 1, so the first string sits under Sunday and today's name gets
		// color 3. Other names pass null, which falls back to noCancelColor.
		for ((index, item) in context.resources
			.getStringArray(R.array.year_view_week_string_array)
			.withIndex()) {

			drawCenteredText(
				view,
				canvas,
				itemWidth.toInt(),
				item,
				view.mTimeRect.left + (index * itemWidth).toInt(),
				(view.mTopTagHeight + getTopContentHeight() / 2),
				if ((Calendar.getInstance()[Calendar.DAY_OF_WEEK]) == index + 1) colors[3] else null
			)
		}
		//顶部提示文字
		if (view.mTopTagHeight > 0) {
			view.mTextPaint.textSize = getTopTextSize()
			view.mTextPaint.color = 0xFF333333.toInt()
			view.mTextPaint.typeface = Typeface.DEFAULT
			// The legend is laid out left to right by moving startDrawX forward: a gap of 16dp
			// before the first swatch and 32dp before the second, then the swatch, the padding and
			// the measured text.
			var startDrawX: Float = view.mCanvasRect.left
			val startDrawY: Float = view.mTopTagHeight / 2
			val rectHeight: Float = dpToPx(6f)
			val rectRadius: Float = dpToPx(1.5f)
			val padding: Float = dpToPx(7f)
			val rectWidth: Float = dpToPx(20f)
			for ((index, item) in listOf(
				context.getString(R.string.sleep_work_time),
				context.getString(R.string.sleep_period)
			).withIndex()) {
				// The first swatch is outlined in the border color and the second is filled in the
				// sleep-area color, matching how those regions are drawn in the grid.
				view.mWeekBgLinePaint.color = if (index == 0
				) colors[4] else 0xFFBCC6E1.toInt()
				startDrawX += dpToPx((if (index == 0) 16 else 32).toFloat())
				view.mWeekBgLinePaint.style =
					if (index == 0) Paint.Style.STROKE else Paint.Style.FILL
				view.mWeekBgLinePaint.strokeWidth = getStrokeWidth()
				canvas.drawRoundRect(
					startDrawX,
					startDrawY - rectHeight / 2,
					startDrawX + rectWidth,
					startDrawY + rectHeight / 2,
					rectRadius,
					rectRadius,
					view.mWeekBgLinePaint
				)
				startDrawX += rectWidth
				startDrawX += padding
				// This is measured after the top text size is set, so the width matches the text
				// that is drawn.
				val textWidth: Float = view.mTextPaint.measureText(item)
				drawCenteredText(
					view, canvas, textWidth.toInt(), item, startDrawX,
					startDrawY
				)
				startDrawX += textWidth
			}
		}
	}

	override fun drawTimeLine(view: TimeChooseView, canvas: Canvas) {
		val colors = getColors()
		val calendar: Calendar = Calendar.getInstance()
		val startDrawY: Float = view.mTimeRect.top.toFloat()
		val linePxY: Float = view.mTimeRect.height() * (
				(calendar[Calendar.HOUR_OF_DAY] * 60 + calendar[Calendar.MINUTE]))
		// Minutes since midnight are scaled onto the grid height. For example, 12:00 is 720
		// minutes; with an mDayMinute of 1440 the line falls halfway down mTimeRect.
		val startDrawYScaled: Float = startDrawY + linePxY / view.mDayMinute
		view.mLinePaint.color = colors[3]
		// The line reaches two default radii past each side of the grid.
		canvas.drawLine(
			view.mTimeRect.left - getDefaultRadius() * 2,
			startDrawYScaled,
			view.mTimeRect.right + getDefaultRadius() * 2,
			startDrawYScaled,
			view.mLinePaint
		)
		// FILL makes the circle a solid dot. The style stays on mLinePaint until
		// drawTotalBackground sets STROKE again.
		view.mLinePaint.style = Paint.Style.FILL
		canvas.drawCircle(
			view.mTimeRect.left.toFloat(),
			startDrawYScaled,
			getDefaultRadius(),
			view.mLinePaint
		)
	}

	override fun drawTotalBackground(
		view: TimeChooseView, canvas: Canvas,
		itemWidth: Float, itemHeight: Float
	) {
		val colors = getColors()
		view.mWeekBgLinePaint.color = Color.WHITE
		// The white fill grows by the stroke width on every side, covering the inset that
		// setupCanvas left.
		canvas.drawRoundRect(
			view.mCanvasRect.left - getStrokeWidth(),
			view.mCanvasRect.top - getStrokeWidth(),
			view.mCanvasRect.right + getStrokeWidth(),
			view.mCanvasRect.bottom + getStrokeWidth(),
			getBgRadius(),
			getBgRadius(),
			view.mWeekBgLinePaint
		)
		view.mWeekBgLinePaint.color = 0xFFFBFCFF.toInt()
		var itemLeft: Float
		// Columns 1, 3, 5 and 7 get a light tint. Each one is trimmed by the stroke width so its
		// right separator stays visible.
		for (i in 1..7 step 2) {
			itemLeft = view.mTimeRect.left + i * itemWidth
			canvas.drawRect(
				itemLeft,
				view.mTimeRect.top.toFloat(),
				itemLeft + itemWidth - getStrokeWidth(),
				view.mTimeRect.bottom.toFloat(),
				view.mWeekBgLinePaint
			)
		}
		//比较粗
		view.mLinePaint.color = colors[4]
		view.mLinePaint.style = Paint.Style.STROKE
		view.mLinePaint.strokeWidth = getOutStrokeWidth()
		// The outer border uses the thicker getOutStrokeWidth. The inner lines below go back to
		// getStrokeWidth.
		canvas.drawRoundRect(view.mCanvasRect, getBgRadius(), getBgRadius(), view.mLinePaint)
		//垂直
		view.mLinePaint.strokeWidth = getStrokeWidth()
		// Vertical separators are drawn at the left edge of each of the seven columns.
		for (i in 0..6) {
			itemLeft = view.mTimeRect.left + (i * itemWidth)
			canvas.drawLine(
				itemLeft,
				view.mTimeRect.top.toFloat(),
				itemLeft,
				view.mTimeRect.bottom.toFloat(),
				view.mLinePaint
			)
		}
		// The line under the legend band is drawn only when that band has height.
		if (view.mTopTagHeight > 0) {
			canvas.drawLine(
				view.mContentRectF.left, view.mContentRectF.top,
				view.mContentRectF.right, view.mContentRectF.top, view.mLinePaint
			)
		}
		//左右
		var row = 0
		// Horizontal lines repeat every itemHeight from the grid top until they reach the canvas
		// bottom, so the number of rows follows the view height.
		while (view.mTimeRect.top + row * itemHeight < view.mCanvasRect.bottom) {
			val startDrawY = view.mTimeRect.top + row * itemHeight
			canvas.drawLine(
				view.mTimeRect.left.toFloat(),
				startDrawY.toFloat(),
				view.mTimeRect.right.toFloat(),
				startDrawY.toFloat(),
				view.mLinePaint
			)
			row++
		}
	}

	override fun getTimeWidth(): Float {
		return dpToPx(50f)
	}

	override fun getBgRadius(): Float {
		return dpToPx(8f)
	}

	override fun getTextSize(): Float {
		return dpToPx(10f)
	}

	override fun getDefaultRadius(): Float {
		return dpToPx(3f)
	}

	/**
	 * This is a raw 2 px, not scaled by density, unlike the other sizes.
	 */
	override fun getStrokeWidth(): Float {
		return 2f
	}

	/**
	 * Index meanings used by the draw methods: 0 sleep areas, 1 click, 2 touched area, 3 time line
	 * and today's label, 4 borders and the first legend swatch.
	 */
	override fun getColors(): IntArray {
		return intArrayOf(
			0xFFBCC6E1.toInt(),  // sleep_area
			0x1a000000,  // area click
			0x99FFFFFF.toInt(),  // touch area
			context.resources.getColor(R.color.theme_color),  // time_line
			0xFFDADBE0.toInt() //bg 主要border颜色
		)
	}

	override fun getOutStrokeWidth(): Float {
		return dpToPx(1f)
	}

	override fun getTopContentHeight(): Float {
		return dpToPx(50f)
	}

	override fun getBottomPadding(): Float {
		return dpToPx(20f)
	}

	override fun getTopTextSize(): Float {
		return dpToPx(13f)
	}

	override fun getAreaClickColor(): Int {
		return getColors()[1]
	}

	/**
	 * Draw the text centered in a box of the given width, vertically centered on the given y.
	 *
	 * @param canvas       画布
	 * @param textWidth    文字框宽度
	 * @param centerWidth  文字框左边的x
	 * @param centerHeight 居中方式的中心点
	 */
	private fun drawCenteredText(
		view: TimeChooseView, canvas: Canvas, textWidth: Int,
		text: String?, centerWidth: Float, centerHeight: Float,
		textColor: Int? = noCancelColor
	) {
		// Save and restore undo the translation, so later drawing keeps using the view's own
		// coordinates.
		canvas.save()
		// set the color of the paint to use.
		view.mTextPaint.color = textColor ?: noCancelColor
		// ALIGN_CENTER设置text的居中方式
		val staticLayout = StaticLayout(
			text, view.mTextPaint, textWidth, Layout.Alignment.ALIGN_CENTER, 1f, 0f, false
		)
		// The layout's top is moved up by half its height so its vertical middle lands on
		// centerHeight. Horizontal centering comes from ALIGN_CENTER within textWidth, starting at
		// centerWidth.
		canvas.translate(centerWidth, centerHeight - staticLayout.height / 2)
		staticLayout.draw(canvas)
		canvas.restore()
	}

	companion object {
		// default gray text color
		private const val noCancelColor: Int = -0x666667

		/**
		 * 转换为px
		 *
		 * @param dpVal dp变量
		 * @return px
		 */
		private fun dpToPx(dpVal: Float): Float {
			// Uses the system display density. For example, 10dp at density 2 gives 20.5 px; the
			// 0.5 is kept because the result is not truncated.
			return dpVal * Resources.getSystem().displayMetrics.density + 0.5f
		}
	}
}
