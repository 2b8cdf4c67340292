package com.a4x.a4xlibrary.view;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belvovia.common.utils.LogUtils;

/**
 * Vertical LinearLayoutManager for the record lists, whose data is replaced while a layout pass
 * may still run: a pass that finds the adapter changed under it is logged and skipped instead of
 * crashing the list.
 */
public class WrapContentLinearLayoutManager extends LinearLayoutManager {

    public WrapContentLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            LogUtils.e("WrapContentLinearLayoutManager", "layout skipped: " + e.getMessage());
        }
    }
}
