/*
 * Routes clicks on the AP device list screen by the fixed action code chosen at construction.
 */
package com.ai.guard.taltelor.modules.home

import android.content.Intent
import android.provider.Settings
import android.view.View

class ApDeviceListClickListener(
    val activity: ApDeviceListActivity,
    val action: Int
) : View.OnClickListener {
    /**
     * Defaults to action 0, which opens the system Wi-Fi settings. Any code other than 0 or 1
     * refreshes with animation.
     */
    constructor(activity: ApDeviceListActivity) : this(activity, 0)

    override fun onClick(v: View) {
        when (action) {
            0 -> activity.startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
            1 -> ApDeviceListActivity.disconnectAndExit(activity)
            else -> activity.refreshDataWithAnim()
        }
    }
}
