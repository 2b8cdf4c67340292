package com.ai.addxbase.adapter.base.entity;

/** An item of a BaseMultiItemQuickAdapter: its type picks the layout. */
public interface MultiItemEntity {
    int getItemType();
}
