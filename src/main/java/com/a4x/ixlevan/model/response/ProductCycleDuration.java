/*
 * Three cycle constants with the values 1, 6 and 12.
 */
package com.a4x.ixlevan.model.response;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ProductCycleDuration {
    Monthly(1),
    HalfYearly(6),
    Yearly(12);

    /**
     * Built once at class load from values(), so it lists Monthly, HalfYearly and Yearly in
     * declaration order.
     */
    private static final EnumEntries<ProductCycleDuration> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private int cycleDuration;

    ProductCycleDuration(int cycleDuration) {
        this.cycleDuration = cycleDuration;
    }

    public final int getCycleDuration() {
        return this.cycleDuration;
    }

    /**
     * Each enum constant is a single shared instance, so this call changes the value that every
     * user of that constant sees.
     */
    public final void setCycleDuration(int cycleDuration) {
        this.cycleDuration = cycleDuration;
    }

    public static EnumEntries<ProductCycleDuration> getEntries() {
        return $ENTRIES;
    }
}
