package com.ai.addxbind.devicebind;

import com.ai.addxbind.devicebind.model.BindDeviceModel;

/**
 * Reports discovered devices one at a time, or a failure with a code.
 */
public interface DeviceDiscoveryListener {
    /**
     * 扫描到新的设备
     *
     * @param device 设备信息
     */
    void onDiscoverDevice(BindDeviceModel device);

    /**
     * 设备扫描失败
     *
     * @param code 错误码
     * @param errorMessage 错误描述
     */
    void onDiscoverError(int code, String errorMessage);
}
