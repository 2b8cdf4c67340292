/*
 * Wraps an OTA check reply whose data gives the package path, md5 string, size, version, timeout
 * and an upgradeType code. needUpdate turns that code into a yes-or-no answer. Primitive fields
 * read as 0 when never set, while timeout is boxed and can be null.
 */
package com.ai.addx.model;

import com.ai.addx.model.response.BaseResponse;

import java.util.List;

public final class LocalOTAResponse extends BaseResponse {

    private LocalOtaData data;

    public final LocalOtaData getData() {
        return this.data;
    }

    public final void setData(LocalOtaData localOTAResponseData) {
        this.data = localOTAResponseData;
    }

    public static final class LocalOtaData implements JsonBean {
        /**
         * The element type is Object, so callers must check each entry's type before casting it.
         */
        private List<Object> applications;
        private String md5;
        private String path;
        private long size;
        /**
         * A boxed Long, unlike size, so a missing timeout is null and unboxing it throws
         * NullPointerException.
         */
        private Long timeout;
        private int upgradeType;
        private int useDebug;
        private String version;

        public final List<Object> getApplications() {
            return this.applications;
        }

        public final String getMd5() {
            return this.md5;
        }

        public final String getPath() {
            return this.path;
        }

        public final long getSize() {
            return this.size;
        }

        public final Long getTimeout() {
            return this.timeout;
        }

        public final int getUpgradeType() {
            return this.upgradeType;
        }

        public final int getUseDebug() {
            return this.useDebug;
        }

        public final String getVersion() {
            return this.version;
        }

        /**
         * Returns true only when upgradeType is 1 or 2. For example, 2 gives true, while 0 and 3
         * give false. A missing value reads as 0 because the field is a primitive int, so it also
         * gives false.
         */
        public final boolean needUpdate() {
            int upgradeType = this.upgradeType;
            return upgradeType == 1 || upgradeType == 2;
        }

        public final void setApplications(List<Object> applications) {
            this.applications = applications;
        }

        public final void setMd5(String md5) {
            this.md5 = md5;
        }

        public final void setPath(String path) {
            this.path = path;
        }

        public final void setSize(long size) {
            this.size = size;
        }

        public final void setTimeout(Long timeout) {
            this.timeout = timeout;
        }

        public final void setUpgradeType(int upgradeType) {
            this.upgradeType = upgradeType;
        }

        public final void setUseDebug(int useDebug) {
            this.useDebug = useDebug;
        }

        public final void setVersion(String version) {
            this.version = version;
        }
    }
}
