/*
 * Draws a week-by-time chooser grid onto a Canvas for a TimeChooseView through the AreaViewHolder
 * callbacks. setupCanvas has to run first, because it fills mCanvasRect, mContentRectF and
 * mTimeRect, and every draw method reads those rectangles. The draw methods share the view's
 * paints (mTextPaint, mAreaPaint, mLinePaint, mWeekBgLinePaint) and change their color, style,
 * size or stroke just before use, and those changes stay on the paint afterwards. Sizes are dp
 * values turned into pixels by toPx, and area colors come from the palette that getColors returns.
 */
package com.ai.addxsettings.view

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import android.text.Layout
import android.text.StaticLayout
import android.util.Pair
import androidx.annotation.ColorInt
import com.belvovia.common.utils.DensityUtils
import com.ai.addxsettings.R
import java.util.Calendar

class KBViewHolder(private val context: Context) : AreaViewHolder {

    /**
     * Lays the label out in a StaticLayout of the given width, which wraps the text, and draws it
     * with its top-left at (x, y). A null color falls back to outLine and a null align to
     * centered. With center set, the text is raised by half the layout height, so y marks its
     * vertical middle: a height of 30 at y 100 puts the top at 85.
     */
    private fun drawLabel(
        view: TimeChooseView ,
        canvas: Canvas ,
        width: Int ,
        label: String ,
        x: Float ,
        y: Float ,
        @ColorInt color: Int? = null ,
        align: Layout.Alignment? = null ,
        center: Boolean = false
    ) {

        canvas.save()

        // The color is written onto the shared mTextPaint and is still set after this method
        // returns.
        view.mTextPaint.color = color ?: context.resources.getColor(R.color.outLine)

        val layout = StaticLayout(
            label ,
            view.mTextPaint ,
            width ,
            align ?: Layout.Alignment.ALIGN_CENTER ,
            1f , 0f , false
        )

        // layout.height is an Int, so the halving rounds down: a height of 31 gives an offset of
        // 15.
        val labelY = if (center) {
            y - layout.height / 2
        } else y

        // StaticLayout draws from the origin, so the canvas is moved instead; the save/restore
        // pair around it undoes the move for later draws.
        canvas.translate(x , labelY)
        layout.draw(canvas)
        canvas.restore()
    }

    /**
     * Fills every rect with colors[0], then outlines them all with colors[1], so borders sit on
     * top of fills. It then fills the optional selected rect with colors[2].
     */
    override fun drawSleepArea(
        view: TimeChooseView ,
        canvas: Canvas ,
        rectList: ArrayList<Pair<Int , RectF>> ,
        pair: Pair<Int , RectF>?
    ) {
        // The getColors() getter builds a new array on each access, so it is read once here.
        val colors = getColors()

        view.mAreaPaint.color = getColors()[0]
        view.mAreaPaint.style = Paint.Style.FILL
        rectList.forEach {
            canvas.drawRoundRect(it.second , getDefaultRadius() , getDefaultRadius() , view.mAreaPaint)
        }

        view.mAreaPaint.color = getColors()[1]
        view.mAreaPaint.style = Paint.Style.STROKE
        rectList.forEach {
            canvas.drawRoundRect(it.second , getDefaultRadius() , getDefaultRadius() , view.mAreaPaint)
        }

        view.mAreaPaint.style = Paint.Style.FILL
        view.mAreaPaint.strokeWidth = getStrokeWidth()
        view.mAreaPaint.color = getColors()[2]

        // With a null pair, no selected area is drawn.
        pair?.let {
            canvas.drawRoundRect(pair.second , getDefaultRadius() , getDefaultRadius() , view.mAreaPaint)
        }
    }

    /**
     * Draws hour labels down the left column, weekday labels across the top of the grid, and, when
     * mTopTagHeight is positive, a legend row of two swatches with their captions.
     */
    override fun drawText(
        view: TimeChooseView ,
        canvas: Canvas ,
        width: Float ,
        height: Float ,
        timeList: ArrayList<String>
    ) {
        //draw time label
        view.mTextPaint.textSize = getTextSize()
        view.mTextPaint.color = context.resources.getColor(R.color.outLine)
        // Labels sit one row apart. A label whose text would cross the canvas bottom is lifted by
        // one getTextSize() so it stays visible.
        timeList.forEachIndexed { index , str ->
            val y =
                (view.mTimeRect.top + index * height).let { start -> if (start + getTextSize() >= view.mCanvasRect.bottom) start - getTextSize() else start }

            //draw text
            drawLabel(
                view ,
                canvas ,
                getTimeWidth().toInt() ,
                str ,
                view.mContentRectF.left ,
                y ,
                null ,
                Layout.Alignment.ALIGN_NORMAL ,
                true
            )
        }

        //draw week label
        val stringArray =
            context.resources.getStringArray(R.array.year_view_week_string_array).toList()

        // Index i is matched against Calendar.DAY_OF_WEEK value i + 1, so today's label turns
        // primary while the others keep the outLine default: on a Tuesday (3), index 2 is
        // highlighted.
        stringArray.forEachIndexed { index , s ->
            val dayOfWeek = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) == index + 1

            // Each weekday label gets one column of width pixels. The column offset is truncated
            // to an Int, so width 45.7 at index 2 starts 91 px past mTimeRect.left.
            drawLabel(
                view ,
                canvas ,
                width.toInt() ,
                s ,
                view.mTimeRect.left + (width * index).toInt() ,
                view.mTopTagHeight ,
                if (dayOfWeek) {
                    context.resources.getColor(R.color.primary)
                } else null ,
                center = false
            )
        }

        // draw work and period tag
        if (view.mTopTagHeight > 0) {
            // The legend changes the shared mTextPaint's size, color and typeface, and those
            // values stay set for any later text drawn with it.
            view.mTextPaint.textSize = getTopTextSize()
            view.mTextPaint.color = -0xcccccd
            view.mTextPaint.typeface = Typeface.DEFAULT
            var left = view.mCanvasRect.left

            // Both swatches are centered vertically in the mTopTagHeight band above the content.
            val tagCenterY = view.mTopTagHeight.div(2f)
            val tagHeight = 6f.toPx()
            val tagRadius = 2f.toPx()
            val margin = 4f.toPx()
            val width = 32f.toPx()

            arrayListOf(
                context.getString(R.string.sleep_work_time) ,
                context.getString(R.string.sleep_period)
            ).forEachIndexed { index , s ->
                view.mWeekBgLinePaint.color =
                    if (index == 0) {
                        context.resources.getColor(R.color.outLineVariant)
                    } else context.resources.getColor(R.color.primary)

                // The first swatch starts 16 dp from the canvas edge. The second starts 32 dp
                // after the end of the first caption.
                left += if (index == 0) 16f.toPx() else 32f.toPx()

                // The work swatch is an outline in outLineVariant. The period swatch is filled
                // primary and then outlined in primaryContainer just below.
                view.mWeekBgLinePaint.style = if (index == 0) {
                    Paint.Style.STROKE
                } else Paint.Style.FILL

                view.mWeekBgLinePaint.strokeWidth = getStrokeWidth()

                canvas.drawRoundRect(
                    left , tagCenterY - tagHeight.div(2) , left + width , tagCenterY + tagHeight.div(
                        2
                    ) , tagRadius , tagRadius , view.mWeekBgLinePaint
                )

                if (index == 1) {
                    view.mWeekBgLinePaint.style = Paint.Style.STROKE
                    view.mWeekBgLinePaint.color =
                        context.resources.getColor(R.color.primaryContainer)
                    canvas.drawRoundRect(
                        left , tagCenterY - tagHeight.div(2) , left + width , tagCenterY + tagHeight.div(
                            2
                        ) , tagRadius , tagRadius , view.mWeekBgLinePaint
                    )
                }

                // Moves past the swatch and its margin so the caption follows it. The caption's
                // measured width is added after drawing.
                left += (width + margin)

                val desWidth = view.mTextPaint.measureText(s)
                // Passing the measured text width keeps the caption on one line, and center puts
                // it on tagCenterY.
                drawLabel(
                    view ,
                    canvas ,
                    desWidth.toInt() ,
                    s ,
                    left ,
                    tagCenterY ,
                    null ,
                    null ,
                    true ,
                )

                left += desWidth

            }
        }

    }

    /**
     * Places the now-line at mTimeRect.top plus height × minutes since midnight ÷ mDayMinute:
     * 14:30 is 870 minutes, so with height 1000 and 1440 it lands about 604 px down. It draws a
     * line across the grid, then a dot of getDefaultRadius at its left end.
     */
    override fun drawTimeLine(view: TimeChooseView , canvas: Canvas) {
        val calendar = Calendar.getInstance()
        val height = view.mTimeRect.height()
        val item = view.mTimeRect.top + (height * (calendar.get(Calendar.HOUR_OF_DAY).times(60)
            .plus(calendar.get(Calendar.MINUTE)))).div(view.mDayMinute)

        val colors = getColors()
        view.mLinePaint.color = getColors()[3]
        canvas.drawLine(
            view.mTimeRect.left ,
            item ,
            view.mTimeRect.right ,
            item ,
            view.mLinePaint
        )

        // The line above uses whatever style mLinePaint already has. FILL is set only for the dot.
        view.mLinePaint.style = Paint.Style.FILL
        canvas.drawCircle(view.mTimeRect.left , item , getDefaultRadius() , view.mLinePaint)
    }

    /**
     * Paints a backgroundGray rounded panel over the whole canvas, then draws grid lines every
     * height px from mTimeRect.top while y stays below the canvas bottom: top 100, height 50,
     * bottom 320 gives lines at 100, 150, 200, 250 and 300.
     */
    override fun drawTotalBackground(
        view: TimeChooseView , canvas: Canvas , width: Float , height: Float
    ) {
        val totalRadius = getBgRadius()
        view.mWeekBgLinePaint.style = Paint.Style.FILL
        view.mWeekBgLinePaint.color = context.resources.getColor(R.color.backgroundGray)
        canvas.drawRoundRect(
            view.mCanvasRect ,
            totalRadius ,
            totalRadius ,
            view.mWeekBgLinePaint
        )

        var index = 0
        view.mLinePaint.color = context.resources.getColor(R.color.outLineVariant)
        while (view.mTimeRect.top + index * height < view.mCanvasRect.bottom) {
            val y = view.mTimeRect.top + index * height
            canvas.drawLine(
                view.mTimeRect.left ,
                y ,
                view.mTimeRect.right ,
                y ,
                view.mLinePaint
            )

            index += 1
        }

    }

    /**
     * The click color is the same primary entry that outlines the areas.
     */
    override fun getAreaClickColor(): Int = getColors()[1]


    override fun getBgRadius(): Float = 24f.toPx()

    override fun getBottomPadding(): Float = 16f.toPx()


    /**
     * The palette is indexed by the draw methods: 0 is the area fill, 1 the outline and click
     * color, 2 the selected fill, 3 the now-line. Each call builds a new array from resources.
     */
    override fun getColors(): IntArray = intArrayOf(
            context.resources.getColor(R.color.primaryContainer) ,
            context.resources.getColor(R.color.primary) ,
            context.resources.getColor(R.color.primary) ,
            context.resources.getColor(R.color.error) ,
            context.resources.getColor(R.color.outLineVariant) ,
        )

    override fun getDefaultRadius(): Float = 4f.toPx()


    /**
     * Converts with DensityUtils.dp2px, whereas the other sizes here go through toPx.
     */
    override fun getStrokeWidth(): Float = DensityUtils.dp2px(1f).toFloat()

    override fun getOutStrokeWidth(): Float = 1f.toPx()


    override fun getTimeWidth(): Float = 48f.toPx()

    override fun getTopTextSize(): Float = 11f.toPx()

    override fun getTopContentHeight(): Float = 29f.toPx()

    override fun getTextSize(): Float = 11f.toPx()


    /**
     * Multiplies dp by the system display density and adds 0.5 without truncating, so at density
     * 3, 4 dp gives 12.5 px.
     */
    private fun Float.toPx(): Float =
        this * Resources.getSystem().displayMetrics.density + 0.5f

    /**
     * Needs mTopTagHeight to be set before it runs, because the content area starts below that
     * band. The content is inset 16 dp on each side and getBottomPadding from the bottom: with
     * width 1080 at density 3 it spans 48.5 to 1031.5.
     */
    override fun setupCanvas(view: TimeChooseView , width: Int , height: Int) {
        view.mCanvasRect.set(0f , 0f , width.toFloat() , height.toFloat())
        view.mContentRectF.set(
            view.mCanvasRect.left + 16f.toPx() ,
            view.mCanvasRect.top + view.mTopTagHeight ,
            view.mCanvasRect.right - 16f.toPx() ,
            view.mCanvasRect.bottom - getBottomPadding()
        )

        // The time grid leaves a getTimeWidth() column on the left for hour labels and getTopContentHeight()
        // above it for week labels.
        view.mTimeRect.set(
            view.mContentRectF.left + getTimeWidth() ,
            view.mContentRectF.top + getTopContentHeight() ,
            view.mContentRectF.right ,
            view.mContentRectF.bottom
        )
    }

}
