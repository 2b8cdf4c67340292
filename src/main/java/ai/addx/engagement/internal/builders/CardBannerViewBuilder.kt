/*
 * Turns a "cardBanner" touchpoint block into an Android view. isContentValid and makeStaticView
 * apply the same text and color checks. makeView chooses between a runtime-backed wrapper, a
 * hidden view and the static banner. makeStaticView reads the block's strings, parses colors
 * through HexColor, and builds a CardBannerView with an optional icon, a weighted text stack and a
 * trailing label. CardBannerView owns padding, dp conversion and the accessibility class, and
 * reports its measured size to the callbacks after being posted and whenever its width becomes
 * positive.
 */
package ai.addx.engagement.internal.builders

import ai.addx.engagement.TouchpointBlock
import ai.addx.engagement.internal.ContentValidatingViewBuilder
import ai.addx.engagement.internal.HexColor
import ai.addx.engagement.internal.RendererCallbacks
import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

// The whole banner is one tappable button (reported to accessibility as
// android.widget.Button): full-width, rounded casing, horizontal bg gradient
// LEFT to RIGHT, optional 24dp icon, left text stack (bold title + regular
// text, 15sp / 12sp when a subtitle is present), and a single trailing CTA
// (filled label) or arrow. Taps go to callbacks.onCtaClick.
//
// `isContentValid` fails when text/bgColor/textColor are missing or
// unparseable, or when a CTA label lacks its colors. When `runtimeContextKey`
// is present the view is wrapped in a RuntimeCardView that builds the static
// banner on demand.
internal class CardBannerViewBuilder : ContentValidatingViewBuilder {
    override fun getBlockType(): String = "cardBanner"

    override fun isContentValid(block: TouchpointBlock): Boolean {
        val runtimeKey = block.string("runtimeContextKey")?.takeIf { it.isNotBlank() }
        // Content is checked only when a runtime key is present or the block resolves text with an
        // empty map; any other block falls through to false.
        if (runtimeKey != null || block.resolveRuntimeText(emptyMap()) != null) {
            val ctaLabel = block.string("ctaLabel")?.takeIf { it.isNotBlank() }
            val text = block.string("text")
            // Mirrors the early returns in makeStaticView: blank text, an unparseable bgColor or
            // textColor, or a CTA label missing either CTA color each fail. A block without a CTA
            // label ignores the CTA colors entirely.
            return !text.isNullOrBlank() &&
                HexColor.parse(block.string("bgColor")) != null &&
                HexColor.parse(block.string("textColor")) != null &&
                (ctaLabel == null ||
                    (HexColor.parse(block.string("ctaBgColor")) != null &&
                        HexColor.parse(block.string("ctaTextColor")) != null))
        }
        return false
    }

    override fun makeView(context: Context, block: TouchpointBlock, callbacks: RendererCallbacks): View {
        val runtimeKey = block.string("runtimeContextKey")?.takeIf { it.isNotBlank() }
        if (runtimeKey != null) {
            // The runtime key is checked before the empty-map text check, so such a block is never
            // hidden here. The wrapper gets makeStaticView as a function reference so it can build
            // the static banner itself.
            return RuntimeCardView(context, runtimeKey, block, callbacks, ::makeStaticView)
        }
        if (block.resolveRuntimeText(emptyMap()) == null) {
            // With no runtime key and no resolvable text, a GONE view is returned, so nothing
            // takes layout space.
            return View(context).apply { visibility = View.GONE }
        }

        return makeStaticView(context, block, callbacks)
    }

    private fun makeStaticView(context: Context, block: TouchpointBlock, callbacks: RendererCallbacks): View {
        // Each failed check below returns a bare View instead of throwing, so a block that skipped
        // isContentValid still yields a view.
        val text = block.string("text")?.takeIf { it.isNotBlank() } ?: return View(context)
        val subtitle = block.string("subtitle")?.takeIf { it.isNotBlank() }
        // With a subtitle, text becomes the bold first line and title holds the subtitle. Example:
        // text "Save", subtitle "Today" renders bold 15sp "Save" over 12sp "Today". Without a
        // subtitle, title is just text.
        val title = subtitle ?: text
        val bg = HexColor.parse(block.string("bgColor")) ?: return View(context)
        val fg = HexColor.parse(block.string("textColor")) ?: return View(context)
        val ctaLabel = block.string("ctaLabel")?.takeIf { it.isNotBlank() }
        // A CTA label without both CTA colors is invalid.
        val ctaBg = HexColor.parse(block.string("ctaBgColor"))
        val ctaFg = HexColor.parse(block.string("ctaTextColor"))
        // Because of this return, ctaBg is non-null wherever ctaLabel is set, which the later
        // ctaBg!! relies on.
        if (ctaLabel != null && (ctaBg == null || ctaFg == null)) return View(context)

        val view = CardBannerView(context, callbacks)
        // Non-null parts are joined with newlines. With a subtitle this gives text, subtitle, CTA.
        // Without one the first entry is null and dropped, giving text then CTA.
        view.spokenContent = listOfNotNull(
            if (subtitle != null) text else null,
            title,
            ctaLabel
        ).joinToString("\n")
        view.contentDescription = view.spokenContent
        // bgColorEnd is the optional gradient end stop; when missing it falls
        // back to bgColor so the card renders a single flat tone.
        val bgEnd = HexColor.parse(block.string("bgColorEnd")) ?: bg
        view.background = GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT,
            intArrayOf(bg, bgEnd)
        ).apply { cornerRadius = view.dp(if (subtitle == null) 22 else 12).toFloat() }

        val iconUrl = block.string("iconUrl")?.takeIf { it.isNotBlank() }
        if (iconUrl != null) {
            val icon = ImagePlaceholderView(context).apply {
                scaleType = ImageView.ScaleType.FIT_CENTER
                showsPlaceholderBackground = false
                setImage(iconUrl)
            }
            val iconLp = LinearLayout.LayoutParams(view.dp(24), view.dp(24)).apply {
                marginEnd = view.dp(8)
            }
            view.addView(icon, iconLp)
        }

        val textStack = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            tag = "cardBanner.spokenContent"
            contentDescription = view.spokenContent
            // The outer banner is excluded from accessibility, so this stack is the focusable node
            // a screen reader lands on. It carries the full spoken content, announces itself as a
            // Button and sends taps to the same CTA callback.
            importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
            isFocusable = true
            accessibilityDelegate = object : View.AccessibilityDelegate() {
                override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
                    super.onInitializeAccessibilityNodeInfo(host, info)
                    info.className = "android.widget.Button"
                }
            }
            setOnClickListener { callbacks.onCtaClick() }
        }
        if (subtitle != null) {
            textStack.addView(view.label(text, fg, 15f, "cardBanner.title").apply {
                typeface = Typeface.DEFAULT_BOLD
                setPadding(0, 0, 0, view.dp(2))
            })
        }
        textStack.addView(view.label(title, fg, if (subtitle != null) 12f else 15f, "cardBanner.text"))
        // A width of 0 with weight 1 lets the stack take all the space left after the icon and the
        // trailing label.
        view.addView(textStack, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))

        val isCtaFilled = ctaLabel != null
        // The trailing label holds either the CTA text or a right-pointing arrow glyph; only the
        // glyph is later mirrored for RTL.
        val trailing = if (ctaLabel != null) {
            ctaLabel
        } else {
            "›"
        }
        val cta = view.label(
            trailing,
            ctaFg ?: (HexColor.parse(block.string("arrowColor")) ?: 0xFF5AC4A7.toInt()),
            if (isCtaFilled) 13f else 24f,
            "cardBanner.cta"
        ).apply {
            if (isCtaFilled) {
                setPadding(view.dp(10), view.dp(6), view.dp(10), view.dp(6))
                background = GradientDrawable().apply {
                    setColor(ctaBg!!)
                    cornerRadius = view.dp(14).toFloat()
                }
            }
        }
        view.addView(cta, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            marginStart = view.dp(12)
        })

        // Deferred through post so the first report runs after construction, when a parent width
        // may be available.
        view.post { view.reportSize() }
        return view
    }

    class CardBannerView(context: Context, private val callbacks: RendererCallbacks) : LinearLayout(context) {
        var spokenContent: String = ""

        // Last-reported size, keyed on both axes; the size is re-reported only
        // when either of them changes.
        private var lastWidth = -1
        private var lastHeight = -1

        init {
            orientation = HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
            // Width fills the parent and height wraps the content, given as FrameLayout params.
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setPadding(dp(16), dp(12), dp(16), dp(12))
            minimumHeight = dp(56)
            tag = "cardBanner"
            // The banner itself is hidden from accessibility; the focusable text stack child
            // supplies the spoken node.
            importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
            isFocusable = true
            setOnClickListener { callbacks.onCtaClick() }
        }

        /**
         * Rounds to the nearest pixel. Example: 22dp at density 2.625 is 57.75, plus 0.5 is 58.25,
         * which truncates to 58.
         */
        fun dp(value: Int): Int = (value * resources.displayMetrics.density + 0.5f).toInt()

        override fun onInitializeAccessibilityNodeInfo(info: AccessibilityNodeInfo) {
            super.onInitializeAccessibilityNodeInfo(info)
            info.className = "android.widget.Button"
        }

        override fun onRtlPropertiesChanged(layoutDirection: Int) {
            super.onRtlPropertiesChanged(layoutDirection)
            // Only the arrow glyphs are flipped. A CTA text label matches neither glyph and is
            // left as is.
            findViewWithTag<TextView>("cardBanner.cta")?.let { label ->
                if (label.text == "›" || label.text == "‹") {
                    label.text = if (layoutDirection == View.LAYOUT_DIRECTION_RTL) "‹" else "›"
                }
            }
        }

        fun label(value: String, color: Int, size: Float, tagName: String): TextView =
            TextView(context).apply {
                text = value
                textSize = size
                setTextColor(color)
                tag = tagName
                // Labels stay silent to accessibility because the text stack announces the
                // combined spokenContent instead.
                importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
            }

        override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
            super.onSizeChanged(w, h, oldw, oldh)
            // Skips the zero-width calls that come before layout; reportSize's own change check
            // drops repeats.
            if (w > 0) reportSize()
        }

        // Measures this banner's natural content height at its width and
        // reports it through onContentSizeChange. The width falls back from the
        // view's own width (0 until layout) to the parent's width, and to the
        // screen width only when that is also unknown.
        fun reportSize() {
            // Example: before layout the width is 0, so a parent 1080px wide is used. If the
            // parent is also 0, the display width is the last resort.
            val laterallMeasuredWidth = (width.takeIf { it > 0 }
                ?: (parent as? View)?.width?.takeIf { it > 0 }
                ?: resources.displayMetrics.widthPixels)
            if (laterallMeasuredWidth > 0) {
                // An EXACTLY width with an UNSPECIFIED height yields the height the content needs,
                // regardless of the height the parent currently grants.
                measure(
                    MeasureSpec.makeMeasureSpec(laterallMeasuredWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                )
                val bh = measuredHeight
                // Zero heights are never reported, and an unchanged width-and-height pair is
                // dropped. Calls from post and onSizeChanged therefore produce one callback per
                // distinct size.
                if (bh > 0 && (laterallMeasuredWidth != lastWidth || bh != lastHeight)) {
                    lastWidth = laterallMeasuredWidth
                    lastHeight = bh
                    callbacks.onContentSizeChange(laterallMeasuredWidth, bh)
                }
            }
        }
    }

}
