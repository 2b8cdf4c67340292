/*
 * Dismisses the owning LoginErrorFragmentDialog whenever its inner dialog is dismissed, so the
 * fragment and its dialog close together.
 */
package com.ai.guard.taltelor.weiget.dialog

import android.content.DialogInterface

class DialogDismissListener : DialogInterface.OnDismissListener {

    constructor(dialogFragment: LoginErrorFragmentDialog) {
        this.dialogFragment = dialogFragment
    }

    val dialogFragment: LoginErrorFragmentDialog


    override fun onDismiss(dialog: DialogInterface?) {
        dialogFragment.dismiss()
    }


}
