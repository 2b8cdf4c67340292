/*
 * Dialog click handler that passes 0 and 0 to the doorbell view's setBrokeVoiceBtnInExpend, then
 * dismisses the dialog.
 */
package com.ai.addxvideo.addxvideoplay

import android.app.Dialog
import android.view.View
import com.ai.addxbase.view.dialog.CustomLayoutDialog

class BrokeVoiceZeroClickListener(private val view: DoorbellPushLiveAddxVideoView) :
    CustomLayoutDialog.ClickListener {
    override fun onClick(v: View, dialog: Dialog) {
        view.setBrokeVoiceBtnInExpend(0, 0)
        dialog.dismiss()
    }
}
