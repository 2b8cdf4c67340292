/*
 * For DeviceSettingActivity, caseId 0 forwards the click to the activity's onClickListener with
 * its toolbar and code 2051. Any other caseId opens the device's chat page.
 */
package com.ai.addxsettings.ui

import android.view.View
import app.zendesk.ChatPageLauncher

class DeviceSettingClickListener(private val activity: DeviceSettingActivity,private val caseId: Int) :View.OnClickListener {
    override fun onClick(v: View) {
        when(caseId){
            0 -> activity.onClickListener(activity.myToolBar, 2051)
            else -> ChatPageLauncher.getInstance().startChatPage(activity, activity.device)
        }
    }
}
