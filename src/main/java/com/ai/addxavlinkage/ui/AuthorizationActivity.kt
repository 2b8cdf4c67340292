/*
 * Handles an account-linking deep link in one of two modes, chosen from the query of the incoming
 * data URI. When the URI has a code but no client_id, the code and state go to
 * AuthRepository.bindResult, and the linkresult panel shows success or failure. Otherwise the
 * query parameters and a platform ("google" or "amazon") are stored in fields and the consent
 * panel is shown. Tapping allow runs next(), which sends an authorization request and opens the
 * returned url. If the user is not logged in with state 1, the URI is saved in AppPreferences and
 * the splash screen is started; a later launch without data reparses that saved URI.
 */
package com.ai.addxavlinkage.ui

import android.widget.ImageView
import android.widget.TextView
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.belvovia.common.utils.ActivityUtils
import com.belvovia.common.utils.LogUtils
import com.belvovia.common.utils.ViewModelUtils
import com.ai.addxavlinkage.viewmodel.AccountViewModel
import com.ai.addxavlinkage.viewmodel.AccountViewModel.State
import com.ai.addxbase.AccountManager
import com.ai.addxbase.GlobalSwap
import com.ai.addxbase.mvvm.BaseActivity
import com.ai.addxbase.util.ToastUtils
import com.ai.addxbase.util.applyTopBarInsets
import com.alibaba.fastjson.JSON
import com.base.resmodule.view.GlideCircleTransform
import com.base.resmodule.view.MyToolBar
import com.bumptech.glide.Glide
import com.example.addxavlinkage.R
import taltelor.prefs.AppPreferences
import repository.AuthRepository

/**
 * 第三方授权结果页
 */
class AuthorizationActivity : BaseActivity(), View.OnClickListener {
    /**
     * Each view property is a getter that calls findViewById on every access, so nothing is cached
     * and it only works once the content view exists.
     */
    private val tv_linkresult: TextView get() = findViewById(R.id.tv_linkresult)
    private val iv_result: ImageView get() = findViewById(R.id.iv_result)
    private val tv_tips1: View get() = findViewById(R.id.tv_tips1)
    private val tv_tips2: View get() = findViewById(R.id.tv_tips2)
    private val authorization_allow_tv: View get() = findViewById(R.id.authorization_allow_tv)
    private val authorization_notallow_tv: View get() = findViewById(R.id.authorization_notallow_tv)
    private val tv_1: TextView get() = findViewById(R.id.tv_1)
    private val tv_2: TextView get() = findViewById(R.id.tv_2)
    private val authorization_right_iv: ImageView get() = findViewById(R.id.authorization_right_iv)
    private val authorization_left_iv: ImageView get() = findViewById(R.id.authorization_left_iv)
    private val toolbar: View get() = findViewById(R.id.toolbar)
    private val linkresult: View get() = findViewById(R.id.linkresult)
    private val authorization: View get() = findViewById(R.id.authorization)


    /**
     * Calls back(), which starts the home activity and finishes this page, then returns true.
     */
    override fun isExchangeDetailPage(): Boolean {
        back()
        return true
    }

    private val KEY_CLIENT_ID = "client_id"

    private val KEY_RESPONSE_TYPE = "response_type"

    private val KEY_STATE = "state"

    private val KEY_SCOPE = "scope"

    private val KEY_REDIRECT_URI = "redirect_uri"

    private val KEY_CODE = "code"

    private val KEY_ERROR = "error"

    /**
     * A bindResult success payload counts as linked only if it contains this substring; any other
     * payload shows the failure view.
     */
    internal val LINKED_RESULT = "LINKED"

    private val ACCESS_DENIED_ERROR = "access_denied"

    /**
     * The fields below are filled from query parameters in onCreate and parseQueryParams and later
     * read by next(); each is null when its parameter is absent.
     */
    private var state: String? = null

    private var authCode: String? = null

    private var platform: String? = null

    private var redirectUri: String? = null

    private var clientId: String? = null

    private var scope: String? = null

    private var accountViewModel: AccountViewModel? = null

    companion object {
        const val DEFAULT_VALUE6 = 0
    }

    /**
     * The home activity is started by its fully qualified class name only when ActivityUtils
     * reports it can be started; this page finishes either way.
     */
    fun back() {
        val intent = Intent()
        intent.setClassName(this.context, "com.ai.guard.taltelor.modules.HomeActivity")
        if (ActivityUtils.canStartActivity(this.context, intent)) {
            this.context.startActivity(intent)
        }
        this.activity?.finish()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.authorization_allow_tv -> {
                next()
            }
            // Deny clears the saved authorization URI, so a later launch without data cannot
            // replay this request.
            R.id.authorization_notallow_tv -> {
                //授权失败回退链接
                AppPreferences.getInstance(activity).setAuthorization(null)

                // equals with ignoreCase on a nullable receiver returns false for null, so only an
                // "amazon" platform (in any case) opens the link page before finishing. "google"
                // or null just finishes.
                if (platform.equals("amazon", true)) {
                    val alexaLinkUrl =
                        "https://pitangui.amazon.com/api/skill/link/ALEXA_SKILL_ID"
                    val authorizeUrlIntent = Intent(Intent.ACTION_VIEW, Uri.parse(alexaLinkUrl))
                    this.startActivity(authorizeUrlIntent)
                }

                finish()
            }
        }
    }


    /**
     * Turns the result panel into a failure view: it shows the given string resource with the
     * error icon and hides both tip views.
     */
    fun show(tips: Int) {
        tv_linkresult.text = getString(tips)
        iv_result.setImageResource(R.mipmap.alexa_error)
        tv_tips1.visibility = View.GONE
        tv_tips2.visibility = View.GONE

    }

    //处理数据
    fun next() {
        // Sends response type "code" together with the stored clientId, scope, redirectUri and
        // state. A SUCCESS payload is parsed as JSON, and its "url" field is opened with
        // ACTION_VIEW. Any other state dismisses the loader and shows the no-network toast.
        val observable = AuthRepository.Provider.get()
            .authorization("code", clientId, scope, redirectUri, state, null, accountViewModel)
        observable?.observe(this, Observer {
            it.let {
                when (it.first) {
                    State.SUCCESS -> {
                        val json = JSON.parseObject(it.second)
                        LogUtils.d(tag, "URI" + Uri.parse(json.get("url").toString()));
                        this.startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse(json.get("url").toString())
                            )
                        )
                        dismissLoadingDialog()
                        // Stores the current platform through setAppAlexaNotification before the
                        // page closes.
                        AppPreferences.getInstance(activity)
                            .setAppAlexaNotification(platform)
                        finish()
                    }
                    else -> {
                        dismissLoadingDialog()
                        ToastUtils.showShort(R.string.error_no_net)
                    }
                }
            }
        })
        showLoadingDialog()

        // The saved URI is cleared as soon as the request is issued, so a pending replay is used
        // only once.
        AppPreferences.getInstance(activity).setAuthorization(null)

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This local shadows the activity's intent and holds its data Uri, not an Intent.
        // getIntent().data further down reads the same value.
        val intent = intent.data
        accountViewModel = ViewModelUtils.get(AccountViewModel::class.java, this)
        LogUtils.d(tag, "$intent")
        LogUtils.d(tag, "path" + intent?.path)


        val glide = Glide.with(this).load(R.mipmap.ic_launcher)
        glide.transform(GlideCircleTransform(activity))
        glide.into(authorization_left_iv)
        (toolbar as MyToolBar).setLeftDrawable(R.mipmap.ic_arrow_black).setTitle(R.string.amazon_alexa)
            .setOnLeftClickListener { back() }

        // With no data, the safe call gives null, and null.equals(..., true) is false. Only an
        // explicit error=access_denied, in any case, closes the page here.
        if (intent?.getQueryParameter(KEY_ERROR).equals(ACCESS_DENIED_ERROR, true)) {
            //授权失败自动关闭当前页
            finish()
            return

        }

        // Example: "?code=a&state=s" selects this result mode. A URI that also carries client_id
        // falls through to the consent mode below.
        if (intent != null && intent.getQueryParameter(KEY_CODE) != null && intent.getQueryParameter(
                KEY_CLIENT_ID
            ) == null
        ) {
            //链接结果页
            state = intent.getQueryParameter(KEY_STATE)
            scope = intent.getQueryParameter(KEY_SCOPE)
            authCode = intent.getQueryParameter(KEY_CODE)
            showLoadingDialog()
            val observable =
                AuthRepository.Provider.get().bindResult("amazon", authCode, state, null, accountViewModel)
            observable?.observe(this, Observer {
                // ERROR, and a SUCCESS whose payload lacks "LINKED", both show
                // account_alexa_failed1. Any other state shows alexa_auth_cancel_bt. The loader is
                // dismissed after every emission.
                when (it.first) {
                    State.ERROR -> {
                        show(R.string.account_alexa_failed1)
                    }
                    State.SUCCESS -> {
                        if (it.second.contains(LINKED_RESULT)) {
                            tv_linkresult.text = getString(R.string.account_alexa_succeed)
                            iv_result.setImageResource(R.mipmap.alexa_success)
                            AppPreferences.getInstance(activity)
                                .setAppAlexaNotification("amazon")

                        } else {
                            show(R.string.account_alexa_failed1)
                        }
                    }
                    else ->
                        show(R.string.alexa_auth_cancel_bt)
                }
                dismissLoadingDialog()
            })
            // The panels switch at once, before any result arrives; the loading dialog covers the
            // wait.
            linkresult.visibility = View.VISIBLE
            authorization.visibility = View.GONE
            return
        }

        // Without data, the URI stored by an earlier logged-out launch is parsed, and its
        // parameters and platform are applied the same way.
        if (intent != null) {
            parseQueryParams(intent)
            updateForPlatform(intent)
        } else {

            var imsitent = Uri.parse(AppPreferences.getInstance(activity).getAuthorization())
            parseQueryParams(imsitent)
            updateForPlatform(imsitent)
        }

        authorization.visibility = View.VISIBLE
        linkresult.visibility = View.GONE
        LogUtils.d(tag, "redirectUri" + redirectUri)

        // Missing account info, or any state other than 1, saves the current data URI and starts
        // the splash screen with type 2 before finishing.
        val it = AccountManager.getInstance().getInfo()

        if (it == null || it.state != 1) {

            AppPreferences.getInstance(activity).setAuthorization(getIntent().data)
            val intentt = Intent()
            intentt.setClassName(context, "com.ai.guard.taltelor.SplashActivity")
            intentt.putExtra("type", 2);
            if (ActivityUtils.canStartActivity(context, intentt)) {
                context.startActivity(intentt)
            }
            finish()

        }


        authorization_allow_tv.setOnClickListener(this)
        authorization_notallow_tv.setOnClickListener(this)


    }

    override fun initData() {
        applyTopBarInsets(toolbar)
    }


    /**
     * Layout resource handed to the base class.
     */
    override fun getLayoutId2(): Int {
        return R.layout.activity_authorization
    }

    /**
     * A path containing "google" anywhere selects google. Every other path, including a null one,
     * falls back to amazon. The chosen platform is what onClick and next() later read.
     */
    private fun updateForPlatform(intent: Uri) {
        val path = intent.path
        if (path != null && path.contains("google")) {
            platform = "google"
            tv_1.text =
                GlobalSwap.resConfig(R.string.google_link).configAppName()
            tv_2.setText(R.string.auto_switch_google)
            authorization_right_iv.setImageResource(R.mipmap.google_logo)
        } else {
            platform = "amazon"
            tv_1.text =
                GlobalSwap.resConfig(R.string.alexa_link).configAppName()
            tv_2.setText(R.string.auto_switch_alexa)
            authorization_right_iv.setImageResource(R.mipmap.alexa_logo)
        }
    }

    /**
     * Each call overwrites all four fields, so a parameter missing from this URI becomes null even
     * if it was set before.
     */
    private fun parseQueryParams(intent: Uri) {
        clientId = intent.getQueryParameter(KEY_CLIENT_ID)
        intent.getQueryParameter(KEY_RESPONSE_TYPE)
        state = intent.getQueryParameter(KEY_STATE)
        scope = intent.getQueryParameter(KEY_SCOPE)
        redirectUri = intent.getQueryParameter(KEY_REDIRECT_URI)
    }


}
