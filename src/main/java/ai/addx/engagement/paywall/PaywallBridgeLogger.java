/*
 * Single callback through which paywall bridge log events reach the host.
 */
package ai.addx.engagement.paywall;

public interface PaywallBridgeLogger {
    void log(PaywallBridgeLogEvent event);
}
