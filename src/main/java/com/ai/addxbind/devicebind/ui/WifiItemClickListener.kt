/*
 * Handles taps on Wi-Fi entries in ChooseWifiActivity. The action code picks between selecting a
 * network, asking to delete a saved one, and carrying out the deletion. The two-argument
 * constructor sets action to 3, which lands in the else branch.
 */
package com.ai.addxbind.devicebind.ui

import android.view.View
import com.ai.addx.model.WiFiBean
import com.ai.addxbase.view.dialog.CommonCornerDialog
import com.ai.addxbind.R
import com.ai.addxbind.devicebind.BindTrack
import com.a4x.a4xlibrary.ui.GuideStepClickListener

class WifiItemClickListener : View.OnClickListener {
    @JvmField val activity: ChooseWifiActivity
    @JvmField val action: Int
    @JvmField val wifi: WiFiBean

    constructor(activity: ChooseWifiActivity, wifi: WiFiBean) {
        this.activity = activity
        this.wifi = wifi
        this.action = 3
    }

    constructor(activity: ChooseWifiActivity, wifi: WiFiBean, action: Int) {
        this.activity = activity
        this.wifi = wifi
        this.action = action
    }

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                // Action 0 clears 5G error mode and selects the network, skipping the 5 GHz check
                // that the default branch makes.
                ChooseWifiActivity.clear5GErrorModeIfNeed(activity)
                ChooseWifiActivity.changeSelectWifi(activity, wifi)
            }

            // Action 1 shows a confirmation dialog. Its right button gets a new listener with
            // action 2 for the same wifi, so deletion happens only after confirming. The left
            // button gets GuideStepClickListener(4).
            1 -> {
                CommonCornerDialog(activity)
                    .setMessage(activity.getString(R.string.delete_wifi))
                    .setLeftText(R.string.no)
                    .setRightText(R.string.yes)
                    .setRightTextColor(-0x1cb9ba)
                    .setLeftClickListener(GuideStepClickListener(4))
                    .setRightClickListener(WifiItemClickListener(activity, wifi, 2))
                    .show()
            }

            // Reports the delete event with result true, then removes the saved item.
            2 -> {
                BindTrack.EventBuilder("addCamera_setwifi_oldWifi_delete")
                    .with("result", "true")
                    .report()
                ChooseWifiActivity.deleteSavedWifiItem(activity, wifi)
            }

            else -> {
                // A 5 GHz network triggers check5gWifi(true). Otherwise any leftover 5G error mode
                // is cleared. Either way the selection then changes.
                if (wifi.is5G) {
                    activity.check5gWifi(true)
                } else {
                    ChooseWifiActivity.clear5GErrorModeIfNeed(activity)
                }
                ChooseWifiActivity.changeSelectWifi(activity, wifi)
            }
        }
    }
}
