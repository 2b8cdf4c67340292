/*
 * Maps server error codes from the account and verification flows to localized strings from the
 * application's resources; codes with the same meaning share one message.
 */
package com.ai.guard.taltelor.utils

import com.ai.guard.taltelor.MyApp
import com.ai.guard.taltelor.R

object ErrorMessageResolver {

    fun parse(code:Int): String {
        val app = MyApp.getInstance()
        // Unknown codes, like -99999, fall back to the generic other_error_with_code string, so
        // every code yields some message.
        return when (code) {
            -1001 -> app.getString(R.string.email_unregister_tips)
            -1026 -> app.getString(R.string.password_code_error)
            -1027 -> app.getString(R.string.verificatio_code_require)
            -1034,-1032,-1031 -> app.getString(R.string.error_vaild_code)
            -1035,-1033,-1028 -> app.getString(R.string.request_frequent)
            -1036 -> app.getString(R.string.verification_code_expired)
            -1012 -> app.getString(R.string.password_or_code_invalid)
            -1021 -> app.getString(R.string.pwd_error)
            -99999 -> app.getString(R.string.other_error_with_code)
            else -> app.getString(R.string.other_error_with_code)
        }
    }
}
