/*
 * Fills a parameter map with encrypt_email and encrypt_phone, each taken from its argument or else
 * from the stored account; a passed map is changed in place and returned.
 */
package com.ai.guard.taltelor.modules.mine.account

import com.ai.addxbase.AccountManager

@JvmOverloads
fun wrapBaseParams(
    map: MutableMap<String, Any>? = null,
    email: String? = null,
    phone: String? = null,
): Map<String, Any> {
    return (map ?: mutableMapOf()).apply {
        // Only null falls back to the stored value, so an explicit empty string is kept here and
        // then skipped below.
        val encryptEmail = email ?: AccountManager.getInstance().userEmail
        val encryptPhone = phone ?: AccountManager.getInstance().userPhone
        if (!encryptEmail.isNullOrEmpty()) {
            put("encrypt_email", encryptEmail)
        }
        if (!encryptPhone.isNullOrEmpty()) {
            put("encrypt_phone", encryptPhone)
        }
    }
}
