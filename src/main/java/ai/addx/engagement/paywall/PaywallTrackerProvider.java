package ai.addx.engagement.paywall;

import kotlinx.serialization.json.vicohome_1789958764_0O0oO00O;

/**
 * Records a tracking event and reports completion through the callback.
 */
public interface PaywallTrackerProvider {
    void track(vicohome_1789958764_0O0oO00O event, PaywallProviderCallback callback);
}
