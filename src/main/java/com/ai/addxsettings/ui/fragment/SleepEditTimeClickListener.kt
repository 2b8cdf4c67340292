/*
 * Handles clicks on one sleep plan entry by passing the bound bean to a fragment handler chosen by
 * action code. Code 2 asks for confirmation before anything acts on the entry.
 */
package com.ai.addxsettings.ui.fragment

import android.view.View
import com.ai.addx.model.SleepPlanResponse
import com.ai.addxbase.view.dialog.CommonCornerDialog
import com.ai.addxsettings.R

class SleepEditTimeClickListener(@JvmField val fragment: SleepEditTimeFragment, @JvmField val bean: SleepPlanResponse.DataBean, @JvmField val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val bean2 = bean
        val fragment2 = fragment
        when (action) {
            0 -> SleepEditTimeFragment.applySync(fragment2, bean2)
            1 -> SleepEditTimeFragment.autoModeRow(fragment2, bean2)
            2 -> {
                    val requireContext = fragment2.requireContext()
                    // The dialog's right button gets a new listener with code 3. That code falls
                    // to the else branch, so confirming calls onControlEndTimeClick with the same
                    // fragment and bean.
                    CommonCornerDialog(requireContext).setMessage(R.string.delete_sleep_time).setLeftText(R.string.cancel).setRightText(R.string.delete)
                            .setRightTextColor(-2076877).setRightClickListener(SleepEditTimeClickListener(fragment2, bean2, 3)).show()
            }
            else -> SleepEditTimeFragment.onControlEndTimeClick(fragment2, bean2)
        }
    }
}
