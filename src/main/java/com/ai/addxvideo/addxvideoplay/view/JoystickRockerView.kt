/*
 * Draws a circular joystick and turns finger drags into a normalized X/Y vector with Y pointing
 * up. The init block reads styled attributes that choose how the area and the knob are painted:
 * bitmap, gradient rasterized to a bitmap, solid color, or default. onSizeChanged fixes the
 * center, both radii and the touch square, so it must run before touches count, because
 * ACTION_DOWN rejects every touch while rockerRect is null. ACTION_MOVE moves rockerPoint, clamped
 * inside the area, and stores the vector. The BaseRockerView overrides read that vector back
 * through a 0.2 dead zone, while mCanRotateNow picks the enabled or disabled drawing.
 */
package com.ai.addxvideo.addxvideoplay.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Point
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.MotionEvent
import com.belvovia.common.utils.DensityUtils
import com.belvovia.common.utils.LogUtils
import com.ai.addxvideo.R
import kotlin.math.abs
import kotlin.math.acos
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * 摇杆样式的摇杆控件
 */
class JoystickRockerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseRockerView(context, attrs, defStyleAttr) {

    // ========== 画笔相关 ==========
    private val areaPaint = Paint().apply { isAntiAlias = true }
    /**
     * A separate paint for the knob, because onDraw sets a color on each paint independently on
     * every frame.
     */
    private val rockerPaint = Paint().apply { isAntiAlias = true }

    // ========== 位置和尺寸 ==========
    private val rockerPoint = Point()      // 摇杆当前位置
    /**
     * Both points are set to (w/2, h/2) in onSizeChanged, and rockerPoint returns here on up or
     * cancel.
     */
    private val centerPoint = Point()      // 中心点位置
    /**
     * Computed only while still 0, so the first size change fixes it and later size changes keep
     * it.
     */
    private var rockerRadius = 0           // 摇杆半径
    /**
     * Half the shorter side of the view, so the area circle always fits.
     */
    private var areaRadius = 0             // 区域半径

    // ========== 背景样式 ==========
    private var areaBackgroundType = 3     // 0=位图,1=颜色,2=渐变,3=默认
    /**
     * Area codes use 0 to 3 and knob codes use 4 to 7, matching the numbers tested by the when
     * branches in onDraw.
     */
    private var areaBackgroundColor = Color.GRAY
    /**
     * Writing any other number here falls into the default red-circle branch of onDraw.
     */
    private var rockerBackgroundType = 7   // 4=位图,5=颜色,6=渐变,7=默认
    private var rockerColor = Color.RED

    // ========== 半径比例 ==========
    private var rockerRadiusRatio = 3f / 7f      // 摇杆半径比例
    /**
     * Scales only the bitmap area square and the touch square; the solid-color and default area
     * circles use the full areaRadius.
     */
    private var areaRadiusRatio = 2f / 3f    // 区域半径比例

    // ========== 不可用状态前景 ==========
    private var disableForeground: Bitmap? = null

    // ========== 位图背景 ==========
    private var areaBackground: Bitmap? = null
    /**
     * Holds either the attribute's bitmap or a rasterized GradientDrawable; it is drawn only for
     * knob types 4 and 6.
     */
    private var rockerBackground: Bitmap? = null

    // 归一化的速度向量（-1.0 到 1.0范围，Y轴向上为正）
    private var vectorX = 0f
    /**
     * Written only by updateVector during ACTION_MOVE and read by getCurrentVectorValues.
     */
    private var vectorY = 0f

    // ========== 缓存 Rect 对象以减少 GC ==========
    private var areaRect: Rect? = null
    /**
     * areaRect is the source rectangle for both the area bitmap and the disabled foreground,
     * whichever was drawn last.
     */
    private var rockerRect: Rect? = null
    /**
     * rockerRect is the destination square of the area bitmap, and onTouchEvent also uses it as
     * the hit area for ACTION_DOWN.
     */
    private var rockerBitmapRect: Rect? = null
    /**
     * rockerBitmapRect is built once from the first knob bitmap's size and never resized
     * afterwards.
     */
    private var rockerPosRect: Rect? = null
    
    /**
     * 更新归一化向量
     * @param x 标准化的X向量（-1.0 到 1.0）
     * @param y 标准化的Y向量（-1.0 到 1.0，向上为正）
     */
    private fun updateVector(x: Float, y: Float) {
        // The values arrive already divided by maxDistance, so they reach ±1.0 only at the clamped
        // edge.
        vectorX = x
        vectorY = y
        LogUtils.d("JoystickRockerView", "MOVE  X : $x  Y : $y")
    }

    /**
     * Attributes are read only when attrs is non-null; otherwise every style field keeps its
     * initializer.
     */
    init {
        attrs?.let {
            context.obtainStyledAttributes(attrs, R.styleable.RockerView).apply {
                try {
                    // 不可用状态前景
                    getDrawable(R.styleable.RockerView_disableForeground)?.let { drawable ->
                        if (drawable is BitmapDrawable) {
                            // Only a BitmapDrawable is accepted; any other drawable leaves the
                            // disabled foreground null, so the disabled state draws nothing.
                            disableForeground = drawable.bitmap
                        }
                    }

                    // 背景区域
                    val areaDrawable = getDrawable(R.styleable.RockerView_areaBackground)
                    // GradientDrawable is rasterized once here through drawableToBitmap, so onDraw
                    // can treat codes 0 and 2 the same way.
                    areaDrawable?.let { drawable ->
                        when (drawable) {
                            is BitmapDrawable -> {
                                areaBackgroundType = 0
                                areaBackground = drawable.bitmap
                            }
                            is GradientDrawable -> {
                                areaBackgroundType = 2
                                areaBackground = drawableToBitmap(drawable)
                            }
                            is ColorDrawable -> {
                                areaBackgroundType = 1
                                areaBackgroundColor = drawable.color
                            }
                            else -> {
                                areaBackgroundType = 3
                            }
                        }
                    }

                    // 摇杆
                    val rockerDrawable = getDrawable(R.styleable.RockerView_rockerBackground)
                    // Same mapping as the area, shifted to codes 4 to 7.
                    rockerDrawable?.let { drawable ->
                        when (drawable) {
                            is BitmapDrawable -> {
                                rockerBackgroundType = 4
                                rockerBackground = drawable.bitmap
                            }
                            is GradientDrawable -> {
                                rockerBackgroundType = 6
                                rockerBackground = drawableToBitmap(drawable)
                            }
                            is ColorDrawable -> {
                                rockerBackgroundType = 5
                                rockerColor = drawable.color
                            }
                            else -> {
                                rockerBackgroundType = 7
                            }
                        }
                    }

                    // 半径比例
                    areaRadiusRatio = getFloat(R.styleable.RockerView_areaRadiusRatio, 2f / 3f)
                    // The fallbacks equal the field initializers, so a missing attribute changes
                    // nothing.
                    rockerRadiusRatio = getFloat(R.styleable.RockerView_rockerRadiusRatio, 3f / 7f)
                    
                    LogUtils.d("JoystickRockerView", 
                        "initAttributes: areaBackground=$areaDrawable, rockerBackground=$rockerDrawable, " +
                        "mRockerRadius=$rockerRadius")
                } finally {
                    // Recycled in finally so the TypedArray is released even if reading an
                    // attribute throws.
                    recycle()
                }
            }
        }
    }

    /**
     * Both paths recompute the area destination square from centerPoint on every frame,
     * overwriting the square set in onSizeChanged with equal values.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // 复用paint对象，减少创建
        val paint = areaPaint
        val area = centerPoint

        // mCanRotateNow is not changed in this class; when it is false only the disabled
        // foreground is drawn, with no knob.
        if (mCanRotateNow) {
            // 画摇杆区域
            when (areaBackgroundType) {
                0, 2 -> {
                    // 0=位图(0) 或 渐变(2)，都使用位图绘制
                    areaBackground?.let { bitmap ->
                        // 复用Rect对象
                        if (areaRect == null) {
                            areaRect = Rect(0, 0, bitmap.width, bitmap.height)
                        } else {
                            areaRect!!.set(0, 0, bitmap.width, bitmap.height)
                        }
                        // With areaRadius 100 and ratio 2/3, radius is 66, so the bitmap fills a
                        // 132-pixel square centered on the view.
                        val radius = (areaRadius * areaRadiusRatio).toInt()
                        if (rockerRect == null) {
                            rockerRect = Rect(
                                area.x - radius, area.y - radius,
                                area.x + radius, area.y + radius
                            )
                        } else {
                            rockerRect!!.set(
                                area.x - radius, area.y - radius,
                                area.x + radius, area.y + radius
                            )
                        }
                        
                        canvas.drawBitmap(bitmap, areaRect!!, rockerRect!!, paint)
                    }
                }

                // The solid color is drawn at the full areaRadius, larger than the bitmap square
                // for a ratio below 1.
                1 -> {
                    // 纯色
                    paint.color = areaBackgroundColor
                    canvas.drawCircle(area.x.toFloat(), area.y.toFloat(), areaRadius.toFloat(), paint)
                }

                else -> {
                    // The default type ignores areaBackgroundColor and always paints gray.
                    paint.color = Color.GRAY
                    canvas.drawCircle(area.x.toFloat(), area.y.toFloat(), areaRadius.toFloat(), paint)
                }
            }

            // 画摇杆 - 复用对象
            val rocker = rockerPoint
            val rockerPaint = rockerPaint

            // The knob is drawn after the area, so it sits on top.
            when (rockerBackgroundType) {
                4, 6 -> {
                    // 位图或渐变
                    rockerBackground?.let { bitmap ->
                        if (rockerBitmapRect == null) {
                            rockerBitmapRect = Rect(0, 0, bitmap.width, bitmap.height)
                        }
                        // The destination square follows rockerPoint, whose side is 2 ×
                        // rockerRadius.
                        if (rockerPosRect == null) {
                            rockerPosRect = Rect(
                                rocker.x - rockerRadius, rocker.y - rockerRadius,
                                rocker.x + rockerRadius, rocker.y + rockerRadius
                            )
                        } else {
                            rockerPosRect!!.set(
                                rocker.x - rockerRadius, rocker.y - rockerRadius,
                                rocker.x + rockerRadius, rocker.y + rockerRadius
                            )
                        }
                        
                        canvas.drawBitmap(bitmap, rockerBitmapRect!!, rockerPosRect!!, rockerPaint)
                    }
                }

                5 -> {
                    // 纯色
                    rockerPaint.color = rockerColor
                    // setRockerColor selects this branch.
                    canvas.drawCircle(rocker.x.toFloat(), rocker.y.toFloat(), rockerRadius.toFloat(), rockerPaint)
                }

                else -> {
                    // 默认红色（rockerBackgroundType == 7 或其他）
                    rockerPaint.color = Color.RED
                    // Type 7, or any code outside 4 to 6, ends up here.
                    canvas.drawCircle(rocker.x.toFloat(), rocker.y.toFloat(), rockerRadius.toFloat(), rockerPaint)
                }
            }
        } else {
            // 灰色不可用状态
            disableForeground?.let { bitmap ->
                if (areaRect == null) {
                    areaRect = Rect(0, 0, bitmap.width, bitmap.height)
                } else {
                    areaRect!!.set(0, 0, bitmap.width, bitmap.height)
                }
                // Uses the same square as the bitmap area, so the disabled image replaces the area
                // exactly.
                val radius = (areaRadius * areaRadiusRatio).toInt()
                if (rockerRect == null) {
                    rockerRect = Rect(
                        area.x - radius, area.y - radius,
                        area.x + radius, area.y + radius
                    )
                } else {
                    rockerRect!!.set(
                        area.x - radius, area.y - radius,
                        area.x + radius, area.y + radius
                    )
                }
                
                canvas.drawBitmap(bitmap, areaRect!!, rockerRect!!, paint)
            }
        }
    }

    /**
     * Only EXACTLY keeps the parent's size; AT_MOST and UNSPECIFIED both fall back to defaultSize,
     * whatever the limit.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthSpecMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightSpecMode = MeasureSpec.getMode(heightMeasureSpec)
        val widthSpecSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightSpecSize = MeasureSpec.getSize(heightMeasureSpec)
        
        val width: Int
        val height: Int

        // 设置宽度
        width = if (widthSpecMode == MeasureSpec.EXACTLY) {
            widthSpecSize
        } else {
            defaultSize
        }

        // 设置高度
        height = if (heightSpecMode == MeasureSpec.EXACTLY) {
            heightSpecSize
        } else {
            defaultSize
        }

        // 调用 setMeasuredDimension 方法来保存最终的 Measure 结果
        setMeasuredDimension(width, height)
    }

    /**
     * Runs on every size change and resets the knob to the center, so a drag in progress jumps
     * back.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        
        val centerX = w / 2
        val centerY = h / 2

        // A 300×200 view gives center (150,100), and areaRadius is then centerY = 100.
        centerPoint.set(centerX, centerY)
        rockerPoint.set(centerX, centerY)

        // 取较小值作为区域半径
        areaRadius = if (w > h) centerY else centerX

        // 摇杆半径未设置时按比例初始化
        if (rockerRadius == 0) {
            // With areaRadius 100 and ratio 3/7, 42.86 truncates to 42.
            rockerRadius = (areaRadius * rockerRadiusRatio).toInt()
        }
        val radius = (areaRadius * areaRadiusRatio).toInt()
        // A fresh Rect every time; it becomes the ACTION_DOWN hit square, side 132 for areaRadius
        // 100.
        rockerRect = Rect(centerX - radius, centerY - radius, centerX + radius, centerY + radius)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // action is not masked, so secondary-pointer events fall through to the else branch and
        // are still consumed.
        val eventAction = event.action
        val centerPoint = centerPoint
        val rockerPoint = rockerPoint

        when (eventAction) {
            // startRocking comes from the base class and runs only for accepted touches, before
            // the parent is told not to intercept.
            MotionEvent.ACTION_DOWN -> {
                // A gesture starts only inside rockerRect, the square last stored around
                // the center. Returning false means the rest of this gesture is not delivered to
                // this view.
                if (rockerRect?.contains(event.x.toInt(), event.y.toInt()) == true) {
                    startRocking()
                    parent?.requestDisallowInterceptTouchEvent(true)
                    return true
                } else {
                    return false
                }
            }

            MotionEvent.ACTION_MOVE -> {
                // 计算触摸点与中心点的距离和角度
                val touchX = event.x.toInt()
                val touchY = event.y.toInt()
                val dx = (touchX - centerPoint.x).toFloat()
                val dy = (touchY - centerPoint.y).toFloat()

                // Distance from the center, not from the knob, so grabbing the knob off-center
                // offsets the drag.
                val distance = sqrt(dy * dy + dx * dx)
                // acos gives 0 to π; negating it for touches above the center gives an angle in
                // canvas coordinates from -π to π.
                val direction = if (touchY < centerPoint.y) -1 else 1
                // At the exact center distance is 0, which makes the angle NaN, but that case
                // always takes the inside branch, which never uses the angle.
                val angle = (acos(dx / distance) * direction).toDouble()
                // 角度（度），当前未使用
                Math.rint(angle / Math.PI * 180)
                
                // 计算归一化向量
                // Android Canvas坐标系: Y向下为正
                // 输出向量: Y向上为正（与Android相反）
                // 归一化范围: -1.0 到 1.0
                
                // 限制rocker位置在区域内
                val maxDistance = (areaRadius - rockerRadius).toFloat()
                // With areaRadius 100 and rockerRadius 42, maxDistance is 58; a touch at dx=30,
                // dy=-40 has distance 50, and 92 ≤ 100 gives the vector (0.517, 0.690).
                if (distance + rockerRadius <= areaRadius) {
                    // 摇杆在区域内，直接计算向量
                    updateVector(dx / maxDistance, -dy / maxDistance)
                } else {
                    // 摇杆超出区域，限制在最大距离处
                    val cropX = (cos(angle).toFloat() * maxDistance + centerPoint.x).toInt()
                    val cropY = (sin(angle).toFloat() * maxDistance + centerPoint.y).toInt()
                    
                    // 重新计算向量（第一象限为正向量）
                    updateVector((cropX - centerPoint.x) / maxDistance, -(cropY - centerPoint.y) / maxDistance)
                    
                    // A touch at dx=120, dy=0 exceeds the limit, so angle 0 puts the knob at
                    // center+58 and gives the vector (1, 0); the knob stops at the edge instead of
                    // following the finger.
                    rockerPoint.x = cropX
                    rockerPoint.y = cropY
                    invalidate()
                    return true
                }

                // Inside the limit, the knob center follows the finger exactly.
                rockerPoint.set(touchX, touchY)
                invalidate()
                return true
            }

            // Up and cancel behave the same: the knob snaps back to the center.
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                // 停止速度
                stopRocking()

                val ex = event.x
                val ey = event.y
                rockerPoint.set(centerPoint.x, centerPoint.y)
                invalidate()

                LogUtils.d("JoystickRockerView", "onTouchEvent: 抬起位置 : x = $ex y = $ey")
                return true
            }

            else -> {}
        }

        // Any other action is still consumed, so the view keeps receiving the gesture.
        return true
    }

    // ========== get/set 方法 ==========
    override fun getCurrentVectorValues(): Pair<Float, Float> {
        // 返回归一化的速度向量（-1.0 到 1.0范围）
        mResultVectorX = vectorX
        // mResultVectorX and mResultVectorY are base-class fields, overwritten on every call.
        mResultVectorY = vectorY
        
        // 死区处理：如果向量接近0，则设为0
        if (abs(vectorX) <= 0.2f) mResultVectorX = 0f
        // Each axis is zeroed on its own, and the bound is inclusive: (0.15, 0.7) becomes (0,
        // 0.7), and ±0.2 becomes 0.
        if (abs(vectorY) <= 0.2f) mResultVectorY = 0f
        
        // Logs the raw and the dead-zoned values side by side.
        LogUtils.d("JoystickRockerView", "MOVE result x = " + vectorX + " > " + mResultVectorX + ", y = " + vectorY + " > " + mResultVectorY)
        
        return Pair(mResultVectorX, mResultVectorY)
    }

    /**
     * Applies the same inclusive 0.2 dead zone to the given pair without touching any field.
     */
    override fun processVectorValues(rawValues: Pair<Float, Float>): Pair<Float, Float> {
        // 死区处理：如果向量接近0，则设为0
        val x = if (abs(rawValues.first) <= 0.2f) 0f else rawValues.first
        val y = if (abs(rawValues.second) <= 0.2f) 0f else rawValues.second
        
        return Pair(x, y)
    }


    /**
     * Switches the type to solid color, so a bitmap area loaded from attributes stops being drawn.
     */
    fun setAreaBackgroundColor(color: Int) {
        areaBackgroundColor = color
        areaBackgroundType = 1
        invalidate()
    }

    /**
     * Passing null makes the disabled state draw nothing.
     */
    fun setDisableForeground(bitmap: Bitmap?) {
        disableForeground = bitmap
        invalidate()
    }

    /**
     * Forces knob type 5, overriding any bitmap or gradient knob.
     */
    fun setRockerColor(color: Int) {
        rockerColor = color
        rockerBackgroundType = 5
        invalidate()
    }

    companion object {
        /**
         * Converted once, when the companion object is initialized.
         */
        private val defaultSize = DensityUtils.dp2px(150f)  // 使用固定的默认尺寸
        
        /**
         * Drawable转Bitmap的辅助方法
         * 用于处理GradientDrawable类型的背景
         */
        private fun drawableToBitmap(drawable: Drawable): Bitmap {
            // A GradientDrawable with no set size reports -1 here, and Bitmap.createBitmap throws
            // for a width or height below 1.
            val width = drawable.intrinsicWidth
            val height = drawable.intrinsicHeight
            // Non-opaque drawables get ARGB_8888 to keep alpha; opaque ones use the smaller
            // RGB_565.
            val bitmap = Bitmap.createBitmap(width, height,
                if (drawable.opacity != PixelFormat.OPAQUE) Bitmap.Config.ARGB_8888 else Bitmap.Config.RGB_565)
            val canvas = Canvas(bitmap)
            drawable.setBounds(0, 0, width, height)
            drawable.draw(canvas)
            return bitmap
        }
    }
}
