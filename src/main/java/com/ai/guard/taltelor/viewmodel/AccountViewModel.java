/*
 * Drives the login, registration, verification-code and account screens. Each public method builds
 * a request entry, sends it through ApiClient and reports the outcome on one of the
 * MutableLiveData fields that screens observe. Code-related replies mostly go through the
 * AccountViewModel$...Callback classes, which call back into postErrorState and
 * postStateWithoutMessage; postErrorState maps a negative server result to a State plus a
 * localized message. Login replies pass through handleLoginUser, which either finishes the login
 * or opens a verification page first. Requests are registered with addSubscription, and
 * wakeUpSubscription is also kept in a field so stopNetWorkCheck and onCleared can cancel it.
 */
package com.ai.guard.taltelor.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationManagerCompat;
import androidx.lifecycle.MutableLiveData;

import com.belvovia.common.utils.LocaleHelper;
import com.belvovia.common.utils.LogUtils;
import com.belvovia.common.utils.SharedPrefs;
import com.belvovia.common.utils.ValidationUtils;
import com.ai.addx.model.DeviceBean;
import com.ai.addx.model.UserBean;
import com.ai.addx.model.request.AccountEntry;
import com.ai.addx.model.request.BaseEntry;
import com.ai.addx.model.request.CheckVCodeEntry;
import com.ai.addx.model.request.CountryEntry;
import com.ai.addx.model.request.NodeUrlEntry;
import com.ai.addx.model.request.SerialNoEntry;
import com.ai.addx.model.request.VerificationCodeEntry;
import com.ai.addx.model.request.VerifyEntry;
import com.ai.addx.model.request.WakeUpEntry;
import com.ai.addx.model.response.BaseResponse;
import com.ai.addx.model.response.CountryListResponse;
import com.ai.addx.model.response.GetSingleDeviceResponse;
import com.ai.addx.model.response.LoginResponse;
import com.ai.addx.model.response.NodeUrlResponse;
import com.ai.addxbase.AccountManager;
import com.ai.addxbase.BaseSdk;
import com.ai.addxbase.CodeCallback;
import com.ai.addxbase.GlobalSwap;
import com.ai.addxbase.helper.security.AccountSecurityHelper;
import com.ai.addxbase.mvvm.RxViewModel;
import com.ai.addxbase.util.AppFuntionHelper;
import com.ai.addxbase.util.ToastUtils;
import com.ai.addxnet.ApiClient;
import com.ai.addxnet.HttpSubscriber;
import com.ai.addxnet.NodePreferences;
import com.ai.addxnet.ProgressSubscriber;
import com.ai.addxsettings.ui.aiassistant.CarMarkRequestCallback;
import com.ai.guard.taltelor.CallbackDispatcher;
import com.ai.guard.taltelor.R;
import com.ai.guard.taltelor.engagement.G0PaywallHostProvidersFactory;
import com.ai.guard.taltelor.modules.mine.account.AccountResultData;
import com.ai.guard.taltelor.modules.mine.account.BaseParamsKtKt;
import com.ai.guard.taltelor.modules.mine.account.LoginAndRegisterActivity;
import com.ai.guard.taltelor.modules.mine.account.NodeUrlResultData;
import com.ai.guard.taltelor.modules.mine.account.TrackHelper;
import com.ai.guard.taltelor.utils.JumpUtils;
import com.ai.guard.taltelor.utils.Utils;
import com.alibaba.fastjson.JSON;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import rx.Subscription;

import cache.file.Preferences;
import app.account.login.LoginSuccessConsumer;
import com.belvovia.common.rxjava.BaseSubscriber;
import app.push.PushFacade;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Account results use the State enum below, while wakeUpDeviceData uses RxViewModel.State.
 */
public class AccountViewModel extends RxViewModel {
    /**
     * SUCCESS carries the country list; ERROR carries null.
     */
    public MutableLiveData<Pair<State, List<CountryListResponse.CountryItem>>> countryListState = new MutableLiveData<>();
    /**
     * getCountry reads the selected item's code from here and falls back to the US code while it
     * is empty.
     */
    public MutableLiveData<Pair<CountryListResponse.CountryItem, Locale>> selectedLocale = new MutableLiveData<>();
    public MutableLiveData<AccountResultData> loginState = new MutableLiveData<>();
    /**
     * Written by the login-code, phone/email-code and register-code callbacks, so an observer sees
     * the latest of these replies without knowing which request produced it.
     */
    public MutableLiveData<AccountResultData> verifyCodeState = new MutableLiveData<>();
    public MutableLiveData<AccountResultData> passwordWrongCodeState = new MutableLiveData<>();
    /**
     * Written both through BindAccountCallback from checkVCodeForPhoneEmail and by the anonymous
     * subscriber in checkVCode.
     */
    public MutableLiveData<AccountResultData> bindAccountState = new MutableLiveData<>();
    public MutableLiveData<AccountResultData> forgotPasswordCodeState = new MutableLiveData<>();
    public MutableLiveData<AccountResultData> passwordVerifyState = new MutableLiveData<>();
    public MutableLiveData<AccountResultData> deleteAccountState = new MutableLiveData<>();

    /**
     * Only ever set to SUCCESS with result 0, by unregisterPush.
     */
    public MutableLiveData<AccountResultData> unregisterPushState= new MutableLiveData<>();
    /**
     * Filled by queryNodeHost: success carries the node URL, and errors carry the server result or
     * -99999.
     */
    public MutableLiveData<NodeUrlResultData> nodeUrlState = new MutableLiveData<>();
    /** Wake-up of a sleeping camera from the home page: state and (sn, reloaded device). */
    public MutableLiveData<kotlin.Pair<RxViewModel.State, kotlin.Pair<String, DeviceBean>>> wakeUpDeviceData = new MutableLiveData<>();
    /**
     * Kept in addition to addSubscription so stopNetWorkCheck can cancel just the wake-up chain;
     * it is null when no wake-up is running.
     */
    private Subscription wakeUpSubscription;

    public AccountViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Uses setValue, so it must be called on the main thread, as the callbacks'
     * observeOn(mainThread) ensures. Example: -1031, -1032 and -1034 all give WRONG_TEXT_WORD with
     * the invalid-code text. -1035 and -1028 share the request-too-frequent text but give
     * WRONG_TEXT_WORD and WRONG_TOAST respectively. The result code is always kept in the posted
     * AccountResultData.
     */
    void postErrorState(MutableLiveData<AccountResultData> liveData, String account, int result) {
        State state;
        String message;
        // The account only matters for -1011, where it picks the phone or the email invalid text.
        boolean isPhone = ValidationUtils.checkPhoneNumber(account);
        switch (result) {
            case -1001:
                state = State.WRONG_TEXT_ACCOUNT;
                message = GlobalSwap.INSTANCE.resConfig(R.string.email_unregister_tips).config();
                break;
            case -1027:
                state = State.WRONG_CODE_NEEDED;
                message = GlobalSwap.INSTANCE.resConfig(R.string.verificatio_code_require).config();
                break;
            case -1034:
            case -1032:
            case -1031:
                state = State.WRONG_TEXT_WORD;
                message = GlobalSwap.INSTANCE.resConfig(R.string.error_vaild_code).config();
                break;
            case -1026:
                state = State.WRONG_TOAST;
                message = GlobalSwap.INSTANCE.resConfig(R.string.password_code_error).config();
                break;
            case -1036:
                state = State.WRONG_TEXT_WORD;
                message = GlobalSwap.INSTANCE.resConfig(R.string.verification_code_expired).config();
                break;
            case -1035:
                state = State.WRONG_TEXT_WORD;
                message = GlobalSwap.INSTANCE.resConfig(R.string.request_frequent).config();
                break;
            case -1033:
            case -1028:
                state = State.WRONG_TOAST;
                message = GlobalSwap.INSTANCE.resConfig(R.string.request_frequent).config();
                break;
            case -1021:
                state = State.WRONG_TEXT_WORD;
                message = GlobalSwap.INSTANCE.resConfig(R.string.pwd_error).config();
                break;
            case -1012:
                state = State.WRONG_TEXT_WORD;
                message = GlobalSwap.INSTANCE.resConfig(R.string.password_or_code_invalid).config();
                break;
            case -1011:
                state = State.WRONG_TEXT_ACCOUNT;
                message = GlobalSwap.INSTANCE.resConfig(isPhone ? R.string.phone_number_invalid_tips : R.string.email_invalid_tips).config();
                break;
            case -1002:
                // WRONG_DIALOG carries an empty message, so the observer has no server text to
                // show.
                state = State.WRONG_DIALOG;
                message = "";
                break;
            default:
                // Any code not listed above, including unknown negatives, falls back to a toast
                // with the generic error-with-code text.
                state = State.WRONG_TOAST;
                message = GlobalSwap.INSTANCE.resConfig(R.string.other_error_with_code).config();
                break;
        }
        liveData.setValue(new AccountResultData(state, result, message));
    }
    /**
     * Posts a state with an empty message; like postErrorState, this uses setValue and needs the
     * main thread.
     */
    void postStateWithoutMessage(MutableLiveData<AccountResultData> liveData, State state, int result) {
        liveData.setValue(new AccountResultData(state, result, ""));
    }
    /**
     * Resolves resId through GlobalSwap, the same way postErrorState builds its messages, so
     * callers can override the default text for a code.
     */
    void postStateWithResId(MutableLiveData<AccountResultData> liveData, State state, int result, int resId) {
        String message =
                GlobalSwap.INSTANCE.resConfig(resId).config();
        liveData.setValue(new AccountResultData(state, result, message));
    }
    /**
     * Reapplies the locale that onSelectLocale cached under CACHE_NODE_LOCALE, or the system
     * locale if none is stored. It goes through onSelectLocale again, so the country is queried
     * once more.
     */
    public void updateLocale() {
        Object obj = Preferences.getInstance(false).getSerializable("CACHE_NODE_LOCALE");
        // The cast holds because onSelectLocale is the writer of this key shown here and stores a
        // Locale.
        Locale nodeLocale = obj == null ? LocaleHelper.getSystemLocale(getApplication()) : (Locale) obj;
        onSelectLocale(nodeLocale);
    }

    /**
     * login_code is always sent as 0, while loginCode is reported as encry_code; wrapBaseParams
     * adds the email and phone.
     */
    private static void trackSignInFailure(int queryNodeCode, int loginCode, String email, String phone) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("query_node_code", queryNodeCode);
        params.put("login_code", 0);
        params.put("encry_code", loginCode);
        BaseParamsKtKt.wrapBaseParams(params, email, phone);
        TrackHelper.INSTANCE.trackCustom("sign_in_fail", params);
    }

    /**
     * Passes 0 as loginCode, so encry_code is 0 and only query_node_code carries the failure code.
     */
    static void trackSignInFailureDefault(int queryNodeCode,String email, String phone) {
        trackSignInFailure(queryNodeCode, 0, email, phone);
    }

    /**
     * Duration is measured on the elapsedRealtime clock from startTime. code is added only on
     * failure and err_msg only when msg is non-null. Example: a success yields
     * country_list_success with just duration and from.
     */
    static void trackCountryListResult(
            String from,
            @Nullable String msg,
            boolean success,
            int code,
            long startTime) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("duration", SystemClock.elapsedRealtime() - startTime);
        if(!success) {
            params.put("code", code);
        }
        params.put("from", from);
        if (msg != null) {
            params.put("err_msg", msg);
        }
        String event = "country_list_success";
        if(!success) {
            event =  "country_list_fail";
        }
        TrackHelper.INSTANCE.trackCustom(event, params);
    }

    public void getCountryList(String from, String fromDesc) {
        // Taken before the request is built, so the tracked duration covers the whole round trip.
        long mTrackStartTime = SystemClock.elapsedRealtime();
        BaseEntry baseEntry = new BaseEntry();
        // Results use postValue, so they would also be delivered if this subscriber ran off the
        // main thread.
        addSubscription(ApiClient.getInstance().getCountryList(baseEntry)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<CountryListResponse>() {
                    @Override
                    public void doOnNext(CountryListResponse countryListResponse) {
                        // Only result 0 counts as success; any other value, positive ones
                        // included, posts ERROR with a null list.
                        if (countryListResponse.getResult() == 0) {
                            countryListState.postValue(Pair.create(State.SUCCESS, countryListResponse.getData()));
                            AccountViewModel.trackCountryListResult(from, null, true,
                                    countryListResponse.getResult(), mTrackStartTime);
                        } else {
                            countryListState.postValue(Pair.create(State.ERROR, null));
                            AccountViewModel.trackCountryListResult(from, null, false,
                                    countryListResponse.getResult(), mTrackStartTime);
                        }
                    }

                    @Override
                    public void doOnError(Throwable e) {
                        countryListState.postValue(Pair.create(State.ERROR, null));
                        // Stream errors are tracked with the fixed code 10000 and the exception
                        // message.
                        AccountViewModel.trackCountryListResult(from, e.getMessage(), false,  10000, mTrackStartTime);
                    }
                }));
    }

    /**
     * checkPhoneNumber decides whether the account fills the phone or the email field; the reply
     * lands on verifyCodeState through PhoneEmailCodeCallback.
     */
    public void getVCodeForPhoneEmail(String account, Activity activity) {
        final VerificationCodeEntry vce = new VerificationCodeEntry();

        if (ValidationUtils.checkPhoneNumber(account)) {
            vce.phone = account;
        } else {
            vce.setEmail(account);
        }
        addSubscription(ApiClient.getInstance().getVCodeForBindPhoneEmail(vce)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AccountViewModel$PhoneEmailCodeCallback(activity, this, account)));
    }

    /**
     * Only the code is sent. The account goes to BindAccountCallback, which writes it into the
     * cached user and NodePreferences once the check succeeds.
     */
    public void checkVCodeForPhoneEmail(Activity activity, String code, String account) {
        CheckVCodeEntry checkVCodeEntry = new CheckVCodeEntry();
        checkVCodeEntry.setCode(code);
        addSubscription(ApiClient.getInstance().checkVCodeForBindPhoneEmail(checkVCodeEntry)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AccountViewModel$BindAccountCallback(activity, this, account)));
    }

    /**
     * Unlike checkVCodeForPhoneEmail, the account is sent with the code and the cached user is not
     * touched on success. Results land on bindAccountState.
     */
    public void checkVCode(Activity activity, String code, String account) {
        final CheckVCodeEntry entry = new CheckVCodeEntry();
        entry.setCode(code);
        if (ValidationUtils.checkPhoneNumber(account)) {
            entry.phone = account;
        } else {
            entry.setEmail(account);
        }
        addSubscription(ApiClient.getInstance().checkVCode(entry,
                new ProgressSubscriber<BaseResponse>(activity, false) {
                    @Override
                    public void doOnNext(BaseResponse baseResponse) {
                        int result = baseResponse.getResult();
                        if (result < 0) {
                            // Here -1021 gets the verification-code-not-right text, where
                            // postErrorState would show the password error text for the same code.
                            if (result == -1021) {
                                postStateWithResId(bindAccountState, State.WRONG_TEXT_WORD, result, R.string.verification_code_not_right);
                            } else {
                                postErrorState(bindAccountState, account, result);
                            }
                            return;
                        }
                        NodePreferences nodePreferences = NodePreferences.getInstance(activity);
                        nodePreferences.setAccount(account);
                        postStateWithoutMessage(bindAccountState, State.SUCCESS, result);
                    }

                    @Override
                    public void doOnError(Throwable e) {
                        e.printStackTrace();
                        ToastUtils.showShort(R.string.error_no_net);
                    }
                }));
    }

    /**
     * Picks the first available Locale whose country matches countryCode, ignoring case, and hands
     * it to onSelectLocale. If none matches, nothing happens. Example: us matches the first locale
     * reporting country US, whatever its language.
     */
    public void onSelectLocale(String countryCode) {
        Locale[] availableLocales = Locale.getAvailableLocales();
        for (Locale availableLocale : availableLocales) {
            if (availableLocale.getCountry().equalsIgnoreCase(countryCode.toUpperCase())) {
                onSelectLocale(availableLocale);
                return;
            }
        }
    }

    /**
     * Sets the country on BaseSdk and caches the locale for updateLocale before the country
     * request is sent. The reply, together with this locale, is handled by CountryLookupObserver.
     */
    public void onSelectLocale(@NonNull Locale locale) {
        BaseSdk.getInstance().setCountryNo(locale.getCountry());
        Preferences.getInstance(false).put("CACHE_NODE_LOCALE", locale);
        CountryEntry entry = new CountryEntry();
        entry.setCountry(locale.getCountry());
        addSubscription(ApiClient.getInstance().getCountry(entry)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CountryLookupObserver(this, locale)));
    }

    /**
     * Shortcut that asks for the version flag.
     */
    public void startLogin(Activity activity, String account, String pwd, String code) {
        startLogin(activity, account, pwd, code, true);
    }

    /**
     * loginType is set only for code logins: 2 for phone and 1 for email. A password login leaves
     * the entry's default. The version flag is sent only in the Taltelor app and only when the
     * caller asks for it.
     */
    public void startLogin(Activity activity, String account, String pwd, String code, boolean isNeedVerifyVersion/*是否需要验证版本号*/) {
        AccountEntry accountEntry = new AccountEntry();
        if (ValidationUtils.checkPhoneNumber(account)) {
            accountEntry.phone = account;
            if (!TextUtils.isEmpty(code)) {
                accountEntry.loginType = 2;
            }
        } else {
            accountEntry.setEmail(account);
            if (!TextUtils.isEmpty(code)) {
                accountEntry.loginType = 1;
            }
        }

        if (AppFuntionHelper.IsTaltelor() && isNeedVerifyVersion) {
            accountEntry.setVerifyVersion(1);
        }

        // Code and password are both set whatever the login type, so an empty code still goes out
        // in the entry.
        accountEntry.code = code;
        accountEntry.setPassword(pwd);
        LogUtils.d("AccountViewModel", "start login, loginType=" + accountEntry.loginType);
        TrackHelper.INSTANCE.trackCustom(
                "start_login_request", BaseParamsKtKt.wrapBaseParams(null, accountEntry.getEmail(), accountEntry.phone));
        // The encryption check runs first; its callback handles a failing check code. flatMap then
        // hands the check's result to CarMarkRequestCallback with type 2, the entry and the plain
        // password, and its Observable supplies the LoginResponse received below.
        addSubscription(AccountSecurityHelper.checkIfPasswordEncryptionRequired(accountEntry.getEmail(), accountEntry.phone,
                        checkCode -> {
                            // The encryption check failed: the login request is not sent.
                            ToastUtils.showShort(R.string.other_error_with_code);
                            trackSignInFailureDefault(checkCode, accountEntry.getEmail(), accountEntry.phone);
                            return kotlin.Unit.INSTANCE;
                        })
                .flatMap((Func1) new CarMarkRequestCallback(2, accountEntry, pwd))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<LoginResponse>(activity, false) {

                    @Override
                    public void doOnError(Throwable e) {
                        // A stream error only shows a toast and is tracked with -99999; loginState
                        // is not posted.
                        ToastUtils.showShort(R.string.other_error_with_code);
                        trackSignInFailureDefault(-99999, accountEntry.getEmail(), accountEntry.phone);
                    }

                    @Override
                    public void doOnNext(LoginResponse loginResponse) {
                        if (loginResponse.getResult() < 0) {
                            // A negative result is both posted on loginState and tracked with the
                            // same code.
                            postErrorState(loginState, account, loginResponse.getResult());
                            trackSignInFailureDefault(loginResponse.getResult(), accountEntry.getEmail(), accountEntry.phone);
                        } else {
                            UserBean data = loginResponse.getData();
                            // Success is tracked only when data is present, but handleLoginUser is
                            // still called with null data, which goes straight to its accept(null)
                            // branch.
                            if (data != null) {
                                HashMap<String, Object> params = new HashMap<>();
                                params.put("need_auth_type",
                                        data.getNeedAuthType());
                                TrackHelper.INSTANCE.trackCustom(
                                        "login_request_success", params);
                            }
                            handleLoginUser(activity, loginResponse.getData(), AccountViewModel.this, account);
                        }
                    }
                }));
    }

    /**
     * Same login flow with the version flag turned off.
     */
    public void startLoginDebug(Activity activity, String account, String pwd, String code) {
        startLogin(activity, account, pwd, code, false);
    }

    /**
     * When the user needs extra authentication, the response's token is set on ApiClient and its
     * tracker token is set as temporary before the verification page opens. The page's TwoFaAction
     * events go to a CallbackDispatcher that wraps the consumer with 25. Otherwise, including a
     * null user, the consumer is accepted with null right away.
     */
    static void handleLoginUser(Context context, UserBean userBean, AccountViewModel viewModel, String account) {
        LoginSuccessConsumer loginSuccesssConsumer = new LoginSuccessConsumer(context, userBean, viewModel, account);
        if (userBean != null && userBean.needAuth()) {
            // Two-factor verification is required before the login can complete
            ApiClient.getInstance().setmToken(userBean.getToken().getToken());
            AccountManager.getInstance().setTemporaryTrackerToken(userBean.getTrackerToken());
            String accountStr = "";
            int verifyType = 0;
            // Email wins over phone: email gives verifyType 0 and phone gives 1. If both are null,
            // targetNumber is empty and verifyType stays 0.
            if (userBean.getEmail() != null) {
                accountStr = userBean.getEmail();
                verifyType = 0;
            } else if (userBean.getPhone() != null) {
                accountStr = userBean.getPhone();
                verifyType = 1;
            }
            GlobalSwap.INSTANCE.openFlutterPage("flutter_verify_code_page",
                            new kotlin.Pair<String, Object>("verifyType", verifyType),
                            new kotlin.Pair<String, Object>("needAuthType", userBean.getNeedAuthType()),
                            new kotlin.Pair<String, Object>("targetNumber", accountStr),
                            new kotlin.Pair<String, Object>("codeSendScene", 3),
                            new kotlin.Pair<String, Object>("userDeviceId", BaseSdk.getInstance().getUserDeviceId()),
                            new kotlin.Pair<String, Object>("userDeviceName", BaseSdk.getInstance().getUserDeviceName()))
                    .addListenerAutoRemove("TwoFaAction",
                            new CallbackDispatcher(loginSuccesssConsumer, 25));

            TrackHelper.INSTANCE.trackCustom("start_open_one_fa_page", null);
        } else {
            loginSuccesssConsumer.accept(null);
        }
    }

    /**
     * The account is always sent as a phone with a code, with no encryption check and no version
     * flag. The start event is tracked without params. Reply handling matches startLogin.
     */
    public void startLoginQuick(Activity activity, String account, String code) {
        AccountEntry accountEntry = new AccountEntry();
        accountEntry.phone = account;
        accountEntry.code = code;
        TrackHelper.INSTANCE.trackCustom("start_login_request", null);
        addSubscription(ApiClient.getInstance().login(accountEntry, new ProgressSubscriber<LoginResponse>(activity, false) {
            @Override
            public void doOnError(Throwable e) {
                ToastUtils.showShort(R.string.other_error_with_code);
                trackSignInFailureDefault(-99999, accountEntry.getEmail(), accountEntry.phone);
            }
            @Override
            public void doOnNext(LoginResponse loginResponse) {
                if (loginResponse.getResult() < 0) {
                    postErrorState(loginState, account, loginResponse.getResult());
                    trackSignInFailureDefault(loginResponse.getResult(), accountEntry.getEmail(), accountEntry.phone);
                } else {
                    UserBean data = loginResponse.getData();
                    if (data != null) {
                        HashMap<String, Object> params = new HashMap<>();
                        params.put("need_auth_type",
                                data.getNeedAuthType());
                        TrackHelper.INSTANCE.trackCustom(
                                "login_request_success", params);
                    }
                    handleLoginUser(activity, data, AccountViewModel.this, account);
                }
            }
        }));
    }

    /**
     * Example: with nothing selected, or an item of null, this returns US.
     */
    public String getCountry() {
        MutableLiveData<Pair<CountryListResponse.CountryItem, Locale>> selectedLocale = this.selectedLocale;
        return selectedLocale.getValue() == null || selectedLocale.getValue().first == null ?
                Locale.US.getCountry() : selectedLocale.getValue().first.getCode();
    }

    /**
     * The account fills phone or email by checkPhoneNumber; RegisterCodeCallback reports on
     * verifyCodeState.
     */
    public void getVCodeForRegister(Activity activity, String account) {
        final VerificationCodeEntry vce = new VerificationCodeEntry();
        if (ValidationUtils.checkPhoneNumber(account)) {
            vce.phone = account;
        } else {
            vce.setEmail(account);
        }
        ApiClient.getInstance().sendRegisterVerificationCode(vce,
                new AccountViewModel$RegisterCodeCallback(activity, this, account));
    }

    /**
     * The reply is reported on forgotPasswordCodeState through ForgotPasswordCodeCallback.
     */
    public void getVCodeForForgotPassword(String account, Activity activity) {
        final VerificationCodeEntry vce = new VerificationCodeEntry();
        if (ValidationUtils.checkPhoneNumber(account)) {
            vce.phone = account;
        } else {
            vce.setEmail(account);
        }
        addSubscription(ApiClient.getInstance().sendForgotVerificationCode(vce,
                new AccountViewModel$ForgotPasswordCodeCallback(activity, this, account)));
    }

    /**
     * loginType uses the same numbering as startLogin: 2 for phone and 1 for email.
     */
    public void getCodeWhenPasswordWrong(String account, Activity activity) {
        final VerificationCodeEntry vce = new VerificationCodeEntry();
        if (ValidationUtils.checkPhoneNumber(account)) {
            vce.loginType = 2;
            vce.phone = account;
        } else {
            vce.loginType = 1;
            vce.setEmail(account);
        }
        addSubscription(ApiClient.getInstance().getCodeWhenPasswordWrong(vce)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AccountViewModel$PasswordWrongCodeCallback(activity, this, account)));
    }

    /**
     * The account is always sent as a phone number, and the request is registered with
     * addSubscription.
     */
    public void getLoginCode(String phone, Activity activity) {
        final AccountEntry entry = new AccountEntry();
        entry.phone = phone;
        addSubscription(ApiClient.getInstance().getLoginCode(entry)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AccountViewModel$LoginCodeCallback(activity, this, phone)));
    }

    /**
     * An error posts WRONG_TOAST with the server code and the delete-failed text. On success
     * SUCCESS is posted first, then the stored account is cleared and paywall providers are reset.
     * Finally the login screen is opened and finishActivityExcept is called with
     * LoginAndRegisterActivity.
     */
    public void deleteAccount(Context context) {
        addSubscription(BaseSdk.getInstance().deleteAccount(new CodeCallback<Object>() {
            @Override
            public void onError(int code, @Nullable String msg) {
                postStateWithResId(deleteAccountState, State.WRONG_TOAST, code, R.string.delete_account_failed);
            }

            @Override
            public void onSuccess(int code, @NonNull String msg, @Nullable Object data) {
                postStateWithoutMessage(deleteAccountState, State.SUCCESS, code);
                NodePreferences nodePreferences = NodePreferences.getInstance(context);
                // An empty account is stored rather than the key being removed.
                nodePreferences.setAccount("");

                // 清理账号相关数据，包括密码相关
                AccountSecurityHelper.clearSavedPassword(context);
                SharedPrefs.getInstance(context).remove("KEY_LOGIN_REMEMBER_PWD_CHECKED");

                G0PaywallHostProvidersFactory.resetForAccountChange();

                JumpUtils.toLoginAndRegisterActivity(context);
                Utils.finishActivityExcept(LoginAndRegisterActivity.class);
            }
        }));
    }

    public void unregisterPush(Context context) {
        try {
            // Any exception is swallowed, so the notification cancel and the SUCCESS post below
            // always run.
            PushFacade.unRegisterPush(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Cancels the notification with id 10241024.
        NotificationManagerCompat.from(context).cancel(10241024);
        unregisterPushState.setValue(new AccountResultData(State.SUCCESS, 0, ""));
    }

    /**
     * A result of zero or above with data updates the node info first, so it is stored even when
     * the URL is rejected. SUCCESS is posted only for a non-empty URL starting with http (https
     * passes too, a bare host fails). Null data gives ERROR and a host-error toast, and a negative
     * result gives ERROR and a network toast.
     */
    public void queryNodeHost(Activity activity, String phone) {
        NodeUrlEntry nodeUrlEntry = new NodeUrlEntry(phone);
        addSubscription(ApiClient.getInstance().queryNodeHost(nodeUrlEntry)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<NodeUrlResponse>(activity, false) {
                    @Override
                    public void doOnNext(NodeUrlResponse nodeUrlResponse) {
                        int result = nodeUrlResponse.getResult();
                        if (result >= 0) {
                            if (null != nodeUrlResponse.data) {
                                AccountManager.getInstance().updateNodeInfo(activity, nodeUrlResponse);
                                if (!TextUtils.isEmpty(nodeUrlResponse.data.getNodeUrl()) && nodeUrlResponse.data.getNodeUrl().startsWith("http")) {
                                    nodeUrlState.postValue(NodeUrlResultData.createSuccessData(result, nodeUrlResponse.data.getNodeUrl()));
                                } else {
                                    nodeUrlState.postValue(NodeUrlResultData.createErrorData(State.ERROR,result));
                                }
                            } else {
                                nodeUrlState.postValue(NodeUrlResultData.createErrorData(State.ERROR,result));
                                ToastUtils.showShort("host error");
                            }
                            return;
                        }
                        nodeUrlState.postValue(NodeUrlResultData.createErrorData(State.ERROR,result));
                        ToastUtils.showShort(R.string.network_error);
                    }

                    @Override
                    public void doOnError(Throwable e) {
                        super.doOnError(e);
                        // Stream errors post ERROR with -99999.
                        nodeUrlState.postValue(NodeUrlResultData.createErrorData(State.ERROR,-99999));
                        ToastUtils.showShort(R.string.network_error);
                        e.printStackTrace();
                    }
                }));
    }

    /**
     * Runs the encryption check for the cached user, then passes the result to
     * CarMarkRequestCallback with type 3, the VerifyEntry and the old password. Any negative
     * result posts WRONG_TEXT_WORD with the password error text, whatever the code; a stream error
     * posts ERROR with -99999.
     */
    public void verifyPassword(String oldPwd) {
        VerifyEntry entry = new VerifyEntry();
        entry.oldPassword = oldPwd;
        addSubscription(AccountSecurityHelper.checkIfPasswordEncryptionRequired(AccountManager.getInstance().getUser())
                .flatMap((Func1) new CarMarkRequestCallback(3, entry, oldPwd))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpSubscriber<BaseResponse>() {
                    @Override
                    public void doOnNext(BaseResponse baseResponse) {
                        int result = baseResponse.getResult();
                        if (result < 0) {
                            postStateWithResId(passwordVerifyState, State.WRONG_TEXT_WORD, result, R.string.pwd_error);
                            return;
                        }
                        postStateWithoutMessage(passwordVerifyState, State.SUCCESS, result);
                    }

                    @Override
                    public void doOnError(Throwable e) {
                        super.doOnError(e);
                        postStateWithoutMessage(passwordVerifyState, State.ERROR, -99999);
                        e.printStackTrace();
                    }
                }));
    }
    
    /**
     * Shows the generic error toast and passes errorCode as both query_node_code and encry_code.
     */
    public static void showAccountErrorWithCode(AccountEntry accountEntry, Integer errorCode) {
        ToastUtils.showShort(R.string.other_error_with_code);
        trackSignInFailure(errorCode, errorCode, accountEntry.getEmail(), accountEntry.phone);
    }

    /**
     * Wakes a sleeping camera, then reloads it so the home page can redraw its player. LOADING is
     * posted first; the reloaded device comes with SUCCESS.
     */
    public void wakeupDeviceAndLoadSingleDevice(String sn) {
        // Cancels any earlier wake-up first, so only the newest request posts to wakeUpDeviceData.
        stopNetWorkCheck();
        wakeUpDeviceData.setValue(new kotlin.Pair<>(RxViewModel.State.LOADING, null));
        WakeUpEntry entry = new WakeUpEntry();
        entry.serialNumber = sn;
        wakeUpSubscription = ApiClient.getInstance().wakeupDevice(entry)
                .flatMap(response -> {
                    // A failed or missing wake-up reply becomes a null response, which skips the
                    // device reload and makes doOnNext post ERROR.
                    if (response == null || response.getResult() < 0) {
                        return rx.Observable.just((GetSingleDeviceResponse) null);
                    }
                    return ApiClient.getInstance().getSingleDevice(new SerialNoEntry(sn));
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpSubscriber<GetSingleDeviceResponse>() {
                    @Override
                    public void doOnNext(GetSingleDeviceResponse response) {
                        if (response == null || response.getResult() < 0 || response.data == null) {
                            wakeUpDeviceData.setValue(new kotlin.Pair<>(RxViewModel.State.ERROR, null));
                            return;
                        }
                        wakeUpDeviceData.setValue(new kotlin.Pair<>(RxViewModel.State.SUCCESS, new kotlin.Pair<>(sn, response.data)));
                    }

                    @Override
                    public void doOnError(Throwable e) {
                        super.doOnError(e);
                        // NET_ERROR is posted only for stream errors; server failures give ERROR.
                        wakeUpDeviceData.setValue(new kotlin.Pair<>(RxViewModel.State.NET_ERROR, null));
                    }
                });
        // The same subscription is also registered with addSubscription, while the field keeps a
        // handle for stopNetWorkCheck.
        addSubscription(wakeUpSubscription);
    }

    /**
     * Drops a wake-up request still waiting for the cloud, e.g. when the app goes to the background.
     */
    public void stopNetWorkCheck() {
        if (wakeUpSubscription != null && !wakeUpSubscription.isUnsubscribed()) {
            wakeUpSubscription.unsubscribe();
        }
        // Cancelling posts nothing, so wakeUpDeviceData keeps LOADING if a wake-up was still
        // running.
        wakeUpSubscription = null;
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Cancels the wake-up chain after the superclass has cleared.
        stopNetWorkCheck();
    }

    /**
     * postErrorState produces the WRONG_* values; SUCCESS and ERROR come from the direct posts.
     */
    public enum State {
        ERROR,
        SUCCESS,
        WRONG_DIALOG,
        WRONG_TOAST,
        WRONG_TEXT_ACCOUNT,
        WRONG_TEXT_WORD,
        WRONG_CODE_NEEDED
    }
}
