/*
 * Routes a click to one of several unrelated targets: onClick casts the stored target to the type
 * its selector names and passes the stored position on. Each selector must be paired with a target
 * of that type, or the cast fails when the view is clicked.
 */
package com.a4x.a4xlibrary.ui

import android.view.View
import com.a4x.payment.activity.PaymentFreeActivity
import com.ai.addxbase.view.dialog.CustomLayoutDialog
import com.ai.addxsettings.ui.aiassistant.CarMarkActivity
import com.ai.theme.ThemeTabHolder

/**
 * Click listener forwarding a position to its target; [selector] picks the target type.
 */
class DispatchClickListener(
    val target: Any,
    val position: Int,
    val selector: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (selector) {
            0 -> {
                val t = target as LibraryFragment
                LibraryFragment.onGuideNext(t, position)
            }
            1 -> {
                val t = target as PaymentFreeActivity
                with(t) { t.onOneTimePayBuyClicked(position) }
            }
            2 -> {
                val t = target as CarMarkActivity.CarMarkAdapter
                t.onItemClick(position)
            }
            3 -> {
                val t = target as ThemeTabHolder
                t.setTabSelection(position)
            }
            else -> {
                val t = target as CustomLayoutDialog
                // Any selector other than 0 to 3 lands here; the position indexes the dialog
                // builder's listener list, and the clicked view must not be null.
                t.builder.clickListeners[position].onClick(v!!, t)
            }
        }
    }
}
