package com.ai.guard.taltelor.modules.mine.account

import android.view.View
import com.ai.guard.taltelor.modules.HomeActivity

/**
 * Actions 0 and 2 only record that a notice was shown, and 1 also navigates. Any other value
 * passes the clicked view to the pay handler.
 */
class MineFragmentClickListener(
    private val fragment: MineFragment,
    private val action: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                MagicPixStore.AppPreferences.getInstance(fragment.context).shownVipChange = true
            }
            1 -> {
                // The flag is saved before the jump, so it is recorded even though the screen
                // changes.
                MagicPixStore.AppPreferences.getInstance(fragment.context).shownVipChange = true
                HomeActivity.jumpAndSelectIndex(fragment.context, 11111002)
            }
            2 -> {
                MagicPixStore.AppPreferences.getInstance(fragment.context).shownOverDay = true
            }
            else -> {
                MineFragment.onPayButtonClick(fragment, v)
            }
        }
    }
}
