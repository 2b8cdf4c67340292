/*
 * Runnable that dismisses the activity's loading dialog when caseId is 0 and shows it for any
 * other caseId.
 */
package com.ai.addxbind.devicebind

import com.ai.addxbase.mvvm.BaseActivity

class BindFlowRunnable(val activity: BaseActivity, val caseId: Int) : Runnable {
    override fun run() {
        when (caseId) {
            0 -> activity.dismissLoadingDialog()
            else -> activity.showLoadingDialog()
        }
    }
}
