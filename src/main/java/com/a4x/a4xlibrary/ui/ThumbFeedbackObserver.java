/*
 * Observes ThumbFeedbackPayload values for a LibraryEventPlayActivity and passes each one to a
 * static handler chosen by type: type 0 calls needRelayout, and any other type calls
 * onThumbFeedback.
 */
package com.a4x.a4xlibrary.ui;

import androidx.lifecycle.Observer;

import com.ai.addx.model.domain.ThumbFeedbackPayload;

public final class ThumbFeedbackObserver implements Observer {
    public final LibraryEventPlayActivity activity;
    public final int type;

    public ThumbFeedbackObserver(LibraryEventPlayActivity libraryEventPlayActivity, int type) {
        this.type = type;
        this.activity = libraryEventPlayActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                LibraryEventPlayActivity.needRelayout(this.activity, (ThumbFeedbackPayload) obj);
                return;
            // Every value must be a ThumbFeedbackPayload, or the cast throws ClassCastException.
            default:
                LibraryEventPlayActivity.onThumbFeedback(this.activity, (ThumbFeedbackPayload) obj);
                return;
        }
    }
}
