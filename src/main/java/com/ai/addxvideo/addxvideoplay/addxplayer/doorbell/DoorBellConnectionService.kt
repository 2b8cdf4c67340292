/*
 * Builds the Telecom connection for an incoming doorbell call by reading the extras that
 * DoorBellMonitor.addNewIncomingCall puts in the request and passing them to a
 * DoorBellVoipConnection. The connection is marked self-managed where the platform allows it,
 * given a caller name and address, and moved through ringing, initialized and active before it is
 * returned to the framework.
 */
package com.ai.addxvideo.addxvideoplay.addxplayer.doorbell

import com.ai.addxbase.BaseSdk

import android.net.Uri
import android.os.Build
import android.telecom.Connection
import android.telecom.ConnectionRequest
import android.telecom.ConnectionService
import android.telecom.PhoneAccountHandle
import android.telecom.TelecomManager

import com.belvovia.common.utils.LogUtils
import com.ai.addxbase.A4xContext

class DoorBellConnectionService : ConnectionService() {
    val TAG = "DoorBellConnectionService"

    override fun onCreateIncomingConnection(
        connectionManagerPhoneAccount: PhoneAccountHandle?,
        request: ConnectionRequest?
    ): Connection {
        super.onCreateIncomingConnection(connectionManagerPhoneAccount, request)
        LogUtils.i(TAG, "onCreateIncomingConnection--sn:${request?.extras?.getString("DEVICE_SERIAL_NO")}")
        // With a null request or extras every argument is null; with extras present, a missing
        // IS_SAVE_LIFE reads as false and a missing DOORBELL_CALL_TIME reads as 0, so the
        // serial-number call form still reaches the doorbell branch.
        val connection = DoorBellVoipConnection(
            this,
            request?.extras?.getString("DEVICE_SERIAL_NO"),
            request?.extras?.getBoolean("IS_SAVE_LIFE"),
            request?.extras?.getParcelable("EXTRA_CALL_DOOR_BELL_INTENT"),
            request?.extras?.getInt("DOORBELL_CALL_TIME")
        )
        // PROPERTY_SELF_MANAGED only exists from API 25, so older devices keep the default
        // properties.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            connection.connectionProperties = Connection.PROPERTY_SELF_MANAGED
        }
        connection.setCallerDisplayName(BaseSdk.getInstance().getmTenantId(), TelecomManager.PRESENTATION_ALLOWED)
        connection.setAddress(Uri.parse("tel:+10000000"), TelecomManager.PRESENTATION_ALLOWED)
        // The states are set in sequence, and active is the final state the framework sees on the
        // returned connection.
        connection.setRinging()
        connection.setInitialized()
        connection.setActive()
        return connection
    }
}
