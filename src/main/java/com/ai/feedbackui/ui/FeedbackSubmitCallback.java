/*
 * Handles the result of submitting feedback from FeedbackActivity. Both paths first re-enable
 * input, reset the submit state and re-enable adding images. Then, if the activity still exists,
 * they re-enable the submit button, drop pending handler messages and dismiss the loading dialog;
 * success also toasts, releases media and returns to the history screen.
 */
package com.ai.feedbackui.ui;

import android.app.Activity;

import androidx.annotation.Nullable;

import com.ai.addxbase.CodeCallback;
import com.ai.addxbase.R;
import com.ai.addxbase.util.ToastUtils;

final class FeedbackSubmitCallback implements CodeCallback<Object> {
    final FeedbackActivity activity;

    FeedbackSubmitCallback(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int i, @Nullable String s) {
        FeedbackActivity activity = this.activity;
        activity.enableInteraction();
        activity.resetSubmitState();
        activity.addImageButton.setEnabled(true);

        // On error, media is released only once the activity is destroyed; a live activity keeps
        // the picked media so the user can try again.
        if (activity.isDestroyed()) {
            activity.releaseAllMedia();
            return;
        }
        activity.submitButton.setEnabled(true);
        activity.baseMainHandler.removeCallbacksAndMessages(null);
        activity.dismissLoadingDialog();
    }

    @Override
    public void onSuccess(int i, String s, @Nullable Object o) {
        FeedbackActivity activity = this.activity;
        activity.enableInteraction();
        activity.resetSubmitState();
        activity.addImageButton.setEnabled(true);
        activity.releaseAllMedia();

        if (activity.isDestroyed()) return;
        ToastUtils.showShort(R.string.feedback_submit_success);
        activity.submitButton.setEnabled(true);
        activity.baseMainHandler.removeCallbacksAndMessages(null);
        activity.dismissLoadingDialog();

        // RESULT_OK is set before opening history with clear-top, which finishes the activities
        // above an existing history instance.
        activity.setResult(Activity.RESULT_OK);
        FeedbackHistoryActivity.toFeedbackHistoryActivity(activity, true);
    }
}
