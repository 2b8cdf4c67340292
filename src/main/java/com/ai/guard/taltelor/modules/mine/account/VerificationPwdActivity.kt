/*
 * Asks the user to re-enter their password before binding a phone number or changing an email
 * address. Launcher.start passes two flags as intent extras, and initListener reads them, sets
 * page tracking and the description text, and wires the view model. Continue checks the password
 * locally, then calls verifyPassword. Each result posted to passwordVerifyState is reported as a
 * click with its response code. The result then shows an inline error, opens BindAccountActivity
 * or shows a no-network toast.
 */
package com.ai.guard.taltelor.modules.mine.account

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.lifecycle.Observer
import com.a4x.tracker_core.PageTrackNode
import com.a4x.tracker_core.TrackNode
import com.a4x.tracker_core.Tracker
import com.belvovia.common.utils.ValidationUtils
import com.belvovia.common.utils.ViewModelUtils
import com.ai.addxbase.GlobalSwap
import com.ai.addxbase.mvvm.BaseToolBarActivity
import com.ai.addxbase.util.ToastUtils
import com.ai.guard.taltelor.R
import com.ai.guard.taltelor.viewmodel.AccountViewModel

class VerificationPwdActivity : BaseToolBarActivity(), TextWatcher {
    /**
     * These views are looked up again on every access rather than cached.
     */
    private val password_container get() = findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.password_container)
    private val password get() = findViewById<com.google.android.material.textfield.TextInputEditText>(R.id.password)
    private val content get() = findViewById<android.widget.TextView>(R.id.content)
    private val tv_continue get() = findViewById<android.widget.TextView>(R.id.tv_continue)

    /**
     * Both flags stay false until initListener reads the launch extras.
     */
    private var isPhoneNumber: Boolean = false
    private var isRebind: Boolean = false

    /**
     * Assigned in initListener; reading it before then throws.
     */
    private lateinit var viewModel: AccountViewModel

    override fun getLayoutId(): Int {
        return R.layout.activity_verification_password
    }

    override fun getToolBarTitle(): Nothing? {
        return null
    }

    override fun initListener() {

        isPhoneNumber = intent.getBooleanExtra("is_phone_number", false)
        isRebind = intent.getBooleanExtra("is_rebind", false)
        viewModel = ViewModelUtils.get(AccountViewModel::class.java, this)
        // The page name depends on the mode: phone binding becomes bind_phone_input_pwd_page, and
        // email change becomes change_email_input_pwd_page.
        Tracker.setTrackNode(this, PageTrackNode(this@VerificationPwdActivity, "spmB" to if (isPhoneNumber) "bind_phone_input_pwd_page" else "change_email_input_pwd_page"))

        GlobalSwap.pvTrack(activity)

        Tracker.setTrackNode(tv_continue, TrackNode("spmC" to "action_area", "spmD" to "continue_btn"))

        viewModel.passwordVerifyState.observe(this, Observer {
            if (isPhoneNumber) {
                // first_bind is 1 for a first binding, so isRebind false gives 1 and true gives 0.
                GlobalSwap.clkTrack(tv_continue, "code" to it.responseCode, "first_bind" to if (!isRebind) 1 else 0)
            } else {
                GlobalSwap.clkTrack(
                    tv_continue,
                    "code" to it.responseCode
                )
            }

            // States other than the four handled below are tracked but otherwise ignored.
            when (it.state) {
                // Both wrong-password states show the same inline error rather than a toast.
                AccountViewModel.State.WRONG_TEXT_WORD, AccountViewModel.State.WRONG_TOAST -> {
                    password_container.error = getString(R.string.pwd_error)
                }
                AccountViewModel.State.SUCCESS -> {
                    if (intent != null) {
                        BindAccountActivity.start(this, isPhoneNumber, isRebind)
                    }
                }
                AccountViewModel.State.ERROR -> ToastUtils.showShort(R.string.error_no_net)
                else -> {
                }
            }
        })

        tv_continue.setOnClickListener {
            // Clears any earlier error so a valid retry starts without a stale message.
            password_container.error = ""
            // Null text or a password that fails the local rule stops here, so no request is sent.
            if (password.text == null || !ValidationUtils.checkPassword(password.text.toString())) {
                password_container.error = getString(R.string.pwd_error)
                return@setOnClickListener
            }
            viewModel.verifyPassword(password.text.toString())
        }

        if (intent != null) {
            // A rebind shows the rebind description; otherwise the general identity text is shown.
            content.text = getString(if (isRebind) R.string.verify_user_rebind else R.string.verify_identity_desc_1)
        }

        password.addTextChangedListener(this)
    }

    /**
     * Any edit clears the error, and Continue is enabled only while the field is non-empty.
     */
    override fun afterTextChanged(s: Editable) {
        password_container.error = null
        tv_continue.isEnabled = !TextUtils.isEmpty(s.toString())
    }

    /**
     * These extra keys must match the ones initListener reads.
     */
    companion object Launcher {
        fun start(context: Context, isPhoneNumber: Boolean, isRebind: Boolean) {
            val intent = Intent(context, VerificationPwdActivity::class.java)
            intent.putExtra("is_phone_number", isPhoneNumber)
            intent.putExtra("is_rebind", isRebind)
            context.startActivity(intent)
        }
    }

    override fun needsTranslucentStatus(): Boolean {
        return false
    }

    /**
     * The other TextWatcher callbacks are required by the interface and do nothing.
     */
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }
}
