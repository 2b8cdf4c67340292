package com.ai.addxsettings.manager

/**
 * Settings rows whose clicks go through a shared dispatcher; type is the case the dispatcher
 * (ActivityClickListener, SwitchingClickListener or CheckedChangeRouter) runs for the row.
 */
enum class DeviceAttributeEvent(val type: Int) {
    WifiSettings(23),
    DeviceSerialNumber(26),
    DeviceBatteryId(27),
    RecordDurationEvent(28),
    VideoWatermarkTime(24)
}
