/*
 * Sends a click on the connection-result screen, together with the clicked view, to one activity
 * handler picked by kind.
 */
package com.ai.addxbind.devicebind.ui;

import android.view.View;

public final class ConnResultClickListener implements View.OnClickListener {
    public final ConnResultActivity activity;
    public final int kind;

    public ConnResultClickListener(ConnResultActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            // Kind 0 opens help and kind 1 retries.
            case 0:
                ConnResultActivity.handleHelpClick(this.activity, view);
                return;
            case 1:
                ConnResultActivity.handleRetryClick(this.activity, view);
                return;
            // Every other value, negatives included, closes the screen.
            default:
                ConnResultActivity.handleCloseClick(this.activity, view);
                return;
        }
    }
}
