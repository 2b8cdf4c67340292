/*
 * Answer listing the devices that plans cover: data holds the main plan's active devices and the
 * add-on plans, each a PaymentAddtionSupportBean with its own tier, end time and device list.
 */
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

    /**
     * Both lists stay null until set, and the getters return them as stored, without a copy.
     */
    public static class DataBean implements com.ai.addx.model.JsonBean {
        public List<PaySupportDevice> activeDeviceList;
        public List<PaymentAddtionSupportBean> additionList;

        public List<PaySupportDevice> getActiveDeviceList() {
            return activeDeviceList;
        }

        public void setActiveDeviceList(List<PaySupportDevice> activeDeviceList) {
            this.activeDeviceList = activeDeviceList;
        }

        public List<PaymentAddtionSupportBean> getAdditionList() {
            return additionList;
        }

        public void setAdditionList(List<PaymentAddtionSupportBean> additionList) {
            this.additionList = additionList;
        }
    }
}
