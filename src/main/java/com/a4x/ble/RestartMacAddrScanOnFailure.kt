/*
 * A no-argument callback that, when invoked, restarts the MAC-filtered scan for its stored
 * address.
 */
package com.a4x.ble


internal class RestartMacAddrScanOnFailure(private val manager: A4xBluetoothManager, private val macAddr: String) :
    () -> Unit {
    override fun invoke() {
        manager.startScanAndFilterByMacAddrInternal(macAddr)
    }

}
