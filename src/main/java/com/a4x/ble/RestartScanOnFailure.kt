/*
 * A no-argument callback that, when invoked, restarts the manager's general BLE scan.
 */
package com.a4x.ble


internal class RestartScanOnFailure(private val manager: A4xBluetoothManager) : () -> Unit {

    override fun invoke() {
        manager.startA4xBleScanInternal()
    }
}
