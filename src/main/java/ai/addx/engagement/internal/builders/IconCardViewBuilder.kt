/*
 * Builds the embedded view for "iconCard" blocks: a horizontal, rounded card with an optional 40dp
 * icon, a weighted text column and an optional CTA pill. Each colour comes from a hex string in
 * the block, parsed by HexColor, with a fixed fallback when parsing gives null. Only the card has
 * a click listener, so a tap on the pill also reaches the card.
 */
package ai.addx.engagement.internal.builders

import ai.addx.engagement.TouchpointBlock
import ai.addx.engagement.internal.ContentViewBuilder
import ai.addx.engagement.internal.HexColor
import ai.addx.engagement.internal.RendererCallbacks
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

/**
 * Embedded "iconCard" block: an icon beside a title and subtitle, with an optional CTA pill;
 * a tap anywhere on the card is the CTA.
 */
internal class IconCardViewBuilder : ContentViewBuilder {
    override fun getBlockType(): String = "iconCard"

    override fun makeView(context: Context, block: TouchpointBlock, callbacks: RendererCallbacks): View {
        val view = LinearLayout(context)
        // Converts density-independent pixels to whole pixels for this display, truncating: at
        // density 2.0, dp(12f) gives 24.
        fun dp(v: Float) = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, context.resources.displayMetrics).toInt()
        view.orientation = LinearLayout.HORIZONTAL
        view.gravity = Gravity.CENTER_VERTICAL
        view.setPadding(dp(12f), dp(10f), dp(12f), dp(10f))
        view.background = GradientDrawable().apply {
            cornerRadius = dp(12f).toFloat()
            setColor(HexColor.parse(block.string("bgColor")) ?: Color.WHITE)
        }
        val iconUrl = block.string("iconUrl")
        // A null or empty iconUrl adds no icon view, so the text column starts right at the card's
        // start padding.
        if (!iconUrl.isNullOrEmpty()) {
            val icon = ImagePlaceholderView(context).apply {
                scaleType = ImageView.ScaleType.FIT_CENTER
                // With the placeholder fill off, a slow or failed icon load leaves an empty 40dp
                // space rather than a grey square.
                showsPlaceholderBackground = false
                setImage(iconUrl)
            }
            view.addView(icon, LinearLayout.LayoutParams(dp(40f), dp(40f)).apply { marginEnd = dp(12f) })
        }
        val texts = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        val textColor = HexColor.parse(block.string("textColor")) ?: Color.BLACK
        texts.addView(TextView(context).apply {
            // The title falls back to the "text" key when "title" is absent; if both are null the
            // title view shows no text.
            text = block.string("title") ?: block.string("text")
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
            typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
            setTextColor(textColor)
            maxLines = 2
            ellipsize = TextUtils.TruncateAt.END
        })
        // The subtitle row is added only when the key is present; an empty string still adds an
        // empty row.
        block.string("subtitle")?.let { sub ->
            texts.addView(TextView(context).apply {
                text = sub
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
                setTextColor(textColor)
                alpha = 0.7f
                maxLines = 2
                ellipsize = TextUtils.TruncateAt.END
            })
        }
        // Width 0 with weight 1 gives the text column the space left after the icon and pill, so
        // long titles wrap and ellipsize instead of pushing the pill off the card.
        view.addView(texts, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
        block.string("ctaLabel")?.let { label ->
            view.addView(TextView(context).apply {
                text = label
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
                gravity = Gravity.CENTER
                setPadding(dp(12f), dp(6f), dp(12f), dp(6f))
                setTextColor(HexColor.parse(block.string("ctaTextColor")) ?: Color.WHITE)
                background = GradientDrawable().apply {
                    cornerRadius = dp(16f).toFloat()
                    setColor(HexColor.parse(block.string("ctaBgColor")) ?: Color.BLACK)
                }
            }, LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
                marginStart = dp(8f)
            })
        }
        // The pill has no listener of its own, so a tap anywhere on the card, pill included, goes
        // to onCtaClick.
        view.isClickable = true
        view.setOnClickListener { callbacks.onCtaClick() }
        return view
    }
}
