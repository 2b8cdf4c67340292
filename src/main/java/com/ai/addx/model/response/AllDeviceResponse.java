/*
 * Device list response: an operationId string at the top level and a data object wrapping a list
 * of DeviceBean entries.
 */
package com.ai.addx.model.response;

import java.util.List;
import com.ai.addx.model.DeviceBean;
import com.ai.addx.model.response.BaseResponse;

public class AllDeviceResponse extends BaseResponse {
    public String operationId;

    public String getOperationId() {
        return operationId;
    }

    public void setOperationId(String operationId) {
        this.operationId = operationId;
    }

    public Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data implements com.ai.addx.model.JsonBean {
        /**
         * Null until set, so callers should tell a null list apart from an empty one before
         * reading devices.
         */
        public List<DeviceBean> list;

        public List<DeviceBean> getList() {
            return list;
        }

        public void setList(List<DeviceBean> list) {
            this.list = list;
        }
    }
}
