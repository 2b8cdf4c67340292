/*
 * Delays the auto-next height adjustment on the QR page by one step: a runnable built with the
 * activity first posts a second runnable onto the QR scroll view, which then does the adjustment.
 */
package com.ai.addxbind.devicebind.ui

import com.belvovia.common.ui.CustomScrollView
import com.ai.addxbind.R

class AddDeviceQRCodeScrollRunnable private constructor(
    val action: Int,
    val activity: AddDeviceQRCodeActivity,
    val scrollTop: Boolean
) : Runnable {

    constructor(activity: AddDeviceQRCodeActivity, scrollTop: Boolean) : this(1, activity, scrollTop)

    /**
     * Only the order of the arguments tells the two public constructors apart; this one builds the
     * runnable that adjusts directly.
     */
    constructor(scrollTop: Boolean, activity: AddDeviceQRCodeActivity) : this(0, activity, scrollTop)

    override fun run() {
        when (action) {
            0 -> activity.adjustAutoNextHeight(scrollTop)
            // 在滚动视图上 post 调整任务
            else -> activity.findViewById<CustomScrollView>(R.id.scroll_qr)
                .post(AddDeviceQRCodeScrollRunnable(scrollTop, activity))
        }
    }
}
