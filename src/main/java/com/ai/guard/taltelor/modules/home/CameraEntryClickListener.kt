/*
 * Maps a click on the camera home screen to a behaviour by the action code given at construction,
 * acting on the owning fragment or its activity. Codes 0 to 5 each have their own branch, and
 * every other code opens the AP device list.
 */
package com.ai.guard.taltelor.modules.home

import android.view.View

import com.a4x.tracker_core.SpmEventType
import com.ai.addxbase.ADDXBind
import com.ai.addxbase.ActivityJumper
import com.ai.addxbind.devicebind.BindTrack
import app.zendesk.ChatPageLauncher
import taltelor.prefs.AppPreferences
import taltelor.live.TrackManager

class CameraEntryClickListener(
    val fragment: CameraFragment,
    val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> CameraFragment.showNetworkDialog(fragment)
            1 -> {
                // Only stores false for the network-dialog preference and shows nothing.
                AppPreferences.getInstance(fragment.context)
                    .setShowNetworkDialog(false)
            }

            2 -> {
                TrackManager.get().apply {
                    // Reports the add-camera click through the app's TrackManager, using a key
                    // from the other TrackManager class of the same name.
                    reportEvent(getSegmentation(com.ai.addxbase.trace.other.TrackManager.Bind.HOME_ADDCAMERA_CLICK))
                }
                ADDXBind.lanchBind(
                    fragment.requireActivity(),
                    ADDXBind.BindBuilder().withEnterSource("no_device_add"),
                    "2"
                )
                // Records the bind entry as an SPM click from the home page centre, typed as
                // adding a new device.
                BindTrack.bindTrack(
                    SpmEventType.CLK,
                    "spmB" to "home_page",
                    "spmC" to "bind_entry_click",
                    "source" to "center",
                    "type" to "add_new"
                )
            }

            3 -> CameraFragment.openAddDeviceMenu(fragment)
            4 -> {
                ChatPageLauncher.getInstance()
                    .startChatPage(fragment.requireActivity(), null)
            }

            5 -> {
                fragment.refreshDataWithAnim()
            }

            else -> {
                ActivityJumper.jumpToApDeviceList(fragment.context)
            }
        }
    }
}
