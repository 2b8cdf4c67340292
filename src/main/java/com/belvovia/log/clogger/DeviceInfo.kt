package com.belvovia.log.clogger

/**
 * Device information
 */
data class DeviceInfo(
    val brand: String,
    val model: String,
    val manufacturer: String,
    val androidVersion: String,
    val sdkVersion: Int
)
