/*
 * Routes clicks from several views of AddDevice1Activity to one handler, chosen by the integer
 * action fixed at construction.
 */
package com.ai.addxbind.devicebind.ui

import android.view.View
import com.ai.addxbind.R
import com.google.android.material.checkbox.MaterialCheckBox

class AddDevice1ClickListener(
    @JvmField val activity: AddDevice1Activity,
    @JvmField val action: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            // Action 0 toggles the heard_voice check box by reading its state and setting the
            // opposite. Any action other than 0, 1 or 2 falls through to onNextRequested.
            0 -> activity.findViewById<MaterialCheckBox>(R.id.heard_voice)
                .setChecked(
                    !activity.findViewById<MaterialCheckBox>(R.id.heard_voice).isChecked()
                )
            1 -> AddDevice1Activity.onCanNotPowerUpClick(activity)
            2 -> AddDevice1Activity.onPowerOnConfirmClick(activity)
            else -> AddDevice1Activity.onNextRequested(activity)
        }
    }

}
