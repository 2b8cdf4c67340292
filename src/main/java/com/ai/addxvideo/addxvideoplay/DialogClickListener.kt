/*
 * Dialog click handler that calls setBrokeVoiceBtnInExpend(1,1) on the given doorbell view, then
 * dismisses the clicked dialog.
 */
package com.ai.addxvideo.addxvideoplay

import android.app.Dialog
import android.view.View
import com.ai.addxbase.view.dialog.CustomLayoutDialog

class DialogClickListener(private val doorbellView: DoorbellPushLiveAddxVideoView) :
    CustomLayoutDialog.ClickListener {

    override fun onClick(v: View, customLayoutDialog: Dialog) {
        doorbellView.setBrokeVoiceBtnInExpend(1,1);
        customLayoutDialog.dismiss()
    }
}
