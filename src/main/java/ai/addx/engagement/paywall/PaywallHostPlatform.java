/*
 * Lists the two host platforms a paywall may report. getEntries returns them in declared order,
 * IOS first.
 */
package ai.addx.engagement.paywall;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PaywallHostPlatform {
    IOS,
    ANDROID;

    public static EnumEntries<PaywallHostPlatform> getEntries() {
        return PaywallHostPlatform.$ENTRIES;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
