/*
 * Shows the schedule time row; each tap makes MotionDetectionV1Activity open a new
 * SleepTimeSettingFragment.
 */
package com.ai.addxsettings.utils

import android.app.Activity
import android.view.View
import com.ai.addxbase.view.CommonSettingItemView
import com.ai.addxsettings.R
import com.ai.addxsettings.ui.MotionDetectionV1Activity
import com.ai.addxsettings.ui.fragment.SleepTimeSettingFragment

class DormancyTime : DeviceCommand {

    var item: CommonSettingItemView? = null

    /**
     * Requires a MotionDetectionV1Activity host, or the cast throws.
     */
    override fun execute(activity: Activity) {

        (activity as MotionDetectionV1Activity).jumpToPage(SleepTimeSettingFragment())

    }

    override fun loadUI(activity: Activity, id: View?): View? {
        return activity.getTextUI(id).apply {
            this?.setContentText(activity.getString(R.string.schedule_time))
            this?.setOnClickListener { execute(activity) }

            item = this
        }
    }
}
