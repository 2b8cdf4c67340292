/*
 * Builds the scheduled-sleep entry row. loadUI fills a text row that has a description and a
 * switch from DeviceAttributes.INSTANCE, then sends clicks through SwitchingClickListener with
 * code 18 and this command. execute then asks the MotionDetectionV1Activity host to show a new
 * SleepTimeSettingFragment.
 */
package com.ai.addxsettings.manager

import android.app.Activity
import android.view.View
import com.ai.a4xstandarddesign.SettingItemView
import com.ai.addxbase.GlobalSwap
import com.ai.addxbase.DeviceUtil
import com.ai.addxbase.util.AppFuntionHelper
import com.ai.addxsettings.R
import com.ai.addxsettings.ui.MotionDetectionV1Activity
import com.ai.addxsettings.ui.fragment.SleepTimeSettingFragment
import com.ai.addxsettings.utils.DeviceAttributes
import com.ai.addxsettings.utils.getTextWithDesUI
import com.a4x.a4xlibrary.videoview.SwitchingClickListener

/**
 * 定时睡眠设置入口，点击跳转 SleepTimeSettingFragment
 */
class SleepScheduleCommand : SettingItemAction {

    var item: SettingItemView? = null

    override fun execute(activity: Activity) {
        // The host must be MotionDetectionV1Activity, or this cast throws ClassCastException.
        activity as MotionDetectionV1Activity
        // A new fragment instance is created on every click.
        activity.jumpToPage(SleepTimeSettingFragment())
    }


    override fun loadUI(activity: Activity, parent: View?): View? {
        val item = getTextWithDesUI(activity, parent)

        // The KIWIBIT build uses its own description string, and other builds use
        // auto_sleep_prompt. Both are filled in with the device category from modelCategory.
        item?.setSubContentText(
                if (AppFuntionHelper.isKIWIBIT())
                    GlobalSwap.resConfig(R.string.b_schedule_sleep_desc)
                            .configWith(DeviceUtil.getDeviceCategray(DeviceAttributes.INSTANCE.modelCategory))
                else GlobalSwap.resConfig(R.string.auto_sleep_prompt)
                        .configWith(DeviceUtil.getDeviceCategray(DeviceAttributes.INSTANCE.modelCategory))
        )
        item?.setContentText(activity.getString(R.string.schedule_time))
        // Code 18 together with this command is how a click on the row reaches execute.
        item?.setOnClickListener(SwitchingClickListener(18, this, activity))
        // The switch shows the device's stored sleep flag.
        item?.setSwitchCheck(DeviceAttributes.INSTANCE.deviceIsSleep)
        this.item = item
        return item
    }

}
