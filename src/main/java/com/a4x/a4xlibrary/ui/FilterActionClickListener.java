/*
 * Click listener that routes to one of two FilterActivity static handlers chosen at construction:
 * kind 0 calls onResetClick and any other kind calls onApplyClick, each receiving the stored
 * activity, while the clicked View is ignored.
 */
package com.a4x.a4xlibrary.ui;

import android.view.View;

public final class FilterActionClickListener implements View.OnClickListener {
    // Selects which click handler runs.
    public final int kind;
    public final FilterActivity activity;

    public FilterActionClickListener(FilterActivity filterActivity, int i) {
        this.kind = i;
        this.activity = filterActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                FilterActivity.onResetClick(this.activity);
                return;
            default:
                FilterActivity.onApplyClick(this.activity);
                return;
        }
    }
}
