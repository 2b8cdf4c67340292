package com.a4x.devicesessionmanager

/**
 * Value type representing a single device entry.
 */
data class DeviceInfoModel(
    val serialNumber: String,
    val deviceType: DeviceSessionType,
    val canWakeUp: Boolean,
    val isFRPSupported: Boolean,
    val isRTCSupported: Boolean = false,
    val isOnline: Boolean = false,
    val parentSn: String? = null
)
