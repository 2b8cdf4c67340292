package com.ai.addx.model;

import java.util.List;
import com.ai.addx.model.JsonBean;

public class MultiItemTimeZone implements JsonBean {
    public Integer itemType;
    public Boolean selected;
    public Integer arg0;
    public Object entry;

    public Integer getItemType() {
        return itemType;
    }

    public void setItemType(Integer itemType) {
        this.itemType = itemType;
    }

    public Boolean getSelected() {
        return selected;
    }

    public void setSelected(Boolean selected) {
        this.selected = selected;
    }

    public Boolean isSelected() {
        return selected;
    }

    public Integer getArg0() {
        return arg0;
    }

    public void setArg0(Integer arg0) {
        this.arg0 = arg0;
    }

    public Object getEntry() {
        return entry;
    }

    public void setEntry(Object entry) {
        this.entry = entry;
    }

    public MultiItemTimeZone() {
    }

    public MultiItemTimeZone(Integer arg0, Object entry) {
        this.arg0 = arg0;
        this.entry = entry;
    }
}
