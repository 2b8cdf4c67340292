/*
 * Runs a sign-up screen where the user enters an account, picks a country or region and accepts
 * the terms before asking for a verification code. initView finds the views and builds the
 * agreement text with clickable phrases. initObserver wires the listeners and observes three
 * AccountViewModel LiveData streams, and it uses the views found in initView, so it must run after
 * it. A continue tap checks the input locally, then calls queryNodeHost. A successful nodeUrlState
 * calls getVCodeForRegister, and verifyCodeState then opens the verification-code screen or shows
 * an error. The RxBus subscriptions made here are dropped in onDestroy.
 */
package com.ai.guard.taltelor.modules.mine.account;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.belvovia.common.utils.KeyboardUtils;
import com.belvovia.common.utils.NetworkUtils;
import com.belvovia.common.utils.StringUtils;
import com.belvovia.common.utils.ValidationUtils;
import com.belvovia.common.utils.ViewModelUtils;
import com.ai.addx.model.response.CountryListResponse;
import com.ai.addxbase.BaseCoreSwap;
import com.ai.addxbase.mvvm.BaseToolBarActivity;
import com.ai.addxbase.util.AppFuntionHelper;
import com.ai.addxbase.util.ToastUtils;
import com.ai.addxbase.view.NotificationDialog;
import com.ai.addxbase.view.dialog.CommonCornerDialog;
import com.ai.addxsettings.manager.DispatchingClickListener;
import com.ai.feedbackui.FeedbackUI;
import com.ai.guard.taltelor.R;
import com.ai.guard.taltelor.modules.home.selectCountry.SelectRegionActivity;
import com.ai.guard.taltelor.utils.AppUtils;
import com.ai.guard.taltelor.viewmodel.AccountViewModel;
import com.base.resmodule.view.CommonEditText;
import com.blankj.rxbus.RxBus;
import com.google.android.material.checkbox.MaterialCheckBox;

import java.util.HashMap;
import java.util.Locale;

/**
 * The activity is its own click and checked-change listener, so onClick serves both the region
 * arrow and the continue button, and onCheckedChanged serves the agreement checkbox.
 */
public class RegisterActivity extends BaseToolBarActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    private TextView countryText;
    private AccountViewModel accountViewModel;
    private TextView continueButton;
    private CommonEditText accountInput;
    private MaterialCheckBox agreementCheckBox;
    /**
     * Read once when the activity is built; it selects alternate strings and colours, hides the
     * toolbar and turns on inline error text.
     */
    private boolean isKiwibitApp = AppFuntionHelper.isKIWIBIT();
    /**
     * Passed as the link highlight colour; a colour int of 0 is fully transparent, so tapped
     * phrases show no highlight block.
     */
    public static final int DEFAULT_FLAG = 0;
    /**
     * Boxed flag that is false until the region notice dialog has been shown; it is unboxed by the
     * negation in onClick.
     */
    private Boolean dialogShown = false;

    protected final boolean isToolbarVisible() {
        return !isKiwibitApp;
    }

    @Override
    protected final boolean isToolBarTransparent() {
        return !isKiwibitApp;
    }

    @Override
    public String getToolBarTitle() {
        return null;
    }

    @Override
    public int kbStatusBarBackgroundColor() {
        return R.color.backgroundGray;
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected final void initView() {
        // The toolbar is shown only when isKiwibitApp is false.
        getMyToolBar().setVisibility(isToolbarVisible() ? View.VISIBLE : View.GONE);
        FeedbackUI.getInstance().attachContactUsService((ViewGroup) findViewById(R.id.feedback_attach_root), "register_signup");
        accountViewModel = ViewModelUtils.get(AccountViewModel.class, this);
        continueButton = findViewById(R.id.tv_continue);
        countryText = findViewById(R.id.text_input_edit_text_node);
        // The label starts out as a placeholder string. hasCountrySelected compares the label with
        // that same string, so the two must stay in step.
        if (isKiwibitApp) {
            countryText.setText(R.string.b_country_region);
            countryText.setTextColor(getResources().getColor(R.color.onSurfaceVariant));
        } else {
            countryText.setText(R.string.country_region);
            countryText.setTextColor(getResources().getColor(R.color.color_999999));
        }

        TextView agreementText = findViewById(R.id.tv_agreement);
        // Without LinkMovementMethod the clickable spans in this TextView would not receive taps.
        agreementText.setMovementMethod(LinkMovementMethod.getInstance());
        agreementText.setHighlightColor(DEFAULT_FLAG);
        String agreement = getString(R.string.understanc_agree);
        String userAgreement = getString(R.string.user_agreement);
        String privacyPolicy = getString(R.string.privacy_policy);
        // The full sentence is built first, and each adapterSpanString call below is given the
        // whole text plus one phrase to style and make clickable.
        String agreementString = agreement + " " + userAgreement + " " + getString(R.string.and) + " " + privacyPolicy;
        SpannableString spannableString = new SpannableString(agreementString);
        // Here the default sentence built above is discarded and rebuilt from the alternate
        // strings. The listeners get indexes 0 and 1, while the other branch uses 2 and 3.
        if (isKiwibitApp) {
            agreement = getString(R.string.b_read_and_agree);
            userAgreement = getString(R.string.b_user_agreement);
            privacyPolicy = getString(R.string.b_privacy_policy);
            agreementString = agreement + " " + userAgreement + " " + getString(R.string.and) + " " + privacyPolicy;
            spannableString = new SpannableString(agreementString);
            StringUtils.adapterSpanString(spannableString, agreementString, userAgreement, getResources().getColor(R.color.onSurfaceVariant), true, new RegisterAgreementClickListener(this, 0));
            StringUtils.adapterSpanString(spannableString, agreementString, privacyPolicy, getResources().getColor(R.color.onSurfaceVariant), true, new RegisterAgreementClickListener(this, 1));
        } else {
            StringUtils.adapterSpanString(spannableString, agreementString, userAgreement, getResources().getColor(R.color.black), true, new RegisterAgreementClickListener(this, 2));
            StringUtils.adapterSpanString(spannableString, agreementString, privacyPolicy, getResources().getColor(R.color.black), true, new RegisterAgreementClickListener(this, 3));
        }
        agreementText.setText(spannableString);
        agreementCheckBox = findViewById(R.id.cb_agreement);
        accountInput = findViewById(R.id.text_input_edit_text_register_account);
        // When AppUtils.isChinaApp() is true a phone number is also accepted, which matches the
        // validation in onClick.
        if (AppUtils.isChinaApp()) {
            accountInput.setHint(getString(R.string.email_or_phone_number));
        } else {
            accountInput.setHint(getString(R.string.email));
        }

        // Two page-view tracking events; the second is scoped to button_area.
        TrackHelper.INSTANCE.trackBase(false, "sign_up_page", null, null, null);
        TrackHelper.INSTANCE.trackBase(false, "sign_up_page", "button_area",null,null);
    }



    @Override
    protected final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 3 with RESULT_OK and non-null data is handled. The chosen Locale, read
        // from the "LOCALE" extra, is handed to the view model.
        if (3 == requestCode) {
            if (Activity.RESULT_OK == resultCode) {
                if (data != null) {
                    Locale locale = (Locale) data.getSerializableExtra("LOCALE");
                    accountViewModel.onSelectLocale(locale);
                }
            }
        }
    }

    private static boolean allNonEmpty(Editable... editables) {
        boolean ret = true;

        for (int i = 0; i < editables.length; i++) {
            if (editables[i].toString().trim().isEmpty()) {
                ret = false;
            }
        }
        return ret;
    }

    @Override
    protected final void initObserver() {
        continueButton.setOnClickListener(this);
        agreementCheckBox.setOnCheckedChangeListener(this);
        findViewById(R.id.image_arrow).setOnClickListener(this);
        accountInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence txt, int strt, int count, int end) {
            }

            @Override
            public void onTextChanged(CharSequence txt, int strt, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable edt) {
                // Enabling needs non-blank text and a selected country only. The agreement
                // checkbox does not affect enabling; it only changes the background in
                // updateContinueButton.
                boolean enable = allNonEmpty(edt) && hasCountrySelected();
                continueButton.setEnabled(enable);
                updateContinueButton();
            }
        });
        RxBus.getDefault().subscribe(this, "RETRY_GET_PUSH_TOKEN", new RxBus.Callback<Object>() {
            @Override
            public void onEvent(Object o) {
                String text = accountInput != null ? accountInput.getText() : null;
            }
        });
        // A pair with a null country item is ignored. Otherwise the label shows the item's name in
        // the "selected" colour, which also makes hasCountrySelected return true.
        accountViewModel.selectedLocale.observe(this, pair -> {
            CountryListResponse.CountryItem node = pair.first;
            if (node == null) {
                return;
            }
            Locale locale = pair.second;
            countryText.setText(node.getName());
            if (isKiwibitApp) {
                countryText.setTextColor(getResources().getColor(R.color.onBackground));
            } else {
                countryText.setTextColor(getResources().getColor(R.color.color_333333));
            }
            boolean enable = allNonEmpty(accountInput.getEditableText()) && hasCountrySelected();
            continueButton.setEnabled(enable);
            updateContinueButton();
        });
        // Every code-request result is tracked first, with query_node_code fixed at 0 and
        // send_code set to the response code.
        accountViewModel.verifyCodeState.observe(this, result -> {
            trackSignUpClick(0, result.getResponseCode());
            switch (result.getState()) {
                // Both wrong-input states show a toast; the inline field error is added only when
                // isKiwibitApp is true.
                case WRONG_TEXT_WORD:
                case WRONG_TEXT_ACCOUNT:
                    if (isKiwibitApp) {
                        accountInput.setErrorText(result.getDisplayMsg());
                    }
                    ToastUtils.showIconShort(result.getDisplayMsg());
                    break;
                case WRONG_TOAST:
                    ToastUtils.showIconShort(result.getDisplayMsg());
                    break;
                case WRONG_DIALOG:
                    showAlreadyRegisterDialog();
                    break;
                case ERROR:
                    ToastUtils.showIconShort(R.string.error_no_net);
                    break;
                case SUCCESS:
                    // Opens the verification screen with mode 1 and the same trimmed account that
                    // was sent.
                    VerificationCodeActivity.toVerificationCodeActivity(RegisterActivity.this, 1, getAccountText());
                    break;
            }
        });
        // Second stage of the continue chain. A successful node lookup requests the code; any
        // other state is tracked with the response code in both fields.
        accountViewModel.nodeUrlState.observe(RegisterActivity.this, result -> {
            if (result.getState() == AccountViewModel.State.SUCCESS) {
                accountViewModel.getVCodeForRegister(RegisterActivity.this, getAccountText());
            } else {
                trackSignUpClick(result.getResponseCode(), result.getResponseCode());
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.image_arrow) {
            SelectRegionActivity.toSelectRegionActivityForResult(getActivity(), accountViewModel.getCountry(), "sign up", getAccountText());
        } else if (id == R.id.tv_continue) {
            // With no network nothing more happens and no message is shown.
            KeyboardUtils.hideSoftInput(this);
            if (NetworkUtils.isNetworkAvailable(this)) {
                // Writes the trimmed text back so the field shows exactly the account that will be
                // validated and sent.
                accountInput.setText(getAccountText());
                accountInput.clearFocus();
                // The checks run in order: account format, then the agreement checkbox, then the
                // one-time notice. Each failure returns before any request goes out.
                boolean isEmailInput = ValidationUtils.checkEmail(getAccountText());
                if (AppUtils.isChinaApp()) {
                    boolean isPhoneInput = ValidationUtils.checkPhoneNumber(getAccountText());
                    if (!isEmailInput && !isPhoneInput) {
                        ToastUtils.showIconShort(R.string.email_phone_number_invalid_tips);
                        return;
                    }
                } else {
                    if (!isEmailInput) {
                        if (isKiwibitApp) {
                            accountInput.setErrorText(BaseCoreSwap.INSTANCE.resConfig(R.string.email_invalid_tips).config());
                        }
                        ToastUtils.showIconShort(R.string.email_invalid_tips);
                        return;
                    }
                }

                // This check is needed here because the button's enabled state ignores the
                // checkbox.
                if (!agreementCheckBox.isChecked()) {
                    ToastUtils.showIconShort(getString(R.string.select_terms));
                    return;
                }

                // The region sharing notice is shown once before the first request goes out
                if (!dialogShown) {
                    // On this tap only the dialog is shown and the flag is set, and this method
                    // does not call queryNodeHost. A later tap takes the else branch.
                    NotificationDialog dialog = new NotificationDialog(this);
                    if (isKiwibitApp) {
                        dialog.setMessage(R.string.b_region_share_pop_up);
                        dialog.setBtnText(R.string.b_general_got_it_btn);
                    } else {
                        dialog.setMessage(R.string.registrationsharing);
                        dialog.setBtnText(R.string.got_it);
                    }
                    dialog.setOnButtonClickedListener(new BindSuccessListener(dialog, 3));
                    dialog.show();
                    dialogShown = true;
                } else {
                    // Starts the request chain that nodeUrlState and verifyCodeState continue.
                    accountViewModel.queryNodeHost(this, getAccountText());
                }
            }
        }
    }

    private String getAccountText() {
        return accountInput.getText().toString().trim();
    }

    /**
     * The message depends on whether the account parses as a phone number. The sign-in button
     * dispatches action 20 with that account.
     */
    public void showAlreadyRegisterDialog() {
        String account = getAccountText();
        boolean phone = ValidationUtils.checkPhoneNumber(account);
        CommonCornerDialog dialog = new CommonCornerDialog(this);
        dialog.setLeftText(R.string.cancel)
                .setMessage(phone ? R.string.phone_already_register : R.string.already_register)
                .setRightText(AppFuntionHelper.isKIWIBIT() ? R.string.b_sign_in : R.string.sign_in)
                .setRightClickListener(new DispatchingClickListener(20, this, account));
        dialog.show();
    }

    /**
     * A country counts as chosen when the label is non-empty and differs from the placeholder set
     * in initView. For example, the placeholder itself gives false, and a country name set by the
     * selectedLocale observer gives true.
     */
    private boolean hasCountrySelected() {
        if (isKiwibitApp) {
            return !TextUtils.isEmpty(countryText.getText()) && !(getResources().getString(R.string.b_country_region).equals(countryText.getText()));
        } else {
            return !TextUtils.isEmpty(countryText.getText()) && !(getResources().getString(R.string.country_region).equals(countryText.getText()));
        }

    }


    @Override
    protected final void onResume() {
        super.onResume();
        // The view model is asked to refresh the locale on every resume, including the first.
        accountViewModel.updateLocale();
    }

    @Override
    protected final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A REGISTER_COMPLETED event closes this screen. unregister(this) in onDestroy removes
        // this subscription together with the one made in initObserver.
        RxBus.getDefault().subscribe(this, "REGISTER_COMPLETED", new RxBus.Callback<Object>() {
            @Override
            public void onEvent(Object o) {
                finish();
            }
        });
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (buttonView.getId() == R.id.cb_agreement) {
            // This is the same enable rule used in the text watcher and the locale observer, so
            // all three must be kept identical.
            continueButton.setEnabled(allNonEmpty(accountInput.getEditableText()) && hasCountrySelected());
            updateContinueButton();
        }
    }

    /**
     * The theme background is used only when the button is enabled and the terms are checked. For
     * example, text and a country with the box unchecked leave the button enabled but with the
     * faded background.
     */
    private void updateContinueButton() {
        if (continueButton.isEnabled() && agreementCheckBox.isChecked()) {
            continueButton.setBackgroundResource(R.drawable.a4x_shape_rect_theme_half_circle);
        } else {
            continueButton.setBackgroundResource(R.drawable.bg_fill_theme_color_a50_corners_whole);
        }
    }

    @Override
    protected final void onDestroy() {
        super.onDestroy();
        KeyboardUtils.fixSoftInputLeaks(this);
        RxBus.getDefault().unregister(this);
    }

    /**
     * The first argument is stored as query_node_code and the second as send_code. The trimmed
     * account is passed twice to wrapBaseParams.
     */
    private void trackSignUpClick(int sendCodeState, int unauthorized) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("query_node_code", sendCodeState);
        params.put("send_code", unauthorized);
        TrackHelper.INSTANCE.trackBase(true, "sign_up_page", "button_area", "continue_btn", BaseParamsKtKt.wrapBaseParams(params, getAccountText(), getAccountText()));
    }

}
