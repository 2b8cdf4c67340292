package com.a4x.a4xlibrary.model;

/**
 * Where a device sits in the selector: standalone IPC, hub, or sensor under a hub.
 */
public enum DeviceSelectorRole {
    INDEPENDENT,    // 普通 IPC
    HUB_HEADER,     // Hub 本体
    HUB_CHILD       // Hub 挂载的 Sensor
}
