/*
 * Bridges Android GATT callbacks to an A4xBluetoothManager and to one suspended connect call.
 * Reads, writes and connection-state changes go to the manager's handlers. Service discovery
 * requests an MTU, and the resulting onMtuChanged resumes the continuation with the gatt, so the
 * waiting caller continues only after both steps.
 */
package com.a4x.ble

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothProfile
import com.ixreno.utils.Logger
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class BleGattCallback(
    private val continuation: CancellableContinuation<BluetoothGatt?>,
    internal val manager: A4xBluetoothManager,
) : BluetoothGattCallback() {

    override fun onCharacteristicChanged(
        gatt: BluetoothGatt,
        characteristic: BluetoothGattCharacteristic
    ) {
        Logger.DEFAULT.d(
            "A4xBluetoothManager",
            "onCharacteristicChanged: uuid=${characteristic.uuid}"
        )
    }

    public override fun onCharacteristicRead(
        gatt: BluetoothGatt,
        characteristic: BluetoothGattCharacteristic,
        status: Int
    ) {

        // Status 0 is taken as success; any other code goes to the failure handler with its raw
        // value.
        if (status == 0) {
            manager.handleSuccessfulCharacteristicRead(characteristic)
            return
        }
        manager.handleFailedCharacteristicRead(status)
    }

    override fun onCharacteristicWrite(
        gatt: BluetoothGatt,
        characteristic: BluetoothGattCharacteristic,
        status: Int
    ) {
        manager.handleCharacteristicWrite(characteristic, status)
    }

    override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {
        super.onConnectionStateChange(gatt, status, newState)
        val a4xBtResolver = manager
        // Every state change stores its raw status on the manager first, so the handlers called
        // next already see it.
        a4xBtResolver.connectionId = status

        // Other states, such as connecting, are ignored here.
        when (newState) {
            BluetoothProfile.STATE_CONNECTED -> a4xBtResolver.handleConnectedState(gatt, status)
            BluetoothProfile.STATE_DISCONNECTED -> a4xBtResolver.handleDisconnectedState(gatt, status)
        }
    }

    override fun onMtuChanged(gatt: BluetoothGatt?, mtu: Int, status: Int) {
        Logger.DEFAULT.d(
            "A4xBluetoothManager",
            "onMtuChanged: mtu=$mtu, status=$status"
        )
        super.onMtuChanged(gatt, mtu, status)
        // Resuming twice or after cancellation would throw, so only the first MTU callback
        // resumes; the status is not checked, so a failed MTU change resumes too.
        if (continuation.isActive) {
            continuation.resume(gatt)
        }
    }

    override fun onServicesDiscovered(gatt: BluetoothGatt?, status: Int) {
        Logger.DEFAULT.d("A4xBluetoothManager", "onServicesDiscovered: status=$status")
        gatt?.requestMtu(247)
    }
}
