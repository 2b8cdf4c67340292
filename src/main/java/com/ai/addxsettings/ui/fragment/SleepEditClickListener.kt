/*
 * Maps action codes to sleep edit fragment calls. Codes 0 and 1 both dismiss, and codes 2 and 3
 * open the same time dialog, told apart only by the flag.
 */
package com.ai.addxsettings.ui.fragment

import android.view.View

class SleepEditClickListener(@JvmField val fragment: SleepEditTimeFragment, @JvmField val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val fragment2 = fragment
        when (action) {
            0 -> fragment2.onDismiss()
            1 -> fragment2.onDismiss()
            2 -> fragment2.showTimeDialog(true)
            3 -> fragment2.showTimeDialog(false)
            // Only codes 4 and above get the clicked view, and every code from 5 upward goes to
            // addException.
            4 -> SleepEditTimeFragment.controlStartTimeDialog(fragment2, view)
            else -> SleepEditTimeFragment.addException(fragment2, view)
        }
    }
}
