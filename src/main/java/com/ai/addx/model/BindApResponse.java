package com.ai.addx.model;

import com.ai.addx.model.response.BaseResponse;

/**
 * The cloud's answer to /device/queryDeviceBindByApText: the bind operation's id and the text the
 * camera is sent over its AP hotspot.
 */
public class BindApResponse extends BaseResponse {
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements com.ai.addx.model.JsonBean {
        public String operationId;
        public String bindText;

        public String getOperationId() {
            return operationId;
        }

        public void setOperationId(String operationId) {
            this.operationId = operationId;
        }

        public String getBindText() {
            return bindText;
        }

        public void setBindText(String bindText) {
            this.bindText = bindText;
        }
    }
}
