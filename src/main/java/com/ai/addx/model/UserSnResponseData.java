/*
 * Carries BaseResponse's fields plus data, one DeviceApInfo holding the camera's serial number,
 * model number, display model and icon; each of these four is a String and stays null until set.
 */
package com.ai.addx.model;

import com.ai.addx.model.response.BaseResponse;

/** The cloud's record of a camera found by its AP hotspot (/device/queryDeviceApInfo/v2). */
public class UserSnResponseData extends BaseResponse {
    /**
     * data stays null until set, so callers check it before reading the device fields; getData
     * returns the same object, not a copy.
     */
    public DeviceApInfo data;

    public DeviceApInfo getData() {
        return data;
    }

    public void setData(DeviceApInfo data) {
        this.data = data;
    }

    public static class DeviceApInfo implements com.ai.addx.model.JsonBean {
        public String serialNumber;
        public String modelNo;
        /** The model name to show, where it differs from modelNo. */
        public String displayModelNo;
        /**
         * The icon is kept only as text; this class does not load it or check it.
         */
        public String icon;

        public String getSerialNumber() {
            return serialNumber;
        }

        public void setSerialNumber(String serialNumber) {
            this.serialNumber = serialNumber;
        }

        public String getModelNo() {
            return modelNo;
        }

        public void setModelNo(String modelNo) {
            this.modelNo = modelNo;
        }

        public String getDisplayModelNo() {
            return displayModelNo;
        }

        public void setDisplayModelNo(String displayModelNo) {
            this.displayModelNo = displayModelNo;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }
    }
}
