/*
 * Click listener for LoginActivity that opens the terms of use or the privacy policy in
 * WebViewActivity. The page is chosen by the index fixed at construction, and any index outside 0
 * to 3 opens the region selection instead.
 */
package com.ai.guard.taltelor.modules.mine.account;

import android.view.View;

import com.ai.addxbase.mvvm.WebViewActivity;
import com.ai.addxbase.util.AppUrlManager;
import com.ai.guard.taltelor.R;

public final class LoginAgreementClickListener implements View.OnClickListener {
    public final int linkIndex;

    public final LoginActivity activity;
    public LoginAgreementClickListener(LoginActivity activity, int linkIndex) {
        this.linkIndex = linkIndex;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Indices 0 and 2 both open the terms-of-use URL, and 1 and 3 both open the privacy-policy
        // URL. Each pair differs only in the title string resource, with the b_ variant used for
        // the lower index.
        switch (linkIndex) {
            case 0:
                // The URL is read from the AppUrlManager singleton at click time, not at
                // construction, so the current value is always used.
                WebViewActivity.start(activity.getContext(),
                        AppUrlManager.getInstance().getTermsOfUse(),
                        activity.getString(R.string.b_user_agreement));
                break;
            case 1:
                WebViewActivity.start(activity.getContext(),
                        AppUrlManager.getInstance().getPrivacyPolicy(),
                        activity.getString(R.string.b_privacy_policy));
                break;
            case 2:
                WebViewActivity.start(activity.getContext(),
                        AppUrlManager.getInstance().getTermsOfUse(),
                        activity.getString(R.string.user_agreement));
                break;
            case 3:
                WebViewActivity.start(activity.getContext(),
                        AppUrlManager.getInstance().getPrivacyPolicy(),
                        activity.getString(R.string.privacy_policy));
                break;
            // Any index outside 0 to 3 (the toolbar country button) opens the region list.
            default:
                LoginActivity.openRegionSelect(activity);
                break;
        }
    }
}
