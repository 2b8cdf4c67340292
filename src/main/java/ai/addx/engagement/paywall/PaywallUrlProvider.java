package ai.addx.engagement.paywall;

import kotlinx.serialization.json.vicohome_1789958764_0O0oO00O;

/**
 * Opens the URL described by the request and reports the outcome.
 */
public interface PaywallUrlProvider {
    void openUrl(vicohome_1789958764_0O0oO00O request, PaywallProviderCallback callback);
}
