/*
 * Names the two supported hash algorithms and parses them from text.
 */
package com.torlavex

/// Hash algorithm enum
enum class HashAlgorithm {
    MD5,
    SHA256;
    
    companion object {
        fun fromString(value: String): HashAlgorithm {
            // Ignores case; both "SHA256" and "SHA-256" give SHA256, and other text throws
            // IllegalArgumentException.
            return when (value.uppercase()) {
                "MD5" -> MD5
                "SHA256", "SHA-256" -> SHA256
                else -> throw IllegalArgumentException("Unknown hash algorithm: $value")
            }
        }
    }
}
