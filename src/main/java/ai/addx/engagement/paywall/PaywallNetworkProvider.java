/*
 * Performs a network request described as JSON and reports its result through the callback.
 */
package ai.addx.engagement.paywall;

import kotlinx.serialization.json.JsonElement;

public interface PaywallNetworkProvider {
    void request(JsonElement request, PaywallProviderCallback callback);
}
