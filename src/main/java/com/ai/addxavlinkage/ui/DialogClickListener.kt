/*
 * Click listener that dismisses its dialog whatever type it was built with, since every branch of
 * the when does the same.
 */
package com.ai.addxavlinkage.ui

import android.view.View
import com.ai.addxbase.view.dialog.CommonCornerDialog

class DialogClickListener(val dialog: CommonCornerDialog, val type: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> dialog.dismiss()
            1 -> dialog.dismiss()
            else -> dialog.dismiss()
        }
    }

}
