/*
 * Shows engagement touchpoints and reports their lifecycle to the SDK tracker. The check path
 * evaluates a slot once and then either hands the result to host callbacks or presents it modally
 * on an activity. The show path first embeds any cached snapshot into a container, then
 * re-evaluates the slot and reconciles the container and the cache with the fresh result. Evaluate
 * results are posted to the main looper and dropped unless their request-sequencer token is still
 * current. Each emit helper records the event id and time in `sdk.precededBy`, so that later
 * events (impressed, cta_clicked, dismissed, converted) can point back to the event that caused
 * them.
 */
package ai.addx.engagement

import ai.addx.engagement.internal.EvaluateResult
import ai.addx.engagement.internal.Log
import ai.addx.engagement.internal.PresentationResult
import ai.addx.engagement.internal.RendererCallbacks
import ai.addx.engagement.internal.TouchpointRenderer

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import kotlinx.serialization.SerializationException

/**
 * Entry points for displaying engagement touchpoints and reporting their
 * lifecycle events (`evaluated` / `impressed` / `cta_clicked` / `dismissed` /
 * `converted`).
 */
object EngagementTouchpoint {

    /**
     * Evaluate results and onMiss callbacks are posted through this handler, so view changes and
     * host callbacks run on the main thread whichever thread `api.evaluate` calls back on.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Evaluates [slotName] and, on a match, presents or routes it.
     * [onMiss] is posted to the main thread when nothing is shown.
     */
    @JvmStatic
    @JvmOverloads
    fun check(
        slotName: String,
        context: EngagementContext? = null,
        onMiss: (() -> Unit)? = null,
    ) {
        // With no host, `presentOrRoute` cannot present modal block types, so those matches end in
        // onMiss; paywall and direct-route matches still reach the SDK callbacks.
        checkInternal(slotName, host = null, context = context, onMiss = onMiss)
    }

    /**
     * Same as [check], with an activity that hosts modal presentations.
     */
    @JvmStatic
    fun check(
        slotName: String,
        host: Activity,
        context: EngagementContext?,
        onMiss: (() -> Unit)?,
    ) {
        // Unlike the overload above, context and onMiss have no defaults here and must be passed,
        // even as null.
        checkInternal(slotName, host = host, context = context, onMiss = onMiss)
    }

    /**
     * Shows a proactive touchpoint for [slotName] inside [container].
     */
    @JvmStatic
    @JvmOverloads
    fun proactive(
        slotName: String,
        container: ViewGroup,
        context: EngagementContext? = null,
        onContentSizeChange: ((Int, Int) -> Unit)? = null,
    ) {
        Log.warn("EngagementTouchpoint.proactive slot=$slotName sn=${context?.sn ?: "nil"}")
        // The expected type PROACTIVE makes `show` clear the container when the backend returns a
        // touchpoint of any other type, or of no type.
        show(slotName, container, null, TouchpointType.PROACTIVE, context, onContentSizeChange)
    }

    /**
     * Shows a feature-gate touchpoint for [slotName] inside [container],
     * handing [child] to the renderer.
     */
    @JvmStatic
    @JvmOverloads
    fun gate(
        slotName: String,
        container: ViewGroup,
        child: View,
        context: EngagementContext? = null,
        onContentSizeChange: ((Int, Int) -> Unit)? = null,
    ) {
        Log.warn("EngagementTouchpoint.gate slot=$slotName sn=${context?.sn ?: "nil"}")
        // The expected type FEATURE_GATE works the same way as in `proactive`, and [child] is
        // passed on to `makeEmbeddedView`.
        show(slotName, container, child, TouchpointType.FEATURE_GATE, context, onContentSizeChange)
    }

    /**
     * Embeds the cached touchpoint for [slotName] (if any) right away, then
     * re-evaluates the slot and reconciles [container] with the result.
     * A result whose type differs from [expectedType] clears the container.
     */
    @JvmStatic
    @JvmOverloads
    fun show(
        slotName: String,
        container: ViewGroup,
        child: View? = null,
        expectedType: TouchpointType? = null,
        context: EngagementContext? = null,
        onContentSizeChange: ((Int, Int) -> Unit)? = null,
    ) {
        // If the SDK is not configured, the call returns without touching the container and
        // without calling back, because `show` has no miss callback.
        val sdk = EngagementSDK.asConfigured() ?: return
        Log.warn("EngagementTouchpoint.show start slot=$slotName sn=${context?.sn ?: "nil"} expectedType=${expectedType?.wire ?: "any"}")
        // Bundles the inputs so the asynchronous evaluate closure reads one consistent set of
        // them; each call gets its own TouchpointRenderer.
        val binding = ShowContext(
            slotName = slotName,
            container = container,
            child = child,
            expectedType = expectedType,
            dispatcher = TouchpointRenderer(),
            onContentSizeChange = onContentSizeChange,
            requestContext = context,
        )
        // The cache is keyed by slot name plus the optional sn, so the same slot can hold
        // different snapshots for different sn values.
        val cachedBeforeRequest = sdk.cache.get(slotName, context?.sn)

        // Becomes true only when the snapshot actually produced a view. The result handler uses it
        // to decide whether a matching result can skip re-embedding and whether a failed evaluate
        // may leave the snapshot on screen.
        var servedFromCacheImmediately = false
        if (cachedBeforeRequest != null) {
            Log.warn("EngagementTouchpoint.show snapshot embed slot=${binding.slotName} id=${cachedBeforeRequest.id} solutionId=${cachedBeforeRequest.solutionId ?: "nil"}")
            servedFromCacheImmediately = embed(
                cachedBeforeRequest,
                binding.container,
                binding.child,
                binding.dispatcher,
                binding.onContentSizeChange,
                binding.requestContext?.sn,
            )
        }

        // The token is taken before the request goes out and checked again when the result
        // arrives; a result whose token is no longer current does nothing at all.
        val requestToken = sdk.requestSequencer.begin(slotName, context?.sn)
        val sn = context?.sn
        // Wall-clock start time; `emitEvaluated` subtracts it from the arrival time to report the
        // evaluate latency.
        val evaluateStartWall = System.currentTimeMillis()

        // When `sdk.api` is null, no evaluate is sent and whatever the snapshot embedded stays in
        // the container.
        sdk.api?.evaluate(listOf(slotName), sn) { result ->
            mainHandler.post {
                // A newer request for the same slot wins; stale results are dropped.
                if (!sdk.requestSequencer.isCurrent(requestToken)) {
                    Log.warn("EngagementTouchpoint.show ignored superseded evaluate slot=$slotName sn=${sn ?: "nil"}")
                    return@post
                }
                // Success and failure share this closure: the success branch always returns, and
                // failure falls through to the evaluated event and clear logic below.
                val rawError = result.exceptionOrNull()
                if (rawError == null) {
                    val payload = result.getOrThrow()
                    val views = payload.views
                    Log.warn("EngagementTouchpoint.show evaluate success slot=${binding.slotName} count=${views.size}")
                    // Only the first view whose slot name equals the requested slot is used; any
                    // other views in the payload are ignored.
                    val match = views.firstOrNull { it.slotName == binding.slotName }
                    // Emitted before any early return, so every result that is not superseded
                    // produces exactly one evaluated event, carrying the backend's per-slot eval
                    // result string when it has one.
                    emitEvaluated(binding.slotName, match, null, payload.evalResults[binding.slotName], evaluateStartWall, binding.requestContext?.sn)
                    if (match == null) {
                        Log.warn("EngagementTouchpoint.show no matching touchpoint slot=${binding.slotName} → clearing container")
                        // Invalidating on a miss means `state` and `trackCta` stop seeing the old
                        // touchpoint, and the next `show` for this slot starts with no snapshot.
                        sdk.cache.invalidate(binding.slotName)
                        clear(binding.container, binding.onContentSizeChange)
                        return@post
                    }
                    Log.warn("EngagementTouchpoint.show matched slot=${binding.slotName} blockType=${match.blockType ?: "nil"} experimentKey=${match.experimentKey ?: "nil"}")
                    val expected = binding.expectedType
                    // A null expectedType accepts any result. Otherwise a missing type counts as a
                    // mismatch: a `proactive` call that receives a FEATURE_GATE view, or a view
                    // with no type, clears the container and drops the cache entry.
                    if (expected != null && (match.type == null || match.type != expected)) {
                        Log.warn("EngagementTouchpoint.show type-mismatch slot=${binding.slotName} expected=${expected.wire} actual=${match.type?.wire ?: "nil"}")
                        sdk.cache.invalidate(binding.slotName)
                        clear(binding.container, binding.onContentSizeChange)
                        return@post
                    }
                    // The match is cached before embedding; if embedding then fails, the entry is
                    // invalidated again below, so the cache never keeps a touchpoint that could
                    // not render.
                    sdk.cache.put(match, binding.requestContext?.sn)
                    // Re-embedding is skipped only when the snapshot really rendered and both id
                    // and solutionId are unchanged. For example, the same id with a new solutionId
                    // is re-embedded; a change in any other field is not.
                    if (
                        servedFromCacheImmediately &&
                        cachedBeforeRequest != null &&
                        match.id == cachedBeforeRequest.id &&
                        match.solutionId == cachedBeforeRequest.solutionId
                    ) {
                        Log.warn("EngagementTouchpoint.show snapshot up-to-date, skip re-embed slot=${binding.slotName}")
                    } else if (!embed(
                            match,
                            binding.container,
                            binding.child,
                            binding.dispatcher,
                            binding.onContentSizeChange,
                            binding.requestContext?.sn,
                        )
                    ) {
                        // `embed` returns false when the renderer produced no view, and the
                        // container is cleared so no stale snapshot remains.
                        sdk.cache.invalidate(binding.slotName)
                        clear(binding.container, binding.onContentSizeChange)
                    }
                    return@post
                }

                // Failure passes a null eval result, so `classifyEvalResult` reports
                // hide_error_backend for a SerializationException and hide_error_network for any
                // other error.
                emitEvaluated(binding.slotName, null, rawError, null, evaluateStartWall, binding.requestContext?.sn)
                // On failure the cache entry is left as it is; a snapshot that rendered stays
                // visible, otherwise the container is emptied and sized 0×0.
                if (servedFromCacheImmediately) {
                    Log.warn("EngagementTouchpoint.show evaluate failure slot=${binding.slotName} → keeping rendered snapshot", rawError)
                } else {
                    Log.warn("EngagementTouchpoint.show evaluate failure slot=${binding.slotName} with no snapshot → clearing container", rawError)
                    clear(binding.container, binding.onContentSizeChange)
                }
            }
        }
    }

    /**
     * Read-only state of the cached touchpoint for [slotName], or null when
     * nothing is cached.
     */
    @JvmStatic
    @JvmOverloads
    fun state(slotName: String, sn: String? = null): State? {
        // Unlike the other entry points, this reads the cache without checking `asConfigured`.
        val sdk = EngagementSDK
        // Without an sn, the one-argument cache lookup is used rather than a keyed lookup with a
        // null sn.
        val touchpoint = if (sn != null) sdk.cache.get(slotName, sn) else sdk.cache.get(slotName)
        touchpoint ?: return null
        // locked is true only when the cached value is exactly true, so null reads as false; a
        // missing type or slot type becomes an empty string.
        return State(
            locked = touchpoint.locked == true,
            deepLink = touchpoint.deepLink,
            solutionId = touchpoint.solutionId,
            experimentKey = touchpoint.experimentKey,
            paywallId = touchpoint.paywallId,
            variationId = touchpoint.variationId,
            experienceKey = touchpoint.experienceKey,
            fatigueKey = touchpoint.fatigueKey,
            touchpointType = touchpoint.type?.wire ?: "",
            slotType = touchpoint.slotType ?: "",
        )
    }

    /**
     * Reports a CTA click on the cached touchpoint for [slotName] and routes
     * its action. Does nothing when no touchpoint is cached.
     */
    @JvmStatic
    @JvmOverloads
    fun trackCta(
        slotName: String,
        sn: String? = null,
    ) {
        // Nothing is tracked or routed before configure(), and nothing is tracked or routed when
        // the slot has no cached touchpoint.
        val sdk = EngagementSDK.asConfigured() ?: return
        val cached = if (sn != null) sdk.cache.get(slotName, sn) else sdk.cache.get(slotName)
        if (cached == null) {
            return
        }
        // The click is emitted before routing, so its event id is already recorded in `precededBy`
        // when the host's open-action callback runs.
        emitCtaClicked(slotName, cached, sn)
        openAction(sdk, cached, slotName, sn)
    }

    /**
     * Reports a purchase completed through [slotName]: posts the conversion,
     * tracks a `converted` event and clears the touchpoint cache.
     */
    @JvmStatic
    @JvmOverloads
    fun notifyConverted(
        slotName: String,
        paywallId: String,
        attribution: NotifyConvertedAttribution = NotifyConvertedAttribution(),
    ) {
        // An unconfigured SDK drops the conversion with a warning: no post, no event, and the
        // cache is not cleared.
        val sdk = EngagementSDK.asConfigured()
        if (sdk == null) {
            Log.warn("notifyConverted before configure() — dropping (slot=$slotName)")
            return
        }
        // The conversion post is asynchronous and its outcome is only logged; nothing below waits
        // for it, and a null api skips the post.
        sdk.api?.convert(slotName, paywallId, attribution.experimentKey) { result ->
            result.fold(
                onSuccess = { Log.info("convert posted slot=$slotName") },
                onFailure = { err -> Log.warn("convert post failed slot=$slotName err=$err", err) },
            )
        }
        val tracker = sdk.tracker
        if (tracker != null) {
            // Common fields come from the caller's attribution, not from the cached touchpoint,
            // because the cache is cleared right after this step.
            val commonFields = EngagementTrackerCommonFields(
                attribution.touchpointType,
                attribution.slotType,
                attribution.solutionId,
                attribution.experienceKey,
                attribution.fatigueKey,
                attribution.experimentKey,
                attribution.variationId,
                attribution.sn,
            )
            // Causality: prefer the last cta_clicked event, fall back to the last impressed one.
            val causedBy = sdk.precededBy.lastCtaClickedEventId(slotName)
                ?: sdk.precededBy.lastImpressedEventId(slotName)
            // causedBy may be null when this slot has neither a click nor an impression recorded
            // in `precededBy`.
            tracker.trackConverted(
                slotName,
                commonFields,
                ConvertedPayload(causedBy, paywallId),
            )
        }
        // Drop all cached touchpoints after a conversion.
        sdk.cache.clear()
    }

    /**
     * Overload that forwards `(solutionId, experimentKey, variationId)`; the
     * other attribution fields keep their defaults.
     */
    @JvmStatic
    fun notifyConverted(
        slotName: String,
        paywallId: String,
        solutionId: String?,
        experimentKey: String?,
        variationId: Int?,
    ) {
        // Only the three given attribution fields are set; touchpointType and slotType stay empty,
        // and sn stays null.
        notifyConverted(
            slotName = slotName,
            paywallId = paywallId,
            attribution = NotifyConvertedAttribution(
                solutionId = solutionId,
                experimentKey = experimentKey,
                variationId = variationId,
            ),
        )
    }

    // ===================================================================
    // Internal implementation
    // ===================================================================

    private fun checkInternal(
        slotName: String,
        host: Activity?,
        context: EngagementContext?,
        onMiss: (() -> Unit)?,
    ) {
        // If the SDK is unconfigured, onMiss is still posted, so callers of `check` always get a
        // miss when nothing can be shown.
        val sdk = EngagementSDK.asConfigured()
        if (sdk == null) {
            notifyMiss(onMiss)
            return
        }
        Log.warn("EngagementTouchpoint.check start slot=$slotName sn=${context?.sn ?: "nil"} host=${host?.javaClass?.simpleName ?: "nil"}")
        val dispatcher = TouchpointRenderer()
        val evaluateStartedAtMs = System.currentTimeMillis()
        val sn = context?.sn
        val requestToken = sdk.requestSequencer.begin(slotName, sn)
        val api = sdk.api
        // A null api also counts as a miss, but no evaluated event is emitted because no request
        // was made.
        if (api == null) {
            notifyMiss(onMiss)
            return
        }
        api.evaluate(listOf(slotName), sn) { result ->
            mainHandler.post {
                if (!sdk.requestSequencer.isCurrent(requestToken)) {
                    Log.warn("EngagementTouchpoint.check ignored superseded evaluate slot=$slotName sn=${sn ?: "nil"}")
                    return@post
                }
                // Superseded results return silently without calling onMiss; only the current
                // request decides between a miss and a presentation.
                handleCheckEvaluateResult(result, slotName, host, dispatcher, onMiss, evaluateStartedAtMs, sn)
            }
        }
    }

    /**
     * Maps an evaluate result to exactly one outcome: a miss for an error or for no matching view,
     * otherwise presentation or routing. Unlike `show`, this path never reads, writes or
     * invalidates `sdk.cache`.
     */
    private fun handleCheckEvaluateResult(
        result: Result<EvaluateResult>,
        slotName: String,
        host: Activity?,
        dispatcher: TouchpointRenderer,
        onMiss: (() -> Unit)?,
        evaluateStartedAtMs: Long,
        sn: String?,
    ) {
        val error = result.exceptionOrNull()
        if (error != null) {
            emitEvaluated(slotName, null, error, null, evaluateStartedAtMs, sn)
            Log.warn("EngagementTouchpoint.check evaluate failure slot=$slotName", error)
            notifyMiss(onMiss)
            return
        }
        val payload = result.getOrThrow()
        val views = payload.views
        Log.warn("EngagementTouchpoint.check evaluate success slot=$slotName count=${views.size}")
        val match = views.firstOrNull { it.slotName == slotName }
        emitEvaluated(slotName, match, null, payload.evalResults[slotName], evaluateStartedAtMs, sn)
        if (match == null) {
            Log.warn("EngagementTouchpoint.check no matching touchpoint slot=$slotName")
            notifyMiss(onMiss)
            return
        }
        Log.warn("EngagementTouchpoint.check matched slot=$slotName blockType=${match.blockType ?: "nil"} experimentKey=${match.experimentKey ?: "nil"} deepLink=${match.deepLink ?: "nil"}")
        // The host is passed through unchanged; whether it is null decides, for modal block types
        // only, whether the match can be presented.
        presentOrRoute(match, host, dispatcher, onMiss, sn)
    }

    /**
     * Paywall slots go to the host's paywall callback (or the open-action
     * callback as fallback), views without a block type are routed directly,
     * everything else is presented modally on [host].
     */
    private fun presentOrRoute(
        touchpoint: TouchpointView,
        host: Activity?,
        dispatcher: TouchpointRenderer,
        onMiss: (() -> Unit)?,
        sn: String?,
    ) {
        // The slot type is checked before the block type, so a paywall slot takes the paywall
        // branch even when it also has a block type.
        val sdk = EngagementSDK
        Log.warn("EngagementTouchpoint.presentOrRoute slot=${touchpoint.slotName} slotType=${touchpoint.slotType ?: "nil"} blockType=${touchpoint.blockType ?: "nil"} deepLink=${touchpoint.deepLink ?: "nil"} paywallId=${touchpoint.paywallId ?: "nil"}")
        if (touchpoint.slotType == "paywall") {
            Log.warn("EngagementTouchpoint.presentOrRoute paywall slot=${touchpoint.slotName} solutionId=${touchpoint.solutionId ?: "nil"}")
            // The impression is emitted and posted before the callback is chosen, so both the
            // paywall callback and the open-action fallback count as an impression.
            emitImpressed(touchpoint.slotName, touchpoint, sn)
            sdk.api?.impress(touchpoint.slotName, touchpoint.experimentKey) { }
            val onOpenPaywall = sdk.onOpenPaywall
            val solutionId = touchpoint.solutionId
            val content = touchpoint.content
            // All three must be present to use `onOpenPaywall`; missing any one of them falls back
            // to `openAction` with the same touchpoint.
            if (onOpenPaywall != null && solutionId != null && content != null) {
                onOpenPaywall(
                    OpenPaywallArgs(
                        touchpoint.slotName,
                        solutionId,
                        touchpoint.deepLink,
                        content,
                        touchpoint.paywallId,
                        touchpoint.experimentKey,
                        touchpoint.variationId,
                        touchpoint.experienceKey,
                        touchpoint.fatigueKey,
                    ),
                )
                return
            }
            Log.warn("EngagementTouchpoint.presentOrRoute paywall fallback to onOpenAction slot=${touchpoint.slotName} hasCb=${onOpenPaywall != null} hasSolutionId=${solutionId != null} hasContent=${content != null}")
            // If `onOpenAction` is also unset, `openAction` does nothing, and onMiss is not called
            // on this path either.
            openAction(sdk, touchpoint, touchpoint.slotName, sn)
            return
        }
        val blockType = touchpoint.blockType
        // A view with no block type has nothing to render, so it is counted as an impression and
        // routed straight to the open-action callback.
        if (blockType == null) {
            emitImpressed(touchpoint.slotName, touchpoint, sn)
            sdk.api?.impress(touchpoint.slotName, touchpoint.experimentKey) { }
            Log.warn("EngagementTouchpoint.presentOrRoute direct route slot=${touchpoint.slotName}")
            openAction(sdk, touchpoint, touchpoint.slotName, sn)
            return
        }
        // No impression is emitted on the modal path here; the renderer reports it later through
        // the impression callback from `wireCallbacks`.
        val blockRenderer = dispatcher.blockRenderer(blockType)
        if (blockRenderer == null) {
            Log.warn("EngagementTouchpoint.presentOrRoute modal renderer absent slot=${touchpoint.slotName} blockType=${touchpoint.blockType}")
            notifyMiss(onMiss)
            return
        }
        if (host == null) {
            Log.warn("EngagementTouchpoint.presentOrRoute modal host absent slot=${touchpoint.slotName} blockType=${touchpoint.blockType}")
            notifyMiss(onMiss)
            return
        }
        // Modal callbacks get no container and no size callback; sn is passed as the origin that
        // is attached to every event they emit.
        val presented = blockRenderer.makePresented(host, touchpoint, wireCallbacks(touchpoint, null, origin = sn))
        // Presented and AlreadyPresented are both treated as shown, so only Rejected turns into a
        // miss.
        if (presented == PresentationResult.Presented) {
            Log.warn("EngagementTouchpoint.presentOrRoute modal presented slot=${touchpoint.slotName} blockType=${touchpoint.blockType}")
        } else if (presented == PresentationResult.AlreadyPresented) {
            Log.warn("EngagementTouchpoint.presentOrRoute modal already presented slot=${touchpoint.slotName} id=${touchpoint.id}")
        } else if (presented is PresentationResult.Rejected) {
            Log.warn("EngagementTouchpoint.presentOrRoute modal rejected slot=${touchpoint.slotName} blockType=${touchpoint.blockType} reason=${presented.reason}")
            notifyMiss(onMiss)
        }
    }

    /**
     * Reports a 0×0 size after emptying the container, so a host that sizes itself from
     * `onContentSizeChange` can collapse the slot.
     */
    private fun clear(container: ViewGroup, onContentSizeChange: ((Int, Int) -> Unit)?) {
        container.removeAllViews()
        onContentSizeChange?.invoke(0, 0)
    }

    /** Renders [touchpoint] and places it as the only child of [container]. */
    private fun embed(
        touchpoint: TouchpointView,
        container: ViewGroup,
        child: View?,
        dispatcher: TouchpointRenderer,
        onContentSizeChange: ((Int, Int) -> Unit)?,
        sn: String?,
    ): Boolean {
        // The callbacks capture the container and the size callback, so renderer size changes
        // reach the caller of `show`.
        val callbacks = wireCallbacks(touchpoint, container, onContentSizeChange, sn)
        // When the renderer returns null, the container is left as it was; the `show` result
        // handler then clears it itself.
        val viewToEmbed = dispatcher.makeEmbeddedView(container.context, touchpoint, child, callbacks)
            ?: return false
        // Any previous content is removed and the view is detached from an old parent first,
        // because Android's `addView` throws for a view that already has a parent.
        container.removeAllViews()
        (viewToEmbed.parent as? ViewGroup)?.removeView(viewToEmbed)
        // FrameLayout layout params already on the view are kept. Any other params are replaced by
        // wrap_content with vertical centering, which assumes the container lays children out like
        // a FrameLayout.
        container.addView(
            viewToEmbed,
            viewToEmbed.layoutParams as? FrameLayout.LayoutParams
                ?: FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                ).also { it.gravity = Gravity.CENTER_VERTICAL },
        )
        return true
    }

    /**
     * With a null touchpoint, as for a missed or failed evaluate, type and slot type become empty
     * strings and every other field except sn is null.
     */
    private fun commonFields(touchpoint: TouchpointView?, sn: String?): EngagementTrackerCommonFields {
        return EngagementTrackerCommonFields(
            touchpoint?.type?.wire ?: "",
            touchpoint?.slotType ?: "",
            touchpoint?.solutionId,
            touchpoint?.experienceKey,
            touchpoint?.fatigueKey,
            touchpoint?.experimentKey,
            touchpoint?.variationId,
            sn,
        )
    }

    /**
     * The click points back to the slot's last impression; the id returned by the tracker, or null
     * when there is no tracker, is recorded as the cause for a later conversion.
     */
    internal fun emitCtaClicked(slotName: String, touchpoint: TouchpointView, sn: String?) {
        val sdk = EngagementSDK
        val eventId = sdk.tracker?.trackCtaClicked(
            slotName,
            commonFields(touchpoint, sn),
            CtaClickedPayload(
                sdk.precededBy.lastImpressedEventId(slotName),
                touchpoint.actionType ?: "",
                touchpoint.paywallId,
                touchpoint.deepLink,
            ),
        )
        sdk.precededBy.recordCtaClicked(slotName, eventId)
    }

    /**
     * The impression links to the last evaluated event for the slot and records its own time.
     * `emitDismissed` measures against that time, and `notifyConverted` uses this impression as a
     * fallback cause.
     */
    internal fun emitImpressed(slotName: String, touchpoint: TouchpointView, sn: String?) {
        val sdk = EngagementSDK
        val now = System.currentTimeMillis()
        val lastEvaluatedAt = sdk.precededBy.lastEvaluatedAt(slotName)
        // Milliseconds since the last evaluate, never negative: evaluated at 10_000 and impressed
        // at 10_500 gives 500; with no evaluate recorded it is 0.
        val sinceEvaluatedMs = if (lastEvaluatedAt != null) (now - lastEvaluatedAt).toInt().coerceAtLeast(0) else 0
        val eventId = sdk.tracker?.trackImpressed(
            slotName,
            commonFields(touchpoint, sn),
            ImpressedPayload(
                sdk.precededBy.lastEvaluatedEventId(slotName),
                if (touchpoint.type == TouchpointType.FEATURE_GATE) touchpoint.locked else null,
                sinceEvaluatedMs,
            ),
        )
        // Records the impression id and the same `now` used above.
        sdk.precededBy.recordImpressed(slotName, eventId, now)
    }

    /**
     * Emits the evaluated event with a classified outcome and the latency since the request
     * started.
     */
    private fun emitEvaluated(
        slotName: String,
        touchpoint: TouchpointView?,
        error: Throwable?,
        evalResult: String?,
        evaluateStartedAtMs: Long,
        sn: String?,
    ) {
        val sdk = EngagementSDK
        val now = System.currentTimeMillis()
        val outcome = classifyEvalResult(touchpoint, error, evalResult)
        val eventId = sdk.tracker?.trackEvaluated(
            slotName,
            commonFields(touchpoint, sn),
            EvaluatedPayload(outcome, (now - evaluateStartedAtMs).toInt().coerceAtLeast(0)),
        )
        // The recorded time is what `emitImpressed` later subtracts to get sinceEvaluatedMs.
        sdk.precededBy.recordEvaluated(slotName, eventId, now)
    }

    /**
     * Dismissals always report the reason close_button and the time since the last impression;
     * unlike the other emitters, they record nothing in `precededBy`.
     */
    internal fun emitDismissed(slotName: String, touchpoint: TouchpointView, sn: String?) {
        val sdk = EngagementSDK
        val now = System.currentTimeMillis()
        val lastImpressedAt = sdk.precededBy.lastImpressedAt(slotName)
        var sinceImpressedMs = 0
        if (lastImpressedAt != null) {
            sinceImpressedMs = (now - lastImpressedAt).toInt().coerceAtLeast(0)
        }
        sdk.tracker?.trackDismissed(
            slotName,
            commonFields(touchpoint, sn),
            DismissedPayload(sdk.precededBy.lastImpressedEventId(slotName), "close_button", sinceImpressedMs),
        )
    }

    /** Posts [onMiss] to the main thread, if given. */
    private fun notifyMiss(onMiss: (() -> Unit)?) {
        // A null callback is a no-op. Otherwise the callback is posted rather than called
        // directly, so it always runs later on the main thread, even when this is called from the
        // main thread.
        onMiss ?: return
        mainHandler.post { onMiss() }
    }

    /**
     * Routes a touchpoint to the host's open-action callback with its deep link, paywall id and
     * attribution context; without that callback it does nothing.
     */
    internal fun openAction(
        sdk: EngagementSDK,
        touchpoint: TouchpointView,
        slotName: String,
        sn: String?,
    ) {
        val onOpenAction = sdk.onOpenAction ?: return
        onOpenAction(
            touchpoint.deepLink,
            touchpoint.paywallId,
            slotName,
            sn,
            EngagementOpenActionContext(
                touchpoint.runtime,
                touchpoint.solutionId,
                touchpoint.experimentKey,
                touchpoint.variationId,
                touchpoint.experienceKey,
                touchpoint.fatigueKey,
                touchpoint.type?.wire ?: "",
                touchpoint.slotType ?: "",
                touchpoint.actionContext,
            ),
        )
    }

    /**
     * Checks in order of precedence: any touchpoint gives show, then a non-empty backend eval
     * result, then no error gives hide_no_match. Errors split into backend
     * (SerializationException) and network (anything else).
     */
    internal fun classifyEvalResult(
        touchpoint: TouchpointView?,
        error: Throwable?,
        evalResult: String?,
    ): String {
        if (touchpoint != null) {
            return "show"
        }
        if (!evalResult.isNullOrEmpty()) {
            // A backend eval result wins over error classification; for example, no match with an
            // eval result of a non-empty value is reported as that value.
            return evalResult
        }
        if (error == null) {
            return "hide_no_match"
        }
        if (error is SerializationException) {
            return "hide_error_backend"
        }
        return "hide_error_network"
    }

    /**
     * Builds the renderer callbacks for one touchpoint. The impression, click and dismiss
     * callbacks emit events and carry [origin] as the sn, and the click also routes the action.
     */
    internal fun wireCallbacks(
        touchpoint: TouchpointView,
        container: ViewGroup?,
        onContentSizeChange: ((Int, Int) -> Unit)? = null,
        origin: String? = null,
    ): RendererCallbacks {
        val sdk = EngagementSDK
        val slotName = touchpoint.slotName
        val experimentKey = touchpoint.experimentKey
        return RendererCallbacks(
            {
                emitImpressed(slotName, touchpoint, origin)
                sdk.api?.impress(slotName, experimentKey) { }
            },
            onCtaClick = {
                emitCtaClicked(slotName, touchpoint, origin)
                openAction(sdk, touchpoint, slotName, origin)
            },
            onDismiss = { emitDismissed(slotName, touchpoint, origin) },
            onContentSizeChange = { width, height -> onContentSizeChange?.invoke(width, height) },
        )
    }

    /**
     * Immutable holder for one `show` call's arguments plus its renderer, captured by the
     * asynchronous result handler.
     */
    private data class ShowContext(
        val slotName: String,
        val container: ViewGroup,
        val child: View?,
        val expectedType: TouchpointType?,
        val dispatcher: TouchpointRenderer,
        val onContentSizeChange: ((Int, Int) -> Unit)?,
        val requestContext: EngagementContext?,
    )

    /**
     * Snapshot of a cached touchpoint, returned by [EngagementTouchpoint.state].
     */
    data class State(
        val locked: Boolean,
        val deepLink: String?,
        val solutionId: String?,
        val experimentKey: String?,
        val paywallId: String?,
        val variationId: Int?,
        val experienceKey: String?,
        val fatigueKey: String?,
        /** Wire name of the touchpoint type; empty when unknown. */
        val touchpointType: String,
        /** Slot type; empty when unknown. */
        val slotType: String,
    )

    /**
     * Attribution fields the caller passes to
     * [EngagementTouchpoint.notifyConverted].
     */
    data class NotifyConvertedAttribution(
        val touchpointType: String = "",
        val slotType: String = "",
        val solutionId: String? = null,
        val experimentKey: String? = null,
        val variationId: Int? = null,
        val experienceKey: String? = null,
        val fatigueKey: String? = null,
        val sn: String? = null,
        val purchasedDeviceSns: List<String>? = null,
    )
}
