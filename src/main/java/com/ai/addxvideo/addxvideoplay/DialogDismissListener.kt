/*
 * Click listener that dismisses the wrapped dialog on any click; every value of kind leads to the
 * same dismiss call.
 */
package com.ai.addxvideo.addxvideoplay

import android.view.View
import com.ai.addxbase.view.dialog.CustomLayoutDialog

class DialogDismissListener(val dialog: CustomLayoutDialog, val kind: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            0 -> dialog.dismiss()
            1 -> dialog.dismiss()
            else -> dialog.dismiss()
        }
    }
}
