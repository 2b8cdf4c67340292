/*
 * Maps a sleep-time tap to dismissing the fragment, opening the time editor (types 1 and 2 alike)
 * or reloading its data.
 */
package com.ai.addxsettings.ui.fragment

import android.view.View

class SleepTimeClickListener(@JvmField val fragment: SleepTimeSettingFragment, @JvmField val type: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> fragment.onDismiss()
            1, 2 -> SleepEditTimeFragment.Companion.start(null, fragment)
            else -> fragment.refreshData()
        }
    }
}
