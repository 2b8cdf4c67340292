/*
 * Screen where the user types a six-character code sent to an account, for the flow chosen by the
 * verify type in the launching intent. The static launcher passes the remaining resend countdown
 * read from CameraTimer. initView checks the extras and sets up texts, tracking and the countdown.
 * initObserver wires four view-model streams plus the input and click listeners. A full code is
 * sent to the view model, and the results that come back through the observed streams either open
 * password setup, account settings or the main screen, or show a toast and reset the resend
 * button. The screen also closes when a registration-completed bus event arrives.
 */
package com.ai.guard.taltelor.modules.mine.account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.a4x.tracker_core.SpmEventType;
import com.a4x.tracker_core.Tracker;
import com.belvovia.common.utils.KeyboardUtils;
import com.belvovia.common.utils.NetworkUtils;
import com.belvovia.common.utils.ViewModelUtils;
import com.ai.addxbase.mvvm.BaseToolBarActivity;
import com.ai.addxbase.util.AppFuntionHelper;
import com.ai.addxbase.util.ToastUtils;
import com.ai.feedbackui.FeedbackUI;
import com.ai.guard.taltelor.R;
import com.ai.guard.taltelor.utils.Utils;
import com.ai.guard.taltelor.viewmodel.AccountViewModel;
import com.ai.guard.taltelor.weiget.view.VerifyEditText;
import com.blankj.rxbus.RxBus;
import app.camera.CameraTimer;
import fenritor.verification.track.VerificationTrackData;

import java.util.HashMap;

public class VerificationCodeActivity extends BaseToolBarActivity implements View.OnClickListener {

    public static final int DEFAULT_VERIFY_TYPE = 0;

    /**
     * Static accessors let other classes in this package set the resend flag and reach the resend
     * label, which are otherwise private.
     */
    static void setResendAllowed(VerificationCodeActivity activity, boolean allowed) {
        activity.resendAllowed = allowed;
    }

    static TextView getResentView(VerificationCodeActivity activity) {
        return activity.resentView;
    }

    /** Kiwibit builds show the countdown in the outline colour. */
    static boolean shouldUseOutlineColor(VerificationCodeActivity activity) {
        return activity.isKiwibit;
    }
    private VerificationTrackData trackConfig;
    private int verifyType;
    private TextView resentView;
    private AccountViewModel accountViewModel;
    private VerifyEditText codeInput;
    private String account;
    private CountDownTimer resendTimer;
    /**
     * While true, taps on the resend label are ignored; resetResendButton sets it back to false.
     */
    private boolean resendAllowed;
    /**
     * Whole seconds left on the resend countdown when the screen opened.
     */
    private long resentSeconds;
    private boolean isKiwibit = AppFuntionHelper.isKIWIBIT();
    private View receiverCodeView;


    public static void toVerificationCodeActivity(final Context ctx, int verifyType, String account) {
        Intent intent = new Intent(ctx, VerificationCodeActivity.class);
        // CameraTimer returns milliseconds and the extra holds whole seconds, so the fraction is
        // dropped: 45999 ms is sent as 45 s, and initView turns it back into 45000 ms.
        long timer = CameraTimer.getInstance().getTimer(account,verifyType);
        intent.putExtra("EXTRA_VERIFICATION_CODE_RESENT_SEC",timer / 1000);
        intent.putExtra("EXTRA_VERIFY_TYPE", verifyType);
        intent.putExtra("EXTRA_ACCOUNT", account);
        ctx.startActivity(intent);
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.activity_verification_code;
    }

    @Override
    public String getToolBarTitle() {
        return null;
    }

    protected final boolean showToolBar() {
        return !isKiwibit;
    }

    protected final boolean showBackButton() {
        return !isKiwibit;
    }

    @Override
    protected final void initView() {
        getMyToolBar().setVisibility(showToolBar() ? View.VISIBLE : View.GONE);
        getMyToolBar().setLeftShowDrawable(showBackButton());
        verifyType = getIntent().getIntExtra("EXTRA_VERIFY_TYPE", DEFAULT_VERIFY_TYPE);
        // The contact-us entry is tagged by flow: type 1 as register, 2 as forgotten password, 6
        // as sign-in, and any other type with an empty tag.
        FeedbackUI.getInstance().attachContactUsService((ViewGroup) findViewById(R.id.feedback_attach_root), verifyType == 1 ? "register_verification_code" : verifyType == 2 ? "forget_password_verification_code" : verifyType == 6 ? "sign_in_verification_code" : "" );
        accountViewModel = ViewModelUtils.get(AccountViewModel.class, this);

        final String account = getIntent().getStringExtra("EXTRA_ACCOUNT");
        this.account = account;
        final TextView seedVerifyView = (TextView) findViewById(R.id.seed_verify_code);
        // The Kiwibit layout puts the account on its own line. Otherwise the account is coloured
        // in the theme colour, from its first occurrence in the formatted subtitle for the length
        // of the account.
        if (isKiwibit) {
            seedVerifyView.setText(getString(R.string.b_verification_code_send, "\n" + account));
        } else {
            final String hint = getString(R.string.verification_code_subtitle, account);
            SpannableString ss = new SpannableString(hint);
            int accountIndex = hint.indexOf(account);
            ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme_color)), accountIndex, accountIndex + account.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            seedVerifyView.setText(ss);
        }

        verifyType = getIntent().getIntExtra("EXTRA_VERIFY_TYPE", DEFAULT_VERIFY_TYPE);
        // A missing extra gives the default 0, so a launch without a positive verify type ends
        // with IllegalArgumentException.
        if (verifyType <= 0) {
            throw new IllegalArgumentException("EXTRA_VERIFY_TYPE must be passed in");
        }

        // Without the extra the countdown starts from 30 seconds. The timer takes milliseconds, so
        // 30 becomes 30000.
        resentSeconds = getIntent().getLongExtra("EXTRA_VERIFICATION_CODE_RESENT_SEC", 30);
        trackConfig = VerificationTrackData.Companion.create(verifyType);
        codeInput = findViewById(R.id.et_verification_code);
        resentView = findViewById(R.id.tv_resent);
        resendTimer = new VerificationCountDownTimer(this,resentSeconds * 1000).start();

        String pageName = trackConfig.getPageName();
        // An empty page name means the flow has no page tracking, so neither the page event nor
        // the page track node is set.
        if (!pageName.isEmpty()) {
            TrackHelper.INSTANCE.trackBase(false, pageName, null, null, null);
            Tracker.setPageTrackNode(VerificationCodeActivity.this,new ActionAreaTrackNode(pageName));
        }
    }

    @Override
    public int kbStatusBarBackgroundColor() {
        return R.color.backgroundGray;
    }

    protected final boolean hideKeyboard() {
        KeyboardUtils.hideSoftInput(codeInput);
        return false;
    }

    @Override
    protected final void initObserver() {
        // Each stream has its own handler: login results lead to the main screen, bind-account
        // results choose the next screen, and the two code streams show error toasts or reset the
        // resend button.
        accountViewModel.loginState.observe(this, this::handleAccountResult);
        accountViewModel.bindAccountState.observe(this, this::handleVerifyResult);
        accountViewModel.verifyCodeState.observe(this, this::handleCheckCodeError);
        accountViewModel.forgotPasswordCodeState.observe(this, this::handleFailedState);

        codeInput.setInputListener(new VerifyEditText.InputListener() {
            @Override
            public void inputComplete(VerifyEditText editText, String content) {}

            @Override
            public void onTextChanged(VerifyEditText editText, String content) {
                // Input goes on only at exactly six characters. Shorter input is ignored silently,
                // and so is any input while no network is available, so no request is made
                // offline.
                if (TextUtils.isEmpty(content) || content.length() != 6 ) {
                    return;
                }
                if ( !NetworkUtils.isNetworkAvailable(VerificationCodeActivity.this)) {
                    return;
                }
                // If the field still reports incomplete at six characters, a wrong-code toast is
                // shown and tracked, and nothing is sent.
                if ( !codeInput.isInputComplete()){
                    ToastUtils.showIconShort(isKiwibit ? R.string.b_error_vaild_code : R.string.error_vaild_code);
                    TrackHelper.INSTANCE.trackBase(true, "sign_up_verification_code_page", "action_area", "verification_code_wrong_toast", null);
                    return;
                }

                // Type 6 signs in directly with the typed code; all other types go through a code
                // check.
                if (verifyType == 6) {
                    accountViewModel.startLoginQuick(VerificationCodeActivity.this, account, content);
                    return;
                }

                submitVerificationCode();
            }
        });

        resentView.setOnClickListener(this);
        receiverCodeView = findViewById(R.id.receiver_code);
        receiverCodeView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_resent) {
            // While the flag is set, the tap does nothing, so repeated taps cannot restart the
            // countdown.
            if (resendAllowed){
                return;
            }

            String trackId = trackConfig.getResendButtonTrackId();
            if ( !trackId.isEmpty() ) {
                HashMap<String, String> map = new HashMap<>();
                map.put("spmD", trackId);
                Tracker.postTrack(receiverCodeView, SpmEventType.CLK, map);
            }


            // The new countdown uses CameraTimer's value directly in milliseconds, not the seconds
            // form the launcher passes. It starts before the request is sent, and failures
            // reported through the observers reset the button.
            CameraTimer instance = CameraTimer.getInstance();
            long timer = instance.getTimer(account, verifyType);
            resendTimer = new VerificationCountDownTimer(this,timer).start();
            // Type 1 requests a registration code, types 2 and 3 a forgotten-password code, and
            // types 4 and 5 a phone or e-mail code. Any other type, such as 6, only restarts the
            // countdown.
            if (verifyType == 1) {
                accountViewModel.getVCodeForRegister(this, account);
                return;
            }

            if (verifyType == 2 || verifyType == 3) {
                accountViewModel.getVCodeForForgotPassword(account, VerificationCodeActivity.this);
                return;
            }

            if (verifyType == 4 || verifyType == 5) {
                accountViewModel.getVCodeForPhoneEmail(account,this);
                return;
            }
            return;
        }

        if (v.getId() == R.id.receiver_code) {
            String trackId = trackConfig.getNotReceivedButtonTrackId();
            if ( !trackId.isEmpty() ) {
                HashMap<String, String> map = new HashMap<>();
                map.put("spmD", trackId);
                Tracker.postTrack(receiverCodeView, SpmEventType.CLK, map);
            }
            // The keyboard is hidden before the help screen opens, so it does not stay over the
            // next screen.
            KeyboardUtils.hideSoftInput(this);
            Intent intent = new Intent(VerificationCodeActivity.this,CannotGetVerificationCodeDescActivity.class);
            startActivity(intent);
        }
    }

    @Override
    protected final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A registration finished on a later screen closes this one too. The subscription is keyed
        // to this activity and removed in onDestroy.
        RxBus.getDefault().subscribe(this, "REGISTER_COMPLETED", new RxBus.Callback<Object>() {
            @Override
            public void onEvent(Object o) {
                finish();
            }
        });
    }

    @Override
    protected final void onDestroy() {
        super.onDestroy();
        // The timer is null if initView never created it; cancelling stops ticks after the screen
        // is gone.
        if(null != resendTimer){
            resendTimer.cancel();
        }
        RxBus.getDefault().unregister(this);
    }

    /**
     * On success the view model is cleared, a sticky refresh event is posted and the main activity
     * is opened. ERROR shows a generic no-network toast, and the wrong-input states show the
     * message from the result.
     */
    private void handleAccountResult(AccountResultData resultData) {
        switch (resultData.getState()) {
            case SUCCESS:
                accountViewModel.onCleared();
                RxBus.getDefault().postSticky(new Object(), "event_refresh_tag_list");
                Utils.singleMainActivity(VerificationCodeActivity.this);
                break;
            case ERROR:
                ToastUtils.showIconShort(R.string.error_no_net);
                break;
            case WRONG_CODE_NEEDED:
                ToastUtils.showIconShort(resultData.getDisplayMsg());
                break;
            case WRONG_TEXT_WORD:
                ToastUtils.showIconShort(resultData.getDisplayMsg());
                break;
            case WRONG_TEXT_ACCOUNT:
                ToastUtils.showIconShort(resultData.getDisplayMsg());
                break;
            case WRONG_TOAST:
                ToastUtils.showIconShort(resultData.getDisplayMsg());
                break;
        }

    }

    private void handleVerifyResult(AccountResultData resultData) {

        // The response code is tracked before branching, so every result, errors included, is
        // recorded when the flow has a result-code track id.
        final int responseCode = resultData.getResponseCode();
        String resultCodeTrackId = trackConfig.getResultCodeTrackId();
        if ( !resultCodeTrackId.isEmpty() ) {
            HashMap<String,Object> map = new HashMap<>();
            map.put("code",responseCode);
            TrackHelper.INSTANCE.trackBase(true, trackConfig.getPageName(), "action_area", resultCodeTrackId, map);
        }

        switch (resultData.getState()) {
            case SUCCESS:
                // Register and forgotten-password flows go on to password setup and carry the
                // verified code with them. Types 4 and 5 open account settings, and any other type
                // stays here.
                if (verifyType == 1 ||
                        verifyType == 2 || verifyType == 3) {
                    Intent intent=new Intent(VerificationCodeActivity.this,PwdSettingActivity.class);
                    intent.putExtra("EXTRA_VERIFY_TYPE",verifyType);
                    intent.putExtra("EXTRA_ACCOUNT",account);
                    intent.putExtra("EXTRA_VERIFICATION_CODE",codeInput.getContent());
                    startActivity(intent);
                } else if (verifyType == 4 || verifyType == 5) {
                    startActivity(new Intent(this, AccountSettingActivity.class));
                }
                break;
            // ERROR and WRONG_CODE_NEEDED show nothing here.
            case ERROR:break;
            case WRONG_CODE_NEEDED:break;
            case WRONG_TEXT_WORD:
                ToastUtils.showIconShort(resultData.getDisplayMsg());
                TrackHelper.INSTANCE.trackBase(true, "sign_up_verification_code_page", "action_area", "verification_code_wrong_toast", null);
                break;
            case WRONG_TEXT_ACCOUNT:
                ToastUtils.showIconShort(resultData.getDisplayMsg());
                TrackHelper.INSTANCE.trackBase(true, "sign_up_verification_code_page", "action_area", "verification_code_wrong_toast", null);
                break;
            case WRONG_TOAST:
                ToastUtils.showIconShort(resultData.getDisplayMsg());
                TrackHelper.INSTANCE.trackBase(true, "sign_up_verification_code_page", "action_area", "verification_code_wrong_toast", null);
                break;
        }
    }

    /**
     * Only failures matter here. Input errors show the result message, and ERROR makes the resend
     * button usable again so a new code can be requested.
     */
    private void handleCheckCodeError(AccountResultData resultData) {
        switch (resultData.getState()) {
            case WRONG_TEXT_WORD:
                ToastUtils.showIconShort(resultData.getDisplayMsg());
                break;
            case WRONG_TEXT_ACCOUNT:
                ToastUtils.showIconShort(resultData.getDisplayMsg());
                break;
            case WRONG_TOAST:
                ToastUtils.showIconShort(resultData.getDisplayMsg());
                break;
            case ERROR:
                resetResendButton();
                break;
            case SUCCESS:break;
            case WRONG_CODE_NEEDED:break;
        }
    }

    /**
     * Clears the flag, stops the countdown and restores the label's text and colour, so the next
     * tap sends a new code request.
     */
    private void resetResendButton() {
        resendAllowed = false;
        resendTimer.cancel();
        resentView.setTextColor(getResources().getColor(R.color.theme_color));
        resentView.setText(R.string.resent_verification_code);
    }

    private void handleFailedState(AccountResultData resultData) {
        // Any state other than SUCCESS resets the resend button, not only ERROR. A toast appears
        // only when the result carries a non-empty message.
        if (resultData.getState() != AccountViewModel.State.SUCCESS) {
            resetResendButton();
            if (!TextUtils.isEmpty(resultData.getDisplayMsg())) {
                ToastUtils.showIconShort(resultData.getDisplayMsg());
            }
        }
    }

    private void submitVerificationCode() {
        // types 4 and 5 use the phone/e-mail check
        if (verifyType == 5 || verifyType == 4){
            // The whole field content is sent with the account, not the text from the listener
            // callback.
            accountViewModel.checkVCodeForPhoneEmail(this, codeInput.getContent(), account);
        }else {
            accountViewModel.checkVCode(this, codeInput.getContent(), account);
        }
    }
}
