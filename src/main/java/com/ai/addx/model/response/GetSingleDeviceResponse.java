package com.ai.addx.model.response;

import java.util.List;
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

    public Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data implements com.ai.addx.model.JsonBean {
        public List<Object> sortedDeviceList;
        public String let;

        public List<Object> getSortedDeviceList() {
            return sortedDeviceList;
        }

        public void setSortedDeviceList(List<Object> sortedDeviceList) {
            this.sortedDeviceList = sortedDeviceList;
        }

        public String getLet() {
            return let;
        }

        public void setLet(String let) {
            this.let = let;
        }
    }
}
