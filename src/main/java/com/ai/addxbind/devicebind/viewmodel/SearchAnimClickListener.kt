/*
 * Opens the find-device dialog on the given activity when clicked, then records a click track
 * tagged with its spmB and the search-result dialog.
 */
package com.ai.addxbind.devicebind.viewmodel

import android.view.View
import com.a4x.tracker_core.SpmEventType
import com.ai.addxbind.devicebind.BindTrack

class SearchAnimClickListener(val activity: BaseSearchAnimActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val activity = activity
        activity.showFindDeviceDialog()
        BindTrack.bindTrack(
            SpmEventType.CLK,
            "spmB" to activity.spmB,
            "spmC" to "bind_dialog_search_result",
        )
    }

}
