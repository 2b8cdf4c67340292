/*
 * Five agreement routes, exposed in declaration order through an entries list that is built once
 * from values().
 */
package com.ai.guard.taltelor.engagement;

public enum PaywallAgreementRoute {
    TERMS,
    PRIVACY,
    AWARENESS,
    SUBSCRIPTION,
    SUBSCRIPTION_THIRD_PARTY;

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries<PaywallAgreementRoute> getEntries() {
        return $ENTRIES;
    }
}
