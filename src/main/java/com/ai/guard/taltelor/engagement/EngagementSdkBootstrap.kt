/*
 * Sets up the engagement SDK at startup and turns each action it emits into app navigation.
 * install hands the SDK a network provider, a tracker, paywall host providers, a home opener, a
 * trial-reminder configuration and a callback that passes every action to routeAction. routeAction
 * needs a top activity. With a non-empty paywall id it builds one attribution record and opens
 * either the Flutter paywall or, for an "h5" runtime, the SDK's H5 paywall, which falls back to
 * the same Flutter opener. Otherwise it opens the deep link, with sn added when absent and
 * attribution params attached. The internal helpers only build the URL, map and records that
 * routing uses.
 */
package com.ai.guard.taltelor.engagement

import ai.addx.engagement.EngagementOpenActionContext
import ai.addx.engagement.EngagementSDK
import ai.addx.engagement.FreeTrialReminderConfiguration
import ai.addx.engagement.paywall.PaywallFlutterFallbackHandler
import ai.addx.engagement.paywall.PaywallOpenRequest
import android.app.Application
import android.net.Uri
import android.util.Log
import com.ai.addxbase.mvvm.BaseActivity
import com.ai.guard.taltelor.R
import com.ai.guard.taltelor.modules.CmsPaywallRouter
import com.ai.guard.taltelor.modules.DeepLinkRouter
import com.ai.guard.taltelor.modules.HomeActivity
import com.ai.guard.taltelor.utils.Utils
import io.sentry.android.core.SentryLogcatAdapter

/**
 * Wires [EngagementSDK] to the app's network provider, telemetry and paywall routing.
 */
object EngagementSdkBootstrap {
    @JvmStatic
    fun install(application: Application) {
        // The network and host providers get the application context, while installContext gets
        // the Application itself; onOpenHome uses the top activity when there is one and the
        // Application otherwise.
        EngagementSDK.configure(
            AppEngagementNetworkProvider(application.applicationContext),
            // Engagement actions arrive as (deepLink, paywallId, slotName, sn, actionContext).
            { deepLink, paywallId, slotName, sn, actionContext ->
                routeAction(slotName, deepLink, paywallId, sn, actionContext)
            },
            tracker = PaywallEngagementTracker(),
            paywallHostProviders = G0PaywallHostProvidersFactory.make(application.applicationContext),
            installContext = application,
            onOpenHome = {
                HomeActivity.jumpAndSelectIndex(Utils.getTopActivity() ?: application, 11111001)
            },
            trialReminderConfig = buildFreeTrialReminderConfiguration(application),
        )
        Log.i("EngagementSdkBootstrap", "EngagementSDK installed (real network + Snowplow + paywall router)")
    }

    /**
     * The title and body are read from string resources when install runs, so they use the locale
     * active at that moment; tier service type is fixed at 0 and the reminder is always enabled.
     */
    internal fun buildFreeTrialReminderConfiguration(application: Application): FreeTrialReminderConfiguration {
        val trialLengthText = application.getString(R.string.free_trial_reminder_title)
        val referralText = application.getString(R.string.free_trial_reminder_body)
        return FreeTrialReminderConfiguration(
            enabled = true,
            tierServiceType = 0,
            notificationTitle = trialLengthText,
            notificationBody = referralText,
        )
    }

    /** Opens a paywall when a paywall id is present, otherwise the deep link. */
    private fun routeAction(
        slotName: String,
        deepLink: String?,
        paywallId: String?,
        sn: String?,
        actionContext: EngagementOpenActionContext,
    ) {
        // Navigation needs a visible activity to start from; without one the action is only logged
        // as a warning and is lost, not retried.
        val activity = Utils.getTopActivity()
        if (activity == null) {
            SentryLogcatAdapter.w(
                "EngagementSdkBootstrap",
                "routeAction: no top activity available — dropping action " +
                    "slot=$slotName deepLink=$deepLink paywallId=$paywallId",
            )
            return
        }
        // These copies exist only for the log line below; routing reads the context again where it
        // needs it.
        val runtime = actionContext.runtime
        val solutionId = actionContext.solutionId
        val experimentKey = actionContext.experimentKey
        val variationId = actionContext.variationId
        val experienceKey = actionContext.experienceKey
        val fatigueKey = actionContext.fatigueKey
        Log.i(
            "EngagementSdkBootstrap",
            "routeAction slot=$slotName sn=$sn paywallId=$paywallId deepLink=$deepLink runtime=$runtime " +
                "solutionId=$solutionId experimentKey=$experimentKey variationId=$variationId " +
                "experienceKey=$experienceKey fatigueKey=$fatigueKey",
        )
        when {
            !paywallId.isNullOrEmpty() -> {
                val attribution = buildEngagementPaywallAttribution(
                    slotName = slotName,
                    paywallId = paywallId,
                    actionContext = actionContext,
                    sourceDeviceSn = sn,
                )
                // This lambda is shared by the direct Flutter path and the H5 fallback, so both
                // open with the same attribution and the "engagement_paywall" source.
                val openFlutterPaywall = {
                    CmsPaywallRouter.navigate(
                        "engagement_paywall",
                        slotName,
                        attribution = attribution,
                    )
                }
                // Only a runtime equal to "h5" ignoring case, such as "H5", reaches the H5 path; a
                // null or any other runtime opens Flutter, which is why a null runtime is logged
                // as "flutter(default)".
                if (!actionContext.runtime.equals("h5", ignoreCase = true)) {
                    val flutterRuntime = actionContext.runtime
                    Log.i(
                        "EngagementSdkBootstrap",
                        "routeAction: opening Flutter paywall runtime=${flutterRuntime ?: "flutter(default)"} slot=$slotName paywallId=$paywallId",
                    )
                    openFlutterPaywall()
                    return
                }
                Log.i(
                    "EngagementSdkBootstrap",
                    "routeAction: opening H5 paywall runtime=${actionContext.runtime} slot=$slotName paywallId=$paywallId",
                )
                // The H5 request carries an init payload built from the paywall id, the slot, the
                // attribution and the action's inner context, and it uses the top activity as its
                // host.
                EngagementSDK.openPaywall(
                    activity,
                    PaywallFlutterFallbackHandler { fallback ->
                        // Reason, error and URL are only logged; the Flutter opener needs no arguments.
                        SentryLogcatAdapter.w(
                            "EngagementSdkBootstrap",
                            "routeAction: H5 paywall fallback reason=${fallback.reason} error=${fallback.error?.message} h5Url=${fallback.h5Url}",
                        )
                        openFlutterPaywall()
                    },
                    PaywallOpenRequest(
                        buildPaywallInitPayload(
                            paywallId,
                            slotName,
                            attribution,
                            actionContext.actionContext,
                        ),
                    ),
                )
            }
            !deepLink.isNullOrEmpty() -> {
                // DeepLinkRouter is given a BaseActivity as context, so any other kind of top
                // activity makes the link be dropped with a warning.
                val baseActivity = activity as? BaseActivity
                if (baseActivity == null) {
                    SentryLogcatAdapter.w(
                        "EngagementSdkBootstrap",
                        "routeAction: top activity is not BaseActivity — dropping deepLink " +
                            "slot=$slotName activity=${activity.javaClass.name} deepLink=$deepLink",
                    )
                    return
                }
                val routedDeepLink = appendQueryParameterIfAbsent(deepLink, "sn", sn)
                Log.i("EngagementSdkBootstrap", "routeAction: opening deepLink slot=$slotName routedDeepLink=$routedDeepLink")
                DeepLinkRouter.open(
                    url = routedDeepLink,
                    context = baseActivity,
                    attributionParams =
                        buildEngagementDeepLinkParams(
                            slotName = slotName,
                            paywallId = paywallId,
                            actionContext = actionContext,
                            deviceSn = sn,
                        ),
                )
            }
            else -> {
                // Reached when both the paywall id and the deep link are null or empty; the action
                // is only logged.
                SentryLogcatAdapter.w(
                    "EngagementSdkBootstrap",
                    "routeAction: missing both deepLink and paywallId — slot=$slotName",
                )
            }
        }
    }

    internal fun appendQueryParameterIfAbsent(
        url: String,
        name: String,
        value: String?,
    ): String {
        if (value.isNullOrEmpty()) return url
        val uri = Uri.parse(url)
        if (!uri.getQueryParameter(name).isNullOrEmpty()) return url
        return uri.buildUpon()
            .appendQueryParameter(name, value)
            .build()
            .toString()
    }

    /** Route params for raw [DeepLinkRouter] navigations; empty values are left out. */
    internal fun buildEngagementDeepLinkParams(
        slotName: String,
        paywallId: String?,
        actionContext: EngagementOpenActionContext,
        deviceSn: String?,
    ): Map<String, Any> =
        buildMap {
            // The slot name is written under both keys, so slot_name and source always match.
            put("slot_name", slotName)
            put("source", slotName)
            paywallId?.takeIf { it.isNotEmpty() }?.let { put("paywall_id", it) }
            deviceSn?.takeIf { it.isNotEmpty() }?.let { put("device_sn", it) }
            actionContext.solutionId?.takeIf { it.isNotEmpty() }?.let { put("solution_id", it) }
            actionContext.experimentKey?.takeIf { it.isNotEmpty() }?.let { put("experiment_key", it) }
            // variation_id is added whenever it is non-null, with no emptiness filter, unlike the
            // string keys around it.
            actionContext.variationId?.let { put("variation_id", it) }
            actionContext.experienceKey?.takeIf { it.isNotEmpty() }?.let { put("experience_key", it) }
            actionContext.fatigueKey?.takeIf { it.isNotEmpty() }?.let { put("fatigue_key", it) }
            // touchpointType and slotType are read without null checks here, so only their empty
            // values are left out.
            actionContext.touchpointType.takeIf { it.isNotEmpty() }?.let { put("touchpoint_type", it) }
            actionContext.slotType.takeIf { it.isNotEmpty() }?.let { put("slot_type", it) }
        }

    /**
     * Builds the record that CmsPaywallRouter carries for engagement paywalls. The source is
     * always "engagement". The action's ids are passed as they are, except that an empty
     * touchpoint or slot type becomes null.
     */
    internal fun buildEngagementPaywallAttribution(
        slotName: String,
        paywallId: String?,
        actionContext: EngagementOpenActionContext,
        sourceDeviceSn: String?,
    ): CmsPaywallRouter.EngagementAttribution {
        val solutionId = actionContext.solutionId
        val experimentKey = actionContext.experimentKey
        val variationId = actionContext.variationId
        val experienceKey = actionContext.experienceKey
        val fatigueKey = actionContext.fatigueKey
        val touchpointType = actionContext.touchpointType.takeIf { it.isNotEmpty() }
        val slotType = actionContext.slotType.takeIf { it.isNotEmpty() }
        return CmsPaywallRouter.EngagementAttribution(
            paywallId,
            paywallId,
            experimentKey,
            variationId,
            experienceKey,
            fatigueKey,
            "engagement",
            slotName,
            solutionId,
            sourceDeviceSn,
            touchpointType,
            slotType,
        )
    }
}
