/*
 * Lists the six process types and parses one from its text name.
 */
package com.torlavex

/// Process type enum
enum class ProcessType {
    MASK,
    CLEAN,
    HASH,
    EMAIL,
    MACADDRESS,
    IP;
    
    companion object {
        fun fromString(value: String): ProcessType {
            // Uppercasing first means "mask" gives MASK; any unknown name throws
            // IllegalArgumentException instead of returning null.
            return when (value.uppercase()) {
                "MASK" -> MASK
                "CLEAN" -> CLEAN
                "HASH" -> HASH
                "EMAIL" -> EMAIL
                "MACADDRESS" -> MACADDRESS
                "IP" -> IP
                else -> throw IllegalArgumentException("Unknown process type: $value")
            }
        }
    }
}
