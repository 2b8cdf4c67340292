/*
 * Bridges pre-location adapter events to RockerPositionLayout: each data delivery passes the list
 * and overlay view to updatePreLocationVisibility, and a long press on any item calls
 * enterDeleteMode.
 */
package com.ai.addxvideo.addxvideoplay;

import android.view.View;

import com.ai.addxbase.adapter.base.BaseQuickAdapter;

import java.util.List;

public final class RockerPositionListener implements PreLocationAdapter.DataCallback, BaseQuickAdapter.OnItemLongClickListener {
    public final RockerPositionLayout viewModel;
    public final View allOverlay;

    public RockerPositionListener(RockerPositionLayout rockerPositionLayout, View view) {
        this.viewModel = rockerPositionLayout;
        this.allOverlay = view;
    }

    @Override
    public void getData(List list) {
        RockerPositionLayout.updatePreLocationVisibility(this.viewModel, this.allOverlay, list);
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        RockerPositionLayout.enterDeleteMode(this.viewModel, this.allOverlay);
        // Returning true marks the long press as consumed.
        return true;
    }
}
