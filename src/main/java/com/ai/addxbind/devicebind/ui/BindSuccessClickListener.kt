/*
 * Handles taps on the bind-success screen. The caseIndex fixed at construction picks the action: 0
 * continues to the next add-device screen, 1 advances the flow with the activity's device, and 2
 * opens the installation guide dialog. Other indexes do nothing.
 */
package com.ai.addxbind.devicebind.ui

import android.view.View
import com.ai.addxbase.ADDXBind
import com.ai.addxbind.devicebind.BindTrack
import app.bind.dialog.InstallationGuideDialog

/**
 * 绑定成功页面的点击监听，caseIndex 决定执行的操作
 */
class BindSuccessClickListener(val activity: BindSuccessActivity, val caseIndex: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (caseIndex) {
            0 -> {

                // Both events are reported before navigating, so they are sent on either branch.
                BindTrack.reportClick(activity, "page_power_on_device_click", "next_btn")
                BindTrack.reportDev("dev_check_bluetooth_scan_permission_info", "true", "", activity)
                if (ADDXBind.isInAPLocalBindFlow()) {
                    BindCameraAPDingDongActivity.start(activity, activity.intent)
                } else {
                    AddDevice1Activity.start(activity)
                }

            }
            1 -> {
                activity.navigateNextStep(activity.device)
            }
            2 -> {
                InstallationGuideDialog(activity).show()
            }
            else -> {
            }
        }
    }
}
