package com.ai.addxbind.devicebind

/**
 * How the bind SDK connects a device to the network, in the order of the numbers the bind track
 * reports beside each name (QR(0), AP(1), WIRE(2) ...).
 */
enum class BindType {
    QR,
    WIRELESS,
    WIRE,
    AP_DIRECT,
    BLUETOOTH,
    SIM4G,
    SIM4G_QR,
    WIRE_QR,
    MATTER_DNS,
    MATTER_BLE,
    MATTER_QR,
    PRE_BIND,
    UNKNOWN,
}
