/*
 * Receives NsdManager browse callbacks for one MdnsDiscovery and sends services whose name starts
 * with "a4x-local" and whose type starts with "_http._tcp" into the owner's one-at-a-time resolve
 * path. The stop, start-failure and stop-failure callbacks signal the owner's waiter, so a blocked
 * waitForResults can end before its timeout.
 */
package com.a4x.player.safertc;

import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;

import com.player.internal.AppLogger;

final class MdnsDiscoveryListener implements NsdManager.DiscoveryListener {
    final MdnsDiscovery owner;

    MdnsDiscoveryListener(MdnsDiscovery owner) {
        this.owner = owner;
    }

    public void onDiscoveryStarted(String serviceType) {
        AppLogger.d("A4xMdnsService", "DiscoveryListener onDiscoveryStarted");
    }

    public void onDiscoveryStopped(String serviceType) {
        AppLogger.d("A4xMdnsService", "DiscoveryListener onDiscoveryStopped");
        MdnsDiscovery.signalWaiters(owner);
    }

    public void onServiceFound(NsdServiceInfo nsdServiceInfo) {
        AppLogger.d("A4xMdnsService", "DiscoveryListener onServiceFound, serviceInfo:" + nsdServiceInfo);
        // Once found is set, or after stop has cleared discovering, new services are logged and
        // dropped even when they match.
        if (owner.found) {
            AppLogger.w("A4xMdnsService", "onServiceFound have found device");
        } else if (!owner.discovering) {
            AppLogger.w("A4xMdnsService", "onServiceFound have stop");

        } else if (nsdServiceInfo.getServiceName().startsWith("a4x-local") && nsdServiceInfo.getServiceType().startsWith("_http._tcp")) {
            // Matches that arrive while a resolve is running wait in pendingQueue.
            // resolveNextInQueue takes them in arrival order.
            if (!owner.resolveBusy) {
                MdnsDiscovery.resolveServiceInfo(owner, nsdServiceInfo);
            } else {
                AppLogger.d("A4xMdnsService", "mResolveListenerBusy=true, add to queue");
                owner.pendingQueue.add(nsdServiceInfo);
            }
        } else {
            AppLogger.d("A4xMdnsService", "not our Service name:" + nsdServiceInfo.getServiceName());
        }
    }

    public void onServiceLost(NsdServiceInfo nsdServiceInfo) {
        AppLogger.d("A4xMdnsService", "DiscoveryListener onServiceLost, serviceInfo:" + nsdServiceInfo);
    }

    /**
     * No services will arrive after a failed start, so the waiter is released now rather than
     * running out timeoutMillis. It then reports whatever results holds.
     */
    public void onStartDiscoveryFailed(String serviceType, int errorCode) {
        AppLogger.d("A4xMdnsService", "DiscoveryListener onStartDiscoveryFailed");
        MdnsDiscovery.signalWaiters(owner);
    }

    public void onStopDiscoveryFailed(String serviceType, int errorCode) {
        AppLogger.d("A4xMdnsService", "DiscoveryListener onStopDiscoveryFailed");
        MdnsDiscovery.signalWaiters(owner);
    }
}
