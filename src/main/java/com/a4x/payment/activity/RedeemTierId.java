/*
 * Enum of redeem tiers, each carrying a fixed integer type code; its only constant, REDEEM_BIRD,
 * carries 1004.
 */
package com.a4x.payment.activity;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RedeemTierId {
    REDEEM_BIRD(1004);

    private static final EnumEntries<RedeemTierId> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int type;

    private RedeemTierId(int type) {
        this.type = type;
    }

    public static EnumEntries<RedeemTierId> getEntries() {
        return $ENTRIES;
    }

    /**
     * Returns the code given to the constructor, so REDEEM_BIRD.getType() is 1004.
     */
    public final int getType() {
        return this.type;
    }
}
