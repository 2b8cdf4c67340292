/*
 * Runs the last step of account deletion. The user ticks an agreement box to enable Continue, and
 * tapping it shows a blocking loading dialog and asks AccountViewModel to unregister push. When
 * that push state reports SUCCESS or ERROR, the activity deletes the account in either case. The
 * delete result then dismisses the dialog and may show a toast. The two LiveData observers chain
 * these steps, so the dialog stays up from the tap until deleteAccountState emits.
 */
package com.ai.guard.taltelor.modules.mine.account

import android.text.method.LinkMovementMethod
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import com.a4x.tracker_core.PageTrackNode
import com.a4x.tracker_core.TrackNode
import com.a4x.tracker_core.Tracker
import com.belvovia.common.utils.StringUtils
import com.belvovia.common.utils.ViewModelUtils
import com.ai.addxbase.GlobalSwap
import com.ai.addxbase.mvvm.BaseToolBarActivity
import com.ai.addxbase.mvvm.WebViewActivity
import com.ai.addxbase.util.AppUrlManager
import com.ai.addxbase.util.AppFuntionHelper
import com.ai.addxbase.util.ToastUtils
import com.ai.guard.taltelor.R
import com.ai.guard.taltelor.viewmodel.AccountViewModel
import com.ai.guard.taltelor.weiget.dialog.LoadingDialog
import com.google.android.material.checkbox.MaterialCheckBox

class DeleteAccountConfirmActivity : BaseToolBarActivity() {
    /**
     * Assigned in initListener before any observer or click handler uses it.
     */
    private lateinit var mViewModel: AccountViewModel
    /**
     * Created only in startUnregister and dismissed in onDeleteResult, so a delete result is
     * expected only after Continue was tapped.
     */
    private lateinit var loadingDialog: LoadingDialog

    override fun getToolBarTitle(): String {
        return getString(R.string.delete_account)
    }

    override fun getLayoutId2(): Int {
        return R.layout.activity_delete_account_confirm
    }

    override fun initListener() {
        Tracker.setTrackNode(this, PageTrackNode(this, "spmB" to "delete_account_page"))
        GlobalSwap.pvTrack(activity)
        mViewModel = ViewModelUtils.get(AccountViewModel::class.java, this)
        // Both observers follow this activity's lifecycle, and the first one starts the deletion
        // that the second one reports.
        mViewModel.unregisterPushState.observe(this, Observer(::onDeleteStateChanged))
        mViewModel.deleteAccountState.observe(this, Observer(::onDeleteResult))
        findViewById<TextView>(R.id.delete_notice_title_4).apply {
            text =
                getString(
                    if (AppFuntionHelper.isKIWIBIT()) R.string.b_delete_notice_title_4 else R.string.delete_notice_title_4,
                    getString(R.string.app_name)
                )
        }
        findViewById<TextView>(R.id.delete_notice_content_4).apply {
            // Without LinkMovementMethod, the clickable span set below would not receive taps.
            movementMethod = LinkMovementMethod.getInstance()
            // Fully transparent, so a tapped link shows no highlight background.
            highlightColor = 0x00000000
        }
        findViewById<TextView>(R.id.delete_notice_content_4).text = StringUtils.getSingleSpan(
            getString(
                if (AppFuntionHelper.isKIWIBIT()) R.string.b_delete_notice_content_4_ios  else R.string.delete_notice_content_4_ios,
                getString(R.string.app_name)
            ), getString(R.string.delete_notice_content_4_ios_link), resources.getColor(R.color.theme_color)
        ) {
            // Opens the privacy policy URL from AppUrlManager with an empty title.
            WebViewActivity.start(this, AppUrlManager.getInstance().privacyPolicy, "")
        }

        // A tap anywhere on the row flips the checkbox, which fires the listener below.
        findViewById<LinearLayout>(R.id.ll_agreement).setOnClickListener {
            findViewById<MaterialCheckBox>(R.id.cb_agreement).let {
                it.isChecked = !it.isChecked
            }
        }

        findViewById<MaterialCheckBox>(R.id.cb_agreement).setOnCheckedChangeListener { _, isChecked ->
            findViewById<TextView>(R.id.tv_continue).isEnabled = isChecked
        }

        Tracker.setTrackNode(
            findViewById<TextView>(R.id.tv_continue),
            TrackNode("spmC" to "action_area", "spmD" to "continue_btn")
        )
        findViewById<TextView>(R.id.tv_continue).setOnClickListener {
            startUnregister(this)
        }
    }

    private fun onDeleteStateChanged(data: AccountResultData) = data.let {
        when (it.state) {
            // An ERROR from unregistering push still leads to deletion, and all other states are
            // ignored.
            AccountViewModel.State.ERROR, AccountViewModel.State.SUCCESS -> {
                mViewModel.deleteAccount(context)
            }
            else -> {
            }
        }
    }

    private fun onDeleteResult(data: AccountResultData) = data.let {
       // The response code is reported against the Continue button for every result before the
       // state is examined.
       GlobalSwap.clkTrack( findViewById<TextView>(R.id.tv_continue), "code" to it.responseCode)
        loadingDialog.dismiss()
        when (it.state) {
            // Only WRONG_TOAST shows its message, and every other state just closes the dialog.
            AccountViewModel.State.WRONG_TOAST -> {
                ToastUtils.showShort(it.displayMsg)
            }
            else -> {
            }
        }
    }

    internal fun startUnregister(activity: DeleteAccountConfirmActivity) {
        // A new non-cancelable dialog is built on each tap, so it cannot be dismissed while the
        // requests run.
        activity.loadingDialog = LoadingDialog(context)
        activity.loadingDialog.setCancelable(false)
        activity.loadingDialog.show()
        mViewModel.unregisterPush(activity)
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
