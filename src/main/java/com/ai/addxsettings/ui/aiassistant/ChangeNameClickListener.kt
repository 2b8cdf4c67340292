/*
 * Shows a corner dialog asking whether to save unsaved name changes when mode is 0, and for any
 * other mode calls save on the activity.
 */
package com.ai.addxsettings.ui.aiassistant

import android.view.View
import com.ai.addxbase.view.dialog.CommonCornerDialog
import com.ai.addxsettings.R

class ChangeNameClickListener(val activity: CarMarkChangeNameActivity, val mode: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                // The Save button gets a new listener built with mode 1, so tapping it runs the
                // save branch; Cancel has no listener set here.
                CommonCornerDialog(activity).setTitleText(R.string.change_not_save)
                    .setLeftText(R.string.cancel).setRightText(R.string.save)
                    .setRightClickListener(ChangeNameClickListener(activity, 1)).show()
            }
            else -> {
                activity.save()
            }
        }
    }
}
