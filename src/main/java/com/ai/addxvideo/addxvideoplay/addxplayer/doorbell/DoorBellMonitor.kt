/*
 * Registers a phone account that points at DoorBellConnectionService and asks TelecomManager to
 * start incoming calls on it. The init block resolves the manager and account handle once, and
 * every method below uses them. Callers are expected to register the account first and confirm
 * through isRegisterPhoneAccount that it is enabled before adding calls. The extras keys written
 * here must match the keys DoorBellConnectionService reads. There are two call forms: a per-device
 * call with a serial number, an optional intent and a ring time, and a save-life call that carries
 * only its flag.
 */
package com.ai.addxvideo.addxvideoplay.addxplayer.doorbell

import com.ai.addxbase.BaseSdk

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.telecom.PhoneAccount
import android.telecom.PhoneAccountHandle
import android.telecom.TelecomManager

import com.belvovia.common.utils.LogUtils
import com.belvovia.common.utils.AppPackageUtils
import com.ai.addxbase.A4xContext

class DoorBellMonitor {
    var TAG = "DoorBellMonitor"

    /**
     * 通过TelecomManager类实例进行电话设置
     */
    var telecomManager: TelecomManager? = null
    var phoneAccountHandle: PhoneAccountHandle? = null

    /**
     * The handle id is the app's package name, so every instance builds the same handle for the
     * same service.
     */
    init {
        if (isCanPhoneCall()) {
            val componentName = ComponentName(
                BaseSdk.getInstance().getmContext(),
                DoorBellConnectionService::class.java
            )
            val packageName = AppPackageUtils.getAppPackageName(BaseSdk.getInstance().getmContext())
            telecomManager =
                BaseSdk.getInstance().getmContext().getSystemService(Context.TELECOM_SERVICE) as TelecomManager
            phoneAccountHandle = PhoneAccountHandle(componentName, packageName)
        }
    }

    //点击进行授权
    private fun openDoorBellAccountSwitch() {
        if (isCanPhoneCall()) {
            LogUtils.d(TAG, "openDoorBellAccountSwitch-----")
            val intent = Intent()
            val cn = ComponentName(
                "com.android.server.telecom",
                "com.android.server.telecom.settings.EnableAccountPreferenceActivity"
            )
            intent.component = cn
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            BaseSdk.getInstance().getmContext().startActivity(intent)
        }
    }

    fun isRegisterPhoneAccount(): Boolean {
        var isRegister: Boolean = false
        if (isCanPhoneCall()) {
            // getPhoneAccount returns null when the account was never registered, and an account
            // the user has left disabled also yields false.
            var phoneAccount = telecomManager?.getPhoneAccount(phoneAccountHandle)
            isRegister = if (phoneAccount != null && phoneAccount.isEnabled) true else false
            LogUtils.d(TAG, "isRegisterPhoneAccount---isRegister:${isRegister}---")
        }

        return isRegister
    }

    fun registerPhoneAccount() {
        if (isCanPhoneCall()) {
            LogUtils.d(TAG, "registerPhoneAccount---")
            // The account is labelled with the app name and declared a call provider; registering
            // again with the same handle replaces the earlier account.
            var phoneAccount = PhoneAccount.builder(
                phoneAccountHandle,
                AppPackageUtils.getAppName(
                    BaseSdk.getInstance().getmContext()
                )
            ).setCapabilities(
                PhoneAccount.CAPABILITY_CALL_PROVIDER
            ).build()
            // Failures are only logged, so the caller gets no signal and should check
            // isRegisterPhoneAccount afterwards.
            try {
                telecomManager?.registerPhoneAccount(phoneAccount)
            } catch (e: Exception) {
                LogUtils.e(TAG, e.toString())
            }

        }
    }

    fun addNewIncomingCall(sn: String, intent: Intent? = null, callTime: Int) {
        try {
            if (!isCanPhoneCall()) return

            val mExtras = Bundle()
            mExtras.putString("from", BaseSdk.getInstance().getmTenantId())
            mExtras.putString("DEVICE_SERIAL_NO", sn)
            // When no intent is given the key is left out, so the connection reads null and falls
            // back to opening the doorbell activity.
            if (intent != null) mExtras.putParcelable("EXTRA_CALL_DOOR_BELL_INTENT", intent)
            mExtras.putInt("DOORBELL_CALL_TIME", callTime)
            // Telecom then binds DoorBellConnectionService and passes these extras to
            // onCreateIncomingConnection; a throw from this call, for example on an unusable
            // account, is logged and dropped.
            telecomManager?.addNewIncomingCall(phoneAccountHandle, mExtras)
        } catch (e: Exception) {
            LogUtils.e(TAG, e.toString())
        }
    }

    fun addNewIncomingCall(isSaveLife: Boolean) {
        try {
            if (!isCanPhoneCall()) return

            val mExtras = Bundle()
            mExtras.putString("from", BaseSdk.getInstance().getmTenantId())
            // No serial number is sent in this form, so the resulting connection has a null sn and
            // follows the save-life branch.
            mExtras.putBoolean("IS_SAVE_LIFE", isSaveLife)
            telecomManager?.addNewIncomingCall(phoneAccountHandle, mExtras)
        } catch (e: Exception) {
            LogUtils.e(TAG, e.toString())
        }
    }

    companion object {
        /**
         * Every method checks this gate; as written it returns true, so all guarded branches run.
         */
        fun isCanPhoneCall(): Boolean {
            return true
        }
    }
}
