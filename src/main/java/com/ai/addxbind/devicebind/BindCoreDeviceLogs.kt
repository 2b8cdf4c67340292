package com.ai.addxbind.devicebind

import com.a4x.ble.A4xBluetoothManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

/**
 * Requests logs over BLE one by one until the scope is cancelled, the link drops, a reply is 5
 * characters or shorter, processing returns 1, or it throws.
 */
internal suspend inline fun BindCore.collectDeviceLogs(scope: CoroutineScope) {
            while (true) {
                // Check if coroutine scope is active
                if (!scope.isActive) {
                    break
                }
                
                // Check BLE connection
                if (!checkBleConnection()) {
                    break
                }
                
                val bleInstance = A4xBluetoothManager.getInstance()
                val bean = app.ble.info.BleLogBean()
                
                // Request device logs
                val respond = bleInstance.requstUpdateInfoOverA4xBle("getLog", bean) as String
                
                // Check response validity; a short response ends the collection
                if (respond.length <= 5) {
                    SmartBindLogger.INSTANCE.d("BindCore", "Received empty log data, continuing...")
                    break
                }
                
                try {
                    // Process log data
                    val result = processLogDataMap(respond)
                    
                    // If log data indicates stop, end collection
                    if (result == 1) {
                        break
                    }
                    
                } catch (e: Exception) {
                    // A processing error is handled once and ends collection rather than being
                    // retried.
                    handleLogProcessError(e)
                    break
                }
            }
        }
