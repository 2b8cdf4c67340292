/*
 * Queues one of five static scan operations on a manager as a Runnable, picking the operation by
 * an integer action code.
 */
package com.a4x.ble;

public final class Builder
implements Runnable {
    public final int action;
    public final A4xBluetoothManager manager;

    public Builder(A4xBluetoothManager a4xBluetoothManager, int action) {
        this.action = action;
        this.manager = a4xBluetoothManager;
    }

    @Override
    public final void run() {
        // Code 0 falls out of the switch to onScanTimeout; 1 stops the scan, 2 resets it, 3 starts
        // it, and any other value runs resetScanOnRetry.
        switch (this.action) {
            default: {
                A4xBluetoothManager.resetScanOnRetry(this.manager);
                return;
            }
            case 3: {
                A4xBluetoothManager.startBleScan(this.manager);
                return;
            }
            case 2: {
                A4xBluetoothManager.resetScan(this.manager);
                return;
            }
            case 1: {
                A4xBluetoothManager.stopBleScan(this.manager);
                return;
            }
            case 0: 
        }
        A4xBluetoothManager.onScanTimeout(this.manager);
    }
}
