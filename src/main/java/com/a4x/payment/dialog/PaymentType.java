/*
 * Three payment categories, with an EnumEntries list built once from values() and returned by
 * getEntries.
 */
package com.a4x.payment.dialog;

import kotlin.enums.EnumEntries;

public enum PaymentType {
    PAYMENT_4G,
    PAYMENT_NOONLIGHT,
    PAYMENT_DEFAULT;

    private static final /* synthetic */ EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static EnumEntries<PaymentType> getEntries() {
        return $ENTRIES;
    }
}
