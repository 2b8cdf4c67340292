/*
 * Handles a choice from the video setting bottom dialog. It compares the chosen text with the
 * description of the current resolution item. Slow motion is applied only after a confirmation
 * dialog. Any applied choice sets the item's tag, stores the matching option in the Modifiable and
 * sends it to the view model.
 */
package com.ai.addxsettings.ui

import com.ai.addx.model.response.DeviceAttributesResponse
import com.ai.addxbase.view.dialog.CommonCornerDialog
import com.ai.addxsettings.R
import com.ai.addxsettings.dialog.CommonBottomDialog
import com.ai.addxsettings.manager.ResolutionItem

class DeviceVideoSettingItemClickListener internal constructor(
    private val activity: DeviceVideoSettingActivity,
    private val modifiable: DeviceAttributesResponse.Modifiable
) :
    CommonBottomDialog.ItemClickListener {

    override fun onItemClick(which: Int, value: String) {
        // Null when the first command is missing or is not a ResolutionItem, so in that case every
        // choice counts as a change.
        val desc =
            (activity.recordingInfo.commands.elementAtOrNull(0) as? ResolutionItem)?.item?.getDescText()

        // Picking the value already shown sends no update.
        if (value == desc) return

        // Switching to slow motion needs a confirmation first
        if (value == activity.getString(R.string.slow_motion)) {
            CommonCornerDialog(activity.activity).apply {
                setCanceledOnTouchOutside(false)
                setTitleText(R.string.change_slow_motion_popup_title)
                    .setMessage(R.string.change_slow_motion_popup_desc)
                    .setLeftText(R.string.cancel).setRightText(R.string.change)
                    .setLeftClickListener { dismiss() }
                    .setRightClickListener {
                        // Only the right button applies the choice; the cancel button and the
                        // dialog's own dismissal leave every value unchanged.
                        applyValue(
                            activity, value, modifiable, which
                        )
                        dismiss()
                    }
                show()
            }
            return
        }
        applyValue(activity, value, modifiable, which)
    }

    companion object {
        /**
         * Shared by the direct path and the slow motion confirmation, so both paths update the
         * item, the Modifiable and the server request the same way.
         */
        internal fun applyValue(
            activity: DeviceVideoSettingActivity,
            value: String,
            modifiable: DeviceAttributesResponse.Modifiable,
            which: Int
        ) {
            (activity.recordingInfo.commands.elementAtOrNull(0) as? ResolutionItem)?.item?.apply {
                tag = value
            }
            // The dialog position which selects the option; if options is null, both the stored
            // value and the sent value become null.
            modifiable.value = modifiable.options?.get(which)
            activity.deviceConfigViewModel.updateAttributes(
                modifiable.name,
                modifiable.options?.get(which)
            )

        }
    }
}
