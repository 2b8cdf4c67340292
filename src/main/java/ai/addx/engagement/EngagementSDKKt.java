/*
 * Holds one empty static method; calling it does nothing.
 */
package ai.addx.engagement;

public final class EngagementSDKKt {
    public static void OpenPaywallCallbackLegacy$annotations() {
    }
}
