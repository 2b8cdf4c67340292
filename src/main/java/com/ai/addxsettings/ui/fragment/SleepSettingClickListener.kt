/*
 * Routes clicks on the sleep settings screen: code 0 dismisses the fragment, and any other code
 * opens a new SleepTimeSettingFragment page.
 */
package com.ai.addxsettings.ui.fragment

import android.view.View

class SleepSettingClickListener(@JvmField val fragment: SleepSettingMainFragment, @JvmField val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> fragment.onDismiss()
            else -> fragment.jumpToPage(SleepTimeSettingFragment())
        }
    }
}
