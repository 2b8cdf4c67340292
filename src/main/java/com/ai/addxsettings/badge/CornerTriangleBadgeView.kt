/*
 * Draws a square badge, triangleSize on each side, holding a filled right triangle with its
 * right-angle corner rounded: top-right in LTR, top-left in RTL. A label is rotated 45 degrees to
 * run along the diagonal. XML attributes pass through the same setters used at runtime, so each
 * field and its paint stay in step. Most setters only invalidate, while setTriangleSize requests
 * layout because onMeasure returns triangleSize for both dimensions. Layout direction is read in
 * init, in onRtlPropertiesChanged and at the start of every onDraw, and picks the corner and
 * rotation.
 */
package com.ai.addxsettings.badge

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.Typeface
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.graphics.withSave

import com.ai.addxbase.GlobalSwap
import com.base.resmodule.R

class CornerTriangleBadgeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): View(context, attrs, defStyleAttr) {
    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
    private val trianglePath = Path()
    private var badgeText="New"
    private var bgColor = ContextCompat.getColor(context, R.color.theme_color)
    private var textColor = Color.WHITE
    private var textSize = GlobalSwap.dp(13f).toFloat()
    private var cornerRadius= GlobalSwap.dp(24f).toFloat() // 默认圆角半径
    private var triangleSize = GlobalSwap.dp(52f).toFloat() // 三角形边长（像素）
    private var textBottomMargin = GlobalSwap.dp(8f).toFloat() // 文字距离底边的偏移（像素）
    private var isRtl = false  // RTL 镜像标志
    private var textBold: Boolean =false

    init {
        if (attrs != null) {
            // Attributes go through the setters so the paints pick them up; recycle in finally
            // releases the array even if a read throws.
            val a = context.obtainStyledAttributes(attrs,R.styleable.CornerTriangleBadgeView)
            try {
                setBadgeText(a.getString(R.styleable.CornerTriangleBadgeView_badgeText)?:"New")
                setBgColor(a.getColor(R.styleable.CornerTriangleBadgeView_badgeBackgroundColor, ContextCompat.getColor(context, R.color.theme_color)))
                setTextColor(a.getColor(R.styleable.CornerTriangleBadgeView_badgeTextColor, Color.WHITE))
                setTextSize(a.getDimension(R.styleable.CornerTriangleBadgeView_badgeTextSize, GlobalSwap.dp(13f).toFloat()))
                setCornerRadius(a.getDimension(R.styleable.CornerTriangleBadgeView_cornerRadius, GlobalSwap.dp(24f).toFloat()))
                setTriangleSize(a.getDimension(R.styleable.CornerTriangleBadgeView_triangleSize,GlobalSwap.dp(52f).toFloat()))
                setTextBottomMargin(a.getDimension(R.styleable.CornerTriangleBadgeView_textBottomMargin, GlobalSwap.dp(8f).toFloat()))
                setTextBold(a.getBoolean(R.styleable.CornerTriangleBadgeView_textBold,false))
            } finally {
                a.recycle()
            }
        }
        // Applied after the attribute block so a view created from code, with no attributes, still
        // has configured paints; center alignment makes drawText's x the middle of the label.
        backgroundPaint.color = bgColor
        backgroundPaint.style = Paint.Style.FILL

        textPaint.color = textColor
        textPaint.textSize = textSize
        textPaint.typeface = if (textBold) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        textPaint.textAlign = Paint.Align.CENTER
        isRtl = layoutDirection == LAYOUT_DIRECTION_RTL
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val size = triangleSize
        // Refreshed here because layoutDirection can resolve or change after construction, leaving
        // init's value stale.
        isRtl = layoutDirection == LAYOUT_DIRECTION_RTL
        trianglePath.reset()
        // RTL path: with a 52dp side and 24dp radius it runs from (52,0) left to (24,0), arcs
        // around the centre (24,24) down to (0,24), goes to (0,52) and returns to (52,0) along the
        // diagonal, filling the top-left half.
        if (isRtl) {
            // === RTL 下的直角三角形 ===
            val r = cornerRadius
            val w = size
            val h = size

            // 顶点：右上、左上、左下
            trianglePath.moveTo(w, 0f)  // 从斜边右侧起点
            trianglePath.lineTo(r, 0f)    // 沿上边到左上圆角起点
            // 绘制左上角圆弧
            trianglePath.arcTo(
                0f, 0f, 2 * r, 2 * r,   // 圆心在 (r, r)
                270f, -90f,               // 从 270° 到 180°，逆时针（-90）
                false
            )
            // 从圆弧结束点 (0, r) → (0, h) → (w, 0)
            trianglePath.lineTo(0f, h)          // 左边
            trianglePath.lineTo(w, 0f)          // 斜边回起点
            trianglePath.close()
        } else {
            // === LTR 下的标准三角形 ===
            val r = cornerRadius
            val w = size
            val h = size

            // LTR mirror at the same sizes: (0,0) to (28,0), arc around (28,24) to (52,24), down
            // to (52,52) and back to the origin, filling the top-right half.
            trianglePath.moveTo(0f, 0f)
            trianglePath.lineTo(w - r, 0f)  // 沿上边走
            // 绘制右上角圆弧
            trianglePath.arcTo(
                w - 2 * r, 0f, w, 2 * r,  // 圆心在 (w - r, r)
                270f, 90f,                 // 从 270°（即上边）顺时针到 0°（右边）
                false
            )
            // 从圆弧结束点（w, r） → (w, h) → (0, 0)
            trianglePath.lineTo(w, h)
            trianglePath.lineTo(0f, 0f)
            trianglePath.close()
        }
        canvas.drawPath(trianglePath, backgroundPaint)
        // === 绘制旋转后的文字 ===
        if (badgeText.isEmpty()) return
        val textBounds = Rect().apply {
            textPaint.getTextBounds(badgeText, 0, badgeText.length, this)
        }

        // Both branches pivot on the square's centre, which lies on the diagonal; the angle's sign
        // turns the text's x-axis parallel to that diagonal for each mirrored shape.
        if (isRtl) {
            // RTL: 逆时针旋转 45 度
            canvas.withSave {
                translate(size / 2, size / 2)
                rotate(-45f)  // 逆时针
                // A negative y in the rotated frame moves the baseline toward the filled corner,
                // so with an 8dp margin the text sits inside the triangle instead of straddling
                // its edge.
                drawText(badgeText, 0f, -textBottomMargin, textPaint)
            }
        } else {
            // LTR: 顺时针旋转 45 度
            canvas.withSave {
                translate(size / 2, size / 2)
                rotate(45f)  // 顺时针
                drawText(badgeText, 0f, -textBottomMargin, textPaint)
            }
        }
    }

    /**
     * Parent measure specs are ignored; both dimensions are triangleSize truncated to Int, so
     * 143.9px measures as 143px.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = triangleSize.toInt()  // 控件总尺寸为三角形边长
        val height = triangleSize.toInt()
        setMeasuredDimension(width, height)
    }

    // 监听布局方向变化（RTL 切换）
    override fun onRtlPropertiesChanged(layoutDirection: Int) {
        super.onRtlPropertiesChanged(layoutDirection)
        // Reads this.layoutDirection rather than the parameter, then repaints so the mirrored path
        // and rotation take effect.
        isRtl = this.layoutDirection == LAYOUT_DIRECTION_RTL
        invalidate()
    }

    // 重写 setBackgroundColor，改为设置三角形颜色
    override fun setBackgroundColor(color: Int) {
        setBgColor(color)
    }

    // APIs
    fun getBadgeText(): String = badgeText

    fun getBgColor(): Int = bgColor

    fun getCornerRadius(): Float = cornerRadius

    fun getTextBold(): Boolean = textBold

    fun getTextBottomMargin(): Float = textBottomMargin

    fun getTextColor(): Int = textColor

    fun getTextSize(): Float = textSize

    fun getTriangleSize(): Float = triangleSize

    fun setText(text: String) {
        setBadgeText(text)
    }

    fun setBadgeText(value: String) {
        badgeText = value
        invalidate()
    }

    fun setTextColor(color: Int) {
        textColor = color
        textPaint.color = color
        invalidate()
    }

    fun setTextSize(sizePx: Float) {
        textSize = sizePx
        textPaint.textSize = sizePx
        invalidate()
    }
    fun setCornerRadius(radiusPx: Float) {
        cornerRadius = radiusPx
        invalidate()
    }

    fun setBgColor(color: Int) {
        bgColor = color
        backgroundPaint.color = color
        invalidate()
    }


    // 控制三角形大小
    fun setTriangleSize(size: Float) {
        // requestLayout because onMeasure depends on the size; the path is rebuilt from
        // triangleSize on the next draw.
        triangleSize = size
        requestLayout() // 尺寸变化需重新测量
    }

    // 文字距离底边的偏移
    fun setTextBottomMargin(margin: Float) {
        textBottomMargin = margin
        invalidate()
    }

    fun setTextBold(bold: Boolean) {
        textBold = bold
        // 动态更新字重
        textPaint.typeface = if (bold) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        invalidate()
    }
}
