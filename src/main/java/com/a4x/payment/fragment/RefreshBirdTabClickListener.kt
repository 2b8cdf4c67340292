/*
 * When a dialog button is clicked, posts an empty-string event tagged EVENT_REFRESH_BIRD_TAB on
 * RxBus, then dismisses that dialog.
 */
package com.a4x.payment.fragment

import android.app.Dialog
import android.view.View
import com.ai.addxbase.view.dialog.CustomLayoutDialog
import com.blankj.rxbus.RxBus

class RefreshBirdTabClickListener : CustomLayoutDialog.ClickListener {
    override fun onClick(v: View, dialog: Dialog) {
        RxBus.getDefault().post("", "EVENT_REFRESH_BIRD_TAB")
        dialog.dismiss()
    }
}
