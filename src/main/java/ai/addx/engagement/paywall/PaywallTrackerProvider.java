/*
 * Records a JSON tracking event and reports completion through the callback.
 */
package ai.addx.engagement.paywall;

import kotlinx.serialization.json.JsonElement;

public interface PaywallTrackerProvider {
    void track(JsonElement event, PaywallProviderCallback callback);
}
