/*
 * Routes clicks on the ringtone settings fragment by action code. Code 0 closes the fragment and
 * refreshes the host activity, codes 1 and 2 call their own static handlers, and every other code
 * calls onDismiss3.
 */
package com.ai.addxsettings.ui.fragment

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.ai.addxsettings.ui.DeviceSettingActivity

class RingtoneClickListener(@JvmField val fragment: RingtoneSettingFragment, @JvmField val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> { fragment.onDismiss()
                    // The cast throws unless the fragment is attached to a DeviceSettingActivity,
                    // and onDismiss has already run by then.
                    val activity: FragmentActivity? = fragment.activity
                    (activity as DeviceSettingActivity).refreshing()
            }
            1 -> RingtoneSettingFragment.onDismiss1(fragment)
            2 -> RingtoneSettingFragment.onDismiss2(fragment)
            else -> RingtoneSettingFragment.onDismiss3(fragment)
        }
    }
}
