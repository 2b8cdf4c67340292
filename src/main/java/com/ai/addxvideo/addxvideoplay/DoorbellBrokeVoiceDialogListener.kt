/*
 * Dialog click handler that calls setBrokeVoiceBtnInExpend(3, 3) on the owning doorbell view, then
 * dismisses the dialog.
 */
package com.ai.addxvideo.addxvideoplay

import android.app.Dialog
import android.view.View
import com.ai.addxbase.view.dialog.CustomLayoutDialog

class DoorbellBrokeVoiceDialogListener(val owner : DoorbellPushLiveAddxVideoView) : CustomLayoutDialog.ClickListener {
    override fun onClick(v: View, dialog: Dialog) {
        owner.setBrokeVoiceBtnInExpend(3, 3)
        dialog.dismiss()
    }
}
