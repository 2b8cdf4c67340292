/*
 * Serves as the single entry point for engagement touchpoints, the H5 paywall and the free-trial
 * reminder, keeping the host's providers and callbacks in shared singleton fields. `configure`
 * fills those fields and builds the paywall H5 config service, the API client and, when a reminder
 * configuration and an Application context are given, the reminder coordinator and its lifecycle
 * observer. The paywall and reminder entry points read that state at call time. Before `configure`
 * runs, or after `resetForTesting`, they fail, fall back to Flutter or do nothing. The touchpoint
 * cache, request sequencer and preceded-by cache live for the whole process and are emptied only
 * by `invalidateAllTouchpointCache` or `resetForTesting`.
 */
package ai.addx.engagement

import ai.addx.engagement.internal.AndroidTrialNotificationPermissionService
import ai.addx.engagement.internal.AndroidTrialNotificationScheduler
import ai.addx.engagement.internal.EngagementAPI
import ai.addx.engagement.internal.Log
import ai.addx.engagement.internal.PrecededByCache
import ai.addx.engagement.internal.ReconcileReason
import ai.addx.engagement.internal.TouchpointCache
import ai.addx.engagement.internal.TouchpointRequestSequencer
import ai.addx.engagement.internal.TrialReminderAnalytics
import ai.addx.engagement.internal.TrialReminderAppLifecycleObserver
import ai.addx.engagement.internal.TrialReminderCoordinator
import ai.addx.engagement.internal.TrialReminderStore
import ai.addx.engagement.internal.TrialSubscriptionService
import ai.addx.engagement.internal.renderers.ImageRenderer
import ai.addx.engagement.paywall.PaywallBridgeLogger
import ai.addx.engagement.paywall.PaywallFlutterFallbackHandler
import ai.addx.engagement.paywall.PaywallH5Config
import ai.addx.engagement.paywall.PaywallH5ConfigError
import ai.addx.engagement.paywall.PaywallH5ConfigService
import ai.addx.engagement.paywall.PaywallH5UrlPolicy
import ai.addx.engagement.paywall.PaywallHostProviders
import ai.addx.engagement.paywall.PaywallInitPayload
import ai.addx.engagement.paywall.PaywallOpenCoordinator
import ai.addx.engagement.paywall.PaywallOpenFallback
import ai.addx.engagement.paywall.PaywallOpenFallbackReason
import ai.addx.engagement.paywall.PaywallOpenRequest
import ai.addx.engagement.paywall.PaywallWebViewActivity
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import kotlinx.serialization.json.JsonObject

object EngagementSDK {
    /**
     * A non-null provider is what makes `isConfigured` true; `configure` sets it and only
     * `resetForTesting` sets it back to null.
     */
    internal var networkProvider: EngagementNetworkProvider? = null
        private set
    internal var tracker: EngagementTracker? = null
        private set
    /**
     * Holds an empty default rather than null, so host-context lookups can go through
     * `hostContextProvider?` without a null check on the holder.
     */
    internal var paywallHostProviders: PaywallHostProviders = PaywallHostProviders()
        private set
    internal var paywallBridgeLogger: PaywallBridgeLogger? = null
        private set
    internal var paywallH5ConfigService: PaywallH5ConfigService? = null
        private set
    internal var onOpenAction: ((String?, String?, String, String?, EngagementOpenActionContext) -> Unit)? =
        null
        private set
    internal var onOpenPaywall: ((OpenPaywallArgs) -> Unit)? = null
        private set
    internal var onOpenHome: (() -> Unit)? = null
        private set
    /**
     * Stays null unless `configure` received a reminder configuration and could find an
     * Application context; the reminder entry points then do nothing or report FEATURE_DISABLED.
     */
    internal var trialReminderCoordinator: TrialReminderCoordinator? = null
        private set
    internal var trialReminderLifecycleObserver: TrialReminderAppLifecycleObserver? = null
        private set
    internal var api: EngagementAPI? = null
        private set
    /**
     * These three are vals, so calling `configure` again keeps their contents.
     */
    internal val cache = TouchpointCache()
    internal val requestSequencer = TouchpointRequestSequencer()
    internal val precededBy = PrecededByCache()

    val isConfigured: Boolean
        get() = networkProvider != null

    /** Returns the SDK when it is configured, otherwise logs a warning and returns null. */
    internal fun asConfigured(): EngagementSDK? {
        if (!isConfigured) {
            Log.warn("EngagementSDK not configured \u2014 show/check is a no-op")
            return null
        }
        return this
    }

    @JvmStatic
    fun invalidateAllTouchpointCache() {
        // Invalidates the sequencer before clearing the cache, so in-flight evaluates are expired
        // as well as stored entries, as the log line states.
        requestSequencer.invalidateAll()
        cache.clear()
        Log.info("EngagementSDK: cache cleared and in-flight touchpoint evaluates expired by host")
    }

    @JvmStatic
    @JvmOverloads
    fun resolvePaywallH5Config(
        forceRefresh: Boolean = false,
        onSuccess: ((PaywallH5Config) -> Unit),
        onFailure: ((PaywallH5ConfigError) -> Unit)
    ) {
        // Reads the field once into a local, so a `configure` or reset on another thread cannot
        // swap the service partway through this call.
        val service = paywallH5ConfigService
        if (service == null) {
            // When unconfigured, `onFailure` runs synchronously on the caller's thread.
            onFailure(PaywallH5ConfigError.NotConfigured())
            return
        }
        service.resolve(forceRefresh = forceRefresh) { result ->
            result.onSuccess(onSuccess)
            // Exactly one of the two callbacks fires per result; a failure that is not already a
            // PaywallH5ConfigError is wrapped as `Decode`.
            result.exceptionOrNull()?.let { e ->
                onFailure(e as? PaywallH5ConfigError ?: PaywallH5ConfigError.Decode(e))
            }
        }
    }

    @JvmStatic
    fun prefetchPaywallH5Config() {
        // Does nothing when `configure` has not run.
        paywallH5ConfigService?.prefetch()
    }

    /**
     * Returns null both when unconfigured and when the service has no usable cached config.
     */
    @JvmStatic
    fun cachedPaywallH5Config(): PaywallH5Config? = paywallH5ConfigService?.cachedUsableConfig()

    /** Opens the H5 paywall, handing over to the Flutter paywall when the H5 one can't be used. */
    @JvmStatic
    @JvmOverloads
    fun openPaywall(
        context: Context,
        onFlutterFallback: PaywallFlutterFallbackHandler,
        request: PaywallOpenRequest = PaywallOpenRequest()
    ) {
        val service = paywallH5ConfigService
        // Without a service, the Flutter paywall opens at once with reason ConfigFailed, and no H5
        // config is resolved.
        if (service == null) {
            onFlutterFallback.openFlutterPaywall(
                PaywallOpenFallback(
                    reason = PaywallOpenFallbackReason.ConfigFailed,
                    error = PaywallH5ConfigError.NotConfigured()
                )
            )
            return
        }
        // The coordinator gets four functions: config resolution, opening the WebView with a ready
        // JSON payload, the Flutter fallback, and a host-context lookup. That lookup reads
        // `paywallHostProviders` each time it runs, not when this method is called.
        PaywallOpenCoordinator(
            { forceRefresh, completion ->
                service.resolve(forceRefresh = forceRefresh, completion = completion)
            },
            { h5Url, initPayloadJson ->
                openPaywallWebViewWithJson(context, h5Url, initPayloadJson)
            },
            { onFlutterFallback.openFlutterPaywall(it) },
            { paywallHostProviders.hostContextProvider?.getPaywallHostContext() }
        ).open(request)
    }

    @JvmStatic
    @JvmOverloads
    fun configure(
        networkProvider: EngagementNetworkProvider,
        onOpenAction: ((String?, String?, String, String?, EngagementOpenActionContext) -> Unit),
        onOpenPaywall: ((OpenPaywallArgs) -> Unit)? = null,
        tracker: EngagementTracker? = null,
        paywallHostProviders: PaywallHostProviders = PaywallHostProviders(),
        paywallBridgeLogger: PaywallBridgeLogger? = null,
        installContext: Context? = null,
        onOpenHome: (() -> Unit)? = null,
        trialReminderConfig: FreeTrialReminderConfiguration? = null
    ) {
        this.networkProvider = networkProvider
        this.onOpenAction = onOpenAction
        this.onOpenPaywall = onOpenPaywall
        this.tracker = tracker
        this.paywallHostProviders = paywallHostProviders
        this.paywallBridgeLogger = paywallBridgeLogger
        this.onOpenHome = onOpenHome
        // A new service is built on every `configure`, so a config cached by the previous service
        // is not carried over; the prefetch then starts loading one straight away.
        paywallH5ConfigService = PaywallH5ConfigService(networkProvider)
        api = EngagementAPI(networkProvider)
        paywallH5ConfigService?.prefetch()

        // Tear down any previous reminder wiring before reinstalling.
        trialReminderLifecycleObserver?.stop()
        // Dropping these first means that if the new call has no usable reminder setup, the
        // reminder entry points no-op instead of using old wiring.
        trialReminderLifecycleObserver = null
        trialReminderCoordinator = null

        if (trialReminderConfig != null) {
            // Any Context works here because its application context is used. With a null
            // `installContext` the reminder is skipped and an error is logged, but the rest of
            // `configure` still completes.
            val app = (installContext?.applicationContext as? Application)
            if (app == null) {
                Log.error("FreeTrialReminder requires an Application context")
            } else {
                val store = TrialReminderStore(app)
                // Reads the tracker currently configured on the SDK each time an event is sent.
                val trialTracker = TrialReminderAnalytics(
                    { EngagementSDK.tracker }
                )
                val coordinator = TrialReminderCoordinator(
                    configuration = trialReminderConfig,
                    store = store,
                    subscriptionService = TrialSubscriptionService(networkProvider),
                    scheduler = AndroidTrialNotificationScheduler(app),
                    analytics = trialTracker,
                    permissionService = AndroidTrialNotificationPermissionService(app),
                )
                trialReminderCoordinator = coordinator
                // The lambda runs a COLD_LAUNCH reconcile; when it runs is up to the observer,
                // which also receives `startupSyncDelayMillis`.
                val observer = TrialReminderAppLifecycleObserver(
                    app,
                    trialReminderConfig.startupSyncDelayMillis
                ) {
                    coordinator.reconcile(ReconcileReason.COLD_LAUNCH)
                }
                trialReminderLifecycleObserver = observer
                observer.start()
                // With the feature disabled, a MANUAL_TEST reconcile runs immediately, in addition
                // to the observer-driven one.
                if (!trialReminderConfig.enabled) {
                    coordinator.reconcile(ReconcileReason.MANUAL_TEST)
                }
            }
        }
        Log.info("configured")
    }

    /**
     * Handles an intent carrying the `engagementFeature=freeTrialReminder` marker.
     *
     * Reports the tap with the app state (`"foreground"` or `"cold_start"`) and whether
     * an `onOpenHome` callback was available (`"callback_invoked"` or `"callback_missing"`),
     * removes the marker from the intent and posts `onOpenHome` to the main thread if set.
     *
     * Returns `true` if the intent was a free-trial reminder tap and was consumed;
     * `false` for any other intent.
     */
    @JvmStatic
    fun handleFreeTrialReminderIntent(intent: Intent?): Boolean {
        if (intent == null) return false
        val feature = intent.getStringExtra("engagementFeature")
        if (feature != "freeTrialReminder") return false
        // A value of 0 means the extra was not set.
        val productIdRaw = intent.getIntExtra("engagementFreeTrialProductId", 0)
        // A missing extra returns the default 0, which becomes null. For example, no product id
        // extra gives productId = null; a product id sent as 0 would also be reported as null.
        val productId: Int? = if (productIdRaw == 0) null else productIdRaw
        val scheduledTimeRaw = intent.getLongExtra("engagementFreeTrialScheduledTime", 0L)
        val scheduledTime: Long? = if (scheduledTimeRaw == 0L) null else scheduledTimeRaw
        // Removing the marker makes a second call with the same Intent return false, so a tap is
        // reported only once.
        intent.removeExtra("engagementFeature")

        val callback = onOpenHome
        val destinationResult = if (callback != null) "callback_invoked" else "callback_missing"
        // With no observer, for example when the reminder is not configured, the tap is reported
        // as `cold_start`.
        val appState = if (trialReminderLifecycleObserver?.isAppInForeground == true) "foreground" else "cold_start"
        // A throwaway analytics instance is used, reading whatever tracker is configured right
        // now.
        TrialReminderAnalytics { tracker }
            .tapped(
                appState,
                destinationResult,
                productId,
                scheduledTime,
            )
        if (callback != null) {
            // The callback is always posted, even when already on the main thread, so it runs
            // after this method has returned true.
            Handler(Looper.getMainLooper()).post { callback() }
        }
        return true
    }

    /**
     * Notifies the SDK that a purchase succeeded for the given product.
     * No-op when the free-trial reminder is not configured.
     */
    @JvmStatic
    fun notifyFreeTrialPurchaseSucceeded(
        productId: Int,
        isSandbox: Boolean
    ) {
        trialReminderCoordinator?.notifyPurchaseSucceeded(productId, isSandbox)
    }

    @JvmStatic
    fun resetFreeTrialReminderForAccountChange() {
        trialReminderCoordinator?.resetForAccountChange()
    }

    /**
     * Enables or disables the free-trial reminder.
     *
     * When the reminder is not configured, the completion runs synchronously on the
     * calling thread with `enabled=false / permissionStatus=UNKNOWN /
     * outcome=FEATURE_DISABLED`. Otherwise the result is delivered on the main thread.
     */
    @JvmStatic
    @JvmOverloads
    fun updateFreeTrialReminderOptIn(
        enabled: Boolean,
        productId: Int? = null,
        completion: (FreeTrialReminderOptInResult) -> Unit
    ) {
        val coordinator = trialReminderCoordinator
        if (coordinator == null) {
            completion(
                FreeTrialReminderOptInResult(
                    isEnabled = false,
                    permissionStatus = FreeTrialReminderPermissionStatus.UNKNOWN,
                    outcome = FreeTrialReminderOptInOutcome.FEATURE_DISABLED,
                )
            )
            return
        }
        // The coordinator may complete on any thread; this wrapper switches to the main thread and
        // calls the completion directly only when already on it.
        coordinator.updateOptIn(enabled) { result ->
            // Deliver the result on the main thread.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                completion(result)
            } else {
                Handler(Looper.getMainLooper()).post { completion(result) }
            }
        }
    }

    @JvmStatic
    @JvmOverloads
    fun openPaywallWebView(
        context: Context,
        h5Url: String,
        initPayload: PaywallInitPayload = PaywallInitPayload()
    ) {
        // The URL is checked before any payload or Intent is built; a rejected URL throws to the
        // caller and opens nothing.
        if (!PaywallH5UrlPolicy.isAllowed(h5Url)) {
            throw IllegalArgumentException("Paywall H5 URL must use an allowed HTTPS host")
        }
        val initPayloadJson =
            initPayload.toJsonString(paywallHostProviders.hostContextProvider?.getPaywallHostContext())
        openPaywallWebViewWithJson(context, h5Url, initPayloadJson)
    }

    private fun openPaywallWebViewWithJson(context: Context, h5Url: String, initPayloadJson: String) {
        val intent = PaywallWebViewActivity.intent(context, h5Url, initPayloadJson)
        // Starting an activity from a non-Activity context such as an Application requires
        // FLAG_ACTIVITY_NEW_TASK on Android.
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    @JvmStatic
    fun resetForTesting() {
        // Active image rendering is dismissed and the observer stopped before their references are
        // dropped, so no callbacks outlive the reset.
        ImageRenderer.dismissActive()
        trialReminderLifecycleObserver?.stop()
        networkProvider = null
        tracker = null
        paywallHostProviders = PaywallHostProviders()
        paywallBridgeLogger = null
        // The service's stored state is cleared before the reference is nulled.
        paywallH5ConfigService?.clear()
        paywallH5ConfigService = null
        onOpenAction = null
        onOpenPaywall = null
        onOpenHome = null
        trialReminderCoordinator = null
        trialReminderLifecycleObserver = null
        api = null
        // Unlike `configure`, this also empties the process-wide caches, returning the SDK to its
        // first-load state.
        requestSequencer.invalidateAll()
        cache.clear()
        precededBy.clear()
    }

    /**
     * This legacy overload takes a positional seven-argument paywall callback. It forwards to the
     * full `configure` with no logger, install context, `onOpenHome` or reminder configuration, so
     * it also removes any existing reminder wiring.
     */
    @JvmStatic
    @JvmOverloads
    fun configure(
        networkProvider: EngagementNetworkProvider,
        onOpenAction: ((String?, String?, String, String?, EngagementOpenActionContext) -> Unit),
        onOpenPaywall: ((String, String, String?, JsonObject?, String?, String?, Int?) -> Unit),
        tracker: EngagementTracker? = null
    ) {
        // Each OpenPaywallArgs field is unpacked in a fixed order; changing that order silently
        // swaps the values the host callback receives.
        configure(
            networkProvider,
            onOpenAction,
            { args ->
                onOpenPaywall(
                    args.slotName,
                    args.solutionId,
                    args.actionLink,
                    args.prefetchedContent,
                    args.paywallId,
                    args.experimentKey,
                    args.variationId
                )
            },
            tracker,
            PaywallHostProviders()
        )
    }
}
