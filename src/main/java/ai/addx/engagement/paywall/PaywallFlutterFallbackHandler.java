/*
 * Host hook that opens a Flutter paywall for the given PaywallOpenFallback.
 */
package ai.addx.engagement.paywall;

public interface PaywallFlutterFallbackHandler {
    void openFlutterPaywall(PaywallOpenFallback fallback);
}
