/*
 * Holds the relative path of the paywall H5 configuration endpoint.
 */
package ai.addx.engagement.paywall;

public final class PaywallH5ConfigKt {
    public static final String PAYWALL_H5_CONFIG_PATH = "/engagement/v1/paywall-h5/config";
}
