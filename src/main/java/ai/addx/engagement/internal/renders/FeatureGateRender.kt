/*
 * Builds the view for a gated touchpoint by choosing between two sources: when locked, the builder
 * renders the primary block; when unlocked, the caller's child view is used as is. Either one is
 * wrapped in a new ContainerView that carries the automation identifier as its contentDescription.
 * Any missing input makes makeView log a warning and return null rather than an empty container.
 * Only the locked path reports an impression, and it does so right after building rather than on
 * visibility.
 */
package ai.addx.engagement.internal.renders

import ai.addx.engagement.TouchpointType
import ai.addx.engagement.TouchpointView
import ai.addx.engagement.internal.ContentViewBuilder
import ai.addx.engagement.internal.Log
import ai.addx.engagement.internal.RendererCallbacks

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * Renders FEATURE_GATE touchpoints. The `locked` flag (resolved server-side) decides which body
 * is built; the client renders the supplied child/primary block without inspecting entitlement
 * state itself.
 */
internal class FeatureGateRender : TouchpointRender {
    override fun getSupportedType(): TouchpointType = TouchpointType.FEATURE_GATE

    override fun makeView(
        context: Context,
        touchpoint: TouchpointView,
        child: View?,
        builder: ContentViewBuilder?,
        callbacks: RendererCallbacks,
    ): View? {
        // locked is a nullable Boolean, so there are three cases: null refuses, true shows the
        // primary block, false shows the child.
        val locked = touchpoint.locked
        if (locked == null) {
            // The server contract requires `locked` for every FEATURE_GATE touchpoint;
            // when missing we refuse to guess which branch to render.
            Log.warn(
                "FeatureGateRender: locked is nil — refusing to render " +
                    "slot=${touchpoint.slotName} (backend must populate locked; " +
                    "see engagement-go evaluatelogic resolveLocked)",
            )
            return null
        }
        // The container is made before branching and is simply dropped on the failure paths.
        val container = ContainerView(context)
        container.contentDescription = touchpoint.automationRootIdentifier
        if (locked) {
            // The earlier null check on primaryBlock guards the !! in the next line.
            if (builder != null && touchpoint.primaryBlock != null) {
                container.embed(builder.makeView(context, touchpoint.primaryBlock!!, callbacks))
                // Posting queues the impression as a later main-looper message instead of running
                // it inside makeView; it does not wait for the view to be shown.
                Handler(Looper.getMainLooper()).post {
                    callbacks.onImpression()
                }
                return container
            } else {
                Log.warn("FeatureGateRender: locked but missing builder/block slot=${touchpoint.slotName}")
                return null
            }
        } else {
            // The unlocked path reports no impression here.
            if (child != null) {
                container.embed(child)
                return container
            } else {
                Log.warn("FeatureGateRender: unlocked but no child supplied slot=${touchpoint.slotName}")
                return null
            }
        }
    }

    class ContainerView(context: Context) : FrameLayout(context) {
        /**
         * removeAllViews keeps the container at one child across repeated calls, and detaching the
         * view from any old parent avoids the IllegalStateException that addView throws for a view
         * that already has a parent.
         */
        fun embed(view: View) {
            removeAllViews()
            (view.parent as? ViewGroup)?.removeView(view)
            addView(view, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        }
    }
}
