/*
 * Ends a producer's flow with an IllegalStateException whose message is picked by kind; as a
 * Runnable it can be run on whatever thread or handler the caller chooses.
 */
package com.a4x.ble

import kotlinx.coroutines.channels.ProducerScope

// Closes the scan channel with the error that matches [kind].
class ScanErrorRunnable(
    val scope: ProducerScope<*>,
    val kind: Int,
) : Runnable {
    override fun run() {
        // Only 0 and 1 have their own messages; every other kind, negatives included, gets the
        // already-started message.
        when (kind) {
            0 -> {
                val a4xBluetoothManager = A4xBluetoothManager.Companion
                val cause = IllegalStateException("Scan registration failed - retrying after cooldown")
                scope.close(cause)

            }
            1 -> {
                val a4xBluetoothManager = A4xBluetoothManager.Companion
                val cause = IllegalStateException("Internal scanner error - retrying")
                scope.close(cause)

            }
            else -> {
                val a4xBluetoothManager = A4xBluetoothManager.Companion
                val cause = IllegalStateException("Scan already started - retrying after cool down")
                scope.close(cause)
            }

        }



    }
}
