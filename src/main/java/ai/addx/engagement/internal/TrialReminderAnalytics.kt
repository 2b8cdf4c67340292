/*
 * Turns trial-reminder moments (scheduling, cancellation, sync, notification tap) into named
 * custom analytics events with typed property maps. Each public method builds its properties and
 * hands them to trackEvent, which asks trackerProvider for the tracker on every call. If the
 * provider returns null, the event is dropped. Optional properties are added only when their
 * source value is non-null, so consumers must expect them to be missing.
 */
package ai.addx.engagement.internal

import ai.addx.engagement.EngagementAnalyticsValue
import ai.addx.engagement.EngagementTracker
import java.util.Date

internal class TrialReminderAnalytics(private val trackerProvider: () -> EngagementTracker?) {

  fun scheduled(
    productId: Int,
    triggerTime: Date,
    expirationTime: Date,
    reason: ReconcileReason,
  ) {
    trackEvent("free_trial_reminder_scheduled", buildMap {
      put("product_id", EngagementAnalyticsValue.StringValue(productId.toString()))
      // The days-before-expiry value is always 3 here; it is not derived from the two dates passed
      // in.
      put("days_before_expiry", EngagementAnalyticsValue.IntegerValue(3))
      // Milliseconds are truncated to whole epoch seconds, e.g. 1_700_000_000_999 ms becomes
      // 1_700_000_000.
      put("scheduled_time", EngagementAnalyticsValue.LongValue(triggerTime.time / 1000L))
      put("expiration_time", EngagementAnalyticsValue.LongValue(expirationTime.time / 1000L))
      put("source", EngagementAnalyticsValue.StringValue(reason.analyticsValue))
    })
  }

  fun cancelled(reason: String, state: PersistedTrialReminder?) {
    trackEvent("free_trial_reminder_schedule_cancelled", buildMap {
      put("reason", EngagementAnalyticsValue.StringValue(reason))
      // Records whether a persisted reminder existed; product_id is sent only when one did.
      put("had_local_record", EngagementAnalyticsValue.BooleanValue(state != null))
      if (state != null) {
        put("product_id", EngagementAnalyticsValue.StringValue(state.productId.toString()))
      }
    })
  }

  fun sync(
    reason: ReconcileReason,
    result: String,
    productId: Int,
    durationMs: Int,
    subscription: TrialSubscription? = null,
  ) {
    trackEvent("free_trial_reminder_sync", buildMap {
      put("reason", EngagementAnalyticsValue.StringValue(reason.analyticsValue))
      put("result", EngagementAnalyticsValue.StringValue(result))
      put("product_id", EngagementAnalyticsValue.StringValue(productId.toString()))
      put("duration_ms", EngagementAnalyticsValue.IntegerValue(durationMs))
      // order_cancel and free_trial are reported only when a subscription is supplied; the default
      // null omits both.
      if (subscription != null) {
        put("order_cancel", EngagementAnalyticsValue.BooleanValue(subscription.orderCancel))
        put("free_trial", EngagementAnalyticsValue.BooleanValue(subscription.freeTrial))
      }
    })
  }

  fun tapped(
    appState: String,
    routeResult: String,
    productId: Int?,
    scheduledTime: Long?,
  ) {
    trackEvent("free_trial_reminder_tapped", buildMap {
      put("app_state", EngagementAnalyticsValue.StringValue(appState))
      put("route_result", EngagementAnalyticsValue.StringValue(routeResult))
      if (productId != null) {
        put("product_id", EngagementAnalyticsValue.StringValue(productId.toString()))
      }
      if (scheduledTime != null) {
        // Unlike scheduled(), this value is forwarded unchanged, with no millisecond-to-second
        // division.
        put("scheduled_time", EngagementAnalyticsValue.LongValue(scheduledTime))
      }
    })
  }

  // Tracking failures are swallowed so analytics never affects reminder logic.
  private fun trackEvent(name: String, properties: Map<String, EngagementAnalyticsValue>) {
    // runCatching also covers exceptions thrown by trackerProvider itself, and its result is
    // discarded.
    runCatching {
      trackerProvider()?.trackCustomEvent(name, properties)
    }
  }
}
