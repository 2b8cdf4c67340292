/*
 * Handles the outcome of each resolve that MdnsDiscovery starts, turning every resolved service
 * into a DiscoveryDevice in the owner's results. It reads the serial, user serial and version from
 * the TXT attributes and marks the serial in snStatus. When every expected serial is marked, it
 * sets found and wakes the waiter. Both success and failure chain into resolveNextInQueue, so
 * queued services resolve one after another.
 */
package com.a4x.player.safertc;

import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;

import com.player.A4xCommonEntity;
import com.player.internal.AppLogger;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

final class MdnsResolveListener implements NsdManager.ResolveListener {
    final MdnsDiscovery owner;

    MdnsResolveListener(MdnsDiscovery owner) {
        this.owner = owner;
    }

    /**
     * The failed service is dropped. The next queued one is resolved, or resolveBusy is cleared
     * when nothing is queued.
     */
    public void onResolveFailed(NsdServiceInfo nsdServiceInfo, int errorCode) {
        final StringBuilder sb = new StringBuilder("ResolveListener onResolveFailed, errorCode:");
        sb.append(errorCode);
        sb.append(", info:");
        sb.append(nsdServiceInfo.toString());
        AppLogger.d("A4xMdnsService", sb.toString());
        MdnsDiscovery.resolveNextInQueue(owner);
    }

    public void onServiceResolved(NsdServiceInfo nsdServiceInfo) {
        final String infoText = nsdServiceInfo.toString();
        // Logs at most the first 80 characters; a 200-character info string is cut to 80.
        AppLogger.d("A4xMdnsService", "ResolveListener onServiceResolved:" + infoText.substring(0, Math.min(80, infoText.length())));
        // Returns before the queue step at the end, so no queued service is resolved after found
        // is set.
        if (owner.found) {
            AppLogger.d("A4xMdnsService", "have found expected device");
            return;
        }
        A4xCommonEntity.DiscoveryDevice discoveryDevice = new A4xCommonEntity.DiscoveryDevice();
        discoveryDevice.serviceName = nsdServiceInfo.getServiceName();
        discoveryDevice.serviceType = nsdServiceInfo.getServiceType();
        discoveryDevice.ipv4 = nsdServiceInfo.getHost().getHostAddress();
        discoveryDevice.port = nsdServiceInfo.getPort();
        // Keys are matched exactly and all other keys are ignored. Values are byte arrays decoded
        // with the platform default charset.
        Iterator<Map.Entry<String, byte[]>> it = nsdServiceInfo.getAttributes().entrySet().iterator();
        while (it.hasNext()) {
            String str = it.next().getKey();
            if (str.equals("user-sn")) {
                discoveryDevice.usrSN = new String(nsdServiceInfo.getAttributes().get(str));
            }
            if (str.equals("sn")) {
                discoveryDevice.deviceSN = new String(nsdServiceInfo.getAttributes().get(str));
               StringBuilder sb= new StringBuilder("onServiceResolved sn:");
                sb.append(discoveryDevice.deviceSN);
                AppLogger.d("A4xMdnsService", sb.toString());
            }
            if (str.equals("version")) {
                discoveryDevice.version = new String(nsdServiceInfo.getAttributes().get(str));
            }
        }
        // Every resolved service is kept, including ones whose serial is not expected. It is
        // added under the owner's lock, the one the waiter copies the list under.
        ReentrantLock resultsLock = owner.lock;
        resultsLock.lock();
        try {
            owner.results.add(discoveryDevice);
        } finally {
            resultsLock.unlock();
        }
        StringBuilder sb2= new StringBuilder("onServiceResolved find resolved device, sn:");
        sb2.append(discoveryDevice.deviceSN);
        AppLogger.d("A4xMdnsService", sb2.toString());
        // A missing serial or an empty expected set skips marking. A serial not in snStatus looks
        // up null and changes nothing, but its device stays in results.
        if (discoveryDevice.deviceSN != null && discoveryDevice.deviceSN.length() > 0 && !owner.snStatus.isEmpty()) {
            Boolean bool = (Boolean) owner.snStatus.get(discoveryDevice.deviceSN);
            if (bool != null && !bool.booleanValue()) {
                owner.snStatus.put(discoveryDevice.deviceSN, Boolean.valueOf(true));
            }
            // all expected serial numbers must have been resolved
            boolean allFound = !owner.snStatus.isEmpty();
            Iterator<Boolean> iter = owner.snStatus.values().iterator();
            while (true) {
                if (!iter.hasNext()) {
                    break;
                }
                Boolean next = iter.next();
                if (!Boolean.TRUE.equals(next)) {
                    allFound = false;
                    break;
                }
            }
            if (allFound) {
                ReentrantLock lock = owner.lock;
                lock.lock();
                try {
                    // Setting found under the lock means a waiter that has not yet begun to await
                    // sees it and skips the wait.
                    owner.found = true;
                    owner.condition.signalAll();
                } finally {
                    lock.unlock();
                }
            }
        }
        // resolveNextInQueue sets this back to true if a queued service remains.
        owner.resolveBusy = false;
        MdnsDiscovery.resolveNextInQueue(owner);
    }
}
