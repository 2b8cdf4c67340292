/*
 * A Runnable that asks NetDetectUtil to refresh its active network state, passing true.
 */
package com.a4x.player.safertc;

final class NetDetectTask implements Runnable {
    final NetDetectUtil netDetect;

    NetDetectTask(NetDetectUtil netDetect) {
        this.netDetect = netDetect;
    }

    @Override
    public void run() {
        netDetect.refreshActiveNetworkState(true);
    }
}
