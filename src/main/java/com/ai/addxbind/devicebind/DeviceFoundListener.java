package com.ai.addxbind.devicebind;

import com.ai.addxbind.devicebind.model.BindDeviceModel;

/**
 * Reports a found device, or a search failure with a code.
 */
public interface DeviceFoundListener {
    /**
     * 搜索到设备
     *
     * @param indentifyDevice 相同节点不同设备
     */
    void onDeviceFound(BindDeviceModel indentifyDevice);

    /**
     * 搜索设备失败
     *
     * @param code 错误码
     * @param errorMessage 错误描述
     */
    void onError(int code, String errorMessage);
}
