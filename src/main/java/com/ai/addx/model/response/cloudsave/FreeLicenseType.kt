/*
 * Maps numeric free-license type ids to enum entries; an id matching no entry looks up as null.
 */
package com.ai.addx.model.response.cloudsave

enum class FreeLicenseType(val typeId: Int) {
    SEVEN_DAYS(1001),          // 7 天
    FOREVER_ONE_DAY(1002),     // 永久 1 天
    TWO_YEAR_THREE_DAYS(1003); // 2 年 3 天

    companion object {
        fun fromTypeId(typeId: Int): FreeLicenseType? {
            return entries.firstOrNull { it.typeId == typeId }
        }

        /**
         * True only for a positive id other than 1003, so null, zero and negatives give false.
         */
        fun isNot2Year3Days(integer: Int?) =
            integer != null && integer > 0 && integer != TWO_YEAR_THREE_DAYS.typeId
    }
}
