package app.code

import com.belvovia.common.ActivityLauncher
import com.belvovia.common.utils.LogUtils

/**
 * Page-close callback selected by [code]; 18 is the app's system settings page that the
 * permission rationale dialog opens (ActionRunnable kind 8): its close is logged.
 */
class CodeAction(private val code: Int) : ActivityLauncher.PageCloseListener {
    override fun onCallback(event: ActivityLauncher.PageCloseEvent) {
        LogUtils.d("CodeAction", "page closed: code=$code resultCode=${event.resultCode}")
    }
}
