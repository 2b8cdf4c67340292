/*
 * Passes list clicks and item checks from the bird analysis lists on to the fragment it was built
 * with, forwarding the adapter and position or the chosen BirdOption; the clicked view is dropped.
 */
package com.a4x.a4xvideoanalysis;

import android.view.View;

import com.ai.addxbase.adapter.base.BaseQuickAdapter;

public final class AiBirdItemListener implements BaseQuickAdapter.OnItemClickListener, OnItemCheckListener {
    public final AiBirdAnalysisBottomSheetFragment fragment;

    public AiBirdItemListener(AiBirdAnalysisBottomSheetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemCheck(BirdOption birdOption) {
        this.fragment.onChooseItemSelected(birdOption);
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        this.fragment.onSearchItemClick(baseQuickAdapter, i);
    }
}
