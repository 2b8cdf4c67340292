/*
 * Collects a new phone number or e-mail address, checks it locally, and asks AccountViewModel to
 * send a verification code, then opens VerificationCodeActivity on success. start() packs two
 * boolean extras, which initListener reads to pick the labels, keyboard and length limit.
 * initListener also subscribes to verifyCodeState and wires the text watcher and the continue
 * button. A click runs requestVerificationCode, and the view model's answer comes back through
 * that observer into handleVerifyResult, which shows a toast or an inline error, or navigates on.
 */
package com.ai.guard.taltelor.modules.mine.account

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import com.a4x.tracker_core.PageTrackNode
import com.a4x.tracker_core.TrackNode
import com.a4x.tracker_core.Tracker
import com.belvovia.common.utils.ValidationUtils
import com.belvovia.common.utils.ViewModelUtils
import com.ai.addxbase.AccountManager
import com.ai.addxbase.GlobalSwap
import com.ai.addxbase.mvvm.BaseToolBarActivity
import com.ai.addxbase.util.ToastUtils
import com.ai.guard.taltelor.R
import com.ai.guard.taltelor.viewmodel.AccountViewModel
import com.ai.guard.taltelor.viewmodel.AccountViewModel.State
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.cytavel.kace.AndroidExtensions
import com.cytavel.kace.AndroidExtensionsBase
import com.cytavel.kace.AndroidExtensionsImpl

class BindAccountActivity : BaseToolBarActivity(), TextWatcher, AndroidExtensions {

    /**
     * Assigned in initListener before the continue listener is set, so requestVerificationCode
     * always finds it initialised.
     */
    private lateinit var mViewModel: AccountViewModel
    /**
     * Both flags come from intent extras, and a missing extra leaves them false, which means
     * e-mail mode and a first-time binding.
     */
    private var isPhoneNumber = false
    private var isRebind = false
    private val viewFinder: AndroidExtensionsImpl = AndroidExtensionsImpl()

    override fun getLayoutId2(): Int {
        return R.layout.activity_bind_other_account
    }

    override fun getToolBarTitle(): Nothing? {
        return null
    }

    override fun needsTranslucentStatus() = false

    @SuppressLint("WrongConstant")
    override fun initListener() {
        Tracker.setTrackNode(this, PageTrackNode(this,
            "spmB" to "change_email_input_new_emai_page"))
        GlobalSwap.pvTrack(activity)
        // These keys must match the ones written by start(), or the screen silently falls back to
        // e-mail and first-binding mode.
        isPhoneNumber = intent.getBooleanExtra("is_phone_number", false)
        isRebind = intent.getBooleanExtra("is_rebind", false)
        mViewModel = ViewModelUtils.get(AccountViewModel::class.java, this)
        // The observer is registered with this activity as lifecycle owner before the button is
        // wired, so every reply to getVCodeForPhoneEmail is routed to handleVerifyResult.
        mViewModel.verifyCodeState.observe(this) {
            handleVerifyResult(this, it)
        }
        // In both branches, isRebind only switches the title and hint to the "new" wording; the
        // content line is chosen by mode alone.
        if (isPhoneNumber) {
            findViewByIdCached(this, R.id.account_title, TextView::class.java).text =
                if (isRebind) getString(R.string.input_phone_number_new) else getString(
                    R.string.input_phone_number_simple
                )
            findViewByIdCached(this, R.id.account_container, TextInputLayout::class.java).hint =
                if (isRebind) getString(R.string.input_phone_number_new) else getString(
                    R.string.input_phone_number_simple
                )
            findViewByIdCached(this, R.id.content, TextView::class.java).text =
                getString(R.string.input_phone_number_you_bind)
            // Numeric keyboard plus an 11-character LengthFilter: once 11 digits are in the field,
            // a 12th is dropped.
            findViewByIdCached(this, R.id.account, TextInputEditText::class.java).inputType = InputType.TYPE_CLASS_NUMBER
            findViewByIdCached(this, R.id.account, TextInputEditText::class.java).filters =
                arrayOf<InputFilter>(InputFilter.LengthFilter(11))
        } else {
            findViewByIdCached(this, R.id.account_title, TextView::class.java).text =
                if (isRebind) getString(R.string.input_email_new) else getString(R.string.email)
            findViewByIdCached(this, R.id.account_container, TextInputLayout::class.java).hint =
                if (isRebind) getString(R.string.input_email_new) else getString(R.string.email)
            findViewByIdCached(this, R.id.content, TextView::class.java).text = getString(R.string.input_email_send)
            findViewByIdCached(this, R.id.account, TextInputEditText::class.java).inputType =
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        }
        // The watcher is attached after the input type and filters are set, and it drives the
        // continue button's enabled state.
        findViewByIdCached(this, R.id.account, TextInputEditText::class.java).addTextChangedListener(this)
        Tracker.setTrackNode(
            findViewByIdCached(this, R.id.tv_continue, TextView::class.java),
            TrackNode(
                "spmC" to "action_area",
                "spmD" to "continue_btn"
            )
        )
        findViewByIdCached(this, R.id.tv_continue, TextView::class.java).setOnClickListener {
            requestVerificationCode(this)
        }
    }

    override fun onTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    /**
     * Every edit clears a stale error. Continue is enabled only for non-empty raw text, so "a"
     * enables it and deleting back to "" disables it; a string of spaces also enables it, even
     * though requestVerificationCode trims it.
     */
    override fun afterTextChanged(s: Editable) {
        findViewByIdCached(this, R.id.account_container, TextInputLayout::class.java).error = null
        findViewByIdCached(this, R.id.tv_continue, TextView::class.java).isEnabled = !TextUtils.isEmpty(s.toString())
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun <T : View?> findViewByIdCached(owner: AndroidExtensionsBase, id: Int, viewClass: Class<T>): T =
        viewFinder.findViewByIdCached(owner, id, viewClass)

    companion object {
        // Entry point for callers; the extras written here are the only input initListener reads.
        fun start(context: Context, isPhoneNumber: Boolean, isRebind: Boolean) {
            val intent = Intent(context, BindAccountActivity::class.java)
            intent.putExtra("is_phone_number", isPhoneNumber)
            intent.putExtra("is_rebind", isRebind)
            context.startActivity(intent)
        }

        private fun requestVerificationCode(activity: BindAccountActivity) {
            // The input is trimmed, so leading or trailing spaces never reach validation or the
            // request.
            val account = activity.findViewByIdCached(activity, R.id.account, TextInputEditText::class.java).text.toString().trim()
            // The input passes only if it suits the current mode. For example, "abc" in phone mode
            // fails checkPhoneNumber, shows phone_number_invalid_tips and returns without a
            // request.
            if (!(activity.isPhoneNumber && ValidationUtils.checkPhoneNumber(account) || (!activity.isPhoneNumber && ValidationUtils.checkEmail(account)))) {
                val tips = if (activity.isPhoneNumber) R.string.phone_number_invalid_tips else R.string.email_invalid_tips
                activity.findViewByIdCached(activity, R.id.account_container, TextInputLayout::class.java).error = activity.getString(tips)
                return
            }
            // If there is no logged-in user, the block is skipped and the request goes ahead
            // without the duplicate check.
            val userBean = AccountManager.getInstance().user
            userBean?.apply {
                // Because apply is inline, this return leaves requestVerificationCode itself, so
                // re-entering the current phone or e-mail shows an error and sends nothing.
                if (activity.isPhoneNumber && account == phone) {
                    activity.findViewByIdCached(activity, R.id.account_container, TextInputLayout::class.java).error = activity.getString(R.string.same_phone)
                    return
                }
                if (!activity.isPhoneNumber && account == email) {
                    activity.findViewByIdCached(activity, R.id.account_container, TextInputLayout::class.java).error = activity.getString(R.string.same_email)
                    return
                }
            }
            // The outcome is not returned here; it arrives asynchronously through verifyCodeState
            // to handleVerifyResult.
            activity.mViewModel.getVCodeForPhoneEmail(account, activity)
        }

        private fun handleVerifyResult(activity: BindAccountActivity, result: AccountResultData) {
            // A click event carrying the response code is tracked for every result, before any
            // branch runs.
            GlobalSwap.clkTrack(activity.findViewByIdCached(activity, R.id.tv_continue, TextView::class.java),
                "code" to result.responseCode)
            when (result.state) {
                State.WRONG_TOAST ->
                    ToastUtils.showShort(result.displayMsg)
                State.ERROR ->
                    ToastUtils.showShort(R.string.error_no_net)
                // Both text-error states put the server's displayMsg under the input field instead
                // of showing a toast.
                State.WRONG_TEXT_WORD, State.WRONG_TEXT_ACCOUNT -> {
                    activity.findViewByIdCached(activity, R.id.account_container, TextInputLayout::class.java).error = result.displayMsg
                }
                // The account is already bound; a fixed local string is shown rather than the
                // server message.
                State.WRONG_DIALOG ->
                    activity.findViewByIdCached(activity, R.id.account_container, TextInputLayout::class.java).error = activity.getString(R.string.account_had_been_bind)
                State.SUCCESS -> {
                    // verification type: 5 for a phone number, 4 for an e-mail address
                    val type = if (activity.isPhoneNumber) 5 else 4
                        // The field is read again at this point, so if the text was edited after
                        // the request, the current text is what is passed on.
                        VerificationCodeActivity.toVerificationCodeActivity(
                            activity,
                            type,
                            activity.findViewByIdCached(activity, R.id.account, TextInputEditText::class.java).text.toString().trim()
                        )
                }
                else -> {
                    // Any unlisted state is treated like a network failure.
                    ToastUtils.showShort(R.string.error_no_net)
                }
            }
        }
    }
}
