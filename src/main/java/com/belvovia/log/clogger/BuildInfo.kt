package com.belvovia.log.clogger

/**
 * Build configuration information
 */
data class BuildInfo(
    val buildEnv: String,
    val tenantId: String,
    val isDebug: Boolean,
    val packageName: String
)
