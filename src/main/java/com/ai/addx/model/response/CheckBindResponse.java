/*
 * Bind check response whose data holds the device bind step as a string, the operation id and the
 * serial number. Result is an empty nested bean.
 */
package com.ai.addx.model.response;

import java.util.List;
import com.ai.addx.model.response.BaseResponse;

public class CheckBindResponse extends BaseResponse {


    public Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data implements com.ai.addx.model.JsonBean {
        /**
         * Held as a String, so steps are compared as text, not as numbers.
         */
        public String deviceBindStep;

        public String getDeviceBindStep() {
            return deviceBindStep;
        }

        public void setDeviceBindStep(String deviceBindStep) {
            this.deviceBindStep = deviceBindStep;
        }

        /** The id of the bind operation this answer is about. */
        public String opretionId;

        public String getOpretionId() {
            return opretionId;
        }

        public void setOpretionId(String opretionId) {
            this.opretionId = opretionId;
        }

        /** The serial number of the camera the operation bound. */
        public String serialNumber;
    }

    /**
     * Declares no fields, so it holds no data.
     */
    public static class Result implements com.ai.addx.model.JsonBean {
    }
}
