/*
 * Builds a read-only settings row that shows the device's system version from the shared
 * DeviceAttributes instance. The text is the firmwareId, and when displayGitSha is non-empty the
 * sha follows in parentheses. For example, 123 and "ab12" give "123(ab12)", and no firmwareId with
 * "ab12" gives "(ab12)".
 */
package com.ai.addxsettings.manager

import android.app.Activity
import android.text.TextUtils
import android.view.View
import com.ai.addxbase.view.CommonSettingItemView
import com.ai.addxsettings.R
import com.ai.addxsettings.utils.DeviceAttributes
import com.ai.addxsettings.utils.getTextUINotClickable
import java.util.Locale

class SystemVersionSettingItem : SettingItemAction {
    var item: CommonSettingItemView? = null

    override fun loadUI(activity: Activity, v: View?): View? {
        val item = activity.getTextUINotClickable(v)
        val realTimeAttributes = DeviceAttributes.INSTANCE.attributes?.realTimeAttributes
        // A missing firmwareId is rendered as an empty string.
        var version = realTimeAttributes?.firmwareId?.toString() ?: ""
        val versionGitSha = DeviceAttributes.INSTANCE.attributes?.realTimeAttributes?.displayGitSha
        if (!TextUtils.isEmpty(versionGitSha)) {
            // %s formats strings the same in every locale, so the fixed Locale.CHINA does not
            // change the text.
            version = String.format(
                Locale.CHINA, "%s(%s)",
                version,
                DeviceAttributes.INSTANCE.attributes?.realTimeAttributes?.displayGitSha
            )
        }
        item?.setContentText(activity.getString(R.string.system_version))
        item?.setDescText(version)
        item?.setOnClickListener { execute(activity) }
        this.item = item

        // The flag is true only when the description ended up empty, which means there was no
        // firmwareId and no sha.
        DeviceSettingHelper.setTextIsShow(item?.getDescText().isNullOrEmpty(), item)

        return item
    }

    /**
     * The body is empty, so the click listener set in loadUI has no effect.
     */
    override fun execute(activity: Activity) {

    }

}
