package ai.addx.engagement.internal.builders

import ai.addx.engagement.TouchpointBlock
import ai.addx.engagement.internal.ContentViewBuilder
import ai.addx.engagement.internal.HexColor
import ai.addx.engagement.internal.RendererCallbacks
import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

/**
 * Native `badge` block — a small rounded label-with-optional-trailing-icon
 * pill.
 */
internal class BadgeViewBuilder : ContentViewBuilder {

    override fun getBlockType(): String = "badge"

    override fun makeView(
        context: Context,
        block: TouchpointBlock,
        callbacks: RendererCallbacks,
    ): View {
        // Callbacks are assigned before configure; the click listener reads view.callbacks at
        // click time, so a later reassignment also takes effect.
        val view = BadgeView(context)
        view.callbacks = callbacks
        view.configure(
            text = block.string("text").orEmpty(),
            iconUrl = block.string("iconUrl"),
            bgColor = HexColor.parse(block.string("bgColor")),
            textColor = HexColor.parse(block.string("textColor")),
            borderColor = HexColor.parse(block.string("borderColor")),
        )
        return view
    }

    /**
     * Host-side concrete view built from framework primitives:
     *  - The pill background is a [GradientDrawable] set directly on the
     *    [FrameLayout]; `configure` recolors the live drawable without
     *    rebuilding the layout tree.
     *  - The label is a [TextView] at a small font size with medium weight.
     *  - The icon is an [ImagePlaceholderView]. A null-or-empty `iconUrl`
     *    leaves it hidden (GONE).
     *
     * Sizing: 6 dp / 4 dp padding, 6 dp gap, 10sp text, 14 dp icon, with the
     * corners rounded to a capsule once the size is known.
     */
    internal class BadgeView(context: Context) : FrameLayout(context) {

        private val textView = TextView(context)
        private val iconView = ImagePlaceholderView(context)
        internal var callbacks: RendererCallbacks = RendererCallbacks()

        init {
            // This must run before configure, because recolor does nothing until a
            // GradientDrawable background exists. The 30 dp radius holds only until onSizeChanged
            // replaces it.
            BuilderPillStyle.applyChrome(this, cornerRadius = dpToPx(30f))
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
            // Apply medium weight without leaving the framework-text path.
            textView.typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)

            iconView.scaleType = ImageView.ScaleType.FIT_CENTER

            val content = BuilderPillStyle.makeHorizontalStack(
                context,
                dpToPx(6f).toInt(),
                dpToPx(4f).toInt(),
                dpToPx(6f).toInt(),
                dpToPx(4f).toInt(),
            )
            // The label goes first with no gap. The icon always gets its 6 dp leading margin, but
            // a GONE child takes no space in a LinearLayout.
            BuilderPillStyle.addChildWithSpacing(content, textView, 0)
            BuilderPillStyle.addChildWithSpacing(content, iconView, dpToPx(6f).toInt())

            // Fixed 14 dp icon size.
            (iconView.layoutParams as LinearLayout.LayoutParams).let { lp ->
                lp.width = dpToPx(14f).toInt()
                lp.height = dpToPx(14f).toInt()
                iconView.layoutParams = lp
            }

            addView(
                content,
                LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.CENTER,
                ),
            )

            isClickable = true
            isFocusable = true
            setOnClickListener { dispatchCtaClick(this) }
        }

        /**
         * For example, 6 dp at density 2.0 gives 12 px.
         */
        private fun dpToPx(dp: Float): Float = dp * resources.displayMetrics.density

        fun configure(
            text: String,
            iconUrl: String?,
            bgColor: Int?,
            textColor: Int?,
            borderColor: Int?,
        ) {
            textView.text = text
            // Only override the text color when one is configured.
            if (textColor != null) {
                textView.setTextColor(textColor)
            }

            // A null fill or border becomes transparent, unlike the text color, which is left
            // unchanged.
            BuilderPillStyle.recolor(this, bgColor, borderColor)

            if (!iconUrl.isNullOrEmpty()) {
                iconView.visibility = View.VISIBLE
                iconView.setImage(iconUrl)
            } else {
                iconView.setImage(null)
                iconView.visibility = View.GONE
            }
        }

        override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
            super.onSizeChanged(w, h, oldw, oldh)
            // Round the caps once the layout has settled.
            BuilderPillStyle.applyChrome(
                this,
                cornerRadius = kotlin.math.min(w, h).toFloat() / 2f,
            )
        }

        private fun dispatchCtaClick(view: BadgeView) {
            view.callbacks.onCtaClick()
        }
    }
}
