/*
 * Schedules and renders a home-page promotional banner and popup through an engagement provider,
 * and drops results that arrive after a newer request. buildMultiMediaView waits one second. If
 * the activity is then resumed, it renders the banner and the popup; otherwise it waits for the
 * next resume and starts over. The shared buildGeneration counter is bumped by each build and each
 * public render call, and asynchronous callbacks compare their captured value against it to detect
 * stale work. The banner sits in a MeasurementContainer, which keeps its height proportional to
 * the content's aspect ratio, clamps it to 64–220dp and pushes each new height to the host layout.
 */
package com.ai.guard.taltelor.modules

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.belvovia.common.utils.LogUtils
import com.ai.addxbase.mvvm.BaseActivity
import com.ai.guard.taltelor.DialogManager
import com.ai.guard.taltelor.modules.home.CameraFragment
import com.ai.guard.taltelor.modules.home.flutter.FlutterCameraFragment
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * All three dependencies can be injected. By default a host counts as the home page only when it
 * is a HomeActivity whose current fragment is one of the two camera fragments.
 */
class MarketMultiMediaPayHelper internal constructor(
    private val engagementClient: PopupBannerProvider = EngagementPopupProvider,
    private val resolveHomePromoSlots: () -> HomePromoEngagementSlots = { PromoSlotResolver.resolve("vicoo") },
    private val isHomePageHost: (AppCompatActivity) -> Boolean = {
        val fragment = (it as? HomeActivity)?.currentFragment
        fragment is CameraFragment || fragment is FlutterCameraFragment
    }
) {
    // Holds the pending delayed build. Each buildMultiMediaView call cancels and replaces it, so
    // only one delay is outstanding at a time.
    var multiMediaJob: Job? = null
    // Example: a build captures generation 3 and then the public renderEngagementBanner bumps the
    // counter to 4, so the banner callback from generation 3 discards its container.
    private var buildGeneration = 0L

    companion object {
        private const val TAG = "MarketMultiMediaPayHelper"

        /**
         * A lazily created singleton that uses the default dependencies.
         */
        private val INSTANCE: MarketMultiMediaPayHelper by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            MarketMultiMediaPayHelper()
        }

        fun get(): MarketMultiMediaPayHelper = INSTANCE
    }

    fun buildMultiMediaView(activity: BaseActivity, layout: FrameLayout?) {
        LogUtils.d(
            TAG,
            "buildMultiMediaView: bannerRoot=${layout != null}, width=${layout?.width}, height=${layout?.height}"
        )
        buildGeneration += 1
        val generation = buildGeneration
        multiMediaJob?.cancel()
        multiMediaJob = activity.lifecycleScope.launch {
            // Acts as a debounce: several calls within one second collapse into the last one,
            // because each call cancels the previous job.
            delay(1000)
            // Catches a public render call that bumped the generation during the delay.
            if (generation != buildGeneration) return@launch
            if (activity.lifecycle.currentState >= Lifecycle.State.RESUMED) {
                renderEngagementBanner(activity, layout, generation)
                renderEngagementPopup(activity, generation)
            } else {
                // Suspends until the next resume. The re-entrant call then bumps the generation
                // and cancels this very job, and that cancellation removes the observer.
                activity.lifecycle.addResumeObserver {
                    buildMultiMediaView(activity, layout)
                }
            }
        }
    }

    // The bounds are converted with the screen density. Example: at density 2.0 the range is
    // 128..440 px, so a 600 px request becomes 440.
    internal fun clampedBannerHeight(bannerRoot: FrameLayout, height: Int): Int {
        val minHeight = bannerRoot.dp(64f).toInt()
        val maxHeight = bannerRoot.dp(220f).toInt()
        return height.coerceIn(minHeight, maxHeight)
    }

    // Collapses the banner to zero height and zero margins as well as GONE, so it takes up no
    // space.
    private fun FrameLayout.hideBanner() {
        removeAllViews()
        updateBannerHeight(this, 0)
        updateBannerVerticalMargins(0)
        visibility = View.GONE
    }

    // Measures and lays itself out by hand at creation and whenever a child is added, so it has a
    // non-zero size before it is attached. Once the content size is known, it keeps its height at
    // width times ratio, clamped, and reports each new height.
    internal class MeasurementContainer(
        context: Context,
        private val fallbackWidth: Int,
        private var currentHeight: Int,
        private val clampHeight: (Int) -> Int,
        private val onHeightChanged: (Int) -> Unit
    ) : FrameLayout(context) {
        /**
         * Stays null until updateContentSize is called; while it is null, width changes do not
         * resize the container.
         */
        private var ratio: Double? = null
        /**
         * The conditions are checked again when the runnable runs, because it is posted and the
         * view may have been detached in the meantime.
         */
        val resizeRunnable = Runnable {
            if (isAttachedToWindow && parent != null && width > 0) {
                updateHeightForWidth(width)
            }
        }

        init {
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                currentHeight
            )
            measureAndLayout()
        }

        private fun measureAndLayout() {
            // The width is still 0 before the first real layout, so the precomputed fallback width
            // is used.
            val measuredWidth = if (width > 0) width else fallbackWidth
            measure(
                MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(currentHeight, MeasureSpec.EXACTLY)
            )
            layout(0, 0, measuredWidth, currentHeight)
        }

        private fun updateHeightForWidth(width: Int) {
            val ratio = ratio ?: return
            // Example: width 1000 with 320x100 content gives a ratio of 0.3125 and a height of
            // 312, which is then clamped.
            currentHeight = clampHeight((width * ratio).toInt())
            val lp = layoutParams
            if (lp.height != currentHeight) {
                lp.height = currentHeight
                layoutParams = lp
            }
            // This is called even when the height is unchanged, so the host layout stays in sync.
            onHeightChanged(currentHeight)
        }

        override fun onDetachedFromWindow() {
            // Drops any queued resize so it cannot run after detach.
            removeCallbacks(resizeRunnable)
            super.onDetachedFromWindow()
        }

        override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
            super.onSizeChanged(w, h, oldw, oldh)
            // The resize is posted rather than done inline so layout params are not changed during
            // a layout pass. Removing the callback first keeps at most one resize queued.
            if (w > 0 && w != oldw && ratio != null) {
                removeCallbacks(resizeRunnable)
                post(resizeRunnable)
            }
        }

        override fun onViewAdded(child: View) {
            super.onViewAdded(child)
            measureAndLayout()
        }

        fun updateContentSize(contentWidth: Int, contentHeight: Int) {
            // contentWidth must be positive. The banner callback only calls this method when both
            // dimensions are above zero.
            ratio = contentHeight.toDouble() / contentWidth.toDouble()
            updateHeightForWidth(if (width > 0) width else fallbackWidth)
            measureAndLayout()
        }
    }

    // Bumps the generation, which invalidates any pending build, and then renders right away.
    internal fun renderEngagementBanner(activity: AppCompatActivity, layout: FrameLayout?) {
        buildGeneration += 1
        renderEngagementBanner(activity, layout, buildGeneration)
    }

    private fun renderEngagementBanner(
        activity: AppCompatActivity,
        layout: FrameLayout?,
        generation: Long
    ) {
        // Captured now so the callback can hide the banner if the slots have changed by the time
        // content arrives.
        val slots = resolveHomePromoSlots()
        if (layout == null || !isHomePageHost(activity)) {
            layout?.hideBanner()
            return
        }
        if (!engagementClient.isConfigured()) {
            LogUtils.w(TAG, "renderEngagementBanner: SDK not configured")
            layout.hideBanner()
            return
        }
        // Clears any old banner and reserves no space while the new one loads.
        layout.removeAllViews()
        updateBannerHeight(layout, 0)
        layout.updateBannerVerticalMargins(0)
        layout.visibility = View.INVISIBLE
        val context = layout.context
        // Uses the layout's own width if it has been laid out, otherwise the parent's width (or
        // the screen width) minus horizontal margins, and at least 1. Example: 1080 minus margins
        // of 16+16 gives 1048.
        val fallbackWidth = layout.width.takeIf { it > 0 } ?: run {
            val params = layout.layoutParams as? ViewGroup.MarginLayoutParams
            val horizontalMargins = (params?.leftMargin ?: 0) + (params?.rightMargin ?: 0)
            val parentWidth = (layout.parent as? View)?.width?.takeIf { it > 0 }
                ?: layout.resources.displayMetrics.widthPixels
            (parentWidth - horizontalMargins).coerceAtLeast(1)
        }
        // Starts at the minimum clamp height.
        val initialHeight = layout.dp(64f).toInt()

        val container = MeasurementContainer(
            context = context,
            fallbackWidth = fallbackWidth,
            currentHeight = initialHeight,
            clampHeight = { clampedBannerHeight(layout, it) },
            onHeightChanged = { updateBannerHeight(layout, it) }
        )
        layout.addView(container)

        val cornerRadius = layout.dp(12f)
        // Rounds the banner corners by clipping the layout to a 12dp outline.
        layout.clipToOutline = true
        layout.outlineProvider = RoundedOutlineProvider(cornerRadius)

        engagementClient.renderBanner(slots.banner, container) { w, h ->
            // A newer build started or the container was detached: drop this result.
            if (generation != buildGeneration || container.parent != layout) {
                (container.parent as? ViewGroup)?.removeView(container)
                return@renderBanner
            }
            // The banner is shown only if the content has a real size and the lifecycle, slots and
            // host checks still pass at callback time.
            if (w > 0 && h > 0 &&
                activity.lifecycle.currentState >= Lifecycle.State.RESUMED &&
                resolveHomePromoSlots() == slots &&
                isHomePageHost(activity)
            ) {
                container.updateContentSize(w, h)
                // The 10dp vertical margins are applied only while the banner is visible.
                layout.updateBannerVerticalMargins(layout.dp(10f).toInt())
                layout.visibility = View.VISIBLE
            } else {
                container.removeAllViews()
                layout.hideBanner()
            }
        }
    }

    // Bumps the generation, which invalidates any pending build, and then checks for a popup right
    // away.
    internal fun renderEngagementPopup(activity: AppCompatActivity) {
        buildGeneration += 1
        renderEngagementPopup(activity, buildGeneration)
    }

    private fun renderEngagementPopup(activity: AppCompatActivity, generation: Long) {
        val slots = resolveHomePromoSlots()
        // Returns early if a newer request has started or the SDK is not configured.
        if (generation != buildGeneration || !engagementClient.isConfigured()) {
            LogUtils.w(TAG, "renderEngagementPopup: SDK not configured")
            return
        }
        if (activity.lifecycle.currentState >= Lifecycle.State.RESUMED &&
            isHomePageHost(activity)
        ) {
            // The block re-checks everything, so it does nothing if a newer request, a pause, a
            // slot change or a page change happened before it runs.
            DialogManager.listenerDialogOrRunIfCanShow(
                DialogManager.DialogType.MARKETING_BLACK_5
            ) {
                if (generation == buildGeneration &&
                    activity.lifecycle.currentState >= Lifecycle.State.RESUMED &&
                    resolveHomePromoSlots() == slots &&
                    isHomePageHost(activity)
                ) {
                    // The trailing callback only logs the case where no popup is shown.
                    engagementClient.checkPopup(slots.popup, activity) {
                        LogUtils.d(TAG, "renderEngagementPopup: miss")
                    }
                }
            }
        }
    }

    // Converts dp to pixels. Example: 12dp at density 3.0 is 36 px.
    private fun View.dp(dp: Float): Float =
        dp * resources.displayMetrics.density

    private fun FrameLayout.updateBannerVerticalMargins(pixels: Int) {
        // Does nothing for parents without margin params. Params are not reassigned when
        // unchanged, which avoids a needless relayout.
        val mlp = layoutParams as? ViewGroup.MarginLayoutParams ?: return
        if (mlp.topMargin == pixels && mlp.bottomMargin == pixels) return
        mlp.topMargin = pixels
        mlp.bottomMargin = pixels
        layoutParams = mlp
    }

    // Creates MATCH_PARENT params when none exist. Otherwise it reassigns only when the height
    // actually changes.
    internal fun updateBannerHeight(bannerRoot: FrameLayout, height: Int) {
        val params = bannerRoot.layoutParams
        if (params == null) {
            bannerRoot.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                height
            )
            return
        }
        if (params.height == height) return
        params.height = height
        bannerRoot.layoutParams = params
    }

    /** Runs [callback] on the next resume; suspends until the calling job is cancelled. */
    private suspend fun Lifecycle.addResumeObserver(callback: () -> Unit) {
        // The observer removes itself before invoking the callback, so it fires once. The
        // coroutine never resumes normally, so it ends only through cancellation, which also
        // unregisters an observer that never fired.
        suspendCancellableCoroutine<Unit> { cont ->
            val observer = object : DefaultLifecycleObserver {
                override fun onResume(owner: LifecycleOwner) {
                    removeObserver(this)
                    callback()
                }
            }
            addObserver(observer)
            cont.invokeOnCancellation {
                removeObserver(observer)
            }
        }
    }
}
