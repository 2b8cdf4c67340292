/*
 * Maps library store kinds to their string values and back.
 */
package com.a4x.devicesessionmanager.library

enum class LibraryStoreType(val value: String) {
    CLOUD("cloud"), LOCAL("local"), SDCARD("sdcard");

    companion object {
        fun fromValue(value: String): LibraryStoreType? {
            // Unknown strings give null.
            return entries.find { it.value == value }
        }
    }
}
