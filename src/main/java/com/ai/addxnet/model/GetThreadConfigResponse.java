/*
 * Response model for a Thread configuration request: the BaseResponse fields plus a ThreadConfig
 * payload in data. ThreadConfig is a JsonBean with a no-arg constructor and a getter and setter
 * for each field. Every field starts null, so a key missing from the JSON stays null instead of
 * taking a zero default.
 */
package com.ai.addxnet.model;

import com.ai.addx.model.JsonBean;
import com.ai.addx.model.response.BaseResponse;

/**
 * 获取Thread配置信息
 */
public final class GetThreadConfigResponse extends BaseResponse {

    /**
     * Null until set, so callers must check it before reading the config.
     */
    private ThreadConfig data;

    public final ThreadConfig getData() {
        return data;
    }

    public final void setData(ThreadConfig data) {
        this.data = data;
    }

    /**
     * A static nested class can be created without an outer instance, which the public no-arg
     * constructor relies on.
     */
    public static final class ThreadConfig implements JsonBean {

        /**
         * The boxed Integer for channel, and likewise for panId, is what lets a missing value be
         * null instead of 0.
         */
        private Integer channel = null;
        private String extPanId = null;
        private String meshLocalPrefix = null;
        private String name = null;
        /**
         * The string fields are stored as given, with no format or length check here.
         */
        private String networkKey = null;
        private Integer panId = null;
        private String pskc = null;

        public ThreadConfig() {

        }

        public final Integer getChannel() {
            return channel;
        }

        public final String getExtPanId() {
            return extPanId;
        }

        public final String getMeshLocalPrefix() {
            return meshLocalPrefix;
        }

        public final String getName() {
            return name;
        }

        public final String getNetworkKey() {
            return networkKey;
        }

        public final Integer getPanId() {
            return panId;
        }

        public final String getPskc() {
            return pskc;
        }

        public final void setChannel(Integer channel) {
            this.channel = channel;
        }

        public final void setExtPanId(String extPanId) {
            this.extPanId = extPanId;
        }

        public final void setMeshLocalPrefix(String meshLocalPrefix) {
            this.meshLocalPrefix = meshLocalPrefix;
        }

        public final void setName(String name) {
            this.name = name;
        }

        public final void setNetworkKey(String networkKey) {
            this.networkKey = networkKey;
        }

        public final void setPanId(Integer panId) {
            this.panId = panId;
        }

        public final void setPskc(String pskc) {
            this.pskc = pskc;
        }
    }

}
