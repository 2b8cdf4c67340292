/*
 * Runs a sign-in screen that works in two forms: email or account plus password, or phone number
 * plus a texted code, chosen by the emailMode flag. initListener finds the views and builds the
 * form through refreshLoginView, and initObserver attaches the input listeners and subscribes
 * LoginObserver instances to the AccountViewModel live data. The static helpers near the end take
 * the activity as an argument and apply view-model results to its views. Pressing login validates
 * the input and asks the view model for the node host. A successful host result starts a password
 * login or a code request, and a successful login saves or clears the stored password before
 * opening the main screen. The login button is re-enabled or disabled from the agreement box and
 * the non-empty inputs whenever any of them changes.
 */
package com.ai.guard.taltelor.modules.mine.account;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.util.Pair;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.belvovia.common.utils.KeyboardUtils;
import com.belvovia.common.utils.LogUtils;
import com.belvovia.common.utils.NetworkUtils;
import com.belvovia.common.utils.SharedPrefs;
import com.belvovia.common.utils.StringUtils;
import com.belvovia.common.utils.ValidationUtils;
import com.belvovia.common.utils.ViewModelUtils;
import com.ai.a4xstandarddesign.ButtonBackgroundHelper;
import com.ai.addx.model.response.CountryListResponse;
import com.ai.addxbase.AccountChangeHelper;
import com.ai.addxbase.ViewLongClickListener;
import com.ai.addxbase.helper.security.AccountSecurityHelper;
import com.ai.addxbase.mvvm.BaseToolBarActivity;
import com.ai.addxbase.mvvm.WebViewActivity;
import com.ai.addxbase.util.AppFuntionHelper;
import com.ai.addxbase.util.LocalDrawableUtills;
import com.ai.addxbase.util.ToastUtils;
import com.ai.addxbind.devicebind.bluetooth.TaskDispatcher;
import com.ai.addxnet.ApiClient;
import com.ai.addxnet.NodePreferences;
import com.ai.addxsettings.dialog.CommonBottomDialog;
import com.ai.feedbackui.FeedbackUI;
import com.ai.guard.taltelor.R;
import com.ai.guard.taltelor.modules.home.selectCountry.SelectRegionActivity;
import com.ai.guard.taltelor.utils.AppUtils;
import com.ai.guard.taltelor.utils.Utils;
import com.ai.guard.taltelor.viewmodel.AccountViewModel;
import com.base.resmodule.view.CommonEditText;
import com.blankj.rxbus.RxBus;
import com.google.android.material.checkbox.MaterialCheckBox;

import java.util.ArrayList;
import java.util.Locale;

/**
 * One activity serves both sign-in forms. It is also the click listener for its buttons and the
 * checked-change listener for both the agreement box and the remember-password box.
 */
public class LoginActivity extends BaseToolBarActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    /**
     * Read only by handleLoginResult, and only in debug builds, to pick startLoginDebug instead of
     * startLogin.
     */
    public static boolean isSkip1FA() {
        return skip1FA;
    }

    public static void setSkip1FA(boolean skip1FA) {
        LoginActivity.skip1FA = skip1FA;
    }

    /**
     * Static and volatile, so a value set from any thread is seen by the UI thread and outlives
     * this activity instance.
     */
    private static volatile boolean skip1FA;
    private AccountViewModel accountViewModel;

    private CommonEditText accountInput;
    private CommonEditText passwordInput;
    private CommonEditText errorInputCode;
    private TextView loginButton;
    private TextView getCodeButton;
    private LinearLayout agreementLayout;
    private LinearLayout loginHead;
    private TextView loginWaySwitch;

    private TextView forgotPasswordView;
    private View rememberPasswordRoot;
    private MaterialCheckBox rememberPasswordCheck;
    private View passwordErrorRoot;

    /**
     * true shows the password form; false hides the password container and sends a code to the
     * phone number instead.
     */
    private boolean emailMode = true;
    /**
     * Set when a login result is WRONG_CODE_NEEDED. While true, the email form shows the extra
     * code panel and login refuses an empty code. Editing either input clears it again.
     */
    private boolean passwordErrorShown;
    /**
     * Created in initListener and started when a code is sent. It is cancelled in onDestroy.
     */
    private CountDownTimer codeCountDownTimer;
    private TextWatcher passwordTextWatcher;
    /**
     * Evaluated once when the activity object is constructed, not on each use.
     */
    private boolean kiwibitApp = AppFuntionHelper.isKIWIBIT();
    private MaterialCheckBox agreementCheckBox;

    /**
     * The account may be null. refreshLoginView only places it in the field if it passes the email
     * or phone check for the current mode.
     */
    public static void toLoginActivity(Context context, @Nullable String account) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra("EXTRA_ACCOUNT", account);
        context.startActivity(intent);
    }

    /**
     * Starts LoginAndRegisterActivity, not this class, under the same EXTRA_ACCOUNT key.
     */
    public static void toLoginActivityWithEmail(Context context, String account) {
        Intent intent = new Intent(context, LoginAndRegisterActivity.class);
        intent.putExtra("EXTRA_ACCOUNT", account);
        context.startActivity(intent);
    }

    public static final int DEFAULT_CODE = 0;

    /**
     * Checks the trimmed account against the current mode. In email mode an email passes, and in
     * the China app a phone number passes as well. In phone mode only a phone number passes. On
     * the first failure it shows a toast and returns false, so callers just return.
     */
    private boolean validateAccountInput() {
        String accountText = getAccountTrim();
        String passwordText = passwordInput.getText();
        if (emailMode) {
            boolean isEmail = ValidationUtils.checkEmail(accountText);
            if (AppUtils.isChinaApp()) {
                boolean isPhone = ValidationUtils.checkPhoneNumber(accountText);
                if (!isEmail && !isPhone) {
                    ToastUtils.showIconShort(R.string.email_phone_number_invalid_tips);
                    return false;
                }
            } else {
                if (!isEmail) {
                    ToastUtils.showIconShort(R.string.email_invalid_tips);
                    return false;
                }
            }
        } else {
            boolean isPhone = ValidationUtils.checkPhoneNumber(accountText);
            if (!isPhone) {
                ToastUtils.showIconShort(R.string.phone_number_invalid_tips);
                return false;
            }
        }
        return true;
    }

    /**
     * Rebuilds the form for the current emailMode. Both inputs are cleared first, so switching
     * mode drops anything typed. presetAccount is applied only if it validates for that mode.
     * restore is true only on the first build from initListener; it then sets the switch
     * visibility and fills in saved credentials.
     */
    private void refreshLoginView(String presetAccount, boolean restore) {
        passwordInput.setText("");
        accountInput.setText("");

        // These views are looked up by id on each call. The local rememberPasswordRoot hides the
        // field of the same name, which is why the field is reached through this further down.
        FrameLayout passwordInputContainer = findViewById(R.id.text_input_layout_login_password_container);
        LinearLayout rememberPasswordRoot = findViewById(R.id.remember_password_root);

        if (emailMode) {
            passwordInputContainer.setVisibility(View.VISIBLE);
            rememberPasswordRoot.setVisibility(View.VISIBLE);

            accountInput.setHint(getString(R.string.phone_number));
            accountInput.setEmailNormalType();
            // The email form allows up to 50 characters, the phone form 11.
            accountInput.setMaxEditLength(50);
            if (AppUtils.isChinaApp()) {
                accountInput.setHint(getString(R.string.email_or_phone_number));
            } else {
                accountInput.setHint(getString(R.string.email));
            }
            if (!TextUtils.isEmpty(presetAccount) && ValidationUtils.checkEmail(presetAccount)) {
                accountInput.setText(presetAccount);
            }

            passwordInput.setHint(getString(R.string.enter_password));
            passwordInput.setPasswordNormalType();

            forgotPasswordView.setVisibility(View.VISIBLE);
            // The remember choice comes back from preferences. On the first call the listener is
            // attached only after setChecked, so restoring the value does not write it straight
            // back.
            rememberPasswordCheck.setChecked(SharedPrefs.getInstance(this).getBoolean("KEY_LOGIN_REMEMBER_PWD_CHECKED", false));
            rememberPasswordCheck.setOnCheckedChangeListener(this);
            this.rememberPasswordRoot.setVisibility(View.VISIBLE);
            loginWaySwitch.setText(R.string.login_way_verify_code);

            // The code panel survives a round trip to phone mode. Switching back to email re-shows
            // it while the wrong-password state is still set.
            if (passwordErrorShown) {
                passwordErrorRoot.setVisibility(View.VISIBLE);
            }
        } else {
            passwordInputContainer.setVisibility(View.GONE);
            rememberPasswordRoot.setVisibility(View.GONE);

            accountInput.setHint(getString(R.string.phone_number));
            accountInput.setNumberNormalType();
            accountInput.setMaxEditLength(11);
            if (!TextUtils.isEmpty(presetAccount) && ValidationUtils.checkPhoneNumber(presetAccount)) {
                accountInput.setText(presetAccount);
            }

            passwordInput.setHint(getString(R.string.check_your_inbox));
            passwordInput.setNumberNormalType();

            forgotPasswordView.setVisibility(View.INVISIBLE);
            this.rememberPasswordRoot.setVisibility(View.GONE);
            loginWaySwitch.setText(R.string.login_way_password);

            //验证码登录，隐藏验证码错误界面
            passwordErrorRoot.setVisibility(View.GONE);
        }

        // The mode switch is only offered in the China app. Elsewhere only the email form is
        // reachable.
        if (restore) {
            if (AppUtils.isChinaApp()) {
                loginWaySwitch.setVisibility(View.VISIBLE);
            } else {
                loginWaySwitch.setVisibility(View.GONE);
            }
            // Saved credentials win over the preset account. A non-empty saved account fills both
            // fields, and the button state is set here directly instead of being left to the text
            // watchers. The kiwibit variant ignores the agreement box.
            Pair<String, String> savedPassword = AccountSecurityHelper.getPasswordFromLocal(this);
            if (savedPassword != null && !savedPassword.first.isEmpty()) {
                accountInput.setText(savedPassword.first);
                String passwordText = savedPassword.second;

                passwordInput.autoFillText(passwordText);
                if (kiwibitApp) {
                    loginButton.setEnabled(!TextUtils.isEmpty(accountInput.getText()) && !TextUtils.isEmpty(passwordInput.getText()));
                } else {
                    loginButton.setEnabled(isAgreementValid() && !TextUtils.isEmpty(accountInput.getText()) && !TextUtils.isEmpty(passwordInput.getText()));
                }
                ButtonBackgroundHelper.INSTANCE.setContinueBtn(loginButton);
            } else {
                // With no saved password, only the last known account is filled in, and the
                // password stays empty.
                String account = NodePreferences.getInstance(this).getAccount();
                if (!TextUtils.isEmpty(account)) {
                    accountInput.setText(account);
                }
            }
        }

        // The cursor goes to the account field only when nothing was filled in, so an autofilled
        // form keeps focus where it was.
        if (TextUtils.isEmpty(accountInput.getText())) {
            accountInput.requestFocus();
        }
    }

    /**
     * Surrounding whitespace is dropped. Validation, the node lookup, the login and the code
     * requests all use this trimmed value.
     */
    public String getAccountTrim() {
        return accountInput.getText().trim();
    }

    public String getPassword() {
        return passwordInput.getText();
    }

    @Override
    public int kbStatusBarBackgroundColor() {
        return R.color.backgroundGray;
    }

    @Override
    protected final int getLayoutId2() {
        return R.layout.activity_login;
    }

    @Override
    protected final void initStatusBar(@Nullable Bundle savedInstanceState) {
        super.initStatusBar(savedInstanceState);
    }

    @Override
    protected final void initListener() {
        FeedbackUI.getInstance().attachContactUsService(findViewById(R.id.feedback_attach_root), "sign_in");
        getMyToolBar().setRightShowDrawable(true);
        getMyToolBar().setRightDrawable(R.mipmap.flag_unkonw);

        accountViewModel = ViewModelUtils.get(AccountViewModel.class, this);
        loginHead = findViewById(R.id.login_head);
        TextView loginTitleView = findViewById(R.id.title_login);
        // The title string is formatted with the app name. The kiwibit variant uses its own
        // resource.
        loginTitleView.setText(getString(kiwibitApp ? R.string.b_log_in_tips : R.string.log_in_tips, AppUtils.getAppName()));
        loginButton = findViewById(R.id.tv_login_btn);
        agreementCheckBox = findViewById(R.id.cb_agreement);
        agreementLayout = findViewById(R.id.ll_agreement);
        TextView agreementTextView = findViewById(R.id.tv_agreement);

        // LinkMovementMethod lets the clickable spans below receive taps, and the transparent
        // highlight stops the whole text from flashing when tapped.
        agreementTextView.setMovementMethod(LinkMovementMethod.getInstance());
        agreementTextView.setHighlightColor(Color.TRANSPARENT);
        SpannableString mSpannableString;
        // The sentence is built as the agree phrase, then the agreement, then the word and, then
        // the policy. Each link phrase gets a black clickable span with its own
        // LoginAgreementClickListener id: 0 and 1 for kiwibit, 2 and 3 otherwise.
        if (kiwibitApp) {
            String bUserAgreement = getString(R.string.b_user_agreement);
            String bPrivacyPolicy = getString(R.string.b_privacy_policy);
            String agreementString = getString(R.string.understanc_agree) + " " +
                    bUserAgreement + " " + getString(R.string.and)
                    + " " + bPrivacyPolicy;
            mSpannableString = new SpannableString(agreementString);
            StringUtils.adapterSpanString(mSpannableString, agreementString, bUserAgreement, getResources().getColor(R.color.black), true,
                    new LoginAgreementClickListener(this, 0));
            StringUtils.adapterSpanString(mSpannableString, agreementString, bPrivacyPolicy, getResources().getColor(R.color.black), true,
                    new LoginAgreementClickListener(this, 1));
        } else {
            String userAgreement = getString(R.string.user_agreement);
            String privacyPolicy = getString(R.string.privacy_policy);
            String agreementString = getString(R.string.understanc_agree) + " " +
                    userAgreement + " " + getString(R.string.and)
                    + " " + privacyPolicy;
            mSpannableString = new SpannableString(agreementString);
            StringUtils.adapterSpanString(mSpannableString, agreementString, userAgreement, getResources().getColor(R.color.black), true,
                    new LoginAgreementClickListener(this, 2));
            StringUtils.adapterSpanString(mSpannableString, agreementString, privacyPolicy, getResources().getColor(R.color.black), true,
                    new LoginAgreementClickListener(this, 3));
        }
        agreementTextView.setText(mSpannableString);

        getCodeButton = findViewById(R.id.get_password_error_code);
        getCodeButton.setOnClickListener(this);

        loginWaySwitch = findViewById(R.id.tv_login_way);
        loginWaySwitch.setOnClickListener(this);
        forgotPasswordView = findViewById(R.id.tv_forgot_password);
        rememberPasswordRoot = findViewById(R.id.remember_password_root);
        rememberPasswordCheck = findViewById(R.id.remember_password_check);
        passwordErrorRoot = findViewById(R.id.password_error_root);
        accountInput = findViewById(R.id.text_login_account);
        passwordInput = findViewById(R.id.text_login_password);
        errorInputCode = findViewById(R.id.error_input_code_text);
        // The code field shows no delete icon, unlike the account and password fields.
        errorInputCode.setDeleteIconVisiable(false);

        // Every view refreshLoginView touches must already be found above, so this call cannot
        // move earlier.
        refreshLoginView(getIntent().getStringExtra("EXTRA_ACCOUNT"), true);

        // The share-device link is wired and underlined only in the kiwibit variant. Otherwise it
        // gets no click listener here.
        TextView shareDeviceLink = findViewById(R.id.tv_share_device_link);
        if (kiwibitApp) {
            shareDeviceLink.setOnClickListener(this);
            shareDeviceLink.setPaintFlags(shareDeviceLink.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        }

        // A 120000 ms countdown ticking every 1000 ms, so the resend label counts down from about
        // 119 seconds; for example, 45300 ms left shows 45 by integer division. Callers disable
        // the button before start, and onFinish re-enables it in the theme color.
        codeCountDownTimer = new CountDownTimer(120000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                getCodeButton.setText(getString(R.string.resend_after_tip, (millisUntilFinished / 1000)));
                getCodeButton.setTextColor(getResources().getColor(R.color.b2b2b2));
            }

            @Override
            public void onFinish() {
                getCodeButton.setEnabled(true);
                getCodeButton.setTextColor(getResources().getColor(R.color.theme_color));
                getCodeButton.setText(R.string.resent_verification_code);
            }
        };

        // Created here and attached to the password field in initObserver.
        passwordTextWatcher = new LoginTextWatcher(this);

        final String account = getAccountTrim();
        TrackHelper.INSTANCE.trackBase(false, "sign_in_page", null, null, null);
        TrackHelper.INSTANCE.trackBase(false, "sign_in_page", "sign_in_action_area", null, null);
    }

    /**
     * A static nested watcher that holds the activity explicitly and reads its private fields.
     * After each password edit it re-evaluates the login button and drops the wrong-password
     * panel.
     */
    static class LoginTextWatcher implements TextWatcher {
        private final LoginActivity activity;

        LoginTextWatcher(LoginActivity loginActivity) {
            activity = loginActivity;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            if (activity.emailMode) {
                activity.loginButton.setEnabled(activity.isAgreementValid() && !TextUtils.isEmpty(editable) && !TextUtils.isEmpty(activity.accountInput.getText()));
            } else {
                activity.loginButton.setEnabled(activity.isAgreementValid() && !TextUtils.isEmpty(editable) && !TextUtils.isEmpty(activity.accountInput.getText()));
            }
            ButtonBackgroundHelper.INSTANCE.setContinueBtn(activity.loginButton);
            // Any password edit counts as a new attempt, so the code panel and its requirement go
            // away.
            if (activity.passwordErrorShown) {
                activity.passwordErrorShown = false;
                activity.passwordErrorRoot.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public String getToolBarTitle() {
        return null;
    }

    /**
     * The status bar is translucent and the toolbar transparent only outside the kiwibit variant.
     */
    @Override
    protected final boolean needsTranslucentStatus() {
        return !kiwibitApp;
    }

    @Override
    protected final boolean isToolBarTransparent() {
        return !kiwibitApp;
    }

    @Override
    protected final void initObserver() {
        // The toolbar's right item, which starts as an unknown-country flag, gets listener id 4,
        // and a long press on it gets ViewLongClickListener id 1.
        getMyToolBar().setOnRightClickListener(new LoginAgreementClickListener(this, 4));
        getMyToolBar().setOnRightLongClickListener(new ViewLongClickListener(1));
        agreementCheckBox.setOnCheckedChangeListener(this);
        loginButton.setOnClickListener(this);

        forgotPasswordView.setOnClickListener(this);
        // debug builds: a long press cycles through test accounts
        forgotPasswordView.setOnLongClickListener(new View.OnLongClickListener() {
            int testIndex;
            ArrayList<Pair<String, String>> testAccounts = new ArrayList<>();

            @SuppressLint("SetTextI18n")
            @Override
            public boolean onLongClick(View v) {
                if (AppUtils.isAppDebug()) {
                    if (testAccounts.isEmpty()) {
                        testAccounts.add(Pair.create("tester1@mail-a.example", "PASSWORD_PLACEHOLDER_1"));
                        testAccounts.add(Pair.create("tester1@mail-b.example", "PASSWORD_PLACEHOLDER_1"));
                        testAccounts.add(Pair.create("tester2@mail-c.example", "PASSWORD_PLACEHOLDER_2"));
                        testAccounts.add(Pair.create("tester3@mail-d.example", "PASSWORD_PLACEHOLDER_1"));
                    }
                    Pair<String, String> testAccount = testAccounts.get(testIndex++ % testAccounts.size());
                    accountInput.setText(testAccount.first);
                    passwordInput.setText(testAccount.second);
                    return true;
                }
                return false;
            }
        });

        // In phone mode the account alone enables login, because the code is requested later. In
        // email mode the password must also be non-empty.
        accountInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (emailMode) {
                    loginButton.setEnabled(isAgreementValid() && !TextUtils.isEmpty(editable) && !TextUtils.isEmpty(passwordInput.getText()));
                } else {
                    loginButton.setEnabled(isAgreementValid() && !TextUtils.isEmpty(editable));
                }
                ButtonBackgroundHelper.INSTANCE.setContinueBtn(loginButton);
                if (passwordErrorShown) {
                    passwordErrorShown = false;
                    passwordErrorRoot.setVisibility(View.GONE);
                }
            }
        });

        passwordInput.addTextChangedListener(passwordTextWatcher);

        // Each live-data stream gets its own LoginObserver, told apart only by the numeric id
        // passed with the activity.
        accountViewModel.selectedLocale.observe(this, new LoginObserver(this, 2));
        accountViewModel.loginState.observe(this, new LoginObserver(this, 3));
        accountViewModel.passwordWrongCodeState.observe(this, new LoginObserver(this, 4));
        accountViewModel.nodeUrlState.observe(this, new LoginObserver(this, 0));
        accountViewModel.verifyCodeState.observe(this, new LoginObserver(this, 1));
    }

    @Override
    protected final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 3 is handled as the region picker's result. A non-null Locale from the
        // RESULT_OK intent goes to the view model.
        if (3 == requestCode && resultCode == Activity.RESULT_OK && data != null) {
            Locale selectedLocale = (Locale) data.getSerializableExtra("LOCALE");
            if (selectedLocale != null) {
                accountViewModel.onSelectLocale(selectedLocale);
            }
        }
    }

    /**
     * One handler serves both checkboxes, told apart by view id. The agreement box re-evaluates
     * the login button, and the remember box writes its state to preferences immediately, even
     * before any login.
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        if (compoundButton.getId() == R.id.cb_agreement) {
            if (emailMode) {
                loginButton.setEnabled(isAgreementValid() && !TextUtils.isEmpty(passwordInput.getText()) && !TextUtils.isEmpty(accountInput.getText()));
            } else {
                loginButton.setEnabled(isAgreementValid() && !TextUtils.isEmpty(accountInput.getText()));
            }
            ButtonBackgroundHelper.INSTANCE.setContinueBtn(loginButton);
        } else if (compoundButton.getId() == R.id.remember_password_check) {
            SharedPrefs.getInstance(this).put("KEY_LOGIN_REMEMBER_PWD_CHECKED", b);
        }
    }

    /**
     * Login runs several guards in order: hide the keyboard, require a network, validate the
     * account, and in email mode require a code while the panel is up. Only then does it ask for
     * the node host. The login itself starts later, once that host result arrives and reaches
     * handleLoginResult.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        int vId = v.getId();
        if (vId == R.id.text_input_edit_text_node) {
            SelectRegionActivity.toSelectRegionActivityForResult(getActivity(), accountViewModel.getCountry(), "sign in", getAccountTrim());
        } else if (vId == R.id.tv_login_btn) {
            KeyboardUtils.hideSoftInput(this);
            if (!NetworkUtils.isNetworkAvailable(this)) {
                ToastUtils.showIconShort(R.string.phone_no_net);
                return;
            }
            if (!emailMode) {
                //手机号登录
                if (!validateAccountInput()) {
                    return;
                }
            } else {
                //邮箱登录
                if (!validateAccountInput()) {
                    return;
                }

                if (passwordErrorShown && TextUtils.isEmpty(errorInputCode.getText())) {
                    ToastUtils.showIconShort(R.string.password_code_error);
                    return;
                }
            }
            accountViewModel.queryNodeHost(this, getAccountTrim());
        } else if (vId == R.id.tv_forgot_password) {
            TrackHelper.INSTANCE.trackBase(true, "sign_in_page", "sign_in_action_area",
                    "sign_in_forget_pwd", null);
            ForgotPwdActivity.toForgotPasswordActivity(this, 0);
        } else if (vId == R.id.tv_login_way) {
            // Flips the form and rebuilds it with no preset and no restore, so the fields start
            // empty and saved credentials are not refilled.
            emailMode = !emailMode;
            refreshLoginView("", false);
        } else if (vId == R.id.get_password_error_code) {
            // The get-code button stays disabled while the request is in flight. handleLoginState
            // re-enables it on any non-success result, and the countdown re-enables it after a
            // successful one.
            if (validateAccountInput()) {
                errorInputCode.requestFocus();
                getCodeButton.setEnabled(false);
                accountViewModel.getCodeWhenPasswordWrong(getAccountTrim(), this);
            }
        } else if (vId == R.id.tv_share_device_link) {
            if (kiwibitApp) {
                WebViewActivity.start(this, "https://support.brand.example/hc/en-us/articles/34471434663323", "");
            }
        }
    }

    /**
     * Because && binds tighter than ||, this is true when the agreement row is visible and
     * checked, or when the row is GONE. An INVISIBLE row always gives false.
     */
    private boolean isAgreementValid() {
        return agreementLayout.getVisibility() == View.VISIBLE && agreementCheckBox.isChecked() || agreementLayout.getVisibility() == View.GONE;
    }

    /**
     * Cancelling the timer stops onTick and onFinish from updating the code button after the
     * activity is gone.
     */
    @Override
    protected final void onDestroy() {
        super.onDestroy();
        KeyboardUtils.unregisterSoftInputChangedListener(this);
        if (codeCountDownTimer != null) {
            codeCountDownTimer.cancel();
        }
        KeyboardUtils.hideSoftInput(this);
    }

    /**
     * The view model refreshes its locale on every resume. The keyboard listener that hides the
     * header is registered only for the kiwibit variant.
     */
    @Override
    protected final void onResume() {
        super.onResume();
        accountViewModel.updateLocale();

        if (AppFuntionHelper.isKIWIBIT()) {
            KeyboardUtils.registerSoftInputChangedListener(this, new LoginKeyboardListener(this));
        }
    }

    /**
     * Builds a debug API host in up to two dialog steps that share one StringBuilder. The api step
     * appends a prefix and, for names other than prod, the name and a dash, then calls itself with
     * apiMode false to ask for the region. For example, staging then eu appends staging-, then eu,
     * then the fixed domain suffix.
     */
    public void showSwitchDialog(Boolean apiMode, StringBuilder urlBuilder) {
        String[] valueList;
        if (apiMode) {
            urlBuilder.append("https://api-");
            valueList = new String[]{"pre", "prod", "staging", "test"};
        } else {
            valueList = new String[]{"us", "eu", "cn"};
        }
        new CommonBottomDialog.Builder(this).displayedValues(valueList)
                .itemClick((position, name) -> {
                    // Debug server switch: the api list picks test (its own host) or adds a
                    // "name-" prefix and then asks for the region; the region completes the host.
                    if (apiMode) {
                        if ("test".equals(name)) {
                            ApiClient.getInstance().updateAPiHost("https://api-test.service.example");
                        } else {
                            if (!"prod".equals(name)) {
                                urlBuilder.append(name).append("-");
                            }
                            showSwitchDialog(false, urlBuilder);
                        }
                    } else {
                        ApiClient.getInstance().updateAPiHost(urlBuilder.append(name).append(".cloud.example").toString());
                    }
                })
                .show();
    }

    /**
     * Opens region selection with the current country and trimmed account, the same call onClick
     * makes for the node field.
     */
    public static void openRegionSelect(LoginActivity loginActivity) {
        SelectRegionActivity.toSelectRegionActivityForResult(loginActivity.getActivity(), loginActivity.accountViewModel.getCountry(), "sign in", loginActivity.getAccountTrim());
    }

    /**
     * Handles the result of a code request. Only SUCCESS starts the resend countdown. Every other
     * state, including ones with no case here, re-enables the get-code button so the user can
     * retry.
     */
    public static void handleLoginState(LoginActivity loginActivity, AccountResultData resultData) {
        switch (resultData.getState()) {
            case ERROR:
                ToastUtils.showIconShort(R.string.error_no_net);
                break;
            case WRONG_TEXT_WORD:
            case WRONG_TEXT_ACCOUNT:
            case WRONG_TOAST:
                ToastUtils.showIconShort(resultData.getDisplayMsg());
                break;
            case SUCCESS:
                loginActivity.codeCountDownTimer.start();
                break;
        }

        if (resultData.getState() != AccountViewModel.State.SUCCESS) {
            loginActivity.getCodeButton.setEnabled(true);
        }
    }

    /**
     * The flag drawable is replaced by the country name. The non-kiwibit variant also sets an
     * explicit text color.
     */
    public static void updateToolBarCountry(LoginActivity loginActivity, CountryListResponse.CountryItem selectedCountry) {
        loginActivity.getMyToolBar().setRightShowDrawable(false);
        if (loginActivity.kiwibitApp) {
            loginActivity.getMyToolBar().setRightText(selectedCountry.getName());
        } else {
            loginActivity.getMyToolBar().setRightText(selectedCountry.getName(), R.color.color_333333);
        }
    }

    /**
     * Non-success results are ignored here. On success the cover-bitmap cache is cleared first.
     * Email mode then logs in with the password and the code field's text, which is empty unless
     * the panel was filled. Phone mode re-checks the number and requests a login code.
     */
    public static void handleLoginResult(LoginActivity loginActivity, NodeUrlResultData resultData) {
        if (resultData.getState() == AccountViewModel.State.SUCCESS) {
            //登录前先清理cache
            LocalDrawableUtills.getInstance().clearAllCoverBitmap();
            if (loginActivity.emailMode) {
                if (AppUtils.isAppDebug() && LoginActivity.isSkip1FA()) {
                    loginActivity.accountViewModel.startLoginDebug(loginActivity, loginActivity.getAccountTrim(), loginActivity.passwordInput.getText().toString(), loginActivity.errorInputCode.getText());
                } else {
                    loginActivity.accountViewModel.startLogin(loginActivity, loginActivity.getAccountTrim(), loginActivity.passwordInput.getText().toString(),
                            loginActivity.errorInputCode.getText());
                }
            } else {
                boolean isPhone = ValidationUtils.checkPhoneNumber(loginActivity.getAccountTrim());
                if (!isPhone) {
                    ToastUtils.showIconShort(R.string.phone_number_invalid_tips);
                    return;
                }
                loginActivity.accountViewModel.getLoginCode(loginActivity.getAccountTrim(), loginActivity);
            }
        }
    }

    /**
     * A null country is ignored. Selecting a region reconfigures the form for that app: the China
     * app shows the mode switch and agreement row and re-evaluates the button. Otherwise both are
     * hidden, which makes isAgreementValid true because the row is GONE.
     */
    public static void onCountrySelected(LoginActivity loginActivity, Pair<CountryListResponse.CountryItem, Locale> countryBean) {
        CountryListResponse.CountryItem countryItem = countryBean.first;
        if (countryItem != null) {
            Locale currentLocale = countryBean.second;
            LogUtils.d("LoginActivity", "countryBean " + countryItem.getCode() + "--name:" + countryItem.getName());
            loginActivity.baseMainHandler.post(new TaskDispatcher(9, loginActivity, countryItem));

            boolean isChinaApp = AppUtils.isChinaApp();
            if (isChinaApp) {
                loginActivity.accountInput.setHint(loginActivity.getString(R.string.email_or_phone_number));
                loginActivity.loginWaySwitch.setVisibility(View.VISIBLE);
                loginActivity.agreementLayout.setVisibility(View.VISIBLE);
                loginActivity.loginButton.setEnabled(loginActivity.isAgreementValid() && !TextUtils.isEmpty(loginActivity.accountInput.getText()) && (!loginActivity.emailMode || !TextUtils.isEmpty(loginActivity.passwordInput.getText())));
                ButtonBackgroundHelper.INSTANCE.setContinueBtn(loginActivity.loginButton);
            } else {
                loginActivity.loginWaySwitch.setVisibility(View.GONE);
                loginActivity.agreementLayout.setVisibility(View.GONE);
                loginActivity.accountInput.setHint(loginActivity.getString(R.string.email));
            }
            // Outside the China app phone mode has no switch back, so the form is forced to email
            // and rebuilt empty.
            if (!loginActivity.emailMode && !isChinaApp) {
                loginActivity.emailMode = !loginActivity.emailMode;
                loginActivity.refreshLoginView("", false);
            }
        }
    }

    /**
     * Handles the final login result. On SUCCESS it runs account-change handling if the stored
     * account differs from the typed one, and releases the view model. It stores the password only
     * for an email login with remember checked and clears it otherwise. It then posts a sticky
     * refresh event and opens the main activity.
     */
    public static void handleLoginStatus(LoginActivity loginActivity, AccountResultData resultData) {
        switch (resultData.getState()) {
            case ERROR: {
                ToastUtils.showIconShort(R.string.error_no_net);
            }
            break;
            case SUCCESS: {
                // Both sides are compared trimmed, so surrounding spaces in the typed account do
                // not count as an account change.
                if (!taltelor.prefs.AppPreferences.getInstance(loginActivity).getAccountText().equals(loginActivity.accountInput.getText().trim())) {
                    if (loginActivity.kiwibitApp) {
                        taltelor.prefs.AppPreferences.getInstance(loginActivity).setNeedAddBirdTab(false);
                        taltelor.prefs.AppPreferences.getInstance(loginActivity).setNeedShowBirdTab(false);
                    } else {
                        AccountChangeHelper.INSTANCE.onAccountChange(loginActivity, "", loginActivity.accountInput.getText().trim());
                    }
                }
                loginActivity.accountViewModel.onCleared();

                if (loginActivity.emailMode) {
                    if (loginActivity.rememberPasswordCheck.isChecked()) {
                        AccountSecurityHelper.savePasswordToLocal(loginActivity, loginActivity.getAccountTrim(), loginActivity.getPassword());
                    } else {
                        AccountSecurityHelper.clearSavedPassword(loginActivity);
                    }
                } else {
                    AccountSecurityHelper.clearSavedPassword(loginActivity);
                }

                RxBus.getDefault().postSticky(new Object(), "event_refresh_tag_list");
                Utils.singleMainActivity(loginActivity);
                break;
            }
            case WRONG_TEXT_WORD:
            case WRONG_TEXT_ACCOUNT:
                // The kiwibit variant also marks the account field with the error text, in
                // addition to the toast.
                if (loginActivity.kiwibitApp) {
                    String errorMsg = resultData.getDisplayMsg();
                    ToastUtils.showIconShort(errorMsg);
                    loginActivity.accountInput.setErrorText(errorMsg);
                } else {
                    ToastUtils.showIconShort(resultData.getDisplayMsg());
                }
                break;
            // The server asked for a code after a wrong password. The panel appears, the resend
            // button stays disabled, and the 120-second countdown starts, so the next login click
            // requires the code.
            case WRONG_CODE_NEEDED:
                loginActivity.passwordErrorShown = true;
                ToastUtils.showIconShort(resultData.getDisplayMsg());
                loginActivity.passwordErrorRoot.setVisibility(View.VISIBLE);
                loginActivity.getCodeButton.setEnabled(false);
                loginActivity.codeCountDownTimer.start();
                break;
            case WRONG_TOAST:
                // The kiwibit variant also puts the message under the password field.
                if (loginActivity.kiwibitApp) {
                    ToastUtils.showIconShort(resultData.getDisplayMsg());
                    loginActivity.passwordInput.setErrorText(resultData.getDisplayMsg());
                } else {
                    if (loginActivity.passwordErrorShown) {
                        ToastUtils.showIconShort(resultData.getDisplayMsg());
                    } else {
                        ToastUtils.showIconShort(resultData.getDisplayMsg());
                    }
                }
                break;
        }
    }

    /**
     * Hides the login header while the soft keyboard is open (height above zero) and shows it
     * again when the keyboard closes. The null check covers callbacks that arrive before the
     * header is found.
     */
    static class LoginKeyboardListener implements KeyboardUtils.OnSoftInputChangedListener {
        private final LoginActivity activity;

        LoginKeyboardListener(LoginActivity loginActivity) {
            activity = loginActivity;
        }

        @Override
        public void onSoftInputChanged(int height) {
            if (activity.loginHead != null) {
                if (height > 0) {
                    activity.loginHead.setVisibility(View.GONE);
                } else {
                    activity.loginHead.setVisibility(View.VISIBLE);
                }
            }
        }
    }
}
