package com.ai.addx.model;

import java.util.List;
import com.ai.addx.model.JsonBean;

public class FilterItemObjectNamesBean implements JsonBean {
    public List<Object> nameList;
    public String birdName;
    public String zoneNameId;
    public String serialNumber;
    public String deviceBean;
    public Boolean isSelect;
    public String deviceName;
    public List<String> list;

    public List<Object> getNameList() {
        return nameList;
    }

    public void setNameList(List<Object> nameList) {
        this.nameList = nameList;
    }

    public String getBirdName() {
        return birdName;
    }

    public void setBirdName(String birdName) {
        this.birdName = birdName;
    }

    public String getZoneNameId() {
        return zoneNameId;
    }

    public void setZoneNameId(String zoneNameId) {
        this.zoneNameId = zoneNameId;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getDeviceBean() {
        return deviceBean;
    }

    public void setDeviceBean(String deviceBean) {
        this.deviceBean = deviceBean;
    }

    public Boolean isSelect() {
        return isSelect;
    }

    public void setSelect(Boolean isSelect) {
        this.isSelect = isSelect;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public List<String> getList() {
        return list;
    }

    public void setList(List<String> list) {
        this.list = list;
    }

    public FilterItemObjectNamesBean() {
    }

    public FilterItemObjectNamesBean(String birdName, List<String> list) {
        this.birdName = birdName;
        this.list = list;
    }
}
