/*
 * Companion classifies event tag strings: one call tag and two doorbell tags.
 */
package com.ai.addxbase

annotation class DeviceEventTag {

    companion object {

        fun getIsCall(tag: String): Boolean {
            return tag == "DEVICE_CALL"
        }

        val boorBell: List<String>
            get() = listOf("DOORBELL_PRESS","DOORBELL_REMOVE")
    }
}
