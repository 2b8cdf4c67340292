/*
 * Reports the lost BLE connection to the listener as a -404 bind error.
 */
package com.ai.addxbind.devicebind

internal fun BindCore.bindToBxDisconnectRetry(listener: BindStepListener) {
    notifyBindError(listener, -404, "BLE connection lost during data transfer")
}
