/*
 * Pushes each scanned device into a coroutine producer channel and hands scan failures back to
 * A4xBluetoothManager.
 */
package com.a4x.ble

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.bluetooth.le.BluetoothLeScanner
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import com.ixreno.utils.Logger
import kotlinx.coroutines.channels.ProducerScope

class ChannelScanCallback(val manager:A4xBluetoothManager, val scanner: BluetoothLeScanner, val channel: ProducerScope<BluetoothDevice>) : ScanCallback() {
    @SuppressLint("MissingPermission")
    override fun onScanResult(callbackType: Int, result: ScanResult) {
        Logger.i("A4xBluetoothManager", "Bluetooth Device Scanned Addr: ${result.device.address}")
        // A closed channel drops the device; trySend's result is ignored, so a full channel also
        // drops it silently.
        if (!channel.channel.isClosedForSend) {
            channel.trySend(result.device)
        }
    }

    override fun onScanFailed(errorCode: Int) {
        manager.handleDeviceScanFailure(errorCode,scanner,this,channel)
    }

}
