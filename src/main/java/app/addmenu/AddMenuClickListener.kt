/*
 * Handles taps on the add-device popup entries. Each tap first logs a click event through
 * BindTrack, then starts a flow, then reports a segmentation event, and finally dismisses the
 * popup. Action 0 starts the device bind flow, and any other action opens the share QR scan
 * screen.
 */
package app.addmenu

import android.app.Activity
import android.content.Intent
import android.view.View
import com.a4x.tracker_core.SpmEventType
import com.ai.addxbase.ADDXBind
import com.ai.addxbind.devicebind.BindTrack
import com.ai.addxbind.devicebind.ui.ScanQrCodeOtherActivity
import taltelor.live.TrackManager

class AddMenuClickListener(activity: Activity, popup: AddDeviceMenu, type: Int) : View.OnClickListener {
    private val activity: Activity = activity
    private val action: Int = type
    private val popup: AddDeviceMenu = popup
    override fun onClick(v: View?) {
        // Only 0 is matched explicitly, so 1 and every other value take the share path.
        when (action) {
            0 -> {
                BindTrack.bindTrack(SpmEventType.CLK,"spmB" to "home_page",
                    "spmC" to "bind_entry_click",
                    "source" to "top",
                    "type" to "add_new")

                // The builder tags the entry source as "top_menu_add", and the literal "2" is
                // passed through unchanged.
                ADDXBind.lanchBind(
                    activity,
                    ADDXBind.BindBuilder()
                        .withEnterSource("top_menu_add"),
                    "2"
                )
                val tracker = TrackManager.get()
                // The tracker comes from the imported taltelor.live TrackManager, while the event
                // key comes from a different TrackManager class, so its name is fully qualified.
                tracker.reportEvent(tracker.getSegmentation(com.ai.addxbase.trace.other.TrackManager.Bind.HOME_ADDCAMERA_CLICK))
                popup.dismiss()
            }
            else -> {
                BindTrack.bindTrack(SpmEventType.CLK,"spmB" to "home_page",
                    "spmC" to "bind_entry_click",
                    "source" to "top",
                    "type" to "share")

                val intent = Intent()
                // The share screen receives this flag as false.
                intent.putExtra("EXTRA_IS_FLOW_REGISTER", false)
                ScanQrCodeOtherActivity.startShareQr(activity, intent)
                val tracker = TrackManager.get()
                tracker.reportEvent(tracker.getSegmentation(com.ai.addxbase.trace.other.TrackManager.Bind.HOME_ADDSHAREDCAMERA_CLICK))
                // Dismissal runs after the screen launch and the event report.
                popup.dismiss()
            }
        }

    }


}
