package com.ai.guard.taltelor.utils

import android.content.Context
import androidx.annotation.VisibleForTesting
import com.belvovia.common.utils.LogUtils
import com.belvovia.common.utils.SharedPrefs
import com.ai.addxbase.ABTest
import com.ai.addxbase.NodeUrlType
import com.ai.addxbase.util.EnvConfig
import io.sentry.Hint
import io.sentry.SentryEvent
import io.sentry.android.core.SentryAndroid

/**
 * Centralised Sentry initialisation.
 *
 * Trace sampling is resolved from the `sentry_trace_sampling` ABTest map;
 * an empty map is used when it cannot be read.
 */
object SentryHelper {

    /** Debug summary of the trace sampling resolved from the current ABTest map. */
    fun getTraceSamplingDebugSummary(): String {
        // Evaluated on each call so the summary reflects the current ABTest values.
        val factory = SampleRateConfig
        val isProd = EnvConfig.getInstance().isProdEnv
        // Debug is fixed to false here, matching the public initSentry path.
        return factory.fromRemote(
            false,
            isProd,
            runCatching { ABTest.instance.getMap("sentry_trace_sampling") }.getOrElse { emptyMap() }
        ).debugSummary()
    }

    /**
     * Production entry point: non-debug, with sampling read from the sentry_trace_sampling ABTest
     * map.
     */
    fun initSentry(context: Context) {
        initSentry(context, isDebug = false)
    }

    @VisibleForTesting
    internal fun initSentry(
        context: Context,
        isDebug: Boolean,
        remoteConfigProvider: () -> Map<String, Any> =
            { ABTest.instance.getMap("sentry_trace_sampling") },
    ) {
        // Check privacy policy agreement before initializing Sentry
        val sharedPrefs = SharedPrefs.getInstance(context)
        // Nothing is set up, and no sampling is resolved, unless the privacy agreement flag is
        // stored as true.
        val userAgreed = sharedPrefs.getBoolean("PRIVACY_POLICY_AGREE")

        if (!userAgreed) {
            LogUtils.d("SentryHelper", "User has not agreed to privacy policy, skip Sentry initialization")
            return
        }

        // A null node or any node other than CHINA or EU uses the US DSN.
        val node: NodeUrlType.Node? = NodeUrlType.getServiceNode(context)
        val dsn: String = when (node) {
            NodeUrlType.Node.CHINA -> "https://SENTRY_KEY_CN@sentry-cn.example/PROJECT_ID_CN"
            NodeUrlType.Node.EU -> "https://SENTRY_KEY_EU@sentry-eu.example/PROJECT_ID_EU"
            else -> "https://SENTRY_KEY_US@sentry-us.example/PROJECT_ID_US"
        }

        if (dsn.isNotEmpty()) {
            // Resolve trace-sampling rates from the remote config; an empty map
            // is used when the provider throws.
            val config = SampleRateConfig.fromRemote(
                isDebug,
                EnvConfig.getInstance().isProdEnv,
                runCatching { remoteConfigProvider() }.getOrElse { emptyMap() },
            )
            LogUtils.d("SentryHelper", "Trace sampling resolved: ${config.debugSummary()}")

            // Initialize Sentry with DSN
            try {
                SentryAndroid.init(context) { options ->
                    options.dsn = dsn
                    // Overwrites the node tag only when the event already carries one; it is never
                    // added. A null event passes through as null.
                    options.setBeforeSend { event: SentryEvent?, hint: Hint? ->
                        // Ensure node information is consistent
                        val eventTags = event?.tags
                        if (eventTags != null && eventTags.containsKey("node")) {
                            eventTags["node"] = NodeUrlType.getServiceNode(context).toString()
                        }
                        event
                    }

                    // Apply the resolved trace sample rates.
                    options.tracesSampleRate = config.generalTracesSampleRate
                    // A rate of zero or below becomes null, so profiling is left unset instead of
                    // set to 0.0.
                    options.profilesSampleRate = config.generalProfilesSampleRate
                        .takeIf { it > 0 }
                }
                LogUtils.d("SentryHelper", "Sentry initialized successfully with DSN: $dsn")
            } catch (e: Exception) {
                LogUtils.e("SentryHelper", "Failed to initialize Sentry: ${e.message}")
            }
        } else {
            LogUtils.e("SentryHelper", "Sentry DSN is empty, skip initialization")
        }
    }

    /**
     * Initialize Sentry after AB test is initialized
     */
    fun initSentryAfterAbTest(context: Context, abTestInitializer: Runnable) {
        runAfterAbTest(abTestInitializer) { initSentry(context) }
    }

    /**
     * A failing ABTest init is logged and does not stop Sentry init. The sampling map then falls
     * back to empty if reading it throws.
     */
    @VisibleForTesting
    internal fun runAfterAbTest(abTestInitializer: Runnable, sentryInitializer: Runnable) {
        try {
            abTestInitializer.run()
        } catch (e: Exception) {
            LogUtils.e("SentryHelper", "ABTest initialization failed before Sentry: ${e.message}")
        }
        sentryInitializer.run()
    }
}
