/*
 * Runnable that asks ApiClient to wake the device with the player's serial number; the reply's
 * error code and body are only logged.
 */
package com.player.internal;

final class DeviceWakeupTask implements Runnable {
    final MediaPlayer player;

    DeviceWakeupTask(MediaPlayer player) {
        this.player = player;
    }

    @Override
    public void run() {
        ApiClient.instance().wakeupDevice(this.player.serialNumber, new WakeupResponseCallback());
    }

    static final class WakeupResponseCallback implements ApiClient.WakeupListener {
        public WakeupResponseCallback() {
        }

        @Override
        public void onResponse(int errCode, String res) {
            AppLogger.d("MediaPlayer", "asyncWakeupDevice errCode:" + errCode + ", res:" + res);
        }
    }
}
