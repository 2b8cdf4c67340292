/*
 * Dispatches clicks on the mine screen by an action code. Codes 0 and 1 record that the VIP change
 * prompt was shown, code 1 also opens the home screen at a fixed index, code 2 records the
 * over-day prompt, and any other code passes the view to the fragment's pay handler.
 */
package com.ai.guard.taltelor.modules.mine.account

import taltelor.prefs.AppPreferences
import android.view.View
import com.ai.guard.taltelor.modules.HomeActivity

class MineFragmentClickListener(
    private val fragment: MineFragment,
    private val action: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                AppPreferences.getInstance(fragment.context).setShownVipChange(true)
            }
            1 -> {
                AppPreferences.getInstance(fragment.context).setShownVipChange(true)
                HomeActivity.jumpAndSelectIndex(fragment.context, 11111002)
            }
            2 -> {
                AppPreferences.getInstance(fragment.context).setShownOverDay(true)
            }
            else -> {
                MineFragment.onPayButtonClick(fragment, v)
            }
        }
    }
}
