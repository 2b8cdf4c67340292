/*
 * Non-cancelable consent dialog for the privacy policy and user agreement. Declining exits the
 * app. Agreeing stores the consent flag, closes the dialog, starts crash reporting and the app's
 * deferred setup, then notifies the optional listener. The two policy links open their pages in a
 * web view without closing the dialog. The base dialog inflates the layout from getLayoutRes and
 * must call initView before initListener, because the listeners are set on the views that initView
 * finds.
 */
package com.ai.guard.taltelor.weiget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.belvovia.common.ui.BaseDialog;
import com.belvovia.common.utils.SharedPrefs;
import com.ai.addxbase.BaseSdk;
import com.ai.addxbase.mvvm.WebViewActivity;
import com.ai.addxbase.util.AppUrlManager;
import com.ai.guard.taltelor.AppInitializer;
import com.ai.guard.taltelor.MyApp;
import com.ai.guard.taltelor.R;
import com.ai.guard.taltelor.utils.AppUtils;

/**
 * 自定义dialog
 */

public class PrivacyPolicyDialog extends BaseDialog implements
        View.OnClickListener {

    private TextView leftButton;
    private TextView rightButton;

    private TextView userAgreementView;
    private TextView privacyPolicyView;
    private PrivacyConsentListener listener;
    public PrivacyPolicyDialog(@NonNull Context context,PrivacyConsentListener listener) {
        super(context);
        this.listener = listener;
    }

    /**
     * Leaves the listener null, so agreeing notifies no one.
     */
    public PrivacyPolicyDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public boolean isFullDialog() {
        return false;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_pivacy_policy;
    }

    @Override
    public void initListener() {
        leftButton.setOnClickListener(this);
        rightButton.setOnClickListener(this);
        privacyPolicyView.setOnClickListener(this);
        userAgreementView.setOnClickListener(this);
    }

    @Override
    public void initView() {
        // Back presses and outside touches cannot close the dialog, so the user must pick one of
        // the buttons.
        setCancelable(false);
        privacyPolicyView = findViewById(R.id.tv_privacy_policy);
        userAgreementView = findViewById(R.id.tv_user_agreement);
        leftButton = findViewById(R.id.tv_left);
        rightButton = findViewById(R.id.tv_right);
        TextView title = findViewById(R.id.title);
        title.setText(getContext().getString(R.string.vicoo_policy, "TalteLor"));
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_left) {
            AppUtils.exitApp();
        } else if (id == R.id.tv_right) {
            // The flag is written before the deferred setup runs, so consent is saved even if that
            // setup throws.
            SharedPrefs.getInstance(MyApp.getInstance().getApplicationContext()).put("PRIVACY_POLICY_AGREE", true, true);
            dismiss();
            AppInitializer.initBugSnag(BaseSdk.getInstance().getmContext());
            ((MyApp) MyApp.getInstance().getApplicationContext()).initAfterPrivacyConsent();
            if (listener != null) {
                listener.OnAgreeClick();
            }
        } else if (id == R.id.tv_user_agreement) {
            String title = getContext().getString(R.string.user_agreement);
            // Opens the terms-of-use URL from AppUrlManager in a web view titled with the user
            // agreement string.
            WebViewActivity.start(getContext(), AppUrlManager.getInstance().getTermsOfUse(), title);
        } else if (id == R.id.tv_privacy_policy) {
            String title = getContext().getString(R.string.privacy_policy);
            WebViewActivity.start(getContext(), AppUrlManager.getInstance().getPrivacyPolicy(), title);
        }
    }

    public interface PrivacyConsentListener {
        void OnAgreeClick();
    }
}
