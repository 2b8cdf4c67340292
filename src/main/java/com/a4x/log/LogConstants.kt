/*
 * Shared keys and settings: EVENT_NAME is the map key under which CommonReporter stores the event
 * name, and Options names the base properties RegularTracker fills in.
 */
package com.a4x.log

interface LogConstants {

    companion object {
        const val MAX_FILE_LOG_SIZE = 20
        const val PREF_NAME_LOG_PREFS = "log_service"
        const val LOG_OUT_DIR = "ax_log_dir"
        const val EVENT_NAME = "key"
    }

    interface Options {
        companion object {
            const val CPU = "cpu"
            const val DEVICE_NAME = "deviceName"
            const val NETWORK = "network"
            const val USER_ID = "user_id"
            const val OS_VERSION = "osVersion"
            const val CURRENT_TIME = "currentTime"
            const val PUSH_PERMISSION = "push_permissions"
        }
    }

}
