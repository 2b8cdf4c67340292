/*
 * Response whose data is a list of DeviceCoverImageModel entries, each naming a device by its
 * serial number.
 */
package com.ai.addx.model.response;

import java.util.List;

public class DeviceThumbImageResponse extends BaseResponse {
    public List<DeviceCoverImageModel> data;

    public List<DeviceCoverImageModel> getData() {
        return data;
    }

    public void setData(List<DeviceCoverImageModel> data) {
        this.data = data;
    }
}
