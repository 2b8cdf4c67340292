/*
 * Suspends until the scan flow, filtered by MAC address and serial number, yields its first
 * device.
 */
package com.a4x.ble

import android.bluetooth.BluetoothDevice
import android.bluetooth.le.BluetoothLeScanner
import kotlinx.coroutines.flow.first

internal suspend fun A4xBluetoothManager.performDeviceScan(scanner: BluetoothLeScanner, macAddr: String, userSn: String): BluetoothDevice {
    // first() throws if the flow completes without emitting any device.
    return createScanFlow(scanner = scanner, macAddr = macAddr, serialNumber = userSn).first()
}
