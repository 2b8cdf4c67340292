/*
 * Asks for the account password before account deletion can continue. Editing the field clears any
 * shown error and enables Continue only while the text is non-empty. Tapping Continue first checks
 * the text locally with ValidationUtils and only then calls AccountViewModel.verifyPassword. The
 * passwordVerifyState observer maps each result to a field error, a no-network toast or, on
 * SUCCESS, the confirm screen. mViewModel is assigned in initListener and must be set before
 * initObserver runs.
 */
package com.ai.guard.taltelor.modules.mine.account

import android.os.Parcel
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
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
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

class DeleteAccountPwdActivity() : BaseToolBarActivity(), TextWatcher, Parcelable {
    private lateinit var mViewModel: AccountViewModel

    /**
     * Reads nothing from the parcel and just delegates to the no-argument constructor.
     */
    constructor(parcel: Parcel) : this()

    override fun getToolBarTitle(): String? = null


    override fun getLayoutId2(): Int {
        return R.layout.activity_delete_account_password
    }

    override fun initListener() {
        Tracker.setTrackNode(this, PageTrackNode(this, "spmB" to "delete_account_input_pwd_page"))
        GlobalSwap.pvTrack(activity)
        Tracker.setTrackNode(
            findViewById<TextView>(R.id.tv_continue),
            TrackNode("spmC" to "action_area", "spmD" to "continue_btn")
        )
        mViewModel = ViewModelUtils.get(AccountViewModel::class.java, this)
        findViewById<TextInputEditText>(R.id.text_input_edit_text_password).addTextChangedListener(
            this
        )
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(editable: Editable?) {
        // Clearing the error here removes a stale wrong-password message as soon as the user edits
        // the field.
        findViewById<TextInputLayout>(R.id.text_input_layout_password).error = null
        findViewById<TextView>(R.id.tv_continue).isEnabled = editable.toString().isNotEmpty()
    }

    override fun initObserver() {
        mViewModel.passwordVerifyState.observe(this, Observer(::onVerifyResult))
        findViewById<TextView>(R.id.tv_continue).setOnClickListener {
            checkAndVerifyPassword(this)
        }
    }

    private fun onVerifyResult(data: AccountResultData) = data.let {
        when (it.state) {
            // Both wrong-password states show the same inline error instead of a toast.
            AccountViewModel.State.WRONG_TEXT_WORD, AccountViewModel.State.WRONG_TOAST -> {
                findViewById<TextInputLayout>(R.id.text_input_layout_password).error =
                    getString(
                        R.string.pwd_error
                    )
            }
            AccountViewModel.State.ERROR -> {
                ToastUtils.showShort(R.string.error_no_net)
            }
            AccountViewModel.State.SUCCESS -> {
                // The confirm screen starts only when this activity has an intent.
                intent?.let {
                    startPage(DeleteAccountConfirmActivity::class.java)
                }
            }
            else -> {
            }
        }
        // Runs after the when block, so every result, including ignored states, is reported with
        // its response code.
        GlobalSwap.clkTrack( findViewById<TextView>(R.id.tv_continue), "code" to it.responseCode)
    }

    private fun checkAndVerifyPassword(activity: DeleteAccountPwdActivity) {
        findViewById<TextInputLayout>(R.id.text_input_layout_password).error = null
        // A password that fails the local check is rejected here with no network call, and it
        // shows the same error string as a server-side mismatch.
        if (findViewById<TextInputEditText>(R.id.text_input_edit_text_password).text == null || !ValidationUtils.checkPassword(
                findViewById<TextInputEditText>(R.id.text_input_edit_text_password).text.toString()
            )
        ) {
            findViewById<TextInputLayout>(R.id.text_input_layout_password).error =
                getString(
                    R.string.pwd_error
                )
            return
        }
        activity.mViewModel.verifyPassword(
            findViewById<TextInputEditText>(R.id.text_input_edit_text_password).text.toString()
        )
    }

    /**
     * Writes no fields, so recreating the object through CREATOR gives a fresh instance with no
     * state carried over.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Needed for Parcelable. createFromParcel builds a new instance through the parcel
     * constructor, and newArray returns an all-null array of the given size.
     */
    companion object CREATOR : Parcelable.Creator<DeleteAccountPwdActivity> {
        override fun createFromParcel(parcel: Parcel): DeleteAccountPwdActivity {
            return DeleteAccountPwdActivity(parcel)
        }

        override fun newArray(size: Int): Array<DeleteAccountPwdActivity?> {
            return arrayOfNulls(size)
        }
    }
}
