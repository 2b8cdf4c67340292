/*
 * Passes a JSON event to the host's native side and reports the outcome through the callback.
 */
package ai.addx.engagement.paywall;

import kotlinx.serialization.json.JsonElement;

public interface PaywallNativeEventProvider {
    void notify(JsonElement event, PaywallProviderCallback callback);
}
