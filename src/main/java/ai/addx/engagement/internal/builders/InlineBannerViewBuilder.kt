/*
 * Builds a horizontal banner from a touchpoint block: an optional icon, a title of up to two lines
 * and a rounded call-to-action pill, all over a left-to-right gradient. makeView checks the
 * required text and colour fields and returns an empty View if any is missing; otherwise it
 * creates an InlineBannerView, hands it the callbacks and calls configure. configure applies the
 * content and posts remeasure, which measures the banner at the available width and reports height
 * changes through callbacks.onContentSizeChange. onSizeChanged reaches the same path, and a click
 * anywhere on the banner calls callbacks.onCtaClick.
 */
package ai.addx.engagement.internal.builders

import ai.addx.engagement.TouchpointBlock
import ai.addx.engagement.internal.ContentViewBuilder
import ai.addx.engagement.internal.HexColor
import ai.addx.engagement.internal.RendererCallbacks
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

internal class InlineBannerViewBuilder : ContentViewBuilder {
    override fun getBlockType(): String = "inlineBanner"

    override fun makeView(context: Context, block: TouchpointBlock, callbacks: RendererCallbacks): View {
        // takeIf turns an empty string into null, so an empty "text" or "ctaLabel" counts as
        // missing and leads to the empty fallback view.
        val text = block.string("text")?.takeIf { it.isNotEmpty() }
        val ctaLabel = block.string("ctaLabel")?.takeIf { it.isNotEmpty() }
        val bgColor = HexColor.parse(block.string("bgColor"))
        val textColor = HexColor.parse(block.string("textColor"))
        val ctaBgColor = HexColor.parse(block.string("ctaBgColor"))
        val ctaTextColor = HexColor.parse(block.string("ctaTextColor"))
        // A null in any of the six required values returns a bare View that has no callbacks,
        // click handling or size reporting.
        if (text == null || ctaLabel == null || bgColor == null || textColor == null || ctaBgColor == null || ctaTextColor == null) {
            return View(context)
        }
        return InlineBannerView(context).apply {
            // The click listener and the posted remeasure both read this field only when they run,
            // so it must be set before either one fires.
            this.callbacks = callbacks
            configure(
                text = text,
                iconUrl = block.string("iconUrl"),
                ctaLabel = ctaLabel,
                bgColor = bgColor,
                bgColorEnd = HexColor.parse(block.string("bgColorEnd")),
                textColor = textColor,
                ctaBgColor = ctaBgColor,
                ctaTextColor = ctaTextColor
            )
        }
    }

    internal class InlineBannerView(
        context: Context
    ) : LinearLayout(context) {
        private val imageView = ImagePlaceholderView(context).apply {
            scaleType = ImageView.ScaleType.FIT_CENTER
            showsPlaceholderBackground = false
        }
        private val titleView = TextView(context).apply {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
            maxLines = 2
            ellipsize = TextUtils.TruncateAt.END
        }
        private val ctaView = TextView(context).apply {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
            gravity = Gravity.CENTER
            includeFontPadding = false
            maxLines = 1
        }
        /**
         * Starting at -1 means the first positive measured height always differs by at least 1 and
         * is always reported.
         */
        private var lastMeasuredHeight = -1
        internal var callbacks: RendererCallbacks = RendererCallbacks()

        init {
            layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
            orientation = HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
            val horizontalPadding = dpToPx(16f).toInt()
            val verticalPadding = dpToPx(9f).toInt()
            setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
            isClickable = true
            isFocusable = true
            contentDescription = "inline-banner"
            tag = LOCATOR_BANNER
            // The lambda reads callbacks at click time, so it uses the instance assigned after
            // construction rather than the default one.
            setOnClickListener { callbacks.onCtaClick.invoke() }

            val content = LinearLayout(context).apply {
                orientation = HORIZONTAL
                gravity = Gravity.CENTER_VERTICAL
            }

            val iconSize = dpToPx(32f).toInt()
            content.addView(imageView, LayoutParams(iconSize, iconSize).apply {
                marginEnd = dpToPx(8f).toInt()
            })

            // Zero width with weight 1 gives the title whatever the icon leaves inside content.
            // Content is itself weighted in the outer row, so the CTA keeps its wrapped width and
            // long titles ellipsize instead.
            content.addView(titleView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
            addView(content, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))

            val ctaHorizontalPadding = dpToPx(8f).toInt()
            ctaView.setPadding(ctaHorizontalPadding, 0, ctaHorizontalPadding, 0)
            ctaView.tag = LOCATOR_CTA
            val ctaHeight = dpToPx(28f).toInt()
            addView(ctaView, LayoutParams(LayoutParams.WRAP_CONTENT, ctaHeight).apply {
                marginStart = dpToPx(31f).toInt()
            })
        }

        private fun dpToPx(dp: Float): Float {
            return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics)
        }

        fun configure(
            text: String,
            iconUrl: String?,
            ctaLabel: String,
            bgColor: Int,
            bgColorEnd: Int?,
            textColor: Int,
            ctaBgColor: Int,
            ctaTextColor: Int
        ) {
            titleView.text = text
            titleView.setTextColor(textColor)
            // This replaces the "inline-banner" description set in init, while the locator tag
            // stays unchanged.
            contentDescription = text

            if (!iconUrl.isNullOrEmpty()) {
                imageView.visibility = VISIBLE
                imageView.setImage(iconUrl)
            } else {
                imageView.setImage(null)
                // GONE removes the 32dp icon and its 8dp margin from layout, so the title starts
                // at the left padding.
                imageView.visibility = GONE
            }

            ctaView.text = ctaLabel
            ctaView.setTextColor(ctaTextColor)
            ctaView.background = GradientDrawable().apply {
                cornerRadius = dpToPx(14f)
                setColor(ctaBgColor)
            }

            // With no end colour the gradient runs from bgColor to bgColor, which draws a solid
            // fill.
            val endColor = bgColorEnd ?: bgColor
            background = GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                intArrayOf(bgColor, endColor)
            )
            // Report the content size once the posted remeasure runs
            post { remeasure() }
        }

        internal fun remeasure() {
            // Tries the view's own width first, then the parent's, then the screen width. For
            // example, before the first layout with a parent 1080px wide, this gives 1080.
            val availableWidth = when {
                width > 0 -> width
                (parent as? View)?.width?.let { it > 0 } == true -> (parent as View).width
                else -> context.resources.displayMetrics.widthPixels
            }
            if (availableWidth <= 0) return
            val unconstrained = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            // An exact width with an unspecified height yields the natural content height at that
            // width, for example taller when the title wraps to two lines.
            measure(View.MeasureSpec.makeMeasureSpec(availableWidth, View.MeasureSpec.EXACTLY), unconstrained)
            val measuredHeight = measuredHeight
            if (measuredHeight <= 0) return
            // Heights are ints, so this skips only an unchanged height and reports every real
            // change once.
            if (Math.abs(measuredHeight - lastMeasuredHeight) < 1) return
            lastMeasuredHeight = measuredHeight
            callbacks.onContentSizeChange.invoke(availableWidth, measuredHeight)
        }

        override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
            super.onSizeChanged(w, h, oldw, oldh)
            // Once layout assigns a real width, this measures again so the reported height matches
            // that width and not the fallback width.
            if (w > 0) remeasure()
        }

        companion object {
            /**
             * These tags let the banner and its CTA be found by tag lookups.
             */
            const val LOCATOR_BANNER = "inlineBanner"
            const val LOCATOR_CTA = "inlineBanner.cta"
        }
    }
}
