/*
 * Routes a dialog's button click back to that dialog, using type to choose the action. The
 * listener field is only a reference to the owning dialog. It is cast to a concrete class, so the
 * caller must pass the dialog that matches type, or the cast throws.
 */
package com.ai.guard.taltelor.weiget.dialog

import android.view.View
import com.ai.guard.taltelor.utils.JumpUtils

class DialogClickListener : View.OnClickListener{
    constructor(listener: View.OnCreateContextMenuListener,type: Int){
        this.listener = listener
        this.type = type
    }

    val listener: View.OnCreateContextMenuListener
    val type: Int
    override fun onClick(v: View?) {
        // 0: login error dialog, any other value: PIR dialog
        when (type) {
            0 -> {
                listener.run {
                    this as LoginErrorFragmentDialog
                    // Opens the login and register screen, then finishes the hosting activity.
                    JumpUtils.toLoginAndRegisterActivity(context)
                    requireActivity().finish()
                }
            }
            else -> {
                listener.run {
                    this as PirDialog
                    // PIR handling is delegated to PirDialog's helper, which receives this
                    // instance.
                    PirDialog.onFastNoDisturbButtonClick(this)
                }
            }
        }
    }

}
