/*
 * Sends each paywall tracking payload, which may be null, to trackPaywallH5. It then answers the
 * callback with success and a JsonNull payload, without checking the event.
 */
package com.ai.guard.taltelor.engagement

import ai.addx.engagement.paywall.PaywallProviderCallback
import ai.addx.engagement.paywall.PaywallTrackerProvider
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull

internal class G0PaywallTrackerAdapter : PaywallTrackerProvider {
  override fun track(
    eventPayload: JsonElement?,
    callback: PaywallProviderCallback,
  ) {
    trackPaywallH5(eventPayload)
    callback.success(JsonNull)
  }
}
