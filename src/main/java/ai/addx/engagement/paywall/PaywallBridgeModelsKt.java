/*
 * Holds the paywall bridge protocol version number, which is set to 1.
 */
package ai.addx.engagement.paywall;

public final class PaywallBridgeModelsKt {
    public static final int PAYWALL_BRIDGE_PROTOCOL_VERSION = 1;
}
