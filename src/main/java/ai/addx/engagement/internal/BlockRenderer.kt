package ai.addx.engagement.internal

import ai.addx.engagement.TouchpointView

import android.app.Activity
import android.content.Context
import android.view.View

/**
 * Per-block renderer.
 */
internal interface BlockRenderer {

    /** Block type identifier. */
    val blockType: String

    /**
     * Build an embedded view. Returns null by default.
     */
    fun makeEmbedded(
        context: Context,
        touchpoint: TouchpointView,
        view: View?,
        callbacks: RendererCallbacks
    ): View? = null

    /**
     * Build a presentation. Rejected as an unsupported renderer by default.
     */
    fun makePresented(
        host: Activity,
        touchpoint: TouchpointView,
        callbacks: RendererCallbacks
    ): PresentationResult {
        // Renderers that only build embedded views get this rejection without overriding it.
        return PresentationResult.Rejected(PresentationRejectReason.UNSUPPORTED_RENDERER)
    }

    /** Default true. */
    fun shouldDeprioritizeOnDismiss(touchpoint: TouchpointView): Boolean = true
}
