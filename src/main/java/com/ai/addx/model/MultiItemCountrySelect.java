/*
 * List row for the country picker. getItemType, which MultiItemEntity requires, returns the stored
 * itemType, and the row kind decides what data holds. Because data is an untyped Object, callers
 * cast it according to itemType.
 */
package com.ai.addx.model;

import com.ai.addx.model.JsonBean;
import com.ai.addxbase.adapter.base.entity.MultiItemEntity;

/** A row of the country list: type 1 holds a header letter, type 2 a CountryItem. */
public class MultiItemCountrySelect implements JsonBean, MultiItemEntity {
    public int itemType;
    /**
     * Starts false; neither constructor sets it, so only setSelected changes it.
     */
    public boolean selected;
    /**
     * Neither constructor sets group, so it stays null until setGroup is called.
     */
    public String group;
    public Object data;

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

    public String getGroup() {
        return group;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public MultiItemCountrySelect() {
    }

    /**
     * Sets kind and payload only; selected stays false and group null.
     */
    public MultiItemCountrySelect(int itemType, Object data) {
        this.itemType = itemType;
        this.data = data;
    }
}
