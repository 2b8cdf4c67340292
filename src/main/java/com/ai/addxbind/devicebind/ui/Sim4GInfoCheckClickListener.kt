/*
 * Handles the clicks on the 4G SIM check screen by the index fixed at construction. Index 0 flips
 * the SIM-inserted checkbox, while 1, 2 and any other value delegate to the retry, continue and
 * more-help handlers. Those three are static methods on Sim4GInfoCheckActivity that take the
 * activity.
 */
package com.ai.addxbind.devicebind.ui

import android.view.View
import com.ai.addxbind.R
import com.google.android.material.checkbox.MaterialCheckBox

class Sim4GInfoCheckClickListener(
    val activity: Sim4GInfoCheckActivity,
    val actionIndex: Int
): View.OnClickListener{

    override fun onClick(view: View?) {
        when (actionIndex) {
            0 -> {
                detailClick(activity)
            }
            1 -> {
                retryClick(activity)
            }
            2 -> {
                continueClick(activity)
            }
            else -> {
                moreHelpClick(activity)
            }
        }
    }

    private fun moreHelpClick(activity: Sim4GInfoCheckActivity) {
        Sim4GInfoCheckActivity.onMoreHelpClicked(activity)
    }

    private fun continueClick(activity: Sim4GInfoCheckActivity) {
        Sim4GInfoCheckActivity.onContinueClicked(activity)
    }

    private fun retryClick(activity: Sim4GInfoCheckActivity) {
        Sim4GInfoCheckActivity.onRetryClicked(activity)
    }

    // Toggles the "SIM inserted" checkbox
    private fun detailClick(activity: Sim4GInfoCheckActivity) {
        // The current state is read and its negation written back, so each click flips it once;
        // setting isChecked also notifies any checked-change listener on the box.
        activity.findViewById<MaterialCheckBox>(R.id.cb_sim_insert).isChecked = !activity.findViewById<MaterialCheckBox>(R.id.cb_sim_insert).isChecked
    }
}
