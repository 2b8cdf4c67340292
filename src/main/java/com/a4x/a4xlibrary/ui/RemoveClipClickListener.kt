/*
 * Reacts to a click in the clip options bottom sheet. Kind 0 hands off to the activity's selection
 * mode. Any other kind closes the sheet and asks for confirmation before a clip is removed from
 * its event.
 */
package com.a4x.a4xlibrary.ui

import android.view.View
import com.a4x.a4xlibrary.R
import com.a4x.a4xlibrary.model.response.RecordBean
import com.ai.addxbase.view.dialog.CommonCornerDialog
import com.google.android.material.bottomsheet.BottomSheetDialog

class RemoveClipClickListener(
    private val dialog: BottomSheetDialog,
    private val records: List<RecordBean>?,
    private val position: Int,
    private val activity: LibraryEventPlayActivity,
    private val kind: Int
): View.OnClickListener {

    override fun onClick(view: View) {
        if (kind == 0) {
            LibraryEventPlayActivity.selectMode(dialog, records, position, activity)
        } else {
            dialog.dismiss()
            // A null list or an out-of-range position shows no dialog, and the sheet has already
            // been dismissed.
            if (records != null && position < records.size) {
                val recordBean = records[position]
                val warningDialog = CommonCornerDialog(
                    activity
                )
                warningDialog.setTitleText(R.string.remove_clip_from_event_title)
                warningDialog.setMessage(R.string.remove_clip_from_event_message)
                warningDialog.setLeftText(R.string.cancel)
                warningDialog.setRightText(R.string.remove_clip)
                warningDialog.setRightTextColor(0xFFE34646.toInt())
                // The removal runs from EventPlayClickListener with kind 0 for the chosen record,
                // and only after the user confirms.
                warningDialog.setRightClickListener(
            EventPlayClickListener(0, activity, recordBean)
                )
                warningDialog.show()
            }
        }
    }
}
