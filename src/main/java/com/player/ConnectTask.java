/*
 * Runnable that performs one discovery pass. run builds a fresh MdnsDiscovery, gives it the stored
 * callback, and copies the stored list into a new ArrayList. It starts discovery with that copy,
 * the stored double and the application context, then calls stop as soon as start returns.
 */
package com.player;

import android.content.Context;

import com.a4x.player.safertc.MdnsDiscovery;
import com.ai.addxbase.contentprovider.MyApp;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs one discovery pass over a copy of the given list, then stops it.
 */
public final class ConnectTask implements Runnable {
    public final DiscoveryCallback listener;
    public final List list;
    public final double volume;

    public ConnectTask(List list, double volume, DiscoveryCallback discoveryCallback) {
        this.listener = discoveryCallback;
        this.list = list;
        this.volume = volume;
    }

    @Override
    public final void run() {
        MdnsDiscovery discoveryListener = new MdnsDiscovery();
        discoveryListener.callback = listener;

        ArrayList<String> list1 = new ArrayList<>();
        // A null list is not an error; discovery then starts with an empty list. Elements of the
        // raw list are copied unchecked into a String list.
        if (list != null) {
            list1.addAll(list);
        }
        Context applicationContext = MyApp.getInstance().getApplicationContext();
        discoveryListener.start(list1, volume, true, applicationContext);
        discoveryListener.stop();
    }
}
