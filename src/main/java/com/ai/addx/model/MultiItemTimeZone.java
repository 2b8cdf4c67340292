/*
 * Time zone list row. itemType reports the row kind through MultiItemEntity, and entry is an
 * untyped payload that callers cast according to that kind.
 */
package com.ai.addx.model;

import com.ai.addx.model.JsonBean;
import com.ai.addxbase.adapter.base.entity.MultiItemEntity;

/** A row of the time zone list: type 1 holds a header letter, type 2 a time zone entry. */
public class MultiItemTimeZone implements JsonBean, MultiItemEntity {
    public int itemType;
    /**
     * Starts false; neither constructor sets it.
     */
    public boolean selected;
    public Object entry;

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public Object getEntry() {
        return entry;
    }

    public void setEntry(Object entry) {
        this.entry = entry;
    }

    /**
     * Returns the same object as getEntry. There is no setData, so entry changes only through
     * setEntry or the constructor.
     */
    public Object getData() {
        return entry;
    }

    public MultiItemTimeZone() {
    }

    public MultiItemTimeZone(int itemType, Object entry) {
        this.itemType = itemType;
        this.entry = entry;
    }
}
