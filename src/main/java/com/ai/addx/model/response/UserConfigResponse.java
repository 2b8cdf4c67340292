/*
 * Its data is one DeviceConfigBean, null until set.
 */
package com.ai.addx.model.response;

import com.ai.addx.model.DeviceConfigBean;

public class UserConfigResponse extends BaseResponse {

    public DeviceConfigBean data;

    public DeviceConfigBean getData() {
        return data;
    }

    public void setData(DeviceConfigBean data) {
        this.data = data;
    }
}
