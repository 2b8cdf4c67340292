/*
 * Immutable device entry with serial, name, online and hub flags; iconUrl defaults to null.
 */
package com.ai.addx.model.response

data class HB1DeviceItem(
    val serialNumber: String,
    val deviceName: String,
    val online: Boolean,
    val isHub: Boolean,
    val iconUrl: String? = null,
)
