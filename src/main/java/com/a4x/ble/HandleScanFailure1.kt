package com.a4x.ble

import Callbacks2.Callback2

internal class HandleScanFailure1(private val manager: A4xBluetoothManager) : Callback2 {

    override fun invoke() {
        // Each invoke restarts the scan; this callback keeps no retry count or limit.
        manager.startBleScanInternal()
    }
}
