package com.ai.addxbind.devicebind.base

/**
 * The bind step the cloud reports for a device while the app polls the bind status: 1 to 4 as
 * the device gets on Wi-Fi, reaches the cloud and is set up; negative steps end the bind.
 */
enum class BindState(val result: Int) {
    NOT_REDAY(0),
    WIFI_OK(1),
    DEVICE_OK(2),
    REGISTER_CLOUD_OK(3),
    DEVICE_INITED_OK(4),
    CAN_NOT_BIND(-1),
    BIND_LIMITED(-2),
    DEVICE_MAX_LIMIT(-3),
    LOCATION_RESTRICTION(-4),
    BIND_TIMEOUT(-9),
    BIND_CONNECT_ARG_FAIL(-9011);

    companion object {
        /** The state of a reported step, or null for a step that names none. */
        @JvmStatic
        fun parseState(step: Int): BindState? = values().firstOrNull { it.result == step }
    }
}
