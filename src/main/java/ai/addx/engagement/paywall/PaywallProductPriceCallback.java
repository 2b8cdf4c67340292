/*
 * Receives the PaywallProductPriceResult once a price lookup finishes.
 */
package ai.addx.engagement.paywall;

public interface PaywallProductPriceCallback {
    void complete(PaywallProductPriceResult result);
}
