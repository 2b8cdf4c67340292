/*
 * Sends each click to one of four bind-page handlers, picked by the action code fixed when the
 * listener is built.
 */
package com.ai.addxbind.devicebind.ui

import android.view.View

class AddDeviceQRCodeClickListener(
    val activity: AddDeviceQRCodeActivity,
    val action: Int
) : View.OnClickListener {

    /**
     * 0: 网络弹窗点击
     * 1: 失败点击
     * 2: 反馈
     * 其他: 开始绑定
     *
     */
    override fun onClick(v: View?) {
        // Any code other than 0, 1 or 2, negatives included, starts binding.
        when (action) {
            0 -> AddDeviceQRCodeNetDialog.onClick(activity, v)
            1 -> AddDeviceQRCodeActivity.onFailedClick(activity)
            2 -> activity.toFeedbackPage()
            else -> AddDeviceQRCodeActivity.onStartBind(activity)
        }

    }
}
