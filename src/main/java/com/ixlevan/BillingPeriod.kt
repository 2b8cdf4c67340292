/*
 * Holds a billing unit and count, printed under a different label.
 */
package com.ixlevan

data class BillingPeriod(
    val unit: UniversalBillingPeriodUnit,
    val count: Int
) {
    override fun toString(): String {
        return "UniversalBillingPeriod(unit=$unit, count=$count)"
    }
}
