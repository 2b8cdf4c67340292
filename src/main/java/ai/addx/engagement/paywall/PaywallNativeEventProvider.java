package ai.addx.engagement.paywall;

import kotlinx.serialization.json.vicohome_1789958764_0O0oO00O;

/**
 * Handles a native event and reports the outcome through the callback.
 */
public interface PaywallNativeEventProvider {
    void notify(vicohome_1789958764_0O0oO00O event, PaywallProviderCallback callback);
}
