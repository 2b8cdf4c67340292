/*
 * Dialog click handler for HomeActivity whose behaviour is fixed by the action id given at
 * construction: action 0 handles the close and help buttons, and any other id hands the click to
 * HomeActivity.onRootWarningClick.
 */
package com.ai.guard.taltelor.modules

import android.content.DialogInterface
import com.ai.guard.taltelor.R
import com.ai.webpage.WebViewManager

internal class HomeDialogClickListener(private val activity: HomeActivity, actionId: Int) : DialogInterface.OnClickListener {

    private val action: Int

    init {
        action = actionId
    }

    override fun onClick(dialog: DialogInterface, which: Int) {
        when (this@HomeDialogClickListener.action) {
            0 -> {
                // which is compared with view ids, not DialogInterface button constants; a value
                // matching neither leaves the dialog open.
                if (which == R.id.close) {
                    dialog.dismiss()
                } else if (which == R.id.help) {
                    WebViewManager.getInstance().showArticles(this@HomeDialogClickListener.activity, WebViewManager.Article.ALEXA_MAIN_DIALOG)
                    dialog.dismiss()
                }
            }

            else -> {
                HomeActivity.onRootWarningClick(this@HomeDialogClickListener.activity, dialog, which)
            }
        }
    }
}
