/*
 * Plan versions by index; any out-of-range index yields PLAN_V2.
 */
package com.app.payment

enum class PlanType {
    PLAN_V1, PLAN_V2;

    companion object {

        fun fromOrdinal(index: Int): PlanType {
            return values().getOrNull(index) ?: PLAN_V2
        }

    }
}
