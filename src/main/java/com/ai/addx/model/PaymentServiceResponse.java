package com.ai.addx.model;

import java.util.List;
import com.ai.addx.model.response.BaseResponse;

public class PaymentServiceResponse extends BaseResponse {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements com.ai.addx.model.JsonBean {
        public List<Object> activeDeviceList;
        public List<Object> additionList;

        public List<Object> getActiveDeviceList() {
            return activeDeviceList;
        }

        public void setActiveDeviceList(List<Object> activeDeviceList) {
            this.activeDeviceList = activeDeviceList;
        }

        public List<Object> getAdditionList() {
            return additionList;
        }

        public void setAdditionList(List<Object> additionList) {
            this.additionList = additionList;
        }
    }
}
