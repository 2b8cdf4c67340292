/*
 * Response model for a device query: the BaseResponse fields plus a DeviceInfo payload. DeviceInfo
 * is a JsonBean holding device descriptors, with a no-arg constructor and paired accessors. It
 * nests a FactorySupport object and a list of further DeviceInfo entries, so one payload can
 * describe a device with other devices under it. The Boolean flags start as FALSE, the
 * FactorySupport counts start at 0, and every other field starts null.
 */
package com.ai.addxnet.model;

import com.ai.addx.model.JsonBean;
import com.ai.addx.model.response.BaseResponse;

import java.util.List;

public final class QueryDeviceResponse extends BaseResponse {

    /**
     * Null until set; callers check it before reading device fields.
     */
    private DeviceInfo data;

    public final DeviceInfo getData() {
        return data;
    }

    public final void setData(DeviceInfo data) {
        this.data = data;
    }

    /**
     * Static and public with a no-arg constructor, so it can be created on its own without a
     * QueryDeviceResponse instance.
     */
    public static final class DeviceInfo implements JsonBean {

        private String apInfo;
        private String displayModelNo;
        /**
         * Null unless set, unlike the primitive counts inside it, so callers must check this
         * reference before reading them.
         */
        private FactorySupport factorySupport;
        private String firmwareId;
        private String imageUrl;
        private String macAddress;
        /**
         * Starts FALSE, but the field is boxed: passing null to the setter stores null, and
         * unboxing the getter's result would then throw.
         */
        private Boolean matterAuth = Boolean.FALSE;
        /**
         * Boxed, so an unset category reads as null rather than 0.
         */
        private Integer modelCategory;
        private String modelNo;
        /**
         * Each entry is another DeviceInfo and may carry its own preBindDeviceList, so code
         * walking this list should expect nesting.
         */
        private List<DeviceInfo> preBindDeviceList;
        /**
         * Same rule as matterAuth: FALSE until set, null if set to null.
         */
        private Boolean produced = Boolean.FALSE;
        private String serialNumber;
        private String userSn;
        private String wireMacAddress;
        /**
         * These string fields, from firmwareVersion through deviceType, are stored as received
         * with no parsing or validation here.
         */
        private String firmwareVersion;
        private String engineVersion;
        private String boardType;
        private String chipType;
        private String apiGwAddress;
        private String anyRTCServer;
        private String deviceType;

        /**
         * Public no-arg constructor so an instance can be created empty and filled through the
         * setters.
         */
        public DeviceInfo() {

        }

        public final String getApInfo() {
            return apInfo;
        }

        public final String getDisplayModelNo() {
            return displayModelNo;
        }

        public final FactorySupport getFactorySupport() {
            return factorySupport;
        }

        public final String getFirmwareId() {
            return firmwareId;
        }

        public final String getImageUrl() {
            return imageUrl;
        }

        public final String getMacAddress() {
            return macAddress;
        }

        /**
         * Returns the stored Boolean object, which can be null only if setMatterAuth(null) was
         * called.
         */
        public final Boolean getMatterAuth() {
            return matterAuth;
        }

        public final Integer getModelCategory() {
            return modelCategory;
        }

        public final String getModelNo() {
            return modelNo;
        }

        /**
         * Returns the stored list itself, not a copy, so changes made through it show up in this
         * object.
         */
        public final List<DeviceInfo> getPreBindDeviceList() {
            return preBindDeviceList;
        }

        public final Boolean getProduced() {
            return produced;
        }

        public final String getSerialNumber() {
            return serialNumber;
        }

        public final String getUserSn() {
            return userSn;
        }

        public final String getWireMacAddress() {
            return wireMacAddress;
        }

        public final void setApInfo(String apInfo) {
            this.apInfo = apInfo;
        }

        public final void setDisplayModelNo(String displayModelNo) {
            this.displayModelNo = displayModelNo;
        }

        public final void setFactorySupport(FactorySupport factorySupport) {
            this.factorySupport = factorySupport;
        }

        public final void setFirmwareId(String firmwareId) {
            this.firmwareId = firmwareId;
        }

        public final void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public final void setMacAddress(String macAddress) {
            this.macAddress = macAddress;
        }

        public final void setMatterAuth(Boolean matterAuth) {
            this.matterAuth = matterAuth;
        }

        public final void setModelCategory(Integer modelCategory) {
            this.modelCategory = modelCategory;
        }

        public final void setModelNo(String modelNo) {
            this.modelNo = modelNo;
        }

        /**
         * Stores the given reference without copying; later changes to the caller's list change
         * this object's list.
         */
        public final void setPreBindDeviceList(List<DeviceInfo> preBindDeviceList) {
            this.preBindDeviceList = preBindDeviceList;
        }

        /**
         * Accepts null, which replaces the FALSE default.
         */
        public final void setProduced(Boolean produced) {
            this.produced = produced;
        }

        public final void setSerialNumber(String serialNumber) {
            this.serialNumber = serialNumber;
        }

        public final void setUserSn(String userSn) {
            this.userSn = userSn;
        }

        public final void setWireMacAddress(String wireMacAddress) {
            this.wireMacAddress = wireMacAddress;
        }

        public final String getFirmwareVersion() {
            return firmwareVersion;
        }

        public final void setFirmwareVersion(String firmwareVersion) {
            this.firmwareVersion = firmwareVersion;
        }

        public final String getEngineVersion() {
            return engineVersion;
        }

        public final void setEngineVersion(String engineVersion) {
            this.engineVersion = engineVersion;
        }

        public final String getBoardType() {
            return boardType;
        }

        public final void setBoardType(String boardType) {
            this.boardType = boardType;
        }

        public final String getChipType() {
            return chipType;
        }

        public final void setChipType(String chipType) {
            this.chipType = chipType;
        }

        public final String getApiGwAddress() {
            return apiGwAddress;
        }

        public final void setApiGwAddress(String apiGwAddress) {
            this.apiGwAddress = apiGwAddress;
        }

        public final String getAnyRTCServer() {
            return anyRTCServer;
        }

        public final void setAnyRTCServer(String anyRTCServer) {
            this.anyRTCServer = anyRTCServer;
        }

        public final String getDeviceType() {
            return deviceType;
        }

        public final void setDeviceType(String deviceType) {
            this.deviceType = deviceType;
        }
    }

    /**
     * Holds two int counts. Primitive ints mean a missing JSON key reads as 0 and can never be
     * null, so a real 0 can't be told apart from an absent value.
     */
    public static final class FactorySupport implements JsonBean {

        /**
         * Starts at 0 and keeps that value unless the setter is called.
         */
        private int subDeviceMaxNum = 0;
        private int supportedBindType = 0;

        public FactorySupport() {

        }

        public final int getSubDeviceMaxNum() {
            return subDeviceMaxNum;
        }

        public final int getSupportedBindType() {
            return supportedBindType;
        }

        /**
         * Any int is stored as given; negative values are not rejected here.
         */
        public final void setSubDeviceMaxNum(int subDeviceMaxNum) {
            this.subDeviceMaxNum = subDeviceMaxNum;
        }

        public final void setSupportedBindType(int supportedBindType) {
            this.supportedBindType = supportedBindType;
        }
    }

}
