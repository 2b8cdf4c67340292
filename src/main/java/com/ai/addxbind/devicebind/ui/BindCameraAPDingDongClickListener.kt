/*
 * Handles the clicks on the AP ding-dong bind page by a fixed action code: refresh the ding sound,
 * move on to the next bind page, or start the AP search. The search starts only when the Bluetooth
 * scan check reports NONE. Otherwise a toast shows the reason and the page stays where it is.
 */
package com.ai.addxbind.devicebind.ui

import android.view.View
import com.ai.addxbase.util.ToastUtils
import com.ai.addxbind.R
import com.ai.addxbind.devicebind.permission.PermissionHelper

class BindCameraAPDingDongClickListener(
    val activity: BindCameraAPDingDongActivity,
    val action: Int
) : View.OnClickListener {


    /**
     * 0: 更新铃声
     * 1: 下一步
     * 其他: 检查蓝牙扫描条件后进入AP搜索页
     */
    override fun onClick(v: View?) {
        when (action) {
            0 -> activity.updateDingVoice()
            1 -> {
                // The page's own intent is passed on, with a fixed source string for the next
                // page.
                BindCameraNextActivity.start(
                    activity,
                    activity.intent,
                    "ding_dong_page"
                )
                // Finishing here takes this page off the back stack, so pressing back on the next
                // page skips it.
                activity.finish()
            }
            else -> {
                val bleScanBlockReason = PermissionHelper.getBleScanBlockReason(activity)
                // Each listed reason has its own toast; any other reason shows nothing, and the
                // search still does not start.
                if (bleScanBlockReason != PermissionHelper.Companion.BleScanBlockReason.NONE) {
                    when (bleScanBlockReason) {
                        PermissionHelper.Companion.BleScanBlockReason.BLUETOOTH_OFF -> ToastUtils.showShort(
                            R.string.allow_bluetooth_permission_button
                        )
                        PermissionHelper.Companion.BleScanBlockReason.NEARBY_PERMISSION_MISSING -> {
                            ToastUtils.showShort(com.ai.addxbase.R.string.enable_nearby_devices_perm)
                        }
                        PermissionHelper.Companion.BleScanBlockReason.LOCATION_SERVICE_OFF -> {
                            ToastUtils.showShort(com.ai.addxbase.R.string.open_location_service)
                        }
                        PermissionHelper.Companion.BleScanBlockReason.LOCATION_PERMISSION_MISSING -> {
                            ToastUtils.showShort(R.string.location_permission_tips)
                        }
                        else -> {

                        }
                    }
                } else {
                    // The page's own intent is handed on to the search page.
                    BindCameraAPSearchingActivity.start(
                        activity,
                        activity.intent
                    )
                }
            }
        }

    }
}
