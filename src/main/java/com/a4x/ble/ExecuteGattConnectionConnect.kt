/*
 * Opens a GATT connection to the given device through connectToDevice, using the application
 * instance as context.
 */
package com.a4x.ble

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import com.ai.addxbase.contentprovider.MyApp

internal suspend fun A4xBluetoothManager.executeGattConnectionConnect(bleDevice: BluetoothDevice): BluetoothGatt? {
    return connectToDevice(context = MyApp.instance, device = bleDevice)
}
