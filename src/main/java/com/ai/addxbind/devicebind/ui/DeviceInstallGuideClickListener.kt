/*
 * Routes a click on the install guide screen to one of three actions, chosen by the index fixed at
 * construction. Index 0 passes the activity and its launching intent to the chat helper's
 * bind-guide success handler, 1 opens the picture doorbell guide, and any other value, including
 * negatives, opens the video guide.
 */
package com.ai.addxbind.devicebind.ui

import android.view.View
import com.ai.addxbase.mvvm.WebViewActivity
import com.ai.addxbase.util.AppUrlManager
import com.ai.addxbind.devicebind.utils.BindJumpUtils

class DeviceInstallGuideClickListener(
    val activity: DeviceInstallGuaideActivity,
    val actionIndex: Int
): View.OnClickListener{

    override fun onClick(view: View?) {
        when (actionIndex) {
            0 -> {
                unknownQuestionClick(activity)
            }
            1 -> {
                pictureHelpClick(activity)
            }
            else -> {
                videoHelpClick(activity)
            }
        }
    }

    private fun unknownQuestionClick(activity: DeviceInstallGuaideActivity) {
        BindJumpUtils.chatUtils.onBindGuideSuccess(activity, activity.intent)
    }

    private fun pictureHelpClick(activity: DeviceInstallGuaideActivity) {
        // Both guide branches start the web view with request code 1000 and the activity's own
        // intent, differing only in the boolean given to getDoorbellGuide: false for pictures
        // here, true for video below.
        WebViewActivity.startResult(activity,AppUrlManager.getInstance().getDoorbellGuide(false),"",1000, activity.intent)

    }

    private fun videoHelpClick(activity: DeviceInstallGuaideActivity) {
        WebViewActivity.startResult(activity,AppUrlManager.getInstance().getDoorbellGuide(true),"",1000, activity.intent)

    }
}
