/*
 * Maps a numeric action id to one activity action, so one listener class can serve several
 * buttons.
 */
package com.a4x.payment.activity

import android.view.View
import com.ai.addxbase.mvvm.BaseActivity

class BaseActivityClickListener(
    private val activity: BaseActivity,
    private val actionId: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Ids 0 and 1 require an AwarenessActivity; any other id requires an InstallVhSimActivity
        // for the cast to succeed.
        when (actionId) {
            0 -> {
                (activity as AwarenessActivity).finish()
            }
            1 -> {
                AwarenessActivity.onPayClicked(activity as AwarenessActivity)
            }
            else -> {
                (activity as InstallVhSimActivity).fetchDevice4GInfo()
            }
        }
    }
}
