/*
 * Handles clicks on the bottom dialog's buttons, and every branch dismisses the dialog. Action 1
 * first posts an RxBus event tagged event_click_fire_update_retry. Action 3 first posts one tagged
 * event_click_sd_format_retry. Action 0, action 2 and any other value only dismiss.
 */
package com.ai.addxsettings.manager

import android.view.View
import com.ai.addxsettings.dialog.CommonBottomDialog
import com.blankj.rxbus.RxBus

/**
 * 底部弹窗按钮点击回调
 */
class BottomDialogClickListener(private val dialog: CommonBottomDialog, private val action: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            0 -> dialog.dismiss()
            1 -> {
                // The payload is a plain Object, so subscribers can react only to the tag. The
                // event is posted before the dialog is dismissed.
                RxBus.getDefault().post(Object(), "event_click_fire_update_retry")
                dialog.dismiss()
            }
            2 -> dialog.dismiss()

            3 -> {
                RxBus.getDefault().post(Object(), "event_click_sd_format_retry")
                dialog.dismiss()
            }
            else -> dialog.dismiss()

        }
    }

}
