/*
 * Holds a device's cloud-service status: a VIP flag, tier name key, tier list, free license ID,
 * end time, notify flag and tag. Every field has a boxed or reference type, so any of them can be
 * null when it was never set.
 */
package com.ai.addx.model.response;

import com.ai.addx.model.JsonBean;

import java.util.List;

public final class DeviceCloudServiceResponse extends BaseResponse {
    private CloudServiceData data;

    public final CloudServiceData getData() {
        return this.data;
    }

    public final void setData(CloudServiceData data) {
        this.data = data;
    }

    public static final class CloudServiceData implements JsonBean {
        /**
         * An Integer is limited to the 32-bit range and can be null, so unboxing it into an int
         * throws a NullPointerException when unset.
         */
        private Integer endTime;
        private Integer freeLicenseId;
        /**
         * Null is distinct from false here; Boolean.TRUE.equals treats null as false without
         * throwing.
         */
        private Boolean hasVip;
        /**
         * The elements are untyped Objects whose shape this class does not define, so callers must
         * check each entry's type before casting.
         */
        private List<Object> tierList;
        private String tierNameKey;
        private Boolean vipNotifyShow;
        private Integer vipTag;

        public final Integer getEndTime() {
            return this.endTime;
        }

        public final Integer getFreeLicenseId() {
            return this.freeLicenseId;
        }

        public final Boolean getHasVip() {
            return this.hasVip;
        }

        public final List<Object> getTierList() {
            return this.tierList;
        }

        public final String getTierNameKey() {
            return this.tierNameKey;
        }

        public final Boolean getVipNotifyShow() {
            return this.vipNotifyShow;
        }

        public final Integer getVipTag() {
            return this.vipTag;
        }

        public final void setEndTime(Integer endTime) {
            this.endTime = endTime;
        }

        public final void setFreeLicenseId(Integer freeLicenseId) {
            this.freeLicenseId = freeLicenseId;
        }

        public final void setHasVip(Boolean hasVip) {
            this.hasVip = hasVip;
        }

        public final void setTierList(List<Object> tierList) {
            this.tierList = tierList;
        }

        public final void setTierNameKey(String tierNameKey) {
            this.tierNameKey = tierNameKey;
        }

        public final void setVipNotifyShow(Boolean vipNotifyShow) {
            this.vipNotifyShow = vipNotifyShow;
        }

        public final void setVipTag(Integer vipTag) {
            this.vipTag = vipTag;
        }
    }
}
