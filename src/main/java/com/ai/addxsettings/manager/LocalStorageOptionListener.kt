/*
 * Handles a pick in a bottom dialog of options on the local storage screen. It maps the clicked
 * position to an option value, shows the picked label on the command's row, sends the value to
 * LocalStorageManageActivity's view model and stores it as the attribute's current value.
 */
package com.ai.addxsettings.manager

import android.app.Activity
import com.ai.addxbase.view.CommonSettingItemView
import com.ai.addxsettings.dialog.CommonBottomDialog
import com.ai.addxsettings.ui.LocalStorageManageActivity

class LocalStorageOptionListener(
    private val command: CooldownDurationCommand,
    private val activity: Activity,
) : CommonBottomDialog.ItemClickListener {

    override fun onItemClick(position: Int, text: String) {
        // A null options list or a null entry leaves the row and the attribute unchanged.
        command.modifiable.options?.get(position)?.let { value ->
            command.item?.setDescText(text)
            (activity as LocalStorageManageActivity).deviceConfigViewModel.updateAttributes(
                command.modifiable.name, value
            )
            // Updating the local value lets later reads of modifiable see the choice without
            // reloading.
            command.modifiable.value = value
        }
    }

}
