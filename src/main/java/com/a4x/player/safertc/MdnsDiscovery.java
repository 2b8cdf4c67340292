/*
 * Browses for "_http._tcp" DNS-SD services through Android's NsdManager and reports the devices it
 * resolves to a DiscoveryCallback. start resets the per-run state and fills snStatus with the
 * expected serials, all set to false. It browses only when the network type is Wi-Fi or the type
 * check throws SecurityException; otherwise it calls onError. The two listener classes feed
 * resolves one at a time through resolveServiceInfo and pendingQueue, and waitForResults then
 * blocks on condition until found is set, a signal arrives or timeoutMillis runs out. stop clears
 * the state and ends browsing.
 */
package com.a4x.player.safertc;

import android.content.Context;
import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;

import com.player.DiscoveryCallback;
import com.player.internal.AppLogger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public class MdnsDiscovery {
    /**
     * Set under lock by the resolve listener once every expected serial has resolved; it is
     * volatile so listener callbacks running on other threads see it and drop further work.
     */
    volatile boolean found;
    private NsdManager nsdManager;
    public DiscoveryCallback callback;
    private int timeoutMillis = 500;
    public LinkedList results=new LinkedList();
    /**
     * Maps each expected serial to a resolved flag. When it is empty no resolve can set found, so
     * the wait ends only by timeout, interrupt or a discovery-listener signal.
     */
    HashMap snStatus=new HashMap();
    /**
     * Guards start against overlapping runs. start sets it, and stop or a failed network check
     * clears it.
     */
    boolean discovering=false;
    boolean resolveBusy;//if resolveBusy is true, should append to pendingQueue for waiting
    ConcurrentLinkedQueue<NsdServiceInfo> pendingQueue=new ConcurrentLinkedQueue<NsdServiceInfo>(); //pending resolve queue
    final ReentrantLock lock = new ReentrantLock();
    final Condition condition = lock.newCondition();
    private NsdManager.DiscoveryListener discoveryListener;
    private NsdManager.ResolveListener resolveListener;


    /**
     * signalAll on a Condition needs its lock held, or it throws IllegalMonitorStateException.
     */
    static void signalWaiters(MdnsDiscovery discovery) {
        final ReentrantLock lock = discovery.lock;
        lock.lock();
        try {
            discovery.condition.signalAll();
        } finally {
            lock.unlock();
        }
    }

    /**
     * resolveBusy is set before the call so that onServiceFound queues later matches rather than
     * reuse the one shared resolve listener. An IllegalArgumentException is printed and not
     * rethrown.
     */
    static void resolveServiceInfo(MdnsDiscovery discovery, NsdServiceInfo serviceInfo)
    {
        if(discovery.nsdManager!=null) {
            discovery.resolveBusy=true;
            try {
                discovery.nsdManager.resolveService(serviceInfo, discovery.resolveListener);
            }catch (IllegalArgumentException ie){
                ie.printStackTrace();
            }
        }
    }


    /**
     * Resolves the oldest queued service with the shared listener. When the queue is empty it
     * clears resolveBusy, so the next found service resolves at once.
     */
    static void resolveNextInQueue(MdnsDiscovery discovery)
    {
        NsdServiceInfo serviceInfo=discovery.pendingQueue.poll();
        if(serviceInfo!=null)
        {
            AppLogger.d("A4xMdnsService","resolveNextInQueue info:"+serviceInfo.toString());
            if(discovery.nsdManager!=null)
            {
                discovery.resolveBusy=true;
                try {
                    discovery.nsdManager.resolveService(serviceInfo, discovery.resolveListener);
                }catch (IllegalArgumentException ie){
                    ie.printStackTrace();
                }

            }
        }
        else{
            AppLogger.d("A4xMdnsService", "resolveNextInQueue info is null");
            discovery.resolveBusy=false;
        }
    }



    /**
     * A call made while discovering is true reports onError and leaves the running search
     * untouched.
     */
    public void start(ArrayList<String> snList, double waitSecs, boolean wait, Context context) {
        AppLogger.d("A4xMdnsService","start enter, snList:"+snList+", waitSecs:"+waitSecs);
        if(!discovering) {
            found = false;
            resolveBusy=false;
            if(results!=null) {
                results.clear();
            }
            if(pendingQueue!=null)
            {
                pendingQueue.clear();
            }
            // Example: a waitSecs of 2.5 gives 2500; the int cast drops any fraction of a
            // millisecond.
            timeoutMillis = (int) (waitSecs * 1000.0);
            snStatus.clear();
            Iterator<String> iter = snList.iterator();
            while (iter.hasNext()) {
                String sn = iter.next();
                snStatus.put(sn, Boolean.valueOf(false));
            }
            //filter the net type
            boolean isPassed=false;
            try {
                NetDetectUtil netDetect = NetDetectUtil.getInstance();
                NetDetectUtil.NetEnum type = netDetect.getNetType(context);
                AppLogger.d("A4xMdnsService", "getNetType type:" + type);
                if (type == NetDetectUtil.NetEnum.TYPE_WIFI) {
                    isPassed=true;
                }
            }catch (SecurityException e){
                AppLogger.e("A4xMdnsService", "NetDetectUtil getNetType failed, e:" + e);
                isPassed=true;
            }
            // A SecurityException from the type check also leads here, so discovery is still tried
            // when the network type cannot be read.
            if(isPassed) {
                discovering = true;
                this.nsdManager = (NsdManager) context.getSystemService(Context.NSD_SERVICE);
                this.discoveryListener = new MdnsDiscoveryListener(this);
                this.resolveListener = new MdnsResolveListener(this);
                //begin discovery; results are reported after the expected devices are found or the wait times out
                if (this.nsdManager != null) {
                    // If getSystemService returns null, no browse starts, but waitForResults still
                    // runs and onResult fires after the timeout.
                    this.nsdManager.discoverServices("_http._tcp", NsdManager.PROTOCOL_DNS_SD, this.discoveryListener);
                }
                waitForResults(wait);
            }
            else{
                discovering=false;
                if(callback!=null)
                {
                    callback.onError(0,"not need to discovery");
                }
            }
        }
        else{
            AppLogger.e("A4xMdnsService","mDNS is discovering now");
            if(callback!=null)
            {
                callback.onError(0,"mDNS is discovering now");
            }
        }

    }
    /**
     * onResult runs in finally, so it fires after a timeout, an early signal or an interrupt
     * alike. It receives a copy of the results list taken under the lock, so later resolves do
     * not change it.
     */
    private void waitForResults(boolean wait)
    {
        // found is read under the same lock that the resolve listener holds when setting it. A
        // completion that happens before this point is therefore seen, and the await is skipped.
        if(wait) {
            final ReentrantLock lock = this.lock;
            lock.lock();
            try {
                if (!found) {
                    condition.await(timeoutMillis,TimeUnit.MILLISECONDS);
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            } finally {
                // The copy is taken before the unlock, and the callback runs with no lock held.
                LinkedList snapshot = results != null ? new LinkedList(results) : null;
                lock.unlock();
                if(callback!=null)
                {
                    callback.onResult(snapshot);
                }
            }
        }
        else{
            // When wait is false, the same blocking wait runs on a new thread, so start returns at
            // once and onResult is called from that thread.
            final Runnable taskWaitForResults = new Runnable() {
                public void run() {
                    waitForResults(true);
                }
            };

            final Thread workThread = new Thread(taskWaitForResults);
            workThread.start();
        }
    }

    public void stop() {
        AppLogger.d("A4xMdnsService", "stop enter");
        try {
            found=false;
            resolveBusy=false;
            if(results!=null) {
                results.clear();
            }
            if(pendingQueue!=null) {
                pendingQueue.clear();
            }
            if(this.nsdManager!=null) {
                if (this.discoveryListener != null) {
                    // A successful stop leads NsdManager to call onDiscoveryStopped, which signals
                    // any thread blocked in waitForResults.
                    this.nsdManager.stopServiceDiscovery(this.discoveryListener);
                }
            }
            this.discoveryListener=null;
            // With nsdManager null, later calls to resolveServiceInfo and resolveNextInQueue skip
            // the resolve.
            this.nsdManager = null;
        }catch (Exception e){
            e.printStackTrace();
        }
        // This is reset outside the try, so a new start is allowed even if stopServiceDiscovery
        // threw.
        discovering=false;
    }

}
