/*
 * Shows the guide pages through a GuidePageViewBase view holder, and opens the privacy policy
 * dialog if the user has not yet agreed to it. The complete and skip buttons both store the guide
 * preference and then route by account state to login or home.
 */
package com.ai.guard.taltelor.modules

import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import com.belvovia.common.utils.SharedPrefs
import com.ai.addxbase.AccountManager
import com.ai.addxbase.mvvm.BaseActivity
import com.ai.guard.taltelor.modules.mine.account.LoginAndRegisterActivity
import com.ai.guard.taltelor.weiget.dialog.PrivacyPolicyDialog
import app.theme.GuidePageViewBase
import taltelor.prefs.AppPreferences

class GuideActivity : BaseActivity() {
    /**
     * Lazy, so getLayoutId2 and onCreate use the same holder instance.
     */
    val viewHolder by lazy { GuidePageViewBase.create() }

    override fun getLayoutId2(): Int = viewHolder.layoutId

    override fun onCreate(savedInstanceState: Bundle?) {
        // The no-title feature and fullscreen flags are set before super.onCreate, because window
        // features must be requested before content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
        )
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate so the content view that the holder binds to already exists.
        viewHolder.onCreate(this, findViewById(android.R.id.content))
        viewHolder.setOnUiClickListener(
            object : GuidePageViewBase.GuideClickListener {
                override fun onCompleteClick() {
                    updateLoginState()
                }

                override fun onJumpClick() {
                    updateLoginState()
                }
            },
        )
        // True means the user has already agreed, so the dialog appears only when the flag is
        // false.
        val showPrivacyPolicy =
            SharedPrefs.getInstance(this).getBoolean("PRIVACY_POLICY_AGREE")
        if (!showPrivacyPolicy) {
            val privacyPolicyDialog = PrivacyPolicyDialog(this, null)
            privacyPolicyDialog.show()
        }
    }

    /**
     * Both guide buttons lead here. A missing account or state 0 goes to login, and state 1 goes
     * to home.
     */
    private fun updateLoginState() {
        val pref = AppPreferences.getInstance(context)
        pref.setShowGuide(true)
        val info = AccountManager.instance.info
        if (info == null) {
            startPage(LoginAndRegisterActivity::class.java)
            activity?.finish()
            return
        }
        // Any state other than 0 or 1 starts nothing and leaves this activity open.
        when (info.state) {
            0 -> {
                startPage(LoginAndRegisterActivity::class.java)
                activity?.finish()
            }

            1 -> {
                startPage(HomeActivity::class.java)
                activity?.finish()
            }
        }
    }
}
