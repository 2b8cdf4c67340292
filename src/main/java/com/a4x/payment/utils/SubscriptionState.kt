package com.a4x.payment.utils

/**
 * Subscription states as the server reports them for the service page's period line
 * (PaymentUIHelper.getPeriodTips).
 */
enum class SubscriptionState {
    ON_FREE_TRIAL, PASTDUE, PAUSED, RENEWALFAILED, SUBSCRIBEDPAUSEPENDING,
    SUBSCRIBED, UNSUBSCRIBED, LAPSED, ENDED, FAIL;

    companion object {
        /**
         * Matched on the name, ignoring case and underscores ("onFreeTrial" and "ON_FREE_TRIAL"
         * both give ON_FREE_TRIAL). A value with no match counts as FAIL.
         */
        fun fromJson(value: String): SubscriptionState {
            val key = value.replace("_", "")
            return values().find { it.name.replace("_", "").equals(key, ignoreCase = true) } ?: FAIL
        }
    }
}
