/*
 * Holds whether cloud and local storage options are shown, plus one entry per device with a
 * serial, a type, 4G and SD-card flags, and a start time.
 */
package com.ai.addx.model.response;

import java.util.List;

public class DeviceStorageModeResponse extends BaseResponse {
    private StorageModeData data;

    public StorageModeData getData() {
        return data;
    }

    public void setData(StorageModeData data) {
        this.data = data;
    }

    public static class StorageModeData {
        /**
         * Null until setSdDevices runs, so callers iterating it should check for null first.
         */
        private List<SdDevice> sdDevices;
        /**
         * Primitive booleans default to false, so an unset flag cannot be told apart from an
         * explicit false.
         */
        private boolean showCloud;
        private boolean showLocal;

        public List<SdDevice> getSdDevices() {
            return sdDevices;
        }

        public boolean isShowCloud() {
            return showCloud;
        }

        public boolean isShowLocal() {
            return showLocal;
        }

        public void setSdDevices(List<SdDevice> sdDevices) {
            this.sdDevices = sdDevices;
        }

        public void setShowCloud(boolean showCloud) {
            this.showCloud = showCloud;
        }

        public void setShowLocal(boolean showLocal) {
            this.showLocal = showLocal;
        }

        public static class SdDevice {
            /**
             * Named fourGDevice because a Java identifier cannot start with a digit; the accessors
             * is4GDevice and set4GDevice still carry the digit.
             */
            private boolean fourGDevice;
            private boolean hasSdCard;
            private String serialNumber;
            /**
             * A boxed Long can be null, which is distinct from 0, so check for null before
             * unboxing.
             */
            private Long supportDdpsStartTime;
            private String type;

            public String getSerialNumber() {
                return serialNumber;
            }

            public Long getSupportDdpsStartTime() {
                return supportDdpsStartTime;
            }

            public String getType() {
                return type;
            }

            public boolean is4GDevice() {
                return fourGDevice;
            }

            public boolean isHasSdCard() {
                return hasSdCard;
            }

            public void set4GDevice(boolean fourGDevice) {
                this.fourGDevice = fourGDevice;
            }

            public void setHasSdCard(boolean hasSdCard) {
                this.hasSdCard = hasSdCard;
            }

            public void setSerialNumber(String serialNumber) {
                this.serialNumber = serialNumber;
            }

            public void setSupportDdpsStartTime(Long supportDdpsStartTime) {
                this.supportDdpsStartTime = supportDdpsStartTime;
            }

            public void setType(String type) {
                this.type = type;
            }
        }
    }
}
