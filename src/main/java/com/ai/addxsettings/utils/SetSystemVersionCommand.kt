/*
 * Builds a non-clickable row with the device firmware version from the shared DeviceAttributes,
 * adding the display git SHA in parentheses when there is one. The row gets isHide true when the
 * resulting text is empty.
 */
package com.ai.addxsettings.utils

import android.app.Activity
import android.text.TextUtils
import android.view.View
import com.ai.addxbase.view.CommonSettingItemView
import com.ai.addxsettings.R
import com.ai.addxsettings.manager.DeviceSettingHelper
import java.util.Locale

class SetSystemVersionCommand : DeviceCommand {
    var item: CommonSettingItemView? = null
    override fun loadUI(activity: Activity, id: View?): View? {
        item = getTextUINotClickable(activity, id)
        // A missing firmwareId is rendered as an empty string.
        var systemVersion = DeviceAttributes.INSTANCE.attributes?.realTimeAttributes?.firmwareId?.toString() ?: ""
        // Example: firmwareId 1.2.3 with displayGitSha abc1 gives "1.2.3(abc1)". With no
        // firmwareId but a SHA the text is "(abc1)", so the row still shows.
        if (!TextUtils.isEmpty(DeviceAttributes.INSTANCE.attributes?.realTimeAttributes?.displayGitSha)) {
            // Locale.CHINA only affects locale-sensitive formatting, and %s with strings gives the
            // same output in any locale.
            systemVersion = String.format(Locale.CHINA,
                "%s(%s)",
                systemVersion,
                DeviceAttributes.INSTANCE.attributes?.realTimeAttributes?.displayGitSha
            )
        }
        item?.setContentText(activity.getString(R.string.system_version))
        item?.setDescText(systemVersion)
        item?.setOnClickListener {
            execute(activity)
        }
        item?.getDescText().let {
            DeviceSettingHelper.setTextIsShow(isHide = it.isNullOrEmpty(), item = item)
        }
        return item
    }

    override fun execute(activity: Activity) {
    }
}
