/*
 * Supplies the host's PaywallHostContext each time it is asked.
 */
package ai.addx.engagement.paywall;

public interface PaywallHostContextProvider {
    PaywallHostContext getPaywallHostContext();
}
