/*
 * Response model for a bind-error query: it extends BaseResponseData with one InfoBean that
 * carries device identity strings and a list of BindErrReport entries. Every field is a plain
 * string or list with a matching getter and setter, so nothing here parses, checks or copies a
 * value, and each one stays null until it is set.
 */
package com.ai.addxbase.bluetooth.response;

import com.ai.addx.model.JsonBean;

import java.util.List;

public final class APGetBindErroResponse extends BaseResponseData {
    /**
     * Null until setInfo runs; getInfo hands back the same object, so changes made through it show
     * up here.
     */
    private InfoBean info;

    public final InfoBean getInfo() {
        return this.info;
    }

    public final void setInfo(InfoBean infoBean) {
        this.info = infoBean;
    }

    /**
     * Device identity kept as strings, the timestamp included; nothing here converts or checks the
     * format of any value.
     */
    public static final class InfoBean implements JsonBean {
        private String appTimestamp;
        /**
         * May be null or empty; setBindErrReport stores the given list itself, so later changes to
         * that list are seen through getBindErrReport.
         */
        private List<BindErrReport> bindErrReport;
        private String firmwareId;
        private String firmwareType;
        private String gitSha;
        private String id;
        private String modelNo;
        private String serialNumber;

        public final String getAppTimestamp() {
            return this.appTimestamp;
        }

        public final List<BindErrReport> getBindErrReport() {
            return this.bindErrReport;
        }

        public final String getFirmwareId() {
            return this.firmwareId;
        }

        public final String getFirmwareType() {
            return this.firmwareType;
        }

        public final String getGitSha() {
            return this.gitSha;
        }

        public final String getId() {
            return this.id;
        }

        public final String getModelNo() {
            return this.modelNo;
        }

        public final String getSerialNumber() {
            return this.serialNumber;
        }

        public final void setAppTimestamp(String str) {
            this.appTimestamp = str;
        }

        public final void setBindErrReport(List<BindErrReport> list) {
            this.bindErrReport = list;
        }

        public final void setFirmwareId(String str) {
            this.firmwareId = str;
        }

        public final void setFirmwareType(String str) {
            this.firmwareType = str;
        }

        public final void setGitSha(String str) {
            this.gitSha = str;
        }

        public final void setId(String str) {
            this.id = str;
        }

        public final void setModelNo(String str) {
            this.modelNo = str;
        }

        public final void setSerialNumber(String str) {
            this.serialNumber = str;
        }
    }

    /**
     * One bind failure, with its reason and timestamp both kept as raw strings.
     */
    public static final class BindErrReport implements JsonBean {
        private String reason;
        private String timestamp;

        public final String getReason() {
            return this.reason;
        }

        public final String getTimestamp() {
            return this.timestamp;
        }

        public final void setReason(String str) {
            this.reason = str;
        }

        public final void setTimestamp(String str) {
            this.timestamp = str;
        }
    }
}
