/*
 * Callback interface that receives log messages at debug, info and error levels.
 */
package com.a4x.devicesessionmanager;

public interface DeviceSessionLogger {
    void logDebug(String str);

    void logError(String str);

    void logInfo(String str);
}
