/*
 * Opens the URL described by the JSON request and replies through the callback.
 */
package ai.addx.engagement.paywall;

import kotlinx.serialization.json.JsonElement;

public interface PaywallUrlProvider {
    void openUrl(JsonElement request, PaywallProviderCallback callback);
}
