/*
 * Shows and dismisses one LoadingDialog that the factory builds with a context supplied by the
 * caller.
 */
package com.ai.addxbase.delegate

import android.content.Context
import com.base.resmodule.view.LoadingDialog

class LoadingDialogDelegate(
    private val contextProvider: () -> Context,
    private val dialogFactory: (Context) -> LoadingDialog = { context -> LoadingDialog(context) }
) {

    // Lazy, so contextProvider is called on the first show() or dismiss(), and a dismiss() that
    // comes first also builds the dialog.
    private val loadingDialog by lazy {
        dialogFactory(contextProvider())
    }

    fun dismiss() {
        if (loadingDialog.isShowing) {
            loadingDialog.dismiss()
        }
    }

    fun show() {
        loadingDialog.show()
    }

}
