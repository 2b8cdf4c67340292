package ai.addx.engagement.paywall;

import kotlinx.serialization.json.vicohome_1789958764_0O0oO00O;

/**
 * Performs the given request and hands the result to the callback.
 */
public interface PaywallNetworkProvider {
    void request(vicohome_1789958764_0O0oO00O request, PaywallProviderCallback callback);
}
