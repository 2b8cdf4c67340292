package com.belvovia.log.clogger

/**
 * Timezone information
 */
data class TimezoneInfo(
    val id: String,
    val offsetHours: Int
)
