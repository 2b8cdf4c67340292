/*
 * Runs a consent screen that gets an OAuth-style authorization code for a caller and returns it as
 * the activity result. The client id, scope and redirect URI come from the launching intent, and
 * next() hands them to AuthManager with this activity as the callback. onSuccess or onError then
 * sets the result and finishes. A deny or close tap also returns result code -2 with error extras.
 * The googleAuth preference is set to "googlehome" before leaving for splash or account settings,
 * and replaced with an empty string on allow, deny, resume while logged in, and when the app goes
 * to the background.
 */
package com.ai.addxavlinkage.ui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.belvovia.common.utils.StringUtils
import com.belvovia.common.utils.Utils
import com.ai.addxbase.AccountManager
import com.ai.addxbase.ActivityJumper
import com.ai.addxbase.GlobalSwap
import com.ai.addxbase.mvvm.BaseActivity
import com.ai.addxbase.util.LocationUtils
import com.ai.addxbase.util.applySystemBarsTopPadding
import com.alibaba.fastjson.JSON
import com.base.resmodule.view.GlideCircleTransform
import com.bumptech.glide.Glide
import com.example.addxavlinkage.R
import taltelor.prefs.AppPreferences
import auth.AuthManager

class GoogleAuthActivity : BaseActivity(), View.OnClickListener, AuthManager.AuthCallback {

    /**
     * Intent extra keys that callers must use for input, and that readers of the result must use
     * for output.
     */
    private val extraKeyClientId = "CLIENT_ID"
    private val extraKeyScope = "SCOPE"
    private val extraKeyRedirectUri = "REDIRECT_URI"
    private val extraKeyAuthorizationCode = "AUTHORIZATION_CODE"
    private val extraKeyErrorType = "ERROR_TYPE"
    private val extraKeyErrorCode = "ERROR_CODE"
    private val extraKeyErrorDescription = "ERROR_DESCRIPTION"

    private var privacyPolicyUrl = "https://policies.google.com/"
    private var googleAccountUrl = "https://myaccount.google.com"

    fun getToolBarTitle(): String {
        return getString(R.string.str_inter)
    }

    private var clientId: String? = null
    private var scope: String? = null
    private var redirectUri: String? = null

    /**
     * Requests response type "code" for the client id, scope and redirect URI read in
     * initListener, passing this activity as the AuthCallback. The loading dialog shown here is
     * dismissed in onSuccess or onError.
     */
    fun next() {
        AuthManager.get()
            .authorization(
                "code",
                clientId,
                scope,
                redirectUri,
                null,
                this,
                null
            )
        showLoadingDialog()
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.tv_google_allow -> {
                next()
                AppPreferences.getInstance(activity).googleAuth = ""
            }
            // Deny and close give the same result: code -2 with fixed error type, code and
            // description extras.
            R.id.tv_google_not_allow, R.id.iv_close -> {
                val data = Intent()
                data.putExtra(extraKeyErrorType, 2)
                data.putExtra(extraKeyErrorCode, 14)
                data.putExtra(extraKeyErrorDescription, "CANCELLED_BY_USER")
                setResult(-2, data)
                AppPreferences.getInstance(activity).googleAuth = ""
                finish()
            }
            // The "googlehome" marker stays set while the user is in account settings. onResume
            // replaces it on return if the user is logged in.
            R.id.tv_switch_account -> {// 切换账号
                AppPreferences.getInstance(activity)
                    .setGoogleAuth("googlehome")
                ActivityJumper.jumpToAccountSetting(this)
            }
        }
    }

    /**
     * The error text is ignored, so every failure reports the same fixed NO_INTERNET_CONNECTION
     * extras with result code -2.
     */
    override fun onError(error: String) {

        dismissLoadingDialog()
        val data = Intent()
        data.putExtra(extraKeyErrorType, 1)
        data.putExtra(extraKeyErrorCode, 2)
        data.putExtra(extraKeyErrorDescription, "NO_INTERNET_CONNECTION")
        setResult(-2, data)
        finish()
    }

    override fun onPause() {
        super.onPause()
        // A new listener is registered on each pause. Its background hook replaces the googleAuth
        // preference with an empty string.
        com.ai.guard.taltelor.utils.AppUtils.registerAppStatusChangedListener(
            this,
            object : Utils.AppStatusListener() {
                override fun onForeground() {
                }

                override fun onBackground() {
                    AppPreferences.getInstance(activity).googleAuth = ""
                }
            })
    }

    /**
     * Refreshes the account label, since the signed-in account may have changed in account
     * settings or login. If the user is not logged in, the label's text becomes null.
     */
    override fun onResume() {
        super.onResume()
        val tvAppAccount = findViewById<TextView>(R.id.tv_app_account)
        tvAppAccount.text = AccountManager.getInstance().user?.account?.let {
            GlobalSwap.resConfig(R.string.signin_status)
                .configWith(it)
        }
        if (AccountManager.getInstance()
                .isLogin
        ) AppPreferences.getInstance(activity).googleAuth = ""
    }

    /**
     * The payload is a JSON object whose "url" field holds a URI. For example, a "url" with query
     * code=abc gives "abc". If "url" is absent, the parsed URI is the string "null" and code is
     * null, but RESULT_OK is still set.
     */
    override fun onSuccess(url: String) {
        dismissLoadingDialog()
        val uri = Uri.parse((JSON.parseObject(url)["url"]).toString())
        val code = uri.getQueryParameter("code")
        val data = Intent()
        data.putExtra(extraKeyAuthorizationCode, code)
        setResult(RESULT_OK, data)
        finish()
    }

    override fun initObserver() {
        findViewById<TextView>(R.id.tv_google_not_allow).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_google_allow).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_close).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_switch_account).setOnClickListener(this)
    }

    /**
     * Adds top padding to the root layout so content clears the system bars.
     */
    override fun initData() {
        applySystemBarsTopPadding(findViewById<ConstraintLayout>(R.id.authorization))
    }

    override fun getLayoutId2(): Int {
        return R.layout.activity_google_auth
    }

    override fun initListener() {
        Glide.with(this).load(R.mipmap.ic_launcher)
            .transform(GlideCircleTransform(this))
            .into(findViewById<ImageView>(R.id.iv_auth_left))
        findViewById<TextView>(R.id.tv_app_name).text =
            GlobalSwap.resConfig(R.string.link_to_google)
                .configAppName()
        findViewById<TextView>(R.id.tv_app_account).text =
            AccountManager.getInstance().user?.account?.let {
                GlobalSwap.resConfig(R.string.signin_status)
                    .configWith(it)
            }
        findViewById<TextView>(R.id.tv_account_two).text =
            GlobalSwap.resConfig(R.string.google_permission_two)
                .configAppName()
        // A LinkMovementMethod lets the clickable span receive taps, and the transparent highlight
        // hides the press colour.
        findViewById<TextView>(R.id.tv_google_privacy_policy).movementMethod =
            LinkMovementMethod.getInstance() //使TextView引用超链接生效
        findViewById<TextView>(R.id.tv_google_privacy_policy).highlightColor =
            Color.TRANSPARENT

        val privacyPolicyTitle = getString(R.string.privacy_policy)
        // The privacy policy title is the clickable part of the guide text, and tapping it opens
        // the policy page in a browser.
        val stringBuilder = StringUtils.getSingleSpanClick(
            getString(
                com.ai.addxsettings.R.string.google_privacy_policy,
                " "
            ),
            privacyPolicyTitle, resources.getColor(R.color.theme_color),
            {
                openPrivacyPolicy(this@GoogleAuthActivity)
            }
        )
        findViewById<TextView>(R.id.tv_google_privacy_policy).text = stringBuilder

        findViewById<TextView>(R.id.tv_google_unlink).movementMethod =
            LinkMovementMethod.getInstance() //使TextView引用超链接生效
        findViewById<TextView>(R.id.tv_google_unlink).highlightColor = Color.TRANSPARENT
        val privacyPolicyTitle1 = getString(R.string.google_unlink_address)
        val stringBuilder1 = StringUtils.getSingleSpanNoBold(
            getString(com.ai.addxsettings.R.string.google_auth_cancel_guide, privacyPolicyTitle1),
            privacyPolicyTitle1, resources.getColor(R.color.theme_color),
            {
                openGoogleAccount(this@GoogleAuthActivity)
            }
        )
        findViewById<TextView>(R.id.tv_google_unlink).text = stringBuilder1
        // Only the first element of the scope array is used. An empty array throws when get(0)
        // runs, and a missing array leaves scope null.
        intent?.extras?.let {
            clientId = it.getString(extraKeyClientId)
            scope = it.getStringArray(extraKeyScope)?.get(0)
            redirectUri = it.getString(extraKeyRedirectUri)
        }
        // Sends a logged-out user to splash with the marker set, without finishing this activity,
        // so onResume can clear the marker after login.
        if (!AccountManager.getInstance().isLogin) {
            AppPreferences.getInstance(activity)
                .setGoogleAuth(
                    "googlehome"
                )
            ActivityJumper.jumpToSplash(this@GoogleAuthActivity)

        }
    }

    /**
     * Opens privacyPolicyUrl with a plain ACTION_VIEW intent. startActivity throws if no app can
     * handle it.
     */
    fun openPrivacyPolicy(context: Context) {
        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        val uri = Uri.parse(privacyPolicyUrl)
        intent.data = uri
        context.startActivity(intent)
    }

    /**
     * Opens googleAccountUrl the same way as openPrivacyPolicy, from the unlink guide link.
     */
    fun openGoogleAccount(context: Context) {
        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        val uri = Uri.parse(googleAccountUrl)
        intent.data = uri
        context.startActivity(intent)
    }
}
