/*
 * Looks up product prices for a request and delivers the result to its own callback.
 */
package ai.addx.engagement.paywall;

public interface PaywallProductPriceProvider {
    void getProductPrices(PaywallProductPriceRequest request, PaywallProductPriceCallback callback);
}
