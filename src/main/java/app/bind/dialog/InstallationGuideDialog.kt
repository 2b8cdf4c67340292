/*
 * Shows a full-screen installation guide over the bind-success activity that back press and
 * outside taps cannot close. The tv_know button is its only exit: it dismisses the dialog, then
 * calls BindJumpUtils.onBindGuideSuccess with the host activity and the intent that launched it.
 */
package app.bind.dialog

import androidx.appcompat.widget.AppCompatTextView
import com.belvovia.common.ui.BaseDialog
import com.ai.addxbind.R
import com.ai.addxbind.devicebind.ui.BindSuccessActivity
import com.ai.addxbind.devicebind.utils.BindJumpUtils

class InstallationGuideDialog(private val hostActivity: BindSuccessActivity) : BaseDialog(hostActivity) {

    override fun getLayoutRes(): Int {
        return R.layout.dialog_installation_guide
    }

    override fun initView() {
        setCancelable(false)
    }

    override fun initListener() {
        findViewById<AppCompatTextView>(R.id.tv_know).setOnClickListener {
            onKnowButtonClicked(this)
        }
    }

    override fun isFullDialog(): Boolean {
        return true
    }

    private fun onKnowButtonClicked(dialog: InstallationGuideDialog) {
        dialog.dismiss()
        // Runs after dismiss, and passes the host's own intent so the next step gets the same
        // launch data.
        BindJumpUtils.onBindGuideSuccess(dialog.hostActivity, dialog.hostActivity.intent)
    }
}
