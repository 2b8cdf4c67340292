/*
 * Carries a CloudStoragePolicy payload in data beside two free-text strings, info and settings, on
 * top of what BaseResponse holds. All three are public fields with plain accessors.
 */
package com.ai.addx.model.response;

import com.ai.addx.model.response.BaseResponse;

public class FreeTierResponse extends BaseResponse {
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

    public CloudStoragePolicy data;

    public CloudStoragePolicy getData() {
        return data;
    }

    public void setData(CloudStoragePolicy data) {
        this.data = data;
    }
}
