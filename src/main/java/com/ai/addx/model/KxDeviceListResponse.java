/*
 * Wraps a device list reply: BaseResponse supplies the shared reply part, and data holds
 * KxDeviceListData, whose nodeList carries the DeviceBean entries.
 */
package com.ai.addx.model;

import com.ai.addx.model.response.BaseResponse;

import java.util.List;

public final class KxDeviceListResponse extends BaseResponse {
    private KxDeviceListData data;

    /**
     * Null when data was never set, so callers must check it before reading nodeList, which may
     * itself be null.
     */
    public final KxDeviceListData getData() {
        return this.data;
    }

    public final void setData(KxDeviceListData kxDeviceListData) {
        this.data = kxDeviceListData;
    }

    public static final class KxDeviceListData implements JsonBean {
        private List<DeviceBean> nodeList;

        public final List<DeviceBean> getNodeList() {
            return this.nodeList;
        }

        public final void setNodeList(List<DeviceBean> nodeList) {
            this.nodeList = nodeList;
        }
    }
}
