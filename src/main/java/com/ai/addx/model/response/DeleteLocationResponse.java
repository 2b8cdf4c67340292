/*
 * Location delete response whose data wraps a list of DeviceBean entries.
 */
package com.ai.addx.model.response;

import com.ai.addx.model.DeviceBean;

import java.util.List;

public class DeleteLocationResponse extends BaseResponse {
    public Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /** The devices still bound to the location when it cannot be deleted. */
    public static class Data implements com.ai.addx.model.JsonBean {
        /**
         * Null when unset, so a caller should check for null before treating the answer as having
         * no devices.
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
