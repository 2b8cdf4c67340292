package com.ai.addx.model;

import java.util.List;
import com.ai.addx.model.JsonBean;

public class MultiItemCountrySelect implements JsonBean {
    public Integer itemType;
    public Boolean selected;
    public String group;
    public Integer arg0;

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

    public String getGroup() {
        return group;
    }

    public void setGroup(String group) {
        this.group = group;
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

    public MultiItemCountrySelect() {
    }

    public MultiItemCountrySelect(Integer arg0, String group) {
        this.arg0 = arg0;
        this.group = group;
    }
}
