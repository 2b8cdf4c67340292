/*
 * Keeps the continue button's enabled state equal to the agreement checkbox state, looking the
 * button up in the activity on each change.
 */
package com.ai.guard.taltelor.modules.mine.account

import android.widget.CompoundButton
import android.widget.TextView
import com.ai.guard.taltelor.R

class AgreementCheckListener(private val activity: DeleteAccountConfirmActivity) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        activity.findViewById<TextView>(R.id.tv_continue).isEnabled = isChecked
    }
}
