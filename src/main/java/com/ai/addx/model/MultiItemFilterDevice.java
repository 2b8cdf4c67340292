package com.ai.addx.model;

import java.util.List;
import com.ai.addx.model.JsonBean;

public class MultiItemFilterDevice implements JsonBean {
    public Integer itemType;
    public String serialNumber;
    public Boolean selected;
    public Boolean isSelect;
    public List<Object> traceIds;
    public String traceId;
    public String select;
    public String findViewById;
    public String second;
    public Integer value;
    public String key;
    public Integer arg0;
    public String tagBean;

    public Boolean isSelected() {
        return selected;
    }

    public Integer getItemType() {
        return itemType;
    }

    public void setItemType(Integer itemType) {
        this.itemType = itemType;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public Boolean getSelected() {
        return selected;
    }

    public void setSelected(Boolean selected) {
        this.selected = selected;
    }

    public Boolean isSelect() {
        return isSelect;
    }

    public void setSelect(Boolean isSelect) {
        this.isSelect = isSelect;
    }

    public List<Object> getTraceIds() {
        return traceIds;
    }

    public void setTraceIds(List<Object> traceIds) {
        this.traceIds = traceIds;
    }

    public String getTraceId() {
        return traceId;
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }

    public String getSelect() {
        return select;
    }

    public void setSelect(String select) {
        this.select = select;
    }

    public String getFindViewById() {
        return findViewById;
    }

    public void setFindViewById(String findViewById) {
        this.findViewById = findViewById;
    }

    public String getSecond() {
        return second;
    }

    public void setSecond(String second) {
        this.second = second;
    }

    public Integer getValue() {
        return value;
    }

    public void setValue(Integer value) {
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public Integer getArg0() {
        return arg0;
    }

    public void setArg0(Integer arg0) {
        this.arg0 = arg0;
    }

    public String getTagBean() {
        return tagBean;
    }

    public void setTagBean(String tagBean) {
        this.tagBean = tagBean;
    }

    public MultiItemFilterDevice() {
    }

    public MultiItemFilterDevice(Integer arg0, String tagBean) {
        this.arg0 = arg0;
        this.tagBean = tagBean;
    }
}
