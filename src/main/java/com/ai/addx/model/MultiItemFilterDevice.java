package com.ai.addx.model;

import com.ai.addx.model.JsonBean;
import com.ai.addxbase.adapter.base.entity.MultiItemEntity;

/**
 * A row of the library filter lists: type 1 heads a group (FilterGroupParent), type 2 is a
 * selectable FilterItemBean, types 3 and 4 head the package and vehicle sub-tags.
 */
public class MultiItemFilterDevice implements JsonBean, MultiItemEntity {
    public int itemType;
    public Object data;
    public boolean selected;

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public MultiItemFilterDevice() {
    }

    public MultiItemFilterDevice(int itemType, Object data) {
        this.itemType = itemType;
        this.data = data;
    }
}
