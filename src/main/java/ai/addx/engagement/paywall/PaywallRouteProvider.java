/*
 * Opens a native page described by the JSON request and then calls back.
 */
package ai.addx.engagement.paywall;

import kotlinx.serialization.json.JsonElement;

public interface PaywallRouteProvider {
    void openNativePage(JsonElement request, PaywallProviderCallback callback);
}
