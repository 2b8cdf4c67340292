/*
 * Turns a click on a row of the bird species summary list into a call to the fragment's static
 * selectBird, passing the adapter and fragment captured at construction together with the clicked
 * position.
 */
package com.a4x.a4xlibrary.ui;

import android.view.View;

import com.ai.addxbase.adapter.base.BaseQuickAdapter;

public final class BirdSpeciesItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final BirdSpeciesSummaryAdapter adapter;
    public final LibrarySummaryFragment fragment;

    public BirdSpeciesItemClickListener(BirdSpeciesSummaryAdapter birdSpeciesSummaryAdapter, LibrarySummaryFragment librarySummaryFragment) {
        this.adapter = birdSpeciesSummaryAdapter;
        this.fragment = librarySummaryFragment;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        LibrarySummaryFragment.selectBird(this.adapter, this.fragment, i);
    }
}
