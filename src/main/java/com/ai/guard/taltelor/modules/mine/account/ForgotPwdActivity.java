/*
 * Runs the password-recovery screen. The user enters an account, and pressing continue validates
 * it and asks the view model for the node host. Only a successful host lookup goes on to request a
 * verification code, and that result either opens the code-entry screen or shows an error. The
 * field is pre-filled from the last stored account, then the user's phone, then their email. With
 * common_type 1 the field is locked, continue only enables when the text matches the signed-in
 * user's email or phone, and a toggle can swap between the two.
 */
package com.ai.guard.taltelor.modules.mine.account;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.belvovia.common.utils.KeyboardUtils;
import com.belvovia.common.utils.LogUtils;
import com.belvovia.common.utils.NetworkUtils;
import com.belvovia.common.utils.ValidationUtils;
import com.belvovia.common.utils.ViewModelUtils;
import com.ai.a4xstandarddesign.ButtonBackgroundHelper;
import com.ai.addx.model.UserBean;
import com.ai.addx.model.response.CountryListResponse;
import com.ai.addxbase.AccountManager;
import com.ai.addxbase.mvvm.BaseToolBarActivity;
import com.ai.addxbase.util.AppFuntionHelper;
import com.ai.addxbase.util.ToastUtils;
import com.ai.addxnet.NodePreferences;
import com.ai.feedbackui.FeedbackUI;
import com.ai.guard.taltelor.R;
import com.ai.guard.taltelor.modules.home.selectCountry.SelectRegionActivity;
import com.ai.guard.taltelor.utils.AppUtils;
import com.ai.guard.taltelor.viewmodel.AccountViewModel;
import com.base.resmodule.view.CommonEditText;

import java.util.HashMap;
import java.util.Locale;

public class ForgotPwdActivity extends BaseToolBarActivity
        implements TextWatcher, View.OnClickListener {

    /**
     * Read once when the activity is constructed; it decides toolbar transparency, the translucent
     * status bar, the feedback attachment and whether errors are also shown inline on the field.
     */
    protected boolean kiwibitEnabled = AppFuntionHelper.isKIWIBIT();

    /**
     * Read from the common_type extra, defaulting to 0 when absent; only the value 1 changes
     * behaviour here.
     */
    private int commonType;//来自普通的找回密码，还是已登录状态发起修改密码
    /**
     * Stay null if reading the user fails, in which case the prefill skips them and the verify-way
     * toggle stays hidden.
     */
    private String phone;
    private String email;

    private AccountViewModel accountViewModel;
    private CommonEditText accountInput;
    private TextView continueButton;
    private TextView changeVerifyButton;

    @Override
    protected final int getLayoutId2() {
        return R.layout.activity_forgot_password;
    }


    @Override
    public String getToolBarTitle() {
        return null;
    }

    @Override
    protected final boolean isToolBarTransparent() {
        return !kiwibitEnabled;
    }

    @Override
    protected final boolean needsTranslucentStatus() {
        return !kiwibitEnabled;
    }

    @Override
    public int kbStatusBarBackgroundColor() {
        return R.color.backgroundGray;
    }

    @Override
    protected final void onInitFinished() {
        accountViewModel.updateLocale();
    }

    @Override
    protected final void initListener() {
        if (kiwibitEnabled) {
            ViewGroup feedbackAttachRoot = findViewById(R.id.feedback_attach_root);
            FeedbackUI.getInstance().attachContactUsService(feedbackAttachRoot, "forget_password_input_email");
        }
        View rightIcon = findViewById(R.id.ic_toolbar_right);
        // initObserver dereferences this view model and the views found below, so it depends on
        // this method having run first.
        accountViewModel = ViewModelUtils.get(AccountViewModel.class, this);
        // If getUser throws or returns null, the exception is logged and phone and email keep
        // whatever was read before the failure.
        try {
            phone = AccountManager.getInstance().getUser().phone;
            email = AccountManager.getInstance().getUser().getEmail();
        } catch (Exception e) {
            LogUtils.e(TAG, "get user info failed", e);
        }
        commonType = getIntent().getIntExtra("common_type", 0);
        continueButton = findViewById(R.id.tv_continue);
        changeVerifyButton = findViewById(R.id.change_verify_way);
        changeVerifyButton.setOnClickListener(this);
        accountInput = findViewById(R.id.text_input_edit_text_forgot_password_account);
        // The toolbar's right icon opens region selection with the current country; the chosen
        // locale comes back through onActivityResult.
        rightIcon.setOnClickListener(v -> SelectRegionActivity.toSelectRegionActivityForResult(getActivity(),
                accountViewModel.getCountry()));
        getMyToolBar().setRightShowDrawable(true);

        //1.从nodepref拿上一次输入的账号  2.用户的手机号或邮箱  3.没有默认账号
        String nodepAccount = NodePreferences.getInstance(this).getAccount();
        if (!TextUtils.isEmpty(nodepAccount)) {
            accountInput.setText(nodepAccount);
        } else if (!TextUtils.isEmpty(phone)) {
            accountInput.setText(phone);
        } else if (!TextUtils.isEmpty(email)) {
            accountInput.setText(email);
        } else {
            // With nothing to pre-fill, continue starts disabled until text is entered.
            continueButton.setEnabled(false);
        }

        TrackHelper.INSTANCE.trackBase(false, "forget_page", null, null, null);
        // Locked mode: the user can only switch between their own phone and email, and the switch
        // is offered only in a China locale when both are non-empty.
        if (commonType == 1) {
            accountInput.setEnabled(false);
            if (com.ai.guard.taltelor.utils.NodeUtils.isChinaLocale(ForgotPwdActivity.this) && !TextUtils.isEmpty(phone)
                    && !TextUtils.isEmpty(email)) {//支持切换
                changeVerifyButton.setVisibility(View.VISIBLE);
            }
        }
        // Sets the hint and toggle label from whether the current text equals the stored phone.
        refreshVerifyWay();
        ButtonBackgroundHelper.INSTANCE.setContinueBtn(continueButton);
    }


    @Override
    protected final void initObserver() {
        accountViewModel.forgotPasswordCodeState.observe(this, queryData -> {
            // Tracking fires on every state update before the switch, with 0 as the node code and
            // the response code as the verify code.
            trackContinueClick(0, queryData.getResponseCode());
            // cases are AccountViewModel.State ordinals
            switch (queryData.getState().ordinal()) {
                // Moves on to code entry with mode 2 and the trimmed account.
                case 1:
                    VerificationCodeActivity.toVerificationCodeActivity(getContext(), 2, getAccountTrim());
                    break;
                // On KIWIBIT builds the message appears both as an icon toast and as inline field
                // error; otherwise only a plain toast is shown.
                case 3:
                    if (kiwibitEnabled) {
                        String error = queryData.getDisplayMsg();
                        ToastUtils.showIconShort(error);
                        accountInput.setErrorText(error);
                    } else {
                        ToastUtils.showShort(queryData.getDisplayMsg());
                    }
                    break;
                // Always shows an icon toast; the inline error is added only on KIWIBIT builds.
                case 4:
                    ToastUtils.showIconShort(queryData.getDisplayMsg());
                    if (kiwibitEnabled) {
                        accountInput.setErrorText(queryData.getDisplayMsg());
                    }
                    break;
                // Shows a generic error string; any other ordinal is ignored.
                case 0:
                    ToastUtils.showShort(R.string.other_error_with_code);
                    break;
                default:
                    break;
            }
        });
        accountViewModel.selectedLocale.observe(this, countryPair -> {
            CountryListResponse.CountryItem myCountry = countryPair.first;
            // The hint changes only when the pair carries a country: email-only outside the China
            // app, email-or-phone inside it.
            if (myCountry != null) {
                if (!AppUtils.isChinaApp()) {
                    accountInput.setHint(getString(kiwibitEnabled ? R.string.b_enter_email : R.string.email));
                } else {
                    accountInput.setHint(getString(R.string.email_or_phone_number));
                }
            }
        });
        // Second step of the continue chain: the account is read again at this point, so the code
        // is requested for the text present when the lookup finishes.
        accountViewModel.nodeUrlState.observe(this, state -> {
            if (state.getState() == AccountViewModel.State.SUCCESS) {//查询成功，查询验证码，跳转
                // 请求服务器请求发送验证码
                accountViewModel.getVCodeForForgotPassword(getAccountTrim(), ForgotPwdActivity.this);
            } else {
                // A failed lookup is tracked with its response code in both the node and verify
                // slots.
                trackContinueClick(state.getResponseCode(), state.getResponseCode());
            }
        });
        accountInput.addTextChangedListener(this);
        continueButton.setOnClickListener(this);
    }

    /**
     * Sends the continue-button event with the node-lookup and verify codes in the map, passing
     * the trimmed account twice to wrapBaseParams.
     */
    private void trackContinueClick(int nHttpCode, int accHttpCode) {
        HashMap<String, Object> query_info = new HashMap<>();
        query_info.put("query_node_code", nHttpCode);
        query_info.put("verify_code", accHttpCode);
        TrackHelper.INSTANCE.trackBase(true, "forget_page", "action_area",
                "continue_btn", BaseParamsKtKt.wrapBaseParams(query_info, getAccountTrim(), getAccountTrim()));
    }

    private String getAccountTrim() {
        return accountInput.getText().trim();
    }

    @Override
    protected final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 3 with RESULT_OK and non-null data updates the locale; a missing
        // LOCALE extra reaches onSelectLocale as null.
        if (3 == requestCode) {
            if (RESULT_OK == resultCode && data != null) {
                Locale locale = (Locale) data.getSerializableExtra("LOCALE");
                accountViewModel.onSelectLocale(locale);
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        continueButton.setEnabled(!TextUtils.isEmpty(s.toString()));
        // The emptiness checks use the untrimmed text, so a field containing only spaces counts as
        // non-empty.
        if (commonType == 1) {
            if (TextUtils.isEmpty(s.toString())) {
                continueButton.setEnabled(false);
                return;
            } else {
                String account = getAccountTrim();
                UserBean currentUser = AccountManager.getInstance().getUser();
                // In locked mode, continue enables only on an exact match with the signed-in
                // user's email or phone after trimming.
                continueButton.setEnabled(account.equals(currentUser.getEmail()) || account.equals(currentUser.phone));
            }
        } else {
            continueButton.setEnabled(!TextUtils.isEmpty(s.toString()));
        }
        // Restyles the button so its background follows the enabled state just set.
        ButtonBackgroundHelper.INSTANCE.setContinueBtn(continueButton);
    }

    /**
     * Entry point; commonType travels as the common_type extra that initListener reads.
     */
    public static void toForgotPasswordActivity(Context context, int commonType) {
        Intent intent = new Intent(context, ForgotPwdActivity.class);
        intent.putExtra("common_type", commonType);
        context.startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.text_input_edit_text_node) {
            SelectRegionActivity.toSelectRegionActivityForResult(getActivity(), accountViewModel.getCountry());
        } else if (id == R.id.tv_continue) {
            KeyboardUtils.hideSoftInput(this);
            // With no network, a toast is shown and no request starts.
            if (!NetworkUtils.isNetworkAvailable(this)) {
                ToastUtils.showIconShort(R.string.phone_no_net);
                return;
            }
            String accountString = getAccountTrim();
            // The China app accepts either an email or a phone number; other builds accept email
            // only.
            boolean isEmail = ValidationUtils.checkEmail(accountString);
            //国内版本
            if (AppUtils.isChinaApp()) {
                boolean isPhoneNumber = ValidationUtils.checkPhoneNumber(accountString);
                if (!isEmail && !isPhoneNumber) {
                    ToastUtils.showIconShort(R.string.email_phone_number_invalid_tips);
                    return;
                }
            } else {
                if (!isEmail) {
                    ToastUtils.showIconShort(R.string.email_invalid_tips);
                    return;
                }
            }
            //请求node地址
            accountViewModel.queryNodeHost(ForgotPwdActivity.this, getAccountTrim());
        } else if (id == R.id.change_verify_way) {
            // Flips the field to the other contact: if it currently holds the phone it becomes the
            // email, and anything else becomes the phone.
            if (getAccountTrim().equals(phone)) {
                accountInput.setText(email);
            } else {
                accountInput.setText(phone);
            }
            refreshVerifyWay();
            ButtonBackgroundHelper.INSTANCE.setContinueBtn(continueButton);
        }
    }

    private void refreshVerifyWay() {
        // Any text other than the exact phone, including when phone is null, gets the email hint
        // and a "by phone" toggle label.
        if (!getAccountTrim().equals(phone)) {
            accountInput.setHint(getString(R.string.email));
            changeVerifyButton.setText(R.string.find_password_by_phone);
        } else {
            changeVerifyButton.setText(R.string.find_password_by_email);
            accountInput.setHint(getString(R.string.phone_number));
        }
    }


    @Override
    protected final void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy so the keyboard leak cleanup happens once the base teardown
        // is done.
        KeyboardUtils.fixSoftInputLeaks(this);
    }
}
