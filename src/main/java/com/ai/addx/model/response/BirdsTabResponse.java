/*
 * Holds a list of device serial numbers and two flags for a birds tab, with the flags kept as
 * boxed Booleans.
 */
package com.ai.addx.model.response;

import com.ai.addx.model.JsonBean;

import java.util.List;

public final class BirdsTabResponse extends BaseResponse {
    private BirdsTabData data;

    public final BirdsTabData getData() {
        return this.data;
    }

    public final void setData(BirdsTabData data) {
        this.data = data;
    }

    public static final class BirdsTabData implements JsonBean {
        /**
         * Null until set; nothing in this class links the list to either flag.
         */
        private List<String> deviceSerialNumbers;
        /**
         * A boxed Boolean can be null as well as true or false, and unboxing a null flag directly
         * throws a NullPointerException, so check for null or compare with Boolean.TRUE.equals.
         */
        private Boolean jumpToBirdTab;
        private Boolean needShow;

        public final List<String> getDeviceSerialNumbers() {
            return this.deviceSerialNumbers;
        }

        public final Boolean getJumpToBirdTab() {
            return this.jumpToBirdTab;
        }

        public final Boolean getNeedShow() {
            return this.needShow;
        }

        public final void setDeviceSerialNumbers(List<String> deviceSerialNumbers) {
            this.deviceSerialNumbers = deviceSerialNumbers;
        }

        public final void setJumpToBirdTab(Boolean jumpToBirdTab) {
            this.jumpToBirdTab = jumpToBirdTab;
        }

        public final void setNeedShow(Boolean needShow) {
            this.needShow = needShow;
        }
    }
}
