/*
 * Collects a nickname and sends the registration request. The launcher passes the account,
 * password and verification code as intent extras. initListener reads them and binds the views.
 * initObserver then wires the Continue button and a text watcher that enables it only while the
 * name has non-blank text. On tap, the activity checks the network, builds a RegisterEntry and
 * passes the result to RegisterResultObserver. A REGISTER_COMPLETED event on RxBus closes the
 * screen, and the subscription is removed in onDestroy.
 */
package com.ai.guard.taltelor.modules.mine.account

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.camera.CameraTimer
import com.belvovia.common.utils.KeyboardUtils
import com.belvovia.common.utils.NetworkUtils
import com.belvovia.common.utils.ValidationUtils
import com.ai.a4xstandarddesign.ButtonBackgroundHelper
import com.ai.addx.model.request.RegisterEntry
import com.ai.addxbase.BaseCoreSwap
import com.ai.addxbase.helper.security.AccountSecurityHelper
import com.ai.addxbase.mvvm.BaseToolBarActivity
import com.ai.addxbase.util.AppFuntionHelper
import com.ai.addxbase.util.ToastUtils
import com.ai.addxnet.ApiClient
import com.ai.feedbackui.FeedbackUI
import com.ai.guard.taltelor.R
import com.base.resmodule.view.CommonEditText
import com.blankj.rxbus.RxBus
import com.cytavel.kace.AndroidExtensionsBase
import com.cytavel.kace.AndroidExtensions
import com.cytavel.kace.AndroidExtensionsImpl

class RegisterSetNickNameActivity : BaseToolBarActivity(), View.OnClickListener, AndroidExtensions {

    private var nickNameInput: CommonEditText? = null
    private var continueButton: TextView? = null
    private var account: String? = null
    private var verificationCode: String? = null
    private var password: String? = null

    /**
     * Read once when the activity is created. On KIWIBIT builds it turns off the translucent
     * status bar and the transparent toolbar, and it turns on inline error text for an empty name.
     */
    private val kiwibitEnabled = AppFuntionHelper.features.isKIWIBIT

    override fun getLayoutId2(): Int = R.layout.activity_register_set_nick_name

    override fun initListener() {
        val attachRoot = findViewById<ViewGroup>(R.id.feedback_attach_root)
        FeedbackUI.instance.attachContactUsService(attachRoot, "register_input_name")
        account = intent.getStringExtra("EXTRA_ACCOUNT")
        verificationCode = intent.getStringExtra("EXTRA_VERIFICATION_CODE")
        password = intent.getStringExtra("EXTRA_PASSWORD")
        nickNameInput = findViewById(R.id.text_input_edit_text_register_name)
        continueButton = findViewById(R.id.tv_continue)

        // Sends two page events: 12 has bit 4 set, so it goes out with no action area, while 8 has
        // that bit clear and is tagged username_action_area.
        trackUsernameAction(12)
        trackUsernameAction(8)
    }

    override fun needsTranslucentStatus() = !kiwibitEnabled

    override fun getToolBarTitle(): String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The subscription is keyed by this activity, so the unregister in onDestroy removes it;
        // until then, any REGISTER_COMPLETED post closes this screen.
        RxBus.getDefault().subscribe(this, "REGISTER_COMPLETED", object : RxBus.Callback<Any>() {
            override fun onEvent(aVoid: Any) {
                finish()
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        KeyboardUtils.fixSoftInputLeaks(this)
        RxBus.getDefault().unregister(this)
    }

    override fun isToolBarTransparent() = !kiwibitEnabled

    override fun initObserver() {
        continueButton?.setOnClickListener(this)
        // The !! relies on initListener having already bound nickNameInput; if that view is
        // missing, this throws.
        nickNameInput!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // Runs after every edit, so clearing the field or typing only spaces disables
                // Continue again, and the helper restyles the button to match.
                continueButton?.isEnabled = checkInputVerification(s);
                ButtonBackgroundHelper.INSTANCE.setContinueBtn(continueButton)
            }
        })
    }


    /**
     * Returns false as soon as any argument is empty after trimming, where trimming drops every
     * char up to the space code; called with no arguments, it returns true.
     */
    private fun checkInputVerification(vararg editables: Editable): Boolean {
        var allMatched = true
        for (editable in editables) {
            if (editable.toString().trim { it <= ' ' }.isEmpty()) {
                allMatched = false
                break
            }
        }
        return allMatched
    }

    override fun onClick(v: View) {
        if (v.id == R.id.tv_continue) {
            KeyboardUtils.hideSoftInput(this)
            if (!NetworkUtils.isNetworkAvailable(this)) {
                ToastUtils.showIconShort(R.string.phone_no_net)
                return
            }
            // A blank name skips the request and falls through to the toast below; a valid name
            // returns right after the request is sent.
            if (nickNameInput?.getText() != null && !TextUtils.isEmpty(nickNameInput?.getText()?.trim())) {
                val registerEntry = RegisterEntry()
                // An account that passes the phone check goes into phone; anything that fails it
                // goes into email.
                if (ValidationUtils.checkPhoneNumber(account)) {
                    registerEntry.phone = account
                } else {
                    registerEntry.email = account
                }
                registerEntry.name = nickNameInput!!.getText().trim().toString()
                registerEntry.code = verificationCode
                registerEntry.setSupportFreeLicense(true)
                if (AppFuntionHelper.features.IsTaltelor()) {
                    registerEntry.setVerifyVersion(1);
                }
                registerEntry.setAuthVersion(1);
                // A null or empty password leaves the field unset; otherwise only the encrypted
                // form is sent.
                if (!TextUtils.isEmpty(password)) {
                    registerEntry.password = AccountSecurityHelper.encryptPasswordForRequest(password!!)
                }
                ApiClient.getInstance().register(registerEntry, RegisterResultObserver(this, context))
                return
            } else {
                // KIWIBIT builds also show the error under the field, and the toast after this
                // block follows in every build.
                if (kiwibitEnabled) {
                    nickNameInput?.setErrorText(BaseCoreSwap.resConfig(R.string.sign_error_username_empty).configAppName())
                }
            }
            ToastUtils.showIconShort(R.string.sign_error_username_empty)
        }
    }

    override fun <T : View?> findViewByIdCached(owner: AndroidExtensionsBase, id: Int, viewClass: Class<T>): T {
        return viewCache.findViewByIdCached(owner, id, viewClass)
    }

    private val viewCache: AndroidExtensionsImpl = AndroidExtensionsImpl()

    private fun trackUsernameAction(actionType: Int) {
        // Flag bit 4 reports the page without an action area
        val area = when (actionType and 4) {
            0 -> "username_action_area"
            else -> null
        }
        TrackHelper.trackBase(false, "sign_up_username_page", area, null, null)
    }

    override fun kbStatusBarBackgroundColor() = R.color.backgroundGray

    companion object Launcher {
        fun toRegisterSetNickNameActivity(context: Context, verifyType: Int, account: String?, password: String?, verificationCode: String?) {
            val intent = Intent(context, RegisterSetNickNameActivity::class.java)
            // The remaining resend time from CameraTimer, keyed by account and verify type, is
            // divided by 1000 before it is stored, so 45000 becomes 45.
            intent.putExtra("EXTRA_VERIFICATION_CODE_RESENT_SEC", CameraTimer.getInstance().getTimer(account, verifyType) / 1000)
            intent.putExtra("EXTRA_VERIFY_TYPE", verifyType)
            intent.putExtra("EXTRA_ACCOUNT", account)
            intent.putExtra("EXTRA_PASSWORD", password)
            intent.putExtra("EXTRA_VERIFICATION_CODE", verificationCode)
            context.startActivity(intent)
        }
    }
}
