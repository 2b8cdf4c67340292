/*
 * Serves as an RxJava callback in two roles, chosen by the action code. As an Action1 it reports a
 * failure, either to CarMarkViewModel's error handler or by rerunning rotation calibration with
 * false. As a Func1 it turns an encryption flag into a login request or a password-verification
 * request.
 */
package com.ai.addxsettings.ui.aiassistant

import com.ai.addx.model.request.AccountEntry
import com.ai.addx.model.request.VerifyEntry
import com.ai.addxbase.helper.security.AccountSecurityHelper
import com.ai.addxnet.ApiClient
import com.ai.addxsettings.viewmodel.DeviceConfigViewModel

import rx.functions.Action1
import rx.functions.Func1

class CarMarkRequestCallback(val action: Int,val target: Any, val serialNumber: String) : Action1<Any>, Func1<Boolean?,Any?> {
    override fun call(it: Any?) {
        when(action) {
            0-> CarMarkViewModel.handleError(target as CarMarkViewModel, serialNumber, it as Throwable)
            else-> {
                (target as DeviceConfigViewModel).rotateCalibration(serialNumber, false)
            }
        }
    }

    override fun call(encrypt: Boolean?): Any? {
        return when (action) {
            2 -> {
                val accountEntry = target as AccountEntry
                // When encrypt is true, the serialNumber argument is encrypted into the password
                // field and authVersion is set to 1. When it is false, the entry is sent as given,
                // and a null flag throws.
                if (encrypt!!) {
                    accountEntry.password =
                        AccountSecurityHelper.encryptPasswordForRequest(serialNumber)
                    accountEntry.authVersion = 1
                }
                ApiClient.getInstance().login(accountEntry)
            }
            else->{
                val verifyEntry = target as VerifyEntry
                if (encrypt!!) {
                    verifyEntry.oldPassword =
                        AccountSecurityHelper.encryptPasswordForRequest(serialNumber)
                    verifyEntry.authVersion = 1
                }
                ApiClient.getInstance().verifyPassword(verifyEntry)
            }
        }
    }
}
