/*
 * Holds one DataBean with a device serial number, a status code and three int progress values.
 * OtaStatus subclasses DataBean without adding members, so an OtaStatus has exactly the same
 * fields and accessors and can be passed wherever a DataBean is expected.
 */
package com.ai.addx.model.response;

import com.ai.addx.model.JsonBean;

/**
 * OTA progress of one device. otaStatus: 0 idle, 1 downloading, 2 preparing to reboot,
 * 3 done, 4 failed, 5 download timed out.
 */
public class GetOtaStatueResponse extends BaseResponse {
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements JsonBean {
        public String serialNumber;
        public int otaStatus;
        /**
         * int, so neither size can exceed Integer.MAX_VALUE. No ratio is computed here, and
         * totalSize is 0 in a new instance, so a caller dividing by it must check for zero.
         */
        public int transferredSize;
        public int totalSize;
        public int localDataProgress;

        public String getSerialNumber() { return serialNumber; }
        public void setSerialNumber(String serialNumber) { this.serialNumber = serialNumber; }
        public int getOtaStatus() { return otaStatus; }
        public void setOtaStatus(int otaStatus) { this.otaStatus = otaStatus; }
        public int getTransferredSize() { return transferredSize; }
        public void setTransferredSize(int transferredSize) { this.transferredSize = transferredSize; }
        public int getTotalSize() { return totalSize; }
        public void setTotalSize(int totalSize) { this.totalSize = totalSize; }
        public int getLocalDataProgress() { return localDataProgress; }
        public void setLocalDataProgress(int localDataProgress) { this.localDataProgress = localDataProgress; }
    }

    /** The status that the view models publish for one device. */
    public static class OtaStatus extends DataBean {
    }
}
