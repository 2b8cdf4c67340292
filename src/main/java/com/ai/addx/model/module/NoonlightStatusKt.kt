/*
 * Extension helpers that look up a home's status and parse status strings.
 */
package com.ai.addx.model.module

fun NoonlightActiveAlarmResponse.status(hBId: Int): NoonlightStatus? {
    // Returns null for null or empty data; otherwise returns the first entry whose homeId equals
    // hBId.
    return if (this.data.isNullOrEmpty()) {
        null
    } else {
        this.data?.find { it.homeId == hBId }
    }
}

fun String?.toNoonlightStatus(): NoonlightAlarmStatus {
    return NoonlightAlarmStatus.fromString(this)
}
