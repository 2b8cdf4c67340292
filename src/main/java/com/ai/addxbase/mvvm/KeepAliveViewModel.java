/*
 * Keeps devices awake for as long as a page asks. Each (page tag, device) pair gets its own
 * repeating keep-alive request, which keepAliveForSetting starts and sleepDevice stops. The open
 * timers live in a map keyed by tag and serial number, and this object's lock guards that map.
 * Each timer is also registered with the base class through addSubscription.
 */
package com.ai.addxbase.mvvm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.ai.addx.model.DeviceBean;
import com.ai.addx.model.request.KeepAliveEntry;
import com.ai.addxnet.ApiClient;
import com.belvovia.common.utils.LogUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.schedulers.Schedulers;

/**
 * Keeps a device awake while a page that talks to it is open: each page (tag) asks the cloud
 * every {@link #PERIOD_SECONDS} seconds until it lets the device sleep again.
 */
public class KeepAliveViewModel extends RxViewModel {

    private static final long PERIOD_SECONDS = 30;

    private final Map<String, Subscription> keepAlives = new HashMap<>();

    public KeepAliveViewModel(@NonNull Application application) {
        super(application);
    }

    private static String key(String tag, DeviceBean device) {
        // For example, tag "live" and serial "A1" give the key "live|A1", so two pages on the same
        // device run separate timers.
        return tag + "|" + device.serialNumber;
    }

    public synchronized void keepAliveForSetting(String tag, DeviceBean device) {
        if (device == null || device.serialNumber == null) return;
        String key = key(tag, device);
        if (keepAlives.containsKey(key)) return;
        String serialNumber = device.serialNumber;
        // Ticks at once and then every 30 s on the io scheduler. A failed call becomes an empty
        // stream, so one error skips that tick without ending the timer.
        Subscription subscription = Observable.interval(0, PERIOD_SECONDS, TimeUnit.SECONDS, Schedulers.io())
                .flatMap(i -> ApiClient.getInstance().keepAlive(new KeepAliveEntry(serialNumber))
                        .onErrorResumeNext(Observable.empty()))
                .doOnUnsubscribe(new KeepAliveUnsubscribeAction(this, tag, serialNumber, PERIOD_SECONDS))
                .subscribe(response -> LogUtils.d(TAG, "keep alive sn=" + serialNumber + " result=" + response.getResult()),
                        e -> LogUtils.w(TAG, "keep alive failed sn=" + serialNumber));
        keepAlives.put(key, subscription);
        addSubscription(subscription);
    }

    /** Stops keeping the device awake for this page, so it can sleep. */
    public synchronized void sleepDevice(String tag, DeviceBean device) {
        if (device == null) return;
        Subscription subscription = keepAlives.remove(key(tag, device));
        if (subscription != null) {
            subscription.unsubscribe();
            subscriptions.remove(subscription);
        }
    }

    @Override
    public void onCleared() {
        synchronized (this) {
            // Only the map is emptied here. The running timers stay in the base class's
            // subscriptions.
            keepAlives.clear();
        }
        super.onCleared();
    }
}
