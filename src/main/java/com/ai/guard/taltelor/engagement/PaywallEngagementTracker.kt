/*
 * Sends paywall touchpoint analytics by turning each engagement callback into a parameter map and
 * posting it to Tracker.postSelfEventTrack under a fixed event name. Every touchpoint method
 * starts from buildCommonParams, which copies the payment common fields and adds slot and
 * experiment fields, then adds its own payload fields. trackCustomEvent skips the slot fields and
 * unwraps typed values instead. No state is kept between calls, and every method that returns a
 * UUID returns null.
 */
package com.ai.guard.taltelor.engagement

import ai.addx.engagement.ConvertedPayload
import ai.addx.engagement.CtaClickedPayload
import ai.addx.engagement.DismissedPayload
import ai.addx.engagement.EngagementAnalyticsValue
import ai.addx.engagement.EngagementTracker
import ai.addx.engagement.EngagementTrackerCommonFields
import ai.addx.engagement.EvaluatedPayload
import ai.addx.engagement.ImpressedPayload

import com.ixlevan.track.PaymentTrack
import com.a4x.tracker_core.Tracker

import java.util.UUID

internal class PaywallEngagementTracker : EngagementTracker {
    /**
     * Wraps the getPayCommon result in a new HashMap so per-event keys go into that copy, and keys
     * written here replace any same-named common entries.
     */
    private fun buildCommonParams(
        slotName: String,
        fields: EngagementTrackerCommonFields
    ): HashMap<String, Any?> {
        val params = HashMap<String, Any?>(PaymentTrack.get().getPayCommon(LinkedHashMap()))
        params["slot_name"] = slotName
        params["touchpoint_type"] = fields.touchpointType
        params["slot_type"] = fields.slotType
        // Optional fields are added only when non-null, so the tracker sees a missing key rather
        // than a null value.
        fields.solutionId?.let { params["solution_id"] = it }
        fields.experimentKey?.let { params["experiment_key"] = it }
        // variation_id is sent as an Int through toInt(), not in the form the field holds.
        fields.variationId?.let { params["variation_id"] = it.toInt() }
        fields.experienceKey?.let { params["experience_key"] = it }
        fields.fatigueKey?.let { params["fatigue_key"] = it }
        // An empty serial counts as absent, so "" adds no device_sn key.
        fields.deviceSn?.takeIf { it.isNotEmpty() }?.let { params["device_sn"] = it }
        return params
    }

    override fun trackImpressed(
        slotName: String,
        common: EngagementTrackerCommonFields,
        payload: ImpressedPayload
    ): UUID? {
        val params = buildCommonParams(slotName, common)
        // The preceding event id is sent as its string form, not as a UUID object.
        payload.precededByEventId?.let { params["preceded_by_event_id"] = it.toString() }
        payload.locked?.let { params["locked"] = it }
        params["render_duration_ms"] = payload.renderDurationMs
        Tracker.postSelfEventTrack("touchpoint_impressed", params)
        // No event id is produced here, so a caller that chains preceded_by_event_id gets nothing
        // from this tracker to chain.
        return null
    }

    override fun trackEvaluated(
        slotName: String,
        common: EngagementTrackerCommonFields,
        payload: EvaluatedPayload
    ): UUID? {
        val params = buildCommonParams(slotName, common)
        params["eval_result"] = payload.evalResult
        params["evaluate_duration_ms"] = payload.evaluateDurationMs
        Tracker.postSelfEventTrack("touchpoint_evaluated", params)
        return null
    }

    override fun trackConverted(
        slotName: String,
        common: EngagementTrackerCommonFields,
        payload: ConvertedPayload
    ): UUID? {
        val params = buildCommonParams(slotName, common)
        payload.precededByEventId?.let { params["preceded_by_event_id"] = it.toString() }
        params["paywall_id"] = payload.paywallId
        Tracker.postSelfEventTrack("touchpoint_converted", params)
        return null
    }

    override fun trackCustomEvent(
        name: String,
        parameters: Map<String, EngagementAnalyticsValue>
    ) {
        val params = HashMap<String, Any?>(PaymentTrack.get().getPayCommon(LinkedHashMap()))
        // The when has no else branch, so it must cover every value type, and adding a type needs
        // a branch here; caller keys replace common pay fields with the same name.
        parameters.forEach { (key, value) ->
            val javaValue: Any? = when (value) {
                is EngagementAnalyticsValue.StringValue -> value.value
                is EngagementAnalyticsValue.IntegerValue -> value.value
                is EngagementAnalyticsValue.LongValue -> value.value
                is EngagementAnalyticsValue.BooleanValue -> value.value
            }
            params[key] = javaValue
        }
        // The caller's name is posted as the event name unchanged, with none of the slot or
        // experiment fields.
        Tracker.postSelfEventTrack(name, params)
    }

    override fun trackCtaClicked(
        slotName: String,
        common: EngagementTrackerCommonFields,
        payload: CtaClickedPayload
    ): UUID? {
        val params = buildCommonParams(slotName, common)
        payload.precededByEventId?.let { params["preceded_by_event_id"] = it.toString() }
        params["action_type"] = payload.actionType
        // Unlike trackConverted, paywall_id is optional here, and deep_link is added only when
        // present.
        payload.paywallId?.let { params["paywall_id"] = it }
        payload.deepLink?.let { params["deep_link"] = it }
        Tracker.postSelfEventTrack("touchpoint_cta_clicked", params)
        return null
    }

    override fun trackDismissed(
        slotName: String,
        common: EngagementTrackerCommonFields,
        payload: DismissedPayload
    ): UUID? {
        val params = buildCommonParams(slotName, common)
        payload.precededByEventId?.let { params["preceded_by_event_id"] = it.toString() }
        // Both dismissal fields are always written, along with any preceding event id.
        params["dismiss_type"] = payload.dismissType
        params["time_to_dismiss_ms"] = payload.timeToDismissMs
        Tracker.postSelfEventTrack("touchpoint_dismissed", params)
        return null
    }
}
