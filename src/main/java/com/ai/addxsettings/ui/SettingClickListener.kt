/*
 * Click handler whose fixed action code picks the behaviour. Code 0 goes back through the
 * back-press dispatcher, and 1 opens the tier comparison screen. Any other value opens
 * PackageGuideFragment inside the activity.
 */
package com.ai.addxsettings.ui

import android.content.Intent
import android.view.View
import com.belvovia.common.utils.ActivityUtils
import com.ai.addxsettings.ui.fragment.PackageGuideFragment

class SettingClickListener(private val activity: AISettingActivity, private val action: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> activity.onBackPressedDispatcher.onBackPressed()
            1 -> ActivityUtils.startActivity(
                activity.context,
                Intent().apply {
                    // The target is named by a string, so it is only resolved when the intent is
                    // launched.
                    setClassName(activity.context, "com.ai.guard.taltelor.TierContrastActivity")
                    putExtra("HIDE_BUY_BUTTON", false)
                }
            )

            else -> activity.jumpToPage(PackageGuideFragment())
        }
    }
}
