/*
 * Counts down the wait before a verification code can be resent and updates
 * VerificationCodeActivity's resend text once a second. Each tick sets the activity's resend flag
 * to true and shows the remaining seconds. The finish sets the flag to false and restores the
 * theme-colored resend prompt.
 */
package com.ai.guard.taltelor.modules.mine.account;

import android.os.CountDownTimer;

import com.ai.guard.taltelor.R;

final class VerificationCountDownTimer extends CountDownTimer {
    final VerificationCodeActivity activity;
    VerificationCountDownTimer(VerificationCodeActivity activity, long j) {
        //CountDownTimer从开始到结束的基础时间，单位为毫秒, CountDownTimer内部时间变化的间隔，单位为毫秒
        super(j, 1000L);
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        // The view is fetched again through getResentView on each call instead of being held by
        // the timer.
        VerificationCodeActivity.setResendAllowed(activity, false);
        VerificationCodeActivity.getResentView(activity).setTextColor(activity.getResources().getColor(R.color.theme_color));
        VerificationCodeActivity.getResentView(activity).setText(R.string.resent_verification_code);
    }

    @Override
    public void onTick(long j) {
        VerificationCodeActivity.setResendAllowed(activity, true);
        // Integer division truncates, so 4999 ms remaining shows as 4 seconds and the last tick
        // can show 0.
        VerificationCodeActivity.getResentView(activity).setText(activity.getString(R.string.resend_after_tip, Long.valueOf(j / 1000)));
        // While the countdown runs, the text uses the outLine color when the activity's check is
        // true and b2b2b2 otherwise.
        if (VerificationCodeActivity.shouldUseOutlineColor(activity)) {
            VerificationCodeActivity.getResentView(activity).setTextColor(activity.getResources().getColor(R.color.outLine));
        } else {
            VerificationCodeActivity.getResentView(activity).setTextColor(activity.getResources().getColor(R.color.b2b2b2));
        }

    }
}
