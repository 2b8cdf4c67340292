/*
 * Handles a payment request of the given type string and replies through the callback.
 */
package ai.addx.engagement.paywall;

import kotlinx.serialization.json.JsonElement;

public interface PaywallPaymentProvider {
    void handle(String type, JsonElement request, PaywallProviderCallback callback);
}
