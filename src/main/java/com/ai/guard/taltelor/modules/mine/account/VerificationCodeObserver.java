/*
 * Observer for VerificationCodeActivity that passes each emitted AccountResultData to one of four
 * static handlers, chosen by the type fixed at construction.
 */
package com.ai.guard.taltelor.modules.mine.account;

import androidx.lifecycle.Observer;

public final class VerificationCodeObserver implements Observer {
    public final int type;

    public final VerificationCodeActivity activity;
    public VerificationCodeObserver(VerificationCodeActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        // Types 0, 1 and 2 select the initial, verify and verify follow-up handlers. Any other
        // value, including a negative one, goes to the resend handler. Every branch casts the
        // value to AccountResultData.
        switch (type) {
            case 0:
                VerificationCodeActivity.handleInitialResult(activity, (AccountResultData) obj);
                break;
            case 1:
                VerificationCodeActivity.handleVerifyResult(activity, (AccountResultData) obj);
                break;
            case 2:
                VerificationCodeActivity.handleVerifyFollowUpResult(activity, (AccountResultData) obj);
                break;
            default:
                VerificationCodeActivity.handleResendResult(activity, (AccountResultData) obj);
                break;
        }
    }
}
