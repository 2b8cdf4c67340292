package ai.addx.engagement.paywall;

import kotlinx.serialization.json.vicohome_1789958764_0O0oO00O;

/**
 * Opens the native page described by the request and reports the outcome.
 */
public interface PaywallRouteProvider {
    void openNativePage(vicohome_1789958764_0O0oO00O request, PaywallProviderCallback callback);
}
