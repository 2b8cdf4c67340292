/*
 * Shows a coverage entry in a profile container using the engagement SDK. refresh first clears all
 * prior state. Then, if the SDK is configured and the screen is active, it registers a
 * "vipCoverage" context resolver that fetches VIP service info and posts an attach step to the
 * container. The attach step adds a self-measuring surface, lets the renderer fill it, and then
 * either sizes the container to the reported height or clears everything when the size is bad. A
 * generation counter bumped by clear lets posted tasks, size callbacks and network replies from an
 * outdated refresh drop out.
 */
package com.ai.guard.taltelor.modules.mine.account

import ai.addx.engagement.RuntimeContextResolvers

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.ixlevan.PayApiClient
import com.ai.addx.model.request.BaseEntry
import com.ai.addxbase.AccountManager

import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * isConfigured and render default to the SDK flag and the coverage touchpoint. isActive has no
 * default and is rechecked at refresh, at attach, in the size callback and on the network reply.
 */
class ProfileCoverageEntryCoordinator(
    private val isConfigured: Callbacks2.Callback<Boolean> = IsEngagementConfigured,
    private val render: (FrameLayout, (Int, Int) -> Unit) -> Unit = ShowCoverageEntry,
    private val isActive: Callbacks2.Callback<Boolean>
) {
    /**
     * The in-flight VIP info request, replaced on each resolve and cancelled by clear.
     */
    private var subscription: Subscription? = null

    // Bumped on every clear so that late callbacks can tell they belong to an outdated request.
    private var generation = 0L
    /**
     * Set by a refresh that passes its checks and held until the next clear; null while nothing is
     * shown.
     */
    private var container: FrameLayout? = null
    /**
     * Kept so clear can remove the posted attach task from the container's queue before it runs.
     */
    private var pendingAttach: Runnable? = null

    /**
     * Can be called repeatedly: with nothing held, it only bumps the generation and unregisters
     * the resolver.
     */
    fun clear() {
        generation += 1
        RuntimeContextResolvers.unregister("vipCoverage")
        // Once unsubscribed, a pending resolve's completion is never called.
        subscription?.unsubscribe()
        subscription = null
        // Must run while container is still set, since the task was posted to that view.
        pendingAttach?.let { container?.removeCallbacks(it) }
        pendingAttach = null
        container?.apply {
            removeAllViews()
            // Collapses the container to zero height even when it had no layout params, so space
            // from an earlier render is released.
            layoutParams = (layoutParams ?: ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                0
            )).apply { height = 0 }
            visibility = View.GONE
        }
        container = null
    }

    /**
     * Starts from clear, so a second refresh drops the first one's resolver, request and pending
     * attach.
     */
    fun refresh(container: FrameLayout?) {
        clear()
        if (container == null || !isConfigured() || !isActive()) return
        this.container = container
        // Any later clear makes the resolver, attach task and callbacks that captured this value
        // stale.
        val capturedGeneration = generation
        // Each resolve call starts a fetch, and fetchCoverage cancels any earlier request first.
        RuntimeContextResolvers.register("vipCoverage", object : RuntimeContextResolvers.Resolver {
            override fun resolve(completion: (Map<String, String>?) -> Unit) {
                fetchCoverage(capturedGeneration, completion)
            }
        })
        // Posting defers the attach to a later turn of the view's queue, where the width check
        // below may find a laid-out width.
        val attachTask = Runnable { attachSurface(capturedGeneration, container) }
        pendingAttach = attachTask
        container.post(attachTask)
    }

    private fun attachSurface(
        capturedGeneration: Long,
        target: FrameLayout
    ) {
        // The task is already running, so clear has nothing left to remove.
        pendingAttach = null
        // A clear or refresh since posting, or an inactive screen, drops this attach.
        if (generation != capturedGeneration || !isActive()) return
        // Invisible rather than gone, so the container still takes up layout space while its
        // content is rendered and measured.
        target.visibility = View.INVISIBLE
        // Falls back to the parent's width, then the screen width, minus horizontal margins and
        // never below 1. For example, a 1080 px parent with 16 px margins gives 1048.
        val targetWidth = if (target.width > 0) {
            target.width
        } else {
            val parentWidth = (target.parent as? View)
                ?.takeIf { it.width > 0 }
                ?.width
                ?: target.resources.displayMetrics.widthPixels
            val margins = target.layoutParams as? ViewGroup.MarginLayoutParams
            (parentWidth - (margins?.leftMargin ?: 0) - (margins?.rightMargin ?: 0))
                .coerceAtLeast(1)
        }
        // The surface measures added content at this width before the container has a size of its
        // own.
        val measurementContainer = CoverageSurface(target.context, targetWidth)
        target.addView(measurementContainer)
        render(measurementContainer) { width, height ->
            if (generation != capturedGeneration || measurementContainer.parent != target) {
                measurementContainer.removeAllViews()
            } else if (!isActive() || width <= 0 || height <= 0) {
                clear()
            } else {
                // Both the surface and the container take the reported height, and only then is
                // the container shown.
                measurementContainer.layoutParams = (
                    measurementContainer.layoutParams
                        ?: ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            height
                        )
                    ).apply { this.height = height }
                target.layoutParams = (
                    target.layoutParams ?: ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        height
                    )
                ).apply { this.height = height }
                target.visibility = View.VISIBLE
            }
        }
    }

    // Lays itself out as soon as content is added, so the content can be measured before the container is shown.
    private class CoverageSurface(
        context: Context,
        private val fallbackWidth: Int
    ) : FrameLayout(context) {
        /**
         * Starts at 64 dp, for example 128 px at density 2, and this height is the exact measure
         * height for added children.
         */
        init {
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                (64 * resources.displayMetrics.density).toInt()
            )
        }

        override fun onViewAdded(child: View) {
            super.onViewAdded(child)
            // Before the first layout pass the width is 0, so the width computed in attachSurface
            // is used.
            val width = width.takeIf { it > 0 } ?: fallbackWidth
            val widthSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY)
            val heightSpec = MeasureSpec.makeMeasureSpec(layoutParams.height, MeasureSpec.EXACTLY)
            measure(widthSpec, heightSpec)
            // Lays out right away, so the child gets a size without waiting for a layout pass.
            layout(0, 0, width, measuredHeight)
        }
    }

    private fun fetchCoverage(
        capturedGeneration: Long,
        completion: (Map<String, String>?) -> Unit
    ) {
        // Read before the request so that a reply arriving after the user has changed is
        // discarded.
        val userId = AccountManager.getInstance().userId
        // Only the newest fetch stays alive; an earlier one is cancelled and its completion never
        // fires.
        subscription?.unsubscribe()
        val request = PayApiClient.sInstance
            .getVipUserServiceInfo(BaseEntry())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        subscription = request.subscribe({ response ->
            if (generation != capturedGeneration || !isActive() || userId != AccountManager.getInstance().userId) {
                completion(null)
            } else {
                // Variables come from the response and the current time in whole seconds.
                completion(coverageVariables(response, System.currentTimeMillis() / 1000))
            }
        }, {
            // Errors still complete the resolve, with null.
            completion(null)
        })
    }
}
