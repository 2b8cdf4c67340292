/*
 * Builds Snowplow self-describing events of two kinds: custom events keyed by a name, and UI
 * events keyed by a dotted path plus an event type. Both kinds attach a base context entity,
 * rebuilt from app, account and network state by baseParams, and an A/B test entity from
 * ExperimentTracker. The instance remembers the current and previous page path, and only page-view
 * UI events move that state forward. So the pre_spm of later events depends on the order of the
 * page views before them.
 */
package com.a4x.tracker_snowplow

import android.content.Context
import com.a4x.tracker_core.SpmEventType
import com.belvovia.common.utils.LogUtils
import com.belvovia.common.utils.NetworkUtils
import com.ai.addxbase.AccountManager
import com.ai.addxbase.BaseSdk
import com.ai.addxbase.LanguageUtils
import com.ai.addxbase.init.BuildEnv
import com.ai.addxbase.util.LocationUtils
import com.ai.addxnet.ApiClient
import com.snowplowanalytics.snowplow.event.SelfDescribing as EventPayload
import com.snowplowanalytics.snowplow.payload.SelfDescribingJson
import java.util.LinkedHashMap
import java.util.Locale

internal class SnowplowEventProcessor(
    private val spmA: String,
    private val jsonSchemaVersion: String,
) {
    /**
     * Both start null and change only when createUIEvent handles a page-view event.
     */
    private var currentSpmB: String? = null
    private var preSpmB: String? = null

    /**
     * Returns a new map without the eight spm routing keys and keeps every other entry, nulls
     * included.
     */
    fun businessParams(params: Map<String, Any?>): Map<String, Any?> = params.filterSpmParams()

    fun currentSpmB(): String? = currentSpmB

    fun selfEventSchemaUri(eventKey: String): String =
        "iglu:com.$spmA/$eventKey/jsonschema/$jsonSchemaVersion"

    fun uiEventSchemaUri(spm: String, spmEventType: SpmEventType): String =
        spm.buildUiSchemaUri(spmEventType, spmA, jsonSchemaVersion)

    /**
     * Unlike createUIEvent, the payload carries params unfiltered; only the log line drops the spm
     * keys. The base entity gets an empty pre_spm.
     */
    fun createSelfEvent(eventKey: String, params: Map<String, Any?>): EventPayload {
        val event = EventPayload(
            SelfDescribingJson(selfEventSchemaUri(eventKey), params),
        )
        event.addSpmEntity(
            spm = "smart_camera.$eventKey",
            preSpm = "",
            spmType = SpmEventType.SELF_EVENT,
        )
        event.entities.add(
            SelfDescribingJson(
                schema = "iglu:com.base/abtest-schema/jsonschema/1-0-0",
                data = ExperimentTracker.getABTrackData(),
            ),
        )
        LogUtils.d(
            "SnowplowEventProcessor",
            "create self event, eventKey: $eventKey, params: ${params.filterSpmParams()}, " +
                "base_params: ${baseParams()}",
        )
        return event
    }

    fun createUIEvent(
        spm: String,
        preSpm: String,
        spmEventType: SpmEventType,
        params: Map<String, Any?>,
    ): EventPayload {
        val event = EventPayload(
            SelfDescribingJson(uiEventSchemaUri(spm, spmEventType), params.filterSpmParams()),
        )
        // A page view shifts the current page into the previous one; other events reuse the previous page.
        val useSpm = if (spmEventType == SpmEventType.PV) currentSpmB else preSpmB
        // Trace from a fresh instance: page view "a" gives pre_spm "smart_camera", and page view
        // "b" then gives "a". A later non-page-view event also gives "a", the page before "b", not
        // "b" itself.
        val usePreSpm = useSpm ?: "smart_camera"
        // The state update runs after useSpm is read, so a page view reports the page that was
        // current before it.
        if (spmEventType == SpmEventType.PV) {
            preSpmB = useSpm
            currentSpmB = spm
        }
        event.addSpmEntity(spm, usePreSpm, spmEventType)
        event.entities.add(
            SelfDescribingJson(
                schema = "iglu:com.base/abtest-schema/jsonschema/1-0-0",
                data = ExperimentTracker.getABTrackData(),
            ),
        )
        LogUtils.i(
            "SnowplowEventProcessor",
            "create UI event, spmtype: $spmEventType, spm: $spm, pre_spm: $usePreSpm, " +
                "params: ${params.filterSpmParams()}, base_params: ${baseParams()}",
        )
        return event
    }

    /**
     * Adds the base context entity: a fresh baseParams map with the path, the previous path and
     * the lowercased event type appended after the fixed fields.
     */
    private fun EventPayload.addSpmEntity(
        spm: String,
        preSpm: String,
        spmType: SpmEventType,
    ) {
        entities.add(
            SelfDescribingJson(
                schema = "iglu:com.base/base-schema/jsonschema/1-0-1",
                data = baseParams().apply {
                    put("spm", spm)
                    put("pre_spm", preSpm)
                    put("type", spmType.toString().lowercase(Locale.ROOT))
                },
            ),
        )
    }
}

/**
 * Rebuilt on every call, so each event reflects the login, permission, VPN and language state at
 * the moment it is built. The LinkedHashMap keeps the keys in insertion order.
 */
private fun baseParams(): MutableMap<String, Any?> {
    val context = com.belvovia.common.utils.Utils.getApp()
    return LinkedHashMap<String, Any?>().apply {
        // A missing tracker token is sent as an empty string rather than null.
        put("user_id", AccountManager.getInstance().trackerToken.orEmpty())
        put("push_permissions", getPushPermissions(context))
        put("countryNo", BaseSdk.getInstance().countryNo)
        put("is_open_vpn", NetworkUtils.isVPNConnect(com.belvovia.common.utils.Utils.getApp()))
        put("tenantId", BaseSdk.getInstance().getmTenantId())
        put("build_env", BuildEnv.currentEnv(com.belvovia.common.utils.Utils.getApp()).toString())
        put("is_used_proxy", NetworkUtils.isVPNConnect(com.belvovia.common.utils.Utils.getApp()))
        put("language", ApiClient.getProtolLanguage(LanguageUtils.getVicooSupportLanguage()))
        put("device_sn", BaseSdk.getInstance().getUserDeviceId())
    }
}

private fun getPushPermissions(context: Context): String =
    if (LocationUtils.isNotificationEnabled(context)) "Open" else "Close"

private fun Map<String, Any?>.filterSpmParams(): MutableMap<String, Any?> =
    filterNot {
        listOf("spmA", "spmB", "spmC", "spmD", "pre_spmA", "pre_spmB", "pre_spmC", "pre_spmD")
            .contains(it.key)
    }.toMutableMap()

/**
 * Derives the UI schema URI from a dotted path. For example, with spmA "x" and version "1-0-0",
 * path "x.home.btn.0" and a PV event become "iglu:com.x/home_btn_pv/jsonschema/1-0-0".
 */
private fun String.buildUiSchemaUri(
    spmType: SpmEventType,
    spmA: String,
    jsonSchemaVersion: String,
): String {
    val normalized = when {
        // Every occurrence of the spmA prefix is removed, not only a leading one, so with spmA "x"
        // the path "y.x.z" becomes "y.z".
        contains("$spmA.") -> replace("$spmA.", "")
        else -> this
    }
    // "b.c.0" collapses to "b_c"; any other form has every dot replaced.
    val eventKey = normalized
        .split(".")
        .takeIf { parts ->
            parts.size == 3 && parts.last() == "0"
        }
        ?.subList(0, 2)
        ?.joinToString("_") ?: normalized.replace(".", "_")
    // "home.btn.1" has no trailing "0", so it becomes "home_btn_1" before the type suffix is
    // added.
    return "iglu:com.$spmA/${eventKey}_${spmType.toString().lowercase(Locale.ROOT)}" +
        "/jsonschema/$jsonSchemaVersion"
}
