package com.ai.addxvideo.addxvideoplay.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent

import com.belvovia.common.utils.DensityUtils
import com.belvovia.common.utils.LogUtils
import com.ai.addxvideo.R

import kotlin.math.min

/**
 * A custom view that displays two directional buttons side by side with horizontal control only.
 *
 * This view provides two separate buttons (left and right arrows) with a configurable space gap,
 * allowing pixel-perfect control over the interval between buttons. The view only supports
 * horizontal directions (left/right) with zero vertical component.
 *
 *
 * The dual direction rocker view allows users to configure the following attributes:
 *
 *  * **buttonSpacing**: The pixel gap between the two buttons
 *  * **fullScreenDrawable**: The drawable resource for full-screen mode
 *  * **normalDrawable**: The drawable resource for normal mode
 *  * **isFullScreen**: Boolean flag indicating the current screen mode
 *
 * Example XML usage:
 * ```
 * <com.ai.addxvideo.addxvideoplay.view.DualDirectionRockerView
 *     android:layout_width="wrap_content"
 *     android:layout_height="wrap_content"
 *     app:buttonSpacing="40dp"
 *     app:fullScreenDrawable="@drawable/btn_full"
 *     app:normalDrawable="@drawable/btn_normal" />
 * ```
 *
 * @see BaseRockerView
 */
class DualDirectionRockerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    BaseRockerView(
        context, attrs, defStyleAttr
    ) {
    /**
     * The init block replaces this with the buttonSpacing attribute whenever attrs is given. The
     * setter below replaces it at run time and triggers a new layout.
     */
    private var buttonSpacing: Float = DensityUtils.dp2px(20f).toFloat() // Default 20dp gap

    /**
     * Only ACTION_DOWN sets a button here. MOVE, UP and CANCEL only ever reset it to BUTTON_NONE.
     */
    private var pressedButton = BUTTON_NONE // 0=none, 1=left, 2=right
    /**
     * These stay empty until onSizeChanged finds a drawable. Rect.contains is false for an empty
     * rect, so touches are ignored until then.
     */
    private var leftRect = Rect()
    private var rightRect = Rect()

    // Drawable resources
    private var fullScreenDrawable: Drawable? = null
    private var normalDrawable: Drawable? = null
    /**
     * Toggling this only redraws. Measured size and button rects keep whatever the last layout
     * derived from the drawable current at that time.
     */
    private var isFullScreen = false

    /**
     * The space gap between the left and right directional buttons in pixels.
     * A larger value creates more separation between the buttons.
     *
     * @param buttonSpacing The gap between buttons in pixels
     */
    fun setButtonSpacing(buttonSpacing: Float) {
        this.buttonSpacing = buttonSpacing
        // Spacing feeds both the preferred width and the button rects, so a redraw alone is not
        // enough.
        requestLayout()
        // The measured size may stay the same, so the rects are recomputed for the current size.
        onSizeChanged(width, height, width, height)
        invalidate()
    }

    /**
     * Sets the full-screen mode state for the rocker view.
     *
     *
     * When full-screen mode is enabled, the view will use the fullScreenDrawable resource
     * for rendering the directional buttons.
     *
     * @param isFullScreen `true` to enable full-screen mode, `false` otherwise
     */
    fun setFullScreen(isFullScreen: Boolean) {
        // The guard skips the redraw when the mode does not change.
        if (this.isFullScreen != isFullScreen) {
            this.isFullScreen = isFullScreen
            invalidate() // Redraw with new drawable
        }
    }

    /**
     * Gets the appropriate drawable based on the current full-screen mode.
     *
     * @return The current drawable to use for rendering
     */
    private val currentDrawable: Drawable?
        get() = if (isFullScreen) fullScreenDrawable else normalDrawable

    /**
     * Processes the raw joystick input values according to the view's directional constraints.
     *
     * This implementation enforces horizontal-only movement by:
     *
     *  * Preserving the horizontal (x) component from the raw input
     *  * Setting the vertical (y) component to zero regardless of raw input
     *
     *
     * @param rawValues The original direction values from joystick movement, where:
     *
     *  * x: negative = left, positive = right
     *  * y: negative = up, positive = down
     *
     * @return A filtered pair containing:
     *
     *  * The horizontal component from the raw values
     *  * Always zero for the vertical component
     *
     */
    override fun processVectorValues(rawValues: Pair<Float?, Float?>): Pair<Float?, Float?> {
        // Only allow horizontal movement
        val rawX = rawValues.first
        // Vertical input is dropped here, so any vertical drag the base class reports becomes 0.
        // The x value, null included, is passed through unchanged.
        val rawY = 0f
        return Pair(rawX, rawY)
    }

    /**
     * Returns the current normalized values for horizontal and vertical directions.
     *
     * The values are normalized to a range of [-1.0, 1.0]:
     * - For horizontal direction (x axis): -1.0 represents full left, 1.0 represents full right
     * - For vertical direction (y axis): always 0.0 since this is a horizontal-only rocker
     *
     * These normalized values represent the current joystick position regardless of the
     * actual pixel dimensions, providing a consistent way to interpret the directional input.
     *
     * @return A pair of normalized float values (x,y) representing the current input direction
     * where both x and y are in the range [-1.0, 1.0]
     */
    override fun getCurrentVectorValues(): Pair<Float?, Float?> {
        // Output is fixed at full deflection, never proportional to finger position.
        return when (pressedButton) {
            BUTTON_LEFT -> Pair(-1.0f, 0f)
            BUTTON_RIGHT -> Pair(1.0f, 0f)
            else -> Pair(0f, 0f)
        }
    }

    /**
     * Render the custom joystick interface on the provided canvas.
     *
     * This method draws the two direction buttons while handling their visual states
     * (pressed/unpressed) and orientation adjustments.
     *
     *
     * Both buttons are drawn using the same base drawable. The left button uses the drawable
     * normally, while the right button uses a mirrored (horizontally flipped) version to
     * represent the opposite direction.
     *
     * @param canvas The canvas to draw the joystick interface on.
     */
    protected override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val activeDrawable: Drawable
        // Without a drawable, only the base class draws.
        activeDrawable = currentDrawable ?: return
        // Draw left button
        drawButton(canvas, activeDrawable, leftRect, false, pressedButton == BUTTON_LEFT)

        // Draw right button (flipped horizontally)
        drawButton(canvas, activeDrawable, rightRect, true, pressedButton == BUTTON_RIGHT)
    }

    /**
     * Measures the required dimensions of the view based on content size and parent constraints.
     *
     *
     * This method determines the preferred width (sum of both button widths plus spacing) and height
     * (drawable's intrinsic height), considering the specified size constraints and measure modes.
     * If no drawable is set, it uses a default size of 120x60 dp.
     *
     * @param widthMeasureSpec  The parent's width measurement specification. The mode (AT_MOST, EXACTLY, UNSPECIFIED)
     * determines how strictly the view should respect the size value.
     * @param heightMeasureSpec The parent's height measurement specification, with similar mode-based constraints.
     */
    protected override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val activeDrawable: Drawable?
        activeDrawable = currentDrawable

        // Calculate preferred dimensions
        val preferredWidth: Int
        val preferredHeight: Int

        if (activeDrawable != null) {
            // Spacing is truncated to Int. For example, a 60px drawable with 40px spacing gives
            // 60*2+40 = 160px.
            preferredWidth = activeDrawable.getIntrinsicWidth() * 2 + buttonSpacing.toInt()
            preferredHeight = activeDrawable.getIntrinsicHeight()
        } else {
            // This fallback size is used only if neither drawable could be loaded.
            preferredWidth = DensityUtils.dp2px(120f)
            preferredHeight = DensityUtils.dp2px(60f)
        }

        // Apply measurement constraints
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)

        val width: Int
        when (widthMode) {
            // When clamped to a smaller parent, onSizeChanged shrinks the buttons to fit.
            MeasureSpec.AT_MOST -> width = min(preferredWidth.toDouble(), widthSize.toDouble()).toInt()
            MeasureSpec.EXACTLY -> width = widthSize
            else -> width = preferredWidth
        }

        val height: Int
        when (heightMode) {
            MeasureSpec.AT_MOST -> height = min(preferredHeight.toDouble(), heightSize.toDouble()).toInt()
            MeasureSpec.EXACTLY -> height = heightSize
            else -> height = preferredHeight
        }

        setMeasuredDimension(width, height)
    }

    /**
     * Calculates and caches the bounding rectangles for the left and right buttons
     * when the view's size changes.
     *
     * The buttons are positioned horizontally within the view with equal spacing around
     * the view's center line. The vertical position is centered within the view.
     *
     * @param w    The new width of the view in pixels
     * @param h    The new height of the view in pixels
     * @param oldw The previous width of the view in pixels
     * @param oldh The previous height of the view in pixels
     */
    protected override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // The rects keep their previous values (initially empty), so hit testing still uses the
        // old geometry.
        val activeDrawable = currentDrawable ?: run {
            LogUtils.e(TAG, "calculateButtonRects: currentDrawable is null")
            return
        }

        val buttonWidth = activeDrawable.getIntrinsicWidth()
        val buttonHeight = activeDrawable.getIntrinsicHeight()

        // Use the actual measured width, which may be smaller than intrinsic width
        val adjustedButtonWidth = min(buttonWidth.toDouble(), ((w - buttonSpacing.toInt()) / 2).toDouble())
            .toInt()
        val adjustedButtonHeight = min(buttonHeight.toDouble(), h.toDouble()).toInt()

        // Worked example with w=160, spacing 40 and button 60: centerX=80, left center = 80-20-30
        // = 30, so leftRect x is 0..60. Right center = 80+20+30 = 130, so rightRect x is 100..160,
        // leaving a 40px gap.
        val centerY = h / 2
        val centerX = w / 2

        // Calculate left button rect (position toward the left)
        val leftButtonX = centerX - buttonSpacing.toInt() / 2 - adjustedButtonWidth / 2

        // Calculate right button rect (position toward the right)
        val rightButtonX = centerX + buttonSpacing.toInt() / 2 + adjustedButtonWidth / 2

        // Center both buttons vertically
        val top = centerY - adjustedButtonHeight / 2
        // Integer halving means an odd button height yields a rect one pixel shorter.
        val bottom = centerY + adjustedButtonHeight / 2

        // leftButtonX and rightButtonX are button centers, not edges.
        leftRect.set(
            leftButtonX - adjustedButtonWidth / 2, top,
            leftButtonX + adjustedButtonWidth / 2, bottom
        )

        rightRect.set(
            rightButtonX - adjustedButtonWidth / 2, top,
            rightButtonX + adjustedButtonWidth / 2, bottom
        )

        LogUtils.d(
            TAG,
            "calculateButtonRects: leftRect=" + leftRect + ", rightRect=" + rightRect
        )
    }

    /**
     * Handle touch events for the dual direction joystick.
     * This method detects which button was pressed (left or right) and triggers
     * the appropriate state changes.
     *
     * @param event The motion event containing touch information
     * @return true if a button press was handled, otherwise the result of the default handling
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Coordinates are truncated to Int because Rect.contains takes integers.
        val x = event.x.toInt()
        val y = event.y.toInt()

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // The left rect is tested first. A DOWN outside both rects is not handled here and
                // falls through to super.
                val newPressed =
                    if (leftRect.contains(x, y)) BUTTON_LEFT else (if (rightRect.contains(x, y)) BUTTON_RIGHT else BUTTON_NONE)
                if (newPressed != BUTTON_NONE) {
                    pressedButton = newPressed
                    invalidate()

                    // Trigger appropriate action
                    startRocking()

                    // Prevent parent views from handling the touch
                    if (getParent() != null) {
                        // This stops a scrolling parent from stealing the drag. ViewGroup clears
                        // the flag again when the gesture ends.
                        getParent().requestDisallowInterceptTouchEvent(true)
                    }
                    // Consuming DOWN makes this view receive the rest of the gesture.
                    return true
                }
            }

            MotionEvent.ACTION_MOVE -> {
                var newPressed = BUTTON_NONE
                if (leftRect.contains(x, y)) {
                    newPressed = BUTTON_LEFT
                } else if (rightRect.contains(x, y)) {
                    newPressed = BUTTON_RIGHT
                }
                // Leaving the pressed button, including sliding onto the other one, stops rocking.
                // Entering a button during MOVE never starts it; a new DOWN is required.
                if (newPressed != pressedButton && pressedButton != BUTTON_NONE) {
                    pressedButton = BUTTON_NONE
                    invalidate()
                    stopRocking()
                }
            }

            // The check keeps stopRocking from running again when MOVE already stopped it.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (pressedButton != BUTTON_NONE) {
                    pressedButton = BUTTON_NONE
                    invalidate()

                    // Reset to idle state
                    stopRocking()
                }
            }
        }

        // MOVE, UP, CANCEL and unmatched DOWN events all end up here.
        return super.onTouchEvent(event)
    }

    companion object {
        private const val TAG = "DualDirectionRockerView"

        /**
         * Represents the state when no button is pressed
         */
        private const val BUTTON_NONE = 0

        /**
         * Represents the state when the left button is pressed
         */
        private const val BUTTON_LEFT = 1

        /**
         * Represents the state when the right button is pressed
         */
        private const val BUTTON_RIGHT = 2

        private fun drawButton(
            canvas: Canvas, drawable: Drawable,
            rect: Rect, isMirrored: Boolean, isPressed: Boolean
        ) {
            // restoreToCount in finally keeps the mirror transform from leaking into the next
            // button or later drawing.
            val save = canvas.save()
            try {
                // Scaling by -1 about the rect's center flips the image but keeps it inside the
                // same rect.
                if (isMirrored) {
                    // Flip horizontally for right button
                    canvas.scale(
                        -1.0f, 1.0f, rect.centerX().toFloat(),
                        rect.centerY().toFloat()
                    )
                }

                // Apply pressed state
                drawable.setState(if (isPressed) intArrayOf(android.R.attr.state_pressed) else intArrayOf(-android.R.attr.state_pressed))
                // Both buttons share one Drawable, so bounds and state must be set on every call.
                // Otherwise the left button's values would carry over.
                drawable.setBounds(rect)
                drawable.draw(canvas)
            } finally {
                // Always restore canvas state
                canvas.restoreToCount(save)
            }
        }
    }

    /**
     * This block comes after all property declarations. Its assignments therefore run after their
     * initializers and win. Moved above them, they would be overwritten.
     */
    init {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)

        // Views created in code have no attrs and rely on the defaults below.
        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, R.styleable.RockerView)
            // getDimension resolves dp or sp values to pixels.
            buttonSpacing = a.getDimension(
                R.styleable.RockerView_buttonSpacing,
                DensityUtils.dp2px(20f).toFloat()
            )
            // Get drawable resources from attributes
            fullScreenDrawable = a.getDrawable(R.styleable.RockerView_fullScreenDrawable)
            // A missing attribute falls back to the bundled drawable.
            if (fullScreenDrawable == null) {
                fullScreenDrawable = context.getDrawable(R.drawable.btn_rocker_full)
            }
            normalDrawable = a.getDrawable(R.styleable.RockerView_normalDrawable)
            if (normalDrawable == null) {
                normalDrawable = context.getDrawable(R.drawable.btn_rocker_normal)
            }
            isFullScreen = a.getBoolean(R.styleable.RockerView_isFullScreen, false)
            // The TypedArray must be recycled once all attributes are read.
            a.recycle()
        }

        // This covers the attrs == null path so both modes have a drawable.
        if (fullScreenDrawable == null) {
            fullScreenDrawable = context.getDrawable(R.drawable.btn_rocker_full)
        }
        if (normalDrawable == null) {
            normalDrawable = context.getDrawable(R.drawable.btn_rocker_normal)
        }

        paint.setAntiAlias(true)
        paint.setStyle(Paint.Style.FILL)
    }
}
