/*
 * Reasons a paywall open may fall back: the config is unavailable, the config failed, or the URL
 * is invalid. getEntries keeps that order.
 */
package ai.addx.engagement.paywall;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PaywallOpenFallbackReason {
    ConfigUnavailable,
    ConfigFailed,
    InvalidUrl;

    public static EnumEntries<PaywallOpenFallbackReason> getEntries() {
        return PaywallOpenFallbackReason.$ENTRIES;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
