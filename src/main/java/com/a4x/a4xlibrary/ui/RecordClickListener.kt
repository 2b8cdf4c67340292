/*
 * Serves two clicks through untyped constructor fields whose meaning depends on mode: mode 0
 * deletes records by id, and any other mode toggles an option on the feedback screen. The fields
 * are cast in onClick, so a mismatched mode and argument set fails at click time.
 */
package com.a4x.a4xlibrary.ui

import android.view.View
import com.a4x.a4xlibrary.LibraryCore
import com.ai.addx.model.response.SelectOption
import com.ai.addxbase.view.dialog.CommonCornerDialog
import com.google.android.material.checkbox.MaterialCheckBox

/**
 * Click listener for record deletion and feedback option items; [mode] selects the action.
 */
class RecordClickListener(
    val mode: Int,
    val ids: Any,
    val dialog: Any,
    val listener: Any,
    val checkBox: Any
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val idsForClick = ids as List<String>
                val dialogForClick = dialog as CommonCornerDialog
                val listenerForClick = listener as BaseLibraryActivity.ResultCallback
                // The delete callback gets the dialog, the result listener and the checkbox
                // object, which is passed on uncast.
                LibraryCore.sInstance.deleteRecord(
                    idsForClick,
                    BaseLibraryActivity.DeleteCallback(dialogForClick, listenerForClick, checkBox)
                )
            }
            else -> {
                val activity = ids as LibraryFeedBackActivity
                val data = dialog as SelectOption
                val itemView = listener as View

                if (activity.editable) {
                    // Option code 0 switches the activity's status instead of toggling a
                    // selection.
                    if (data.code == 0) {
                        activity.switchStatus()
                    } else {
                        itemView.isClickable = true
                        // The view's selected state is toggled first and then copied to the option
                        // and the checkbox, keeping all three in step; an unselected item becomes
                        // selected on the first click.
                        itemView.isSelected = !itemView.isSelected
                        data.checked = itemView.isSelected
                        val selected = itemView.isSelected
                        val checkbox = checkBox as MaterialCheckBox
                        checkbox.isChecked = selected
                    }
                } else {
                    // While the screen is not editable, the item stops taking clicks.
                    itemView.isClickable = false
                }
            }
        }
    }
}
