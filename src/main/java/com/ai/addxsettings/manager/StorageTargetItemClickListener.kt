/*
 * Handles a pick from the storage target bottom sheet by mapping the chosen position back to the
 * selector's option list. A changed value goes to the view model first. It is then copied into the
 * Modifiable, the group's currentTarget and the row's description, and after that the activity
 * refreshes storage visibility.
 */
package com.ai.addxsettings.manager

import android.app.Activity
import com.ai.addxsettings.dialog.CommonBottomDialog
import com.ai.addxsettings.ui.LocalStorageManageActivity

class StorageTargetItemClickListener(
    private val selector: StorageTargetSelectorCommand,
    private val activity: Activity,
) : CommonBottomDialog.ItemClickListener {

    // Applies the picked storage target only when it differs from the current one.
    override fun onItemClick(position: Int, text: String) {
        // Positions index the same options list the dialog labels were built from, so position 2
        // yields options[2]; a null list means no update.
        val value = selector.modifiable.options?.get(position)?.toString()
        value?.takeIf { it != selector.parentCommands.currentTarget }?.let {
            (activity as LocalStorageManageActivity).deviceConfigViewModel.updateAttributes(
                selector.modifiable.name,
                it
            )
            // Updating the local copies keeps the next dialog's preselection and the next change
            // check in step with what was sent.
            selector.modifiable.value = it
            selector.parentCommands.currentTarget = it
            selector.item?.setDescText(text)
            (activity as LocalStorageManageActivity).updateStorageVisibility()
        }
    }

}
