/*
 * Maps alarm status strings to enum constants, with NORMAL as the fallback.
 */
package com.ai.addx.model.module

enum class NoonlightAlarmStatus(val value: String) {

    CALLING("ACTIVE"),
    PSAP_CONNECTED("PSAP_CONTACTED"),
    CANCELED("CANCELED"),
    CLOSED("CLOSED"),
    NORMAL("NORMAL");

    companion object {
        fun fromString(value: String?): NoonlightAlarmStatus {
            // Matches on value rather than name, so "PSAP_CONTACTED" yields PSAP_CONNECTED, while
            // null or unknown text yields NORMAL.
            return NoonlightAlarmStatus.values().firstOrNull { it.value == value } ?: NORMAL
        }
    }
}
