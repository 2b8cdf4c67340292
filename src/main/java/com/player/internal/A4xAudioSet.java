/*
 * Tracks whether a Bluetooth SCO output is among the device's audio outputs and tells registered
 * listeners when outputs come or go. The first addExternalAudioDeviceChangeListener call goes
 * through startWatching, which seeds bluetoothEarphones and registers one AudioDeviceCallback on
 * the main looper. Each later add or remove refreshes bluetoothEarphones in onDevicesChanged, and
 * calls every listener only while setAudioActive(true) is in force. isBluetoothHfpConnected asks
 * the Bluetooth adapter for the headset profile state instead, separate from the output list.
 */
package com.player.internal;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.media.AudioDeviceCallback;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;

import com.player.ServiceContext;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Bluetooth headset state for the player's audio: whether a hands-free (SCO) output is there,
 * whether it is connected, and a watch on external audio devices coming and going.
 */
public final class A4xAudioSet {
    private static final String TAG = "A4xAudioSet";

    /** 1 while a Bluetooth hands-free output is present, else 0 (reported with every track point). */
    public static volatile int bluetoothEarphones = 0;

    /**
     * CopyOnWriteArrayList lets onDevicesChanged iterate on the main thread while another thread
     * adds a listener, without a ConcurrentModificationException.
     */
    private static final List<ExternalAudioDeviceListener> listeners = new CopyOnWriteArrayList<>();
    private static volatile boolean audioActive = false;
    /**
     * Read and written only inside the synchronized startWatching. It is set only once an
     * AudioManager is found, so a call made while the service context has no Context leaves it
     * false and a later listener tries again.
     */
    private static boolean watching = false;

    public interface ExternalAudioDeviceListener {
        void onExternalAudioDeviceChange();
    }

    private A4xAudioSet() {
    }

    /** The first listener starts the device watch; while audio is inactive changes are only recorded. */
    public static void addExternalAudioDeviceChangeListener(ExternalAudioDeviceListener listener) {
        if (listener != null) {
            listeners.add(listener);
        }
        // Runs even for a null listener; once the watch is set up startWatching returns at once,
        // so only one device callback is ever registered.
        startWatching();
    }

    public static void setAudioActive(boolean active) {
        audioActive = active;
    }

    public static boolean isBluetoothHfpPresent(Context context) {
        AudioManager audioManager = audioManager(context);
        if (audioManager == null) {
            return false;
        }
        // Only output devices are checked, and only TYPE_BLUETOOTH_SCO counts; a headset listed
        // just as a Bluetooth A2DP output is reported absent.
        for (AudioDeviceInfo device : audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS)) {
            if (device.getType() == AudioDeviceInfo.TYPE_BLUETOOTH_SCO) {
                return true;
            }
        }
        return false;
    }

    public static boolean isBluetoothHfpConnected(Context context) {
        try {
            BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
            // Short-circuit order: a missing adapter or Bluetooth switched off gives false before
            // the headset profile state is queried.
            return adapter != null && adapter.isEnabled()
                    && adapter.getProfileConnectionState(BluetoothProfile.HEADSET) == BluetoothProfile.STATE_CONNECTED;
        } catch (SecurityException e) {
            // Without the Bluetooth permission the headset counts as not connected.
            AppLogger.w(TAG, "isBluetoothHfpConnected: " + e.getMessage());
            return false;
        }
    }

    private static synchronized void startWatching() {
        if (watching) {
            return;
        }
        Context context = ServiceContext.instance().getContext();
        AudioManager audioManager = audioManager(context);
        if (audioManager == null) {
            return;
        }
        watching = true;
        // Seeded at registration so the flag holds the current value before the first device
        // change arrives.
        bluetoothEarphones = isBluetoothHfpPresent(context) ? 1 : 0;
        audioManager.registerAudioDeviceCallback(new AudioDeviceCallback() {
            @Override
            public void onAudioDevicesAdded(AudioDeviceInfo[] addedDevices) {
                onDevicesChanged(context);
            }

            @Override
            public void onAudioDevicesRemoved(AudioDeviceInfo[] removedDevices) {
                onDevicesChanged(context);
            }
        }, new Handler(Looper.getMainLooper()));
    }

    private static void onDevicesChanged(Context context) {
        bluetoothEarphones = isBluetoothHfpPresent(context) ? 1 : 0;
        // The flag is refreshed even while audio is inactive, but listeners are skipped and the
        // change is not replayed when audio becomes active later.
        if (!audioActive) {
            return;
        }
        for (ExternalAudioDeviceListener listener : listeners) {
            listener.onExternalAudioDeviceChange();
        }
    }

    private static AudioManager audioManager(Context context) {
        // A null context gives null, which callers treat as no outputs (false) or as no watch to
        // start.
        return context == null ? null : (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }
}
