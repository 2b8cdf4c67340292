/*
 * Holds a schedule keyed by serial number; only serialNumber, being in the constructor, takes part
 * in equals, hashCode, toString and copy.
 */
package com.ai.addx.model

data class LocalPlanData(
    var serialNumber: String? = null,
){
    var period: Int?= null
    var planDay: List<Int>? = null
    var startHour: Int? = null
    var startMinute: Int? = null
    var endMinute: Int? = null
    var endHour: Int? = null
}
