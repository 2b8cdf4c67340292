package ai.addx.engagement.internal

import ai.addx.engagement.TouchpointType
import ai.addx.engagement.TouchpointView
import ai.addx.engagement.internal.builders.BadgeViewBuilder
import ai.addx.engagement.internal.builders.CardBannerViewBuilder
import ai.addx.engagement.internal.builders.ChipCarouselViewBuilder
import ai.addx.engagement.internal.builders.HeroBannerViewBuilder
import ai.addx.engagement.internal.builders.IconCardViewBuilder
import ai.addx.engagement.internal.builders.ImageViewBuilder
import ai.addx.engagement.internal.builders.InlineBannerViewBuilder
import ai.addx.engagement.internal.renderers.ImageRenderer
import ai.addx.engagement.internal.renders.FeatureGateRender
import ai.addx.engagement.internal.renders.ProactiveRender
import ai.addx.engagement.internal.renders.TouchpointRender

import android.content.Context
import android.view.View

/**
 * Picks the correct `TouchpointRender` for a touchpoint's type and the [ContentViewBuilder]
 * for its block type, then delegates.
 *
 * The renderer is a thin dispatcher: callers do not need the render or builder classes
 * directly — [makeEmbeddedView] handles the lookup and forwards to the correct pair when
 * a context-bound view is wanted. [blockRenderer] exposes the parallel data-only renders
 * (e.g. `ImageRenderer`) for the path where no View is needed.
 *
 * The two map lookups key on different types: `rendersByType` keys on the typed
 * [TouchpointType] enum (the top-level placement kind); `buildersByBlockType`
 * keys on the wire string from [TouchpointView.blockType] (the inner content shape).
 *
 * Each library-bundled block (image, badge, IconCard, ChipCarousel, HeroBanner,
 * InlineBanner, CardBanner) has a matching [ContentViewBuilder]. Block types without a
 * registered builder resolve to `null`, which is passed on to the render as-is.
 */
internal class TouchpointRenderer {
    /**
     * associateBy keeps the last entry per key, so if two renders report the same supportedType,
     * the later one in this list silently wins. The same holds for both block maps below.
     */
    private val rendersByType: Map<TouchpointType, TouchpointRender> =
        listOf(
            FeatureGateRender(),
            ProactiveRender(),
        ).associateBy { it.supportedType }

    // Library-bundled data-only block renderers, keyed by their block type.
    private val blockRenderersByBlockType: Map<String, BlockRenderer> =
        listOf(
            ImageRenderer(),
        ).associateBy { it.blockType }

    // View builders for the content block under a `TouchpointView`. The map keys on
    // the wire `blockType` string rather than the typed `TouchpointType` enum: the
    // typed `TouchpointType` is the top-level placement, not the inner content shape.
    private val buildersByBlockType: Map<String, ContentViewBuilder> =
        listOf(
            ImageViewBuilder(),
            BadgeViewBuilder(),
            IconCardViewBuilder(),
            ChipCarouselViewBuilder(),
            HeroBannerViewBuilder(),
            InlineBannerViewBuilder(),
            CardBannerViewBuilder(),
        ).associateBy { it.blockType }

    /**
     * Parallel render slot for data-only callers that don't have a context (or don't
     * need to construct a `View`). Returns the [BlockRenderer] registered for
     * [blockType], or null when [blockType] is null or has no registered render.
     */
    fun blockRenderer(blockType: String?): BlockRenderer? {
        // A null blockType returns null without a warning. Only a non-null type with no registered
        // renderer is logged.
        if (blockType == null) return null
        val renderer = blockRenderersByBlockType[blockType]
        if (renderer == null) {
            Log.warn("TouchpointRenderer.blockRenderer: no legacy renderer registered for blockType=$blockType")
        }
        return renderer
    }

    /**
     * Returns null, with a warning, when the touchpoint has no type or no render is registered for
     * it. Otherwise it returns whatever the render builds. existingView is passed through
     * untouched, and only the render decides whether to reuse it.
     */
    fun makeEmbeddedView(
        context: Context,
        touchpoint: TouchpointView,
        existingView: View?,
        callbacks: RendererCallbacks,
    ): View? {
        val type = touchpoint.type
        if (type == null) {
            Log.warn("TouchpointRenderer.makeEmbeddedView: missing type slot=${touchpoint.slotName}")
            return null
        }
        val render = rendersByType[type]
        if (render == null) {
            Log.warn("TouchpointRenderer.makeEmbeddedView: no render registered for type=${type.wire}")
            return null
        }
        // Look up the builder by the wire `blockType` carried on the view. Block types
        // without a registered builder resolve to `null`, which is still handed to the
        // render.
        val builder = touchpoint.blockType?.let { buildersByBlockType[it] }
        // A missing blockType is not logged. An unknown non-null blockType is logged, but
        // rendering still goes ahead with a null builder, so the render must handle null.
        if (touchpoint.blockType != null && builder == null) {
            Log.warn("TouchpointRenderer.makeEmbeddedView: no builder registered for blockType=${touchpoint.blockType}")
        }
        return render.makeView(context, touchpoint, existingView, builder, callbacks)
    }
}
