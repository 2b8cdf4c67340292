/*
 * Data class entry with a nullable email and phone, both defaulting to empty.
 */
package com.ai.addx.model.request

data class PasswordEncryptEntry(
    val email: String? = "",
    val phone: String? = ""
) : BaseEntry()
