/*
 * Shows a non-cancelable expired-session notice whose re-sign-in button leads to login through
 * DialogClickListener. type chooses the message. It is saved in the state bundle so that a
 * fragment recreated through the no-argument constructor keeps it.
 */
package com.ai.guard.taltelor.weiget.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.ai.addxbase.R
import com.ai.addxbase.view.NotificationDialog

class LoginErrorFragmentDialog() : DialogFragment() {

    var type: Int = 0

    constructor(type: Int) : this() {
        this.type = type;
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = NotificationDialog(requireContext())
        dialog.setCancelable(false)
        // Restore the type after recreation when it was not passed in
        if (type == 0) {
            // For example, a saved -1024 is restored as is, while a missing bundle leaves 0.
            type = savedInstanceState?.getInt("type") ?: 0
        }
        // -1024 selects the session-expired description. Any other value, including 0, shows the
        // login-expired text.
        val message = if (type == -1024) {
            R.string.session_expired_popup_desc
        } else {
            com.ai.guard.taltelor.R.string.login_expired
        }
        dialog.apply {
            setBtnText(R.string.resign_in)
            setTitleText(R.string.session_expired_popup_title)
            setMessage(message)
            setOnButtonClickedListener(DialogClickListener(this@LoginErrorFragmentDialog,0))
            // Dismissing the inner dialog also dismisses this fragment.
            setOnDismissListener(DialogDismissListener(this@LoginErrorFragmentDialog))
        }
        return dialog
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("type", type)
    }

}
