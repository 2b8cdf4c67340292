package ai.addx.engagement.internal.builders

import ai.addx.engagement.RuntimeContextResolvers
import ai.addx.engagement.TouchpointBlock
import ai.addx.engagement.internal.RendererCallbacks
import android.content.Context
import android.view.View
import android.widget.FrameLayout

// Resolves runtime-context values for its key when attached and, once a
// resolved block is available, shows the child view built from it.
internal class RuntimeCardView(
    context: Context,
    private val key: String,
    private val block: TouchpointBlock,
    private val callbacks: RendererCallbacks,
    private val build: (Context, TouchpointBlock, RendererCallbacks) -> View?
) : FrameLayout(context) {

    private var resolveStarted = false
    private var contentAdded = false
    private var detached = false

    init {
        importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
        visibility = GONE
        // Hidden with zero height until the resolver supplies values.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, 0)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Resolution starts at most once; a view that was ever detached never resolves, even if
        // reattached.
        if (resolveStarted || detached) return
        resolveStarted = true
        // The resolved values are applied in a runnable posted to this view.
        RuntimeContextResolvers.resolve(key) { values ->
            post {
                // Drops results arriving after detach or a second time; contentAdded is set even
                // for null values, so a failed resolve leaves the card hidden.
                if (detached || contentAdded || !isAttachedToWindow) return@post
                contentAdded = true
                if (values != null) {
                    // A null resolved block or built view also keeps the card GONE at zero height.
                    block.resolveRuntimeText(values)?.let { resolved -> build(context, resolved, callbacks) }?.let { child ->
                        addView(child)
                        layoutParams = layoutParams.apply { height = LayoutParams.WRAP_CONTENT }
                        visibility = VISIBLE
                        requestLayout()
                    }
                }
            }
        }
    }

    override fun onDetachedFromWindow() {
        // Marks the view so pending results and later attaches are ignored.
        detached = true
        super.onDetachedFromWindow()
    }
}
