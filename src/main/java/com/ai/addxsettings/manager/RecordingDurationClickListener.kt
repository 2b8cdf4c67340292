/*
 * Handles a pick in the recording duration dialog. It shows the chosen label on the row, sends the
 * option to the view model and stores it in modifiable.
 */
package com.ai.addxsettings.manager

import android.app.Activity
import com.ai.addxsettings.dialog.CommonBottomDialog
import com.ai.addxsettings.ui.LocalStorageManageActivity

class RecordingDurationClickListener(
    private val setting: RecordingDurationSetting,
    private val activity: Activity
) : CommonBottomDialog.ItemClickListener {

    override fun onItemClick(position: Int, value: String) {
        // Position indexes the unfiltered options list, in the same order as the dialog labels; a
        // null list or entry does nothing.
        setting.modifiable.options?.get(position)?.let { selectedValue ->
            setting.item?.setDescText(value)
            (activity as LocalStorageManageActivity)
                .deviceConfigViewModel
                .updateAttributes(setting.modifiable.name, selectedValue)

            setting.modifiable.value = selectedValue
        }
    }
}
