/*
 * Handles the system's request to show incoming-call UI for a doorbell call by opening the app's
 * own screen in place of a call screen. It then disconnects itself at once, so the call does not
 * stay active in Telecom.
 */
package com.ai.addxvideo.addxvideoplay.addxplayer.doorbell

import android.content.Context
import android.content.Intent
import android.telecom.Connection
import android.telecom.DisconnectCause

import com.belvovia.common.utils.LogUtils
import com.ai.addxbase.savelife.SaveLife

class DoorBellVoipConnection(
    val context: Context,
    val sn: String?,
    val isSaveLife: Boolean?,
    val intent: Intent?,
    val callTime: Int?
) : Connection() {
    val TAG = "DoorBellVoipConnection"

    override fun onShowIncomingCallUi() {
        super.onShowIncomingCallUi()
        LogUtils.i(TAG, "onShowIncomingCallUi---sn:${sn}")
        // A null flag counts as false.
        if (isSaveLife == true)
            SaveLife.applySaveLife(context)
        else {
            if (intent != null) {
                // Any flags already on the supplied intent are replaced, and NEW_TASK is required
                // because the context is the service.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(intent)
            } else {
                DoorbellHelper.jumpDoorbellActivity(
                    context,
                    sn,
                    isJumpLiveModel = false,
                    isImediateyCloseDoorbellRing = false,
                    doorbellCallTime = callTime
                )
            }
        }
        setDisconnected(DisconnectCause(DisconnectCause.OTHER))
    }

    override fun onAnswer() {
        super.onAnswer()
        LogUtils.i(TAG, "onAnswer---jump to addx splash page")
    }
}
