/*
 * Observer that sends each changed value to a FilterActivity static handler chosen by kind: 0
 * casts it to TagBean for onTagLoaded, 1 to android.util.Pair for onPairLoaded, and any other kind
 * to kotlin.Triple for onTripleLoaded. The kind must match the type the observed source emits,
 * since any other type throws ClassCastException at the cast.
 */
package com.a4x.a4xlibrary.ui;

import android.util.Pair;

import androidx.lifecycle.Observer;

import com.ai.addx.model.response.TagBean;

import kotlin.Triple;

public final class FilterObserver implements Observer {
    // Selects which observer callback runs.
    public final int kind;
    public final FilterActivity activity;

    public FilterObserver(FilterActivity filterActivity, int i) {
        this.kind = i;
        this.activity = filterActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                FilterActivity.onTagLoaded(this.activity, (TagBean) obj);
                return;
            case 1:
                FilterActivity.onPairLoaded(this.activity, (Pair) obj);
                return;
            default:
                FilterActivity.onTripleLoaded(this.activity, (Triple) obj);
                return;
        }
    }
}
