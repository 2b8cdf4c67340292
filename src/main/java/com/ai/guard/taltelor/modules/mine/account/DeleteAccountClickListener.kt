/*
 * Handles clicks on the delete-account confirmation screen by choosing one behavior from an action
 * code fixed at construction, so each clickable view gets its own instance with its own code.
 */
package com.ai.guard.taltelor.modules.mine.account

import android.view.View
import com.ai.guard.taltelor.R
import com.ai.webpage.WebViewManager
import com.google.android.material.checkbox.MaterialCheckBox

class DeleteAccountClickListener(
    private val activity: DeleteAccountConfirmActivity,
    private val action: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when(action) {
            // 0: toggle the agreement checkbox, 1: continue, otherwise: show the terms
            0 -> {
                // Inverting the current state fires any checked-change listener registered on the
                // checkbox, just as a direct tap would.
                activity.findViewById<MaterialCheckBox>(R.id.cb_agreement).isChecked = activity.findViewById<MaterialCheckBox>(R.id.cb_agreement).isChecked.not()
            }

            1 -> {
                activity.startUnregister(activity)
            }

            else -> {
                WebViewManager.getInstance().showArticles(activity, WebViewManager.Article.DELETE_ACCOUNT)
            }
        }
    }
}
