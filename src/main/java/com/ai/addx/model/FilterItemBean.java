package com.ai.addx.model;

import java.util.List;
import com.ai.addx.model.JsonBean;

public class FilterItemBean implements JsonBean {
    public Integer filterType;
    public String stringResId;
    public String iconResId;
    public Integer detectionType;
    public List<Object> devices;
    public List<Object> deviceEventTags;
    public List<Object> aiEventTags;
    public List<Object> operateOptions;
    public Integer itemType;
    public Boolean isSelected;
    public String serializableExtra;
    public String intExtra;
    public String DEVICE;
    public ZoneBean zoneBean;
    public String library_filter_record;
    public Integer package_detained;

    public Integer getFilterType() {
        return filterType;
    }

    public void setFilterType(Integer filterType) {
        this.filterType = filterType;
    }

    public String getStringResId() {
        return stringResId;
    }

    public void setStringResId(String stringResId) {
        this.stringResId = stringResId;
    }

    public String getIconResId() {
        return iconResId;
    }

    public void setIconResId(String iconResId) {
        this.iconResId = iconResId;
    }

    public Integer getDetectionType() {
        return detectionType;
    }

    public void setDetectionType(Integer detectionType) {
        this.detectionType = detectionType;
    }

    public List<Object> getDevices() {
        return devices;
    }

    public void setDevices(List<Object> devices) {
        this.devices = devices;
    }

    public List<Object> getDeviceEventTags() {
        return deviceEventTags;
    }

    public void setDeviceEventTags(List<Object> deviceEventTags) {
        this.deviceEventTags = deviceEventTags;
    }

    public List<Object> getAiEventTags() {
        return aiEventTags;
    }

    public void setAiEventTags(List<Object> aiEventTags) {
        this.aiEventTags = aiEventTags;
    }

    public List<Object> getOperateOptions() {
        return operateOptions;
    }

    public void setOperateOptions(List<Object> operateOptions) {
        this.operateOptions = operateOptions;
    }

    public Integer getItemType() {
        return itemType;
    }

    public void setItemType(Integer itemType) {
        this.itemType = itemType;
    }

    public Boolean isSelected() {
        return isSelected;
    }

    public void setSelected(Boolean isSelected) {
        this.isSelected = isSelected;
    }

    public String getSerializableExtra() {
        return serializableExtra;
    }

    public void setSerializableExtra(String serializableExtra) {
        this.serializableExtra = serializableExtra;
    }

    public String getIntExtra() {
        return intExtra;
    }

    public void setIntExtra(String intExtra) {
        this.intExtra = intExtra;
    }

    public String getDEVICE() {
        return DEVICE;
    }

    public void setDEVICE(String DEVICE) {
        this.DEVICE = DEVICE;
    }

    public ZoneBean getZoneBean() {
        return zoneBean;
    }

    public void setZoneBean(ZoneBean zoneBean) {
        this.zoneBean = zoneBean;
    }

    public String getLibrary_filter_record() {
        return library_filter_record;
    }

    public void setLibrary_filter_record(String library_filter_record) {
        this.library_filter_record = library_filter_record;
    }

    public Integer getPackage_detained() {
        return package_detained;
    }

    public void setPackage_detained(Integer package_detained) {
        this.package_detained = package_detained;
    }

    public FilterItemBean() {
    }

    public FilterItemBean(String DEVICE, ZoneBean zoneBean, String library_filter_record, Integer package_detained) {
        this.DEVICE = DEVICE;
        this.zoneBean = zoneBean;
        this.library_filter_record = library_filter_record;
        this.package_detained = package_detained;
    }
}
