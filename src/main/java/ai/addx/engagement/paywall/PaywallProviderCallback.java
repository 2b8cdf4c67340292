/*
 * Completion callback shared by the JSON providers. It receives one PaywallProviderResult.
 */
package ai.addx.engagement.paywall;

public interface PaywallProviderCallback {
    void complete(PaywallProviderResult result);
}
