/*
 * A single instance registers one connectivity receiver on the application context. Each
 * CONNECTIVITY_ACTION broadcast is handed to one background thread. updateNetworkType and
 * clearNetworkType record the latest type under the instance's lock and post the listener
 * callbacks to the main looper. Listeners hear only of changes: a new type, or the first loss
 * after a connection. Repeated registerReceiver calls keep the first receiver, and
 * unregisterReceiver lets a later register start over.
 */
package com.belvovia.common.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.wifi.WifiInfo;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Watches connectivity broadcasts and tells its listeners, on the main thread, when the network
 * comes up (with the simple type from NetworkUtils) or goes away.
 */
public final class NetStateChangeHelper {

    public interface NetStateListener {
        void onNetConnected(int networkType);

        void onNetDisconnected();
    }

    private static final NetStateChangeHelper INSTANCE = new NetStateChangeHelper();
    /**
     * The type starts at -1, meaning no connection seen, so the first connection is always
     * reported and a loss before any connection is not.
     */
    private static final int TYPE_NONE = -1;

    /**
     * Copy-on-write, so listeners can be added or removed from any thread while a notification
     * loop runs.
     */
    private final List<NetStateListener> listeners = new CopyOnWriteArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private NetStateReceiver receiver;
    /**
     * Guarded by the instance's monitor; it is read and written only inside synchronized blocks.
     */
    private int networkType = TYPE_NONE;
    public volatile WifiInfo wifiInfo;

    private NetStateChangeHelper() {
    }

    public static NetStateChangeHelper getInstance() {
        return INSTANCE;
    }

    public void addListener(NetStateListener listener) {
        // A listener already present is not added again.
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(NetStateListener listener) {
        listeners.remove(listener);
    }

    public void clear() {
        listeners.clear();
    }

    /**
     * Does nothing while a receiver exists; registering on the application context keeps the
     * registration apart from any activity that called this.
     */
    public synchronized void registerReceiver(Context context) {
        if (receiver != null) {
            return;
        }
        receiver = new NetStateReceiver(this);
        context.getApplicationContext().registerReceiver(receiver,
                new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    public synchronized void unregisterReceiver(Context context) {
        if (receiver == null) {
            return;
        }
        // Unregistering from a context it was not registered with throws IllegalArgumentException;
        // the receiver reference is dropped either way, so a later register can start fresh.
        try {
            context.getApplicationContext().unregisterReceiver(receiver);
        } catch (IllegalArgumentException ignored) {
            // not registered with this context
        }
        receiver = null;
    }

    /** Tells the listeners of a connection when the type differs from the last one seen. */
    static void updateNetworkType(NetStateChangeHelper owner, int type) {
        // The check and the update happen under the lock, so two reports of the same type produce
        // one notification; the callbacks run outside the lock.
        synchronized (owner) {
            if (owner.networkType == type) {
                return;
            }
            owner.networkType = type;
        }
        // The list is copied first, so a listener that removes itself does not disturb the loop.
        // Example: the types 1, 1, 2 give two onNetConnected calls, with 1 and then 2.
        owner.mainHandler.post(() -> {
            for (NetStateListener listener : new ArrayList<>(owner.listeners)) {
                listener.onNetConnected(type);
            }
        });
    }

    /** Tells the listeners that the network went away, once per loss. */
    static void clearNetworkType(NetStateChangeHelper owner) {
        // Returns early when the type is already -1, so repeated losses produce a single
        // onNetDisconnected.
        synchronized (owner) {
            if (owner.networkType == TYPE_NONE) {
                return;
            }
            owner.networkType = TYPE_NONE;
        }
        owner.mainHandler.post(() -> {
            for (NetStateListener listener : new ArrayList<>(owner.listeners)) {
                listener.onNetDisconnected();
            }
        });
    }

    static final class NetStateReceiver extends BroadcastReceiver {
        final NetStateChangeHelper owner;

        NetStateReceiver(NetStateChangeHelper owner) {
            this.owner = owner;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // Broadcasts with any other action are ignored.
            if (!ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
                return;
            }
            // The state is read off the main thread; CallbackRunnable sets it on the owner.
            AddxThreadPoolsHolder.EXECUTOR.execute(new CallbackRunnable(0, this, context.getApplicationContext()));
        }
    }

    private static final class AddxThreadPoolsHolder {
        /**
         * A single thread, created on first use of the holder class, so broadcasts are processed
         * one at a time in arrival order.
         */
        static final java.util.concurrent.Executor EXECUTOR = java.util.concurrent.Executors.newSingleThreadExecutor();
    }
}
