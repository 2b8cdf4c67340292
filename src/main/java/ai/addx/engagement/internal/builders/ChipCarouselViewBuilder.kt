/*
 * Builds a horizontally scrolling row of pill-shaped chips from the block's `items` JSON array,
 * one chip per object. `makeView` creates the carousel, attaches the host callbacks and then fills
 * it. `configure` rebuilds every chip from scratch, reading its text, optional icon URL and three
 * optional colors. Each chip's tap reads the carousel's `callbacks` property when it fires, so it
 * always reaches whichever callbacks are set at that moment.
 */
package ai.addx.engagement.internal.builders

import ai.addx.engagement.TouchpointBlock
import ai.addx.engagement.internal.ContentViewBuilder
import ai.addx.engagement.internal.HexColor
import ai.addx.engagement.internal.RendererCallbacks
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull

/**
 * Renders a `chipCarousel` block: a horizontal, scrollable row of
 * rounded-pill chips. Each chip is `[icon] [text]` with optional per-chip
 * `bgColor` / `textColor` / `borderColor` overrides. Tapping a chip routes
 * through the host's `onCtaClick`.
 */
internal class ChipCarouselViewBuilder : ContentViewBuilder {

    override fun getBlockType(): String = "chipCarousel"

    override fun makeView(context: Context, block: TouchpointBlock, callbacks: RendererCallbacks): View {
        val view = ChipCarouselView(context)
        view.callbacks = callbacks
        // A missing `items` array becomes an empty list, so the carousel renders with no chips.
        view.configure(block.array("items").orEmpty())
        return view
    }

    internal class ChipCarouselView(context: Context) : FrameLayout(context) {

        private val container: LinearLayout = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity    = Gravity.CENTER_VERTICAL
        }

        init {
            val scroll = HorizontalScrollView(context).apply {
                isHorizontalScrollBarEnabled = false
                overScrollMode = View.OVER_SCROLL_ALWAYS
                // Wrap-content width lets the row grow wider than the scroll view, which is what
                // makes it scrollable. Match-parent height keeps the chips vertically centred
                // across the full height.
                addView(container, ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT,
                ))
            }
            // 12dp is converted to pixels and truncated; at density 2.0 that is 24px. It is
            // applied only to the left and right edges, so the first and last chips never touch
            // the screen edge.
            val padding = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 12f, resources.displayMetrics,
            ).toInt()
            container.setPadding(padding, 0, padding, 0)
            addView(scroll, LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT,
            ))
        }

        internal var callbacks: RendererCallbacks = RendererCallbacks()

        fun configure(items: List<JsonObject>) {
            // Clearing first means a repeated `configure` replaces the chips instead of appending
            // duplicates.
            container.removeAllViews()
            for (item in items) {
                val chip = ChipView(context)
                // An absent, non-primitive or JSON-null `text` becomes an empty label rather than
                // failing.
                val text        = (item["text"] as? JsonPrimitive)?.contentOrNull.orEmpty()
                val iconUrl     = (item["iconUrl"] as? JsonPrimitive)?.contentOrNull
                val bg          = HexColor.parse((item["bgColor"] as? JsonPrimitive)?.contentOrNull)
                val fg          = HexColor.parse((item["textColor"] as? JsonPrimitive)?.contentOrNull)
                val borderColor = (item["borderColor"] as? JsonPrimitive)?.contentOrNull
                chip.configure(text, iconUrl, bg, fg, HexColor.parse(borderColor))
                // The lambda reads `callbacks` at tap time, so replacing the carousel's callbacks
                // after configuration still affects existing chips.
                chip.onTap = { callbacks.onCtaClick() }
                // This 8dp value, about 24px at density 3.0, is recomputed for each chip and
                // passed as the spacing after that chip.
                val rightMargin = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 8f, resources.displayMetrics,
                ).toInt()
                BuilderPillStyle.addChildWithSpacing(container, chip, rightMargin)
            }
        }
    }

    /** A single chip: leading icon (optional) + text, styled via `BuilderPillStyle`. */
    internal class ChipView(context: Context) : FrameLayout(context) {
        private val icon = ImagePlaceholderView(context).apply {
            scaleType = ImageView.ScaleType.FIT_CENTER
        }
        private val label = TextView(context)
        internal var onTap: (() -> Unit)? = null

        init {
            BuilderPillStyle.applyChrome(this, 14f.dp())
            label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
            label.typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
            val stack = BuilderPillStyle.makeHorizontalStack(
                context,
                10f.dp().toInt(), 4f.dp().toInt(),
                10f.dp().toInt(), 4f.dp().toInt(),
            )
            BuilderPillStyle.addChildWithSpacing(stack, icon, 0)
            BuilderPillStyle.addChildWithSpacing(stack, label, 4f.dp().toInt())
            // The cast relies on `addChildWithSpacing` having given the icon
            // `LinearLayout.LayoutParams`. Any other params type would throw here. The icon is
            // then fixed at a 16dp square.
            icon.layoutParams = (icon.layoutParams as LinearLayout.LayoutParams).apply {
                width  = 16f.dp().toInt()
                height = 16f.dp().toInt()
            }
            addView(stack, LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER,
            ))
            isClickable = true
            isFocusable = true
            // If `onTap` is still null, the chip remains clickable and focusable, but a tap does
            // nothing.
            setOnClickListener { onTap?.invoke() }
        }

        /**
         * Converts a dp value to pixels using this view's display metrics; for example, 16f at
         * density 3.0 gives 48f.
         */
        private fun Float.dp(): Float =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, resources.displayMetrics)

        fun configure(
            text: String,
            iconUrl: String?,
            bgColor: Int?,
            textColor: Int?,
            borderColor: Int?,
        ) {
            label.text = text
            // With no text color override, the label falls back to black.
            label.setTextColor(textColor ?: Color.BLACK)
            BuilderPillStyle.recolor(this, bgColor, borderColor)

            // A null or empty URL hides the icon with GONE, so the label does not keep a 16dp gap.
            // Passing null to `setImage` drops any image left over from a previous configuration.
            if (!iconUrl.isNullOrEmpty()) {
                icon.visibility = View.VISIBLE
                icon.setImage(iconUrl)
            } else {
                icon.setImage(null)
                icon.visibility = View.GONE
            }
        }
    }
}
