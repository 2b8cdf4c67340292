package ai.addx.engagement.paywall;

import kotlinx.serialization.json.vicohome_1789958764_0O0oO00O;

public interface PaywallPaymentProvider {
    /**
     * type names the payment operation, and the outcome comes back through the callback.
     */
    void handle(String type, vicohome_1789958764_0O0oO00O request, PaywallProviderCallback callback);
}
