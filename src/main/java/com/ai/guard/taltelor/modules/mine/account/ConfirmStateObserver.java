/*
 * Forwards LiveData values to one of two static handlers of DeleteAccountConfirmActivity, so one
 * observer class can serve two streams; the index fixed at construction picks the handler for
 * every value.
 */
package com.ai.guard.taltelor.modules.mine.account;

import androidx.lifecycle.Observer;

public final class ConfirmStateObserver implements Observer {
    public final int index;
    public final DeleteAccountConfirmActivity activity;

    public ConfirmStateObserver(DeleteAccountConfirmActivity deleteAccountConfirmActivity, int i) {
        this.index = i;
        this.activity = deleteAccountConfirmActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.index;
        DeleteAccountConfirmActivity deleteAccountConfirmActivity = this.activity;
        // Index 0 goes to the state-change handler and any other index to the result handler; each
        // value is cast to AccountResultData, so a value of another type throws
        // ClassCastException.
        switch (i) {
            case 0:
                DeleteAccountConfirmActivity.onDeleteStateChanged(deleteAccountConfirmActivity, (AccountResultData) obj);
                return;
            default:
                DeleteAccountConfirmActivity.onDeleteResult(deleteAccountConfirmActivity, (AccountResultData) obj);
                return;
        }
    }
}
