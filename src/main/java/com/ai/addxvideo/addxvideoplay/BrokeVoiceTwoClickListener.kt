/*
 * Dialog click handler that passes 2 and 2 to the doorbell view's setBrokeVoiceBtnInExpend, then
 * dismisses the dialog.
 */
package com.ai.addxvideo.addxvideoplay

import android.app.Dialog
import android.view.View
import com.ai.addxbase.view.dialog.CustomLayoutDialog

class BrokeVoiceTwoClickListener(private val view: DoorbellPushLiveAddxVideoView) : CustomLayoutDialog.ClickListener{
    override fun onClick(v: View, dialog: Dialog) {
        view.setBrokeVoiceBtnInExpend(2, 2)
        dialog.dismiss()
    }
}
