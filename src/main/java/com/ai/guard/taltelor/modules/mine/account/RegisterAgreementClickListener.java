/*
 * Click listener for RegisterActivity that opens the terms of use or the privacy policy in
 * WebViewActivity, with the index fixed at construction choosing the URL and title. Both URLs come
 * from the AppUrlManager singleton at click time.
 */
package com.ai.guard.taltelor.modules.mine.account;

import android.view.View;

import com.ai.addxbase.mvvm.WebViewActivity;
import com.ai.addxbase.util.AppUrlManager;
import com.ai.guard.taltelor.R;

public final class RegisterAgreementClickListener implements View.OnClickListener {
    public final int linkIndex;

    public final RegisterActivity activity;
    public RegisterAgreementClickListener(RegisterActivity activity, int linkIndex) {
        this.linkIndex = linkIndex;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Indices 0 and 2 open the terms of use, and 1 and any other value open the privacy
        // policy. The pairs differ only in the title resource.
        switch (linkIndex) {
            case 0:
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
            // The default covers index 3 and any unexpected index, so out-of-range values still
            // show the privacy policy.
            default:
                WebViewActivity.start(activity.getContext(),
                        AppUrlManager.getInstance().getPrivacyPolicy(),
                        activity.getString(R.string.privacy_policy));
                break;
        }
    }
}
