/*
 * Builds the primary block's view with the supplied builder. It returns null when the builder or
 * block is missing, or when a validating builder rejects the content. The built view gets the
 * automation identifier as its contentDescription. The impression is tied to actual visibility
 * through ImpressionVisibilityObserver rather than to construction.
 */
package ai.addx.engagement.internal.renders

import ai.addx.engagement.TouchpointType
import ai.addx.engagement.TouchpointView
import ai.addx.engagement.internal.ContentValidatingViewBuilder
import ai.addx.engagement.internal.ContentViewBuilder
import ai.addx.engagement.internal.Log
import ai.addx.engagement.internal.RendererCallbacks

import android.content.Context
import android.view.View

/**
 * Renders PROACTIVE touchpoints by building the primary block's view with the supplied builder
 * and reporting an impression once that view becomes visible.
 */
internal class ProactiveRender : TouchpointRender {
    override fun getSupportedType(): TouchpointType = TouchpointType.PROACTIVE

    override fun makeView(
        context: Context,
        touchpoint: TouchpointView,
        child: View?,
        builder: ContentViewBuilder?,
        callbacks: RendererCallbacks,
    ): View? {
        val block = touchpoint.primaryBlock
        if (builder == null || block == null) {
            Log.warn("ProactiveRender: missing builder/block slot=${touchpoint.slotName}")
            return null
        }
        // Only builders that implement ContentValidatingViewBuilder are asked to validate; any
        // other builder goes straight to makeView.
        if (builder is ContentValidatingViewBuilder && !builder.isContentValid(block)) {
            Log.warn("ProactiveRender: invalid content slot=${touchpoint.slotName}")
            return null
        }
        val rendered = builder.makeView(context, block, callbacks)
        rendered.contentDescription = touchpoint.automationRootIdentifier
        // onImpression fires at most once, and never if the view is never shown with a nonzero
        // visible area.
        ImpressionVisibilityObserver.install(rendered, callbacks.onImpression)
        return rendered
    }
}
