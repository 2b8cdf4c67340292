/*
 * Returns one DeviceBean in data, alongside two strings, info and settings. Apart from
 * BaseResponse's members, these three public fields and their accessors make up the whole class.
 */
package com.ai.addx.model.response;

import com.ai.addx.model.DeviceBean;
import com.ai.addx.model.response.BaseResponse;

public class GetSingleDeviceResponse extends BaseResponse {
    public String info;
    public String settings;

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getSettings() {
        return settings;
    }

    public void setSettings(String settings) {
        this.settings = settings;
    }

    public DeviceBean data;

    public DeviceBean getData() {
        return data;
    }

    public void setData(DeviceBean data) {
        this.data = data;
    }
}
