/*
 * Forwards each Int posted on RxBus to the activity's setAzCountText.
 */
package com.ai.addxsettings.ui

import com.blankj.rxbus.RxBus

class AzCountCallback(private val activity: NotificationSettingActivity) : RxBus.Callback<Int>() {
    override fun onEvent(t: Int) {
        activity.setAzCountText(t)
    }
}
