/*
 * Click listener that dismisses the given dialog when clicked, and both clickType branches do
 * exactly the same thing.
 */
package com.ai.addxsettings.ui

import android.view.View
import com.ai.addxbase.view.dialog.CommonCornerDialog

class Account(val dialog: CommonCornerDialog, val clickType: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when(clickType){
            0-> { dialog.dismiss()}
            else->{
                dialog.dismiss()
            }
        }
    }
}
