/*
 * Exposes the package's password helpers as static calls for Java and Kotlin callers: checking
 * whether a user's password must be encrypted, reading, saving and clearing a password stored on
 * the phone, and encrypting one for a request. Each member only forwards its arguments to the
 * top-level function of the same name and returns that function's result.
 */
package com.ai.addxbase.helper.security

import android.content.Context
import android.util.Pair
import com.ai.addx.model.UserBean
import rx.Observable

/**
 * The account security helpers under the object name that callers write
 * (AccountSecurityHelper.encryptPasswordForRequest(...)).
 */
object AccountSecurityHelper {
    /**
     * The fully qualified name is needed here, because an unqualified call would pick this
     * object's own member of the same name, and that member would call itself forever.
     */
    @JvmStatic
    fun checkIfPasswordEncryptionRequired(bean: UserBean?): Observable<Boolean> =
        com.ai.addxbase.helper.security.checkIfPasswordEncryptionRequired(bean)

    @JvmStatic
    @JvmOverloads
    fun checkIfPasswordEncryptionRequired(
        email: String?,
        phoneNumber: String?,
        onFailed: ((code: Int) -> Unit)? = null
    ): Observable<Boolean> =
        com.ai.addxbase.helper.security.checkIfPasswordEncryptionRequired(email, phoneNumber, onFailed)

    @JvmStatic
    fun getPasswordFromLocal(context: Context): Pair<String?, String>? =
        com.ai.addxbase.helper.security.getPasswordFromLocal(context)

    @JvmStatic
    fun savePasswordToLocal(context: Context, email: String, password: String): Boolean =
        com.ai.addxbase.helper.security.savePasswordToLocal(context, email, password)

    @JvmStatic
    fun clearSavedPassword(context: Context) =
        com.ai.addxbase.helper.security.clearSavedPassword(context)

    @JvmStatic
    fun encryptPasswordForRequest(password: String?): String =
        com.ai.addxbase.helper.security.encryptPasswordForRequest(password)
}
