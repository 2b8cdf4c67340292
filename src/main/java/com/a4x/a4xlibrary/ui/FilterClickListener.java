/*
 * Click listener bound to one filter option string: kind 0 sends it to
 * FilterActivity.onOptionClick and any other kind sends it to onOptionClearClick, so one class
 * serves both actions for the same value.
 */
package com.a4x.a4xlibrary.ui;

import android.view.View;

public final class FilterClickListener implements View.OnClickListener {
    // Selects which click handler runs.
    public final int kind;
    public final FilterActivity activity;
    /**
     * Captured when the listener is built and passed unchanged on every click.
     */
    public final String value;

    public FilterClickListener(FilterActivity filterActivity, String str, int i) {
        this.kind = i;
        this.activity = filterActivity;
        this.value = str;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                FilterActivity.onOptionClick(this.activity, this.value);
                return;
            default:
                FilterActivity.onOptionClearClick(this.activity, this.value);
                return;
        }
    }
}
