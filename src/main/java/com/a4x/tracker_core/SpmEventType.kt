/*
 * Lists tracking event kinds and turns their lowercase names back into constants.
 */
package com.a4x.tracker_core

enum class SpmEventType {
    /**
     * pv
     * */
    PV,

    /**
     * exp
     * */
    EXP,

    /**
     * clk
     * */
    CLK,

    /**
     * self_event
     * */
    SELF_EVENT;


    companion object SpmEventTypeParser {
        /**
         * Matching is exact and case-sensitive; any other string, such as "PV" or "click", falls
         * back to PV.
         */
        fun fromString(value: String): SpmEventType {
            when (value) {
                "pv" -> return PV
                "exp" -> return EXP
                "clk" -> return CLK
                "self_event" -> return SELF_EVENT
                else -> return PV
            }
        }
    }
}
