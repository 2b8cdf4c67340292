/*
 * Defers one of two static TcpClient routines to whatever runs this Runnable: type 0 opens the
 * connection, and any other type runs the read loop.
 */
package com.ai.addxbind.devicebind.bluetooth;

public final class BluetoothTaskRunnable implements Runnable {
    public final int task_type;
    public final TcpClient tcpObj;

    public BluetoothTaskRunnable(TcpClient tcpObj, int type) {
        this.task_type = type;
        this.tcpObj = tcpObj;
    }


    @Override
    public final void run() {
        TcpClient tcpObj = this.tcpObj;
        switch (this.task_type) {
            case 0:
                TcpClient.openConnection(tcpObj);
                break;
            default:
                TcpClient.readLoop(tcpObj);
                break;
        }
    }
}
