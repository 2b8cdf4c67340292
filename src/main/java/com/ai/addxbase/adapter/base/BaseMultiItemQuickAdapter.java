/*
 * Chooses a layout per item. getDefItemViewType reads the type from each MultiItemEntity item, and
 * onCreateDefViewHolder looks that type up among the layouts registered with addItemType.
 */
package com.ai.addxbase.adapter.base;

import android.util.SparseIntArray;
import android.view.ViewGroup;

import com.ai.addxbase.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * A BaseQuickAdapter whose items pick their layout: each item type is registered with
 * {@link #addItemType}, and an item that is a MultiItemEntity tells its type.
 */
public abstract class BaseMultiItemQuickAdapter<T, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {

    /**
     * -0xff is -255, the type given to items that are not MultiItemEntity;
     * setDefaultViewTypeLayout registers their layout.
     */
    private static final int DEFAULT_VIEW_TYPE = -0xff;
    private SparseIntArray layouts;

    public BaseMultiItemQuickAdapter(List<T> data) {
        super(data);
    }

    @Override
    protected int getDefItemViewType(int position) {
        T item = getItem(position);
        if (item instanceof MultiItemEntity) {
            return ((MultiItemEntity) item).getItemType();
        }
        return DEFAULT_VIEW_TYPE;
    }

    protected void setDefaultViewTypeLayout(int layoutResId) {
        addItemType(DEFAULT_VIEW_TYPE, layoutResId);
    }

    @Override
    protected K onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // A type with no registered layout falls back to mLayoutResId.
        return createBaseViewHolder(getItemView(layouts.get(viewType, mLayoutResId), parent));
    }

    protected void addItemType(int type, int layoutResId) {
        if (layouts == null) {
            layouts = new SparseIntArray();
        }
        // Registering a type again replaces its layout.
        layouts.put(type, layoutResId);
    }
}
