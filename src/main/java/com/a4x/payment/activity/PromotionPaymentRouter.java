package com.a4x.payment.activity;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Chooses the payment route for a promotion from one feature flag. The shared instance holds no
 * state.
 */
public final class PromotionPaymentRouter {
    public static final PromotionPaymentRouter instance = new PromotionPaymentRouter();

    public enum Target {
        STRIPE,
        GOOGLE;

        /**
         * Built once from values() when the enum initialises, and then returned by getEntries.
         */
        private static final EnumEntries<Target> $ENTRIES = EnumEntriesKt.enumEntries(values());

        public static EnumEntries<Target> getEntries() {
            return $ENTRIES;
        }
    }

    /**
     * A true flag gives STRIPE, and a false flag gives GOOGLE.
     */
    public final Target resolve(boolean featureEnabled) {
        if (featureEnabled) {
            return Target.STRIPE;
        }
        return Target.GOOGLE;
    }
}
