/*
 * Handles a pick in the recording mode dialog. options holds raw values in the same order as the
 * shown labels, so position maps straight to the value that is sent to the view model and stored.
 */
package com.ai.addxsettings.manager

import android.app.Activity
import com.ai.addxsettings.dialog.CommonBottomDialog
import com.ai.addxsettings.ui.LocalStorageManageActivity
import com.base.resmodule.R

class RecordingModeClickListener(
    private val options: ArrayList<String>,
    private val activity: Activity,
    private val setting: RecordingModeSetting
) : CommonBottomDialog.ItemClickListener {

    override fun onItemClick(position: Int, value: String) {
        val selectedValue = options[position]

        // Only eventual gets the fixed mode description; any other mode shows the picked label
        // under the row.
        if (selectedValue == "eventual") {
            val continuous = activity.getString(R.string.recording_mode_desc)
            setting.item?.setBottomDescText(continuous)
        } else {
            setting.item?.setBottomDescText(value)
        }

        (activity as LocalStorageManageActivity)
            .deviceConfigViewModel
            .updateAttributes(setting.modifiable.name, selectedValue)

        setting.modifiable.value = selectedValue
    }
}
