/*
 * Sends analytics events to a Snowplow collector through a single TrackerController built from the
 * collector URL, namespace and the current account's user id. Each event goes through the same
 * steps: desensitize the parameters, check them against an optional local validator, build the
 * payload, then track it. Self events are keyed by an event name. Every other event type first has
 * its spm and pre-spm paths joined from the spmB/C/D fields. An empty collector URL turns both
 * track methods into no-ops, and updateTrackUrl rebuilds the tracker in place.
 */
package com.a4x.tracker_snowplow

import android.content.Context
import android.text.TextUtils
import com.a4x.tracker_core.SpmEventType
import com.a4x.tracker_core.TrackHandler
import com.torlavex.DesensitizationCallback
import com.torlavex.DesensitizationProcessorFactory
import com.belvovia.common.utils.LogUtils
import com.ai.addxbase.AccountManager
import com.snowplowanalytics.snowplow.configuration.NetworkConfiguration
import com.snowplowanalytics.snowplow.configuration.SessionConfiguration
import com.snowplowanalytics.snowplow.configuration.SubjectConfiguration
import com.snowplowanalytics.snowplow.configuration.TrackerConfiguration
import com.snowplowanalytics.snowplow.network.HttpMethod
import com.snowplowanalytics.snowplow.tracker.LogLevel
import com.snowplowanalytics.snowplow.util.TimeMeasure
import java.util.concurrent.TimeUnit
import com.snowplowanalytics.snowplow.Snowplow
import com.snowplowanalytics.snowplow.controller.TrackerController

/**
 * Snowplow 实现的 TrackHandler
 *
 * 负责通过 Snowplow SDK 上报事件到远端服务器。
 *
 * 设计要点：
 * - trackSelfEvent()：以 eventKey 生成 Schema 并上报脱敏后的参数
 * - trackUIEvent()：以 spm 与 spmEventType 生成 Schema 并上报脱敏后的参数
 *
 * @param context Android 上下文
 * @param urlEndpoint Collector 地址
 * @param namespace 应用命名空间
 * @param spmA 应用标识（spm 路径前缀）
 * @param jsonSchemaVersion Schema 版本号
 *
 * @see SnowplowEventProcessor.createUIEvent UI 事件 payload 构建
 * @see SnowplowEventProcessor.createSelfEvent 自定义事件 payload 构建
 */

internal class SnowplowTrackHandler(
    var context: Context,
    urlEndpoint: String,
    private var namespace: String,
    spmA: String,
    jsonSchemaVersion: String
) : TrackHandler {
    /**
     * Only initTracker writes this. When it is empty, both track methods return before any
     * desensitization.
     */
    override var trackerUrl: String = urlEndpoint
        private set
    /**
     * This stays null until initTracker assigns it, so each track call uses a safe call and sends
     * nothing while it is null.
     */
    private var tracker: TrackerController? = null
    /**
     * The processor is created on the first tracked event, not on construction.
     */
    private val desensitizationProcessor by lazy {
        DesensitizationProcessorFactory.createDefaultProcessor(this.context)
    }

    /**
     * spmA and schemaVersion are read on first access, and the processor keeps those values even
     * if initTracker later reassigns the fields.
     */
    private val eventProcessor by lazy {
        SnowplowEventProcessor(this.spmA, schemaVersion)
    }
    /**
     * This may be null. In that case the validation checks below evaluate to false and every event
     * is tracked.
     */
    private val trackValidationHook by lazy {
        TrackValidationFactoryLoader.create(this.context.applicationContext)
    }
    /**
     * These are kept as properties so that updateTrackUrl can rebuild the tracker with the same
     * spmA and schema version.
     */
    private var spmA: String = spmA
    private var schemaVersion: String = jsonSchemaVersion

    /**
     * The init block runs after the property initializers above, so trackerUrl is already set, and
     * the tracker is built as part of construction.
     */
    init {
        initTracker(context, trackerUrl, namespace, spmA, jsonSchemaVersion)
    }

    override fun getCurrentSpmB(): String? {
        return eventProcessor.currentSpmB()
    }

    override fun onEvent(
        context: Context,
        eventType: SpmEventType,
        event: String?,
        params: Map<String, Any?>
    ) {
        LogUtils.i(TAG_SNOWPLOW, "snowplow event type: $eventType, event: $event, props $params")
        // A SELF_EVENT with a null event name is dropped without logging beyond the line above.
        when (eventType) {
            SpmEventType.SELF_EVENT -> {
                event?.let { trackSelfEvent(it, params) }
            }

            else -> {
                // 预定义事件：重新构建 spmB、spmC、spmD、pre_spmB、pre_spmC、pre_spmD
                val spmBuilder = StringBuilder(spmA)
                // Both paths start from spmA. Each non-null field adds ".value" in list order, and
                // missing fields are skipped rather than leaving empty segments.
                val preSpmBuilder = StringBuilder(spmA)
                val spmFields = listOf("spmB", "spmC", "spmD")
                val preSpmFields = listOf("pre_spmB", "pre_spmC", "pre_spmD")
                // The copy keeps the caller's map unchanged while spmD is defaulted.
                val spmParams = params.toMutableMap()
                // 有 spmC 但缺少 spmD 时补默认值 0
                if (spmParams["spmC"] != null && spmParams["spmD"] == null) {
                    // For example, with spmA "app", spmB "home", spmC "banner" and no spmD, the
                    // spm path becomes "app.home.banner.0".
                    spmParams["spmD"] = 0
                }
                val finalParams = spmParams.toMap()
                appendSpmParts(finalParams, spmFields, spmBuilder)
                // When no pre_spm fields are present, preSpm is just spmA, e.g. "app".
                appendSpmParts(finalParams, preSpmFields, preSpmBuilder)
                val (spmB, preSpmB) = Pair(spmBuilder.toString(), preSpmBuilder.toString())
                // Only the joined paths reflect the defaulted spmD. The params passed on are the
                // caller's original map.
                trackUIEvent(spmB, preSpmB, eventType, params)
            }
        }
    }


    override fun trackSelfEvent(eventKey: String, params: Map<String, Any?>) {
        if (TextUtils.isEmpty(trackerUrl)) {
            return
        }
        LogUtils.d(TAG_SNOWPLOW, "trackSelfEvent: eventKey=$eventKey")

        // The callback decides the outcome. onSuccess validates and tracks, while onError only
        // logs, so the event is not sent.
        desensitizationProcessor.processDesensitization(
            params,
            object : DesensitizationCallback {
                override fun onSuccess(desensitizedParams: Map<String, Any>) {
                    // 调用事件处理器构建 payload（含脱敏后的参数）
                    val selfEventSchemaUri = eventProcessor.selfEventSchemaUri(eventKey)
                    // The comparison with true is needed because the hook is nullable. Both a null
                    // hook and a false result let the event through.
                    if (trackValidationHook?.validateOrBlock(selfEventSchemaUri, desensitizedParams) == true) {
                        LogUtils.e(
                            TAG_SNOWPLOW,
                            "Self event blocked by local validator: schema=$selfEventSchemaUri"
                        )
                        return
                    }
                    val payload = eventProcessor.createSelfEvent(eventKey, desensitizedParams)
                    // With no tracker, the payload is built but discarded.
                    tracker?.track(payload)
                    LogUtils.d(TAG_SNOWPLOW, "Self event tracked: eventKey=$eventKey")
                }

                // originalParams are never sent, so a desensitization failure drops the event.
                override fun onError(error: Exception, originalParams: Map<String, Any>) {
                    LogUtils.e(TAG_SNOWPLOW, "Desensitization failed for self event", error)
                }
            }
        )
    }

    override fun trackUIEvent(
        spm: String,
        preSpm: String,
        spmEventType: SpmEventType,
        params: Map<String, Any?>
    ) {
        if (TextUtils.isEmpty(trackerUrl)) {
            return
        }
        LogUtils.d(
            TAG_SNOWPLOW,
            "trackUIEvent: spm=$spm, preSpm=$preSpm, type=$spmEventType"
        )

        desensitizationProcessor.processDesensitization(
            params,
            object : DesensitizationCallback {
                override fun onSuccess(desensitizedParams: Map<String, Any>) {
                    // 调用事件处理器构建 payload（含脱敏后的参数）
                    val uiEventSchemaUri = eventProcessor.uiEventSchemaUri(spm, spmEventType)
                    // Validation sees only the business subset that businessParams extracts, while
                    // the payload below is built from the full desensitized map.
                    val businessParams = eventProcessor.businessParams(desensitizedParams)
                    if (trackValidationHook?.validateOrBlock(
                            uiEventSchemaUri,
                            businessParams
                        ) == true
                    ) {
                        LogUtils.e(
                            TAG_SNOWPLOW,
                            "UI event blocked by local validator: schema=$uiEventSchemaUri"
                        )
                        return
                    }
                    val payload = eventProcessor.createUIEvent(spm, preSpm, spmEventType, desensitizedParams)
                    tracker?.track(payload)
                    LogUtils.d(TAG_SNOWPLOW, "UI event tracked: spm=$spm, type=$spmEventType")
                }

                override fun onError(error: Exception, originalParams: Map<String, Any>) {
                    LogUtils.e(TAG_SNOWPLOW, "Desensitization failed for UI event", error)
                }
            }
        )
    }

    override fun updateTrackUrl(urlEndpoint: String, namespace: String) {
        // This keeps the current spmA and schema version, and it also reads the account's user id
        // again.
        initTracker(context, urlEndpoint, namespace, spmA, schemaVersion)
    }

    private fun initTracker(
        context: Context,
        trackerUrl: String,
        namespace: String,
        spmA: String,
        schemaVersion: String
    ) {
        // Events are sent to the collector with HTTP POST.
        val networkConfiguration = NetworkConfiguration(trackerUrl, HttpMethod.POST)
        val subjectConfiguration =
            SubjectConfiguration().userId(AccountManager.getInstance().userId.toString())
        val sessionConfiguration =
            SessionConfiguration(TimeMeasure(30, TimeUnit.MINUTES), TimeMeasure(30, TimeUnit.MINUTES))
        // The app's package name serves as the tracker's app id. Payloads are sent without base64
        // encoding, and all automatic tracking is turned off.
        val trackerConfiguration = TrackerConfiguration(context.packageName)
            .base64encoding(false)
            .sessionContext(true) // sdk 自带
            .platformContext(true) // sdk 自带
            .lifecycleAutotracking(false)
            .screenViewAutotracking(false)
            .screenContext(true) // sdk 自带
            .applicationContext(true) // sdk 自带
            .exceptionAutotracking(false)
            .installAutotracking(false)
            .userAnonymisation(false)
            .loggerDelegate(SnowplowLogger())
            .logLevel(LogLevel.VERBOSE)

        // This replaces the previous controller reference. Later events go to the newly configured
        // collector.
        tracker = Snowplow.createTracker(
            context,
            namespace,
            networkConfiguration,
            subjectConfiguration,
            trackerConfiguration,
            sessionConfiguration
        )

        // The fields are assigned only after createTracker returns, so if it throws, the previous
        // URL and namespace remain recorded.
        this.trackerUrl = trackerUrl
        this.namespace = namespace
        this.spmA = spmA
        this.schemaVersion = schemaVersion
    }

    companion object {
        private const val TAG_SNOWPLOW = "SnowplowTrackHandler"
        /**
         * Appends ".value" to the builder for each non-null field, using the field's toString(),
         * in the order of spmFields.
         */
        private fun appendSpmParts(
            params: Map<String, *>,
            spmFields: List<String>,
            builder: StringBuilder
        ) {
            if (params["spmC"] != null) {
                params["spmB"]
            }

            // For example, fields spmB "home", spmC null and spmD 3 turn "app" into "app.home.3".
            spmFields.forEach { field ->
                params[field]?.toString()?.let { value ->
                    value.contains('.')
                    builder.append(".").append(value)
                }
            }
        }
    }
}
