/*
 * Restarts the Bluetooth search only while the activity's missing-permission set equals its normal
 * missing-permission set, so a permission change since scheduling skips it.
 */
package com.ai.addxbind.devicebind.ui

import com.ai.addxbind.devicebind.utils.Logger

/**
 * 权限状态未变化时重新开始蓝牙搜索
 */
class BleSearchRunnable(val activity: BindCameraActivity, val state: Int) : Runnable {
    override fun run() {
        if (activity.noPermissionSet == activity.normalNoPermissionSet) {
            Logger.d(activity.TAG, "startBleSearchIfNeed change $state")
            activity.startBleSearch()
        }
    }

}
