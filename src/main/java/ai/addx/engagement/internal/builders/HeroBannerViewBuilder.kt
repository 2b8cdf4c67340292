/*
 * Builds the banner view for blocks whose type is "heroBanner", filling it from the block's text,
 * icon URL and colour strings and passing taps to RendererCallbacks. makeView creates a
 * HeroBannerView, sets its callbacks and then calls configure. The view's constructor places four
 * fixed children (title, close cross, illustration, CTA pill) inside one inner rounded layout.
 * onMeasure gives the banner a fixed height and onLayout sets its inset. onSizeChanged and the
 * close button report size changes through the callbacks.
 */
package ai.addx.engagement.internal.builders

import ai.addx.engagement.TouchpointBlock
import ai.addx.engagement.internal.ContentViewBuilder
import ai.addx.engagement.internal.HexColor
import ai.addx.engagement.internal.RendererCallbacks
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

internal class HeroBannerViewBuilder : ContentViewBuilder {
    override fun getBlockType(): String = "heroBanner"

    /**
     * The click listeners read the callbacks property only when a tap happens, so assigning it
     * after construction still takes effect. Each colour goes through HexColor.parse into a
     * nullable Int, and configure turns a null into its default.
     */
    override fun makeView(context: Context, block: TouchpointBlock, callbacks: RendererCallbacks): View {
        return HeroBannerView(context).apply {
            this.callbacks = callbacks
            configure(
                title = block.string("title"),
                subtitle = block.string("subtitle"),
                cta = block.string("ctaLabel"),
                iconUrl = block.string("iconUrl"),
                colors = HeroBannerView.Colors(
                    bg = HexColor.parse(block.string("bgColor")),
                    bgEnd = HexColor.parse(block.string("bgColorEnd")),
                    title = HexColor.parse(block.string("titleColor")),
                    ctaBg = HexColor.parse(block.string("ctaBgColor")),
                    ctaText = HexColor.parse(block.string("ctaTextColor")),
                )
            )
        }
    }

    class HeroBannerView(context: Context) : FrameLayout(context) {

        /**
         * Starts as a default RendererCallbacks instance until makeView replaces it.
         */
        internal var callbacks: RendererCallbacks = RendererCallbacks()

        /**
         * A null field means "use the default": title white, CTA text black, CTA background white,
         * banner background transparent. bgEnd is used only when bg is also set.
         */
        data class Colors(
            val bg: Int?, val bgEnd: Int?, val title: Int?,
            val ctaBg: Int?, val ctaText: Int?,
        )

        private val bannerLayout = FrameLayout(context).apply {
            // Clip children to the rounded outline drawn by the background
            clipToOutline = true
        }

        private val image = ImagePlaceholderView(context).apply {
            scaleType = ImageView.ScaleType.FIT_CENTER
            showsPlaceholderBackground = false
            // Decorative image, hidden from accessibility services
            importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
        }
        /**
         * MATCH_PARENT width with an end margin that keeps text clear of the right-hand zone.
         * configure later switches maxLines between 2 and 3 and changes that margin.
         */
        private val titleView = TextView(context).apply {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
            typeface = Typeface.create("sans-serif", Typeface.NORMAL)
            setIncludeFontPadding(true)
            maxLines = 2
            ellipsize = TextUtils.TruncateAt.END
        }
        private val ctaView = TextView(context).apply {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
            typeface = Typeface.create("sans-serif", Typeface.NORMAL)
            gravity = android.view.Gravity.CENTER
            setIncludeFontPadding(false)
            maxLines = 1
            ellipsize = TextUtils.TruncateAt.END
            // The LOCATOR tags let these views be found with findViewWithTag.
            tag = LOCATOR_CTA
        }

        private val closeView = CloseView(context).apply {
            tag = LOCATOR_CLOSE
            contentDescription = "Dismiss"
        }

        init {
            tag = LOCATOR_BANNER
            contentDescription = "hero-banner"
            isClickable = true
            isFocusable = true

            // Tap anywhere on the banner dispatches CTA click
            setOnClickListener { callbacks.onCtaClick() }

            // Banner inset from block edges by 16dp each side, 8dp top/bottom
            val margin = dpToPx(16f).toInt()
            val vMargin = dpToPx(8f).toInt()
            // These margins only take effect through LayoutParams. onLayout places bannerLayout
            // itself with the same 16dp/8dp values, and onMeasure subtracts 32dp, so any change
            // must be made in all three places.
            addView(bannerLayout, LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            ).apply {
                setMarginStart(margin)
                setMarginEnd(margin)
                topMargin = vMargin
                bottomMargin = vMargin
            })

            // Internal banner children
            // Title top-left
            bannerLayout.addView(titleView, LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            ).apply {
                setMarginStart(dpToPx(12f).toInt())
                // Initial value only; configure overwrites it to 44dp or 72dp.
                setMarginEnd(dpToPx(72f).toInt())
                topMargin = dpToPx(12f).toInt()
            })

            // Close button top-right, nudged toward the banner corner
            bannerLayout.addView(closeView, LayoutParams(
                dpToPx(48f).toInt(), dpToPx(48f).toInt(),
                android.view.Gravity.TOP or android.view.Gravity.END
            ).apply {
                // Negative margins push the 48dp touch box 4dp past the top and end corners. The
                // drawn cross stays 12dp wide at the box centre.
                topMargin = -dpToPx(4f).toInt()
                marginEnd = -dpToPx(4f).toInt()
            })

            // Illustration bottom-right, extending past the bottom edge
            bannerLayout.addView(image, LayoutParams(
                dpToPx(97f).toInt(), dpToPx(97f).toInt(),
                android.view.Gravity.BOTTOM or android.view.Gravity.END
            ).apply {
                setMarginEnd(dpToPx(8f).toInt())
                // The negative bottom margin places the 97dp illustration 18dp below the banner's
                // bottom edge. clipToOutline cuts that part off at the rounded outline.
                bottomMargin = -dpToPx(18f).toInt()
            })

            // CTA pill bottom-left
            bannerLayout.addView(ctaView, LayoutParams(
                LayoutParams.WRAP_CONTENT, dpToPx(28f).toInt(),
                android.view.Gravity.BOTTOM or android.view.Gravity.START
            ).apply {
                setMarginStart(dpToPx(12f).toInt())
                bottomMargin = dpToPx(12f).toInt()
            })

            // Collapse the content size before dismissing
            closeView.setOnClickListener {
                // Reporting a 0x0 size before onDismiss lets the host collapse the space before
                // removal.
                callbacks.onContentSizeChange(0, 0)
                callbacks.onDismiss()
            }
        }

        private fun dpToPx(dp: Float): Float = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics,
        )

        fun configure(
            title: String?, subtitle: String?, cta: String?,
            iconUrl: String?, colors: Colors,
        ) {
            // With title "Hi" and subtitle "Go" the text becomes "Hi\nGo". A null or empty
            // subtitle gives just "Hi". A null title with subtitle "Go" gives "\nGo".
            val combined = subtitle
                ?.takeIf { it.isNotEmpty() }
                ?.let { "${title.orEmpty()}\n$it" }
                ?: title.orEmpty()
            titleView.text = combined
            titleView.setTextColor(colors.title ?: Color.WHITE)

            ctaView.text = cta.orEmpty()
            ctaView.setTextColor(colors.ctaText ?: Color.BLACK)
            // Horizontal padding so text isn't flush with pill edges
            ctaView.setPadding(dpToPx(12f).toInt(), 0, dpToPx(12f).toInt(), 0)
            // Rounded pill background, white when no colour is given
            val ctaBg = colors.ctaBg ?: Color.WHITE
            val pillRadius = dpToPx(14f)
            // A fresh drawable on each configure call keeps the CTA background separate from
            // earlier calls.
            val pill = android.graphics.drawable.GradientDrawable()
            pill.cornerRadius = pillRadius
            pill.setColor(ctaBg)
            ctaView.background = pill
            // The pill is hidden when the label is null or empty, but its colours and background
            // are still set.
            ctaView.visibility = if (cta.isNullOrEmpty()) View.GONE else View.VISIBLE

            // Close-button tint follows the title colour
            closeView.paintColor = colors.title ?: Color.WHITE

            val bgStart = colors.bg
            val bgEnd = colors.bgEnd
            // Both colours give a left-to-right gradient, bg alone gives a solid fill, and a
            // missing bg gives transparent even when bgEnd is set. Every branch uses a 12dp
            // radius, and that rounded outline is what bannerLayout clips to.
            val bgDrawable = when {
                bgStart != null && bgEnd != null -> {
                    GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(bgStart, bgEnd))
                        .also { it.cornerRadius = dpToPx(12f) }
                }
                bgStart != null -> GradientDrawable().also {
                    it.cornerRadius = dpToPx(12f)
                    it.setColor(bgStart)
                }
                else -> GradientDrawable().also {
                    it.cornerRadius = dpToPx(12f)
                    it.setColor(Color.TRANSPARENT)
                }
            }
            bannerLayout.background = bgDrawable

            // Without an icon the close box spans 48dp minus its 4dp overhang, which is 44dp from
            // the inner edge. That is the title's end margin here, and the title gains a third
            // line. With an icon the 72dp margin clears the illustration zone.
            if (iconUrl.isNullOrEmpty()) {
                image.setImage(null)
                image.visibility = View.GONE
                // 44dp end margin when no image; 72dp when the illustration occupies the right zone
                titleView.maxLines = 3
                (titleView.layoutParams as MarginLayoutParams).setMarginEnd(dpToPx(44f).toInt())
            } else {
                image.visibility = View.VISIBLE
                titleView.maxLines = 2
                (titleView.layoutParams as MarginLayoutParams).setMarginEnd(dpToPx(72f).toInt())
                image.setImage(iconUrl)
            }
        }

        /**
         * Does not call super, so only bannerLayout, the sole direct child, is placed. It sits at
         * a fixed 16dp start and 8dp top offset measured from this view's left and top.
         * bannerLayout arranges its own children with its FrameLayout rules.
         */
        override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
            val margin = dpToPx(16f).toInt()
            val vMargin = dpToPx(8f).toInt()
            bannerLayout.layout(
                margin, vMargin,
                margin + bannerLayout.measuredWidth,
                vMargin + bannerLayout.measuredHeight,
            )
        }

        /**
         * Only the width spec is used; the height is fixed. At density 2 with a 720px width, the
         * banner is measured 656x208px and this view reports 720x240px. A width of zero or less
         * falls back to FrameLayout's measuring.
         */
        override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            val width = MeasureSpec.getSize(widthMeasureSpec)
            if (width <= 0) { super.onMeasure(widthMeasureSpec, heightMeasureSpec); return }
            val bannerWidth = width - dpToPx(32f).toInt() // 16dp margin each side
            val bannerHeight = dpToPx(104f).toInt()
            bannerLayout.measure(
                MeasureSpec.makeMeasureSpec(bannerWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(bannerHeight, MeasureSpec.EXACTLY),
            )
            setMeasuredDimension(width, bannerHeight + dpToPx(16f).toInt())
        }

        /**
         * -1 can never equal a real height, so the first positive height is always reported.
         */
        private var lastContentHeight: Int = -1

        /**
         * Width-only changes are not reported, because the check compares heights alone.
         */
        override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
            super.onSizeChanged(w, h, oldw, oldh)
            // Report only non-empty sizes, and only when the height changed.
            if (w > 0 && h > 0 && h != lastContentHeight) {
                lastContentHeight = h
                callbacks.onContentSizeChange(w, h)
            }
        }

        companion object {
            const val LOCATOR_BANNER = "heroBanner"
            const val LOCATOR_CTA = "heroBanner.cta"
            const val LOCATOR_CLOSE = "heroBanner.close"
        }
    }

    /**
     * Draws a small × glyph as two crossing lines using [Canvas.drawLine].
     */
    private class CloseView(context: Context) : View(context) {
        /**
         * The setter updates the shared paint and redraws. During construction the paint takes its
         * colour from this field's white default instead.
         */
        var paintColor: Int = Color.WHITE
            set(value) { field = value; paint.color = value; invalidate() }

        private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = paintColor
            strokeWidth = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 2f, context.resources.displayMetrics,
            )
            strokeCap = Paint.Cap.ROUND
        }

        /**
         * half is 6dp, so the cross spans 12dp around the centre. In a 96px view at density 2, one
         * line runs from (36,36) to (60,60) with a 2dp round-capped stroke.
         */
        override fun onDraw(canvas: Canvas) {
            super.onDraw(canvas)
            val half = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 6f, resources.displayMetrics,
            )
            val cx = width / 2f
            val cy = height / 2f
            canvas.drawLine(cx - half, cy - half, cx + half, cy + half, paint)
            canvas.drawLine(cx + half, cy - half, cx - half, cy + half, paint)
        }
    }
}
