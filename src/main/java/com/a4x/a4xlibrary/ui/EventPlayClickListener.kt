/*
 * Handles clicks for the event player, the device filter list, a tip view and the library wakeup
 * flow, all through one listener whose mode chooses the branch. The host and view fields hold a
 * different type in each mode and are cast in onClick, so each construction must pair a mode with
 * matching objects. The secondary constructor fixes mode 2, which hides the tip on the event
 * player.
 */
package com.a4x.a4xlibrary.ui

import android.content.Context
import android.view.View
import com.a4x.a4xlibrary.LibraryRepository
import com.a4x.a4xlibrary.R
import com.a4x.a4xlibrary.manager.SDCardSelectManager
import com.a4x.a4xlibrary.model.response.RecordBean
import com.a4x.a4xlibrary.videoview.VideoPlayer
import com.ai.addx.model.MultiItemFilterDevice
import com.ai.addxbase.util.ToastUtils
import com.google.android.material.checkbox.MaterialCheckBox

/**
 * Click listener for the event player, filter and library screens; [mode] selects the action.
 */
class EventPlayClickListener(
    val mode: Int,
    val host: Any?,
    val view: Any?
) : View.OnClickListener {
    constructor(activity: LibraryEventPlayActivity, view: View?) : this(2, activity, view)

    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                val activity = host as LibraryEventPlayActivity
                val bean = view as RecordBean
                val idx = activity.currentPosition
                // The event key comes from the activity's current list entry; getOrNull yields
                // null when the index is out of range, and that case ends in the error toast.
                val eventKey = activity.recordEvents?.getOrNull(idx)?.videoEventKey
                val serialNumber = bean.serialNumber
                val traceId = bean.traceId

                if (!eventKey.isNullOrEmpty() && !serialNumber.isNullOrEmpty() && !traceId.isNullOrEmpty()) {
                    // The loading dialog is shown before the split request, and the callback is
                    // handed the activity.
                    activity.showLoadingDialog()
                    LibraryRepository.instance
                        .splitCrossCameraEvent(
                            eventKey,
                            serialNumber,
                            traceId,
                            RemoveFromEventCallback(activity)
                        )
                } else {
                    ToastUtils.showShort(R.string.other_error_with_code)
                }
            }
            1 -> {
                val device = host as MultiItemFilterDevice
                // Flips the model's selection first, then toggles the row's checkbox, so one click
                // changes both together.
                device.isSelected = !device.isSelected
                com.cytavel.kace.ViewFinderHelper.findViewById(view as View, R.id.cb_library_record, MaterialCheckBox::class.java).toggle()
            }
            2 -> {
                val activity = host as LibraryEventPlayActivity
                (view as View?)?.visibility = View.GONE
                // apply() writes in the background, and the tip is already
                // hidden.
                activity.getSharedPreferences("library_prefs", Context.MODE_PRIVATE)
                    .edit()
                    .putBoolean("cross_camera_tip_dismissed", true)
                    .apply()
            }
            3 -> {
                val activity = host as LibraryEventPlayActivity
                val player = view as VideoPlayer
                activity.resolveFullBtn(player)
            }
            else -> {
                // Any mode other than 0 to 3 lands here, with the view field holding the SD card
                // manager.
                val manager = view as SDCardSelectManager
                LibraryFragment.onWakeupConfirmed(host as LibraryFragment, manager)
            }
        }
    }
}
